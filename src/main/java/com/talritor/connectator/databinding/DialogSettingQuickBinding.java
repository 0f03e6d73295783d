/*
 * Binds the dialog_setting_quick layout, whose root is a ShapeLinearLayout from the shape library
 * holding six ShapeTextViews. inflate creates the layout and passes its root to bind. bind finds
 * the six children in numeric order and either returns a binding referencing all of them or throws
 * a NullPointerException naming the first missing ID. Every field is final and non-null once
 * constructed.
 */
package com.talritor.connectator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.talritor.connectator.R;

import androidx.viewbinding.ViewBindings;

/**
 * Use this class to access all of your views from a single place.
 **/
@SuppressWarnings("unused")
public final class DialogSettingQuickBinding implements ViewBinding {
    /**
     * Typed as ShapeLinearLayout, not a plain LinearLayout, so getRoot returns that type and bind
     * casts the root to it.
     */
    @NonNull
    private final ShapeLinearLayout rootView;

    /**
     * The six setting views differ only in their number; each has its own field and its own
     * lookup, so adding a seventh means a new field, constructor parameter and lookup.
     */
    @NonNull
    public final ShapeTextView tvSetting1;

    @NonNull
    public final ShapeTextView tvSetting2;

    @NonNull
    public final ShapeTextView tvSetting3;

    @NonNull
    public final ShapeTextView tvSetting4;

    @NonNull
    public final ShapeTextView tvSetting5;

    @NonNull
    public final ShapeTextView tvSetting6;

    /**
     * Private; bind calls it only after all six lookups return non-null views.
     */
    private DialogSettingQuickBinding(@NonNull ShapeLinearLayout rootView,
            @NonNull ShapeTextView tvSetting1, @NonNull ShapeTextView tvSetting2,
            @NonNull ShapeTextView tvSetting3, @NonNull ShapeTextView tvSetting4,
            @NonNull ShapeTextView tvSetting5, @NonNull ShapeTextView tvSetting6) {
        this.rootView = rootView;
        this.tvSetting1 = tvSetting1;
        this.tvSetting2 = tvSetting2;
        this.tvSetting3 = tvSetting3;
        this.tvSetting4 = tvSetting4;
        this.tvSetting5 = tvSetting5;
        this.tvSetting6 = tvSetting6;
    }

    @Override
    @NonNull
    public ShapeLinearLayout getRoot() {
        // Returns the same root the binding was created from; it is never replaced.
        return rootView;
    }

    @NonNull
    public static DialogSettingQuickBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root is left detached for the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSettingQuickBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned View is the layout root; a true attachToParent
        // then needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.dialog_setting_quick, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSettingQuickBinding bind(@NonNull View rootView) {
        // Each lookup stores its ID here first, so a break reports the exact setting view that was
        // missing.
        int id;
        missingId: {
            id = R.id.tv_setting1;
            // Lookups run from tv_setting1 to tv_setting6. If several are absent, only the
            // lowest-numbered one appears in the error.
            ShapeTextView tvSetting1 = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSetting1 == null) {
                break missingId;
            }

            id = R.id.tv_setting2;
            ShapeTextView tvSetting2 = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSetting2 == null) {
                break missingId;
            }

            id = R.id.tv_setting3;
            ShapeTextView tvSetting3 = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSetting3 == null) {
                break missingId;
            }

            id = R.id.tv_setting4;
            ShapeTextView tvSetting4 = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSetting4 == null) {
                break missingId;
            }

            id = R.id.tv_setting5;
            ShapeTextView tvSetting5 = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSetting5 == null) {
                break missingId;
            }

            id = R.id.tv_setting6;
            ShapeTextView tvSetting6 = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSetting6 == null) {
                break missingId;
            }

            // Reached only when all six exist. A root of another type makes the ShapeLinearLayout
            // cast throw ClassCastException.
            return new DialogSettingQuickBinding((ShapeLinearLayout) rootView, tvSetting1,
                    tvSetting2, tvSetting3, tvSetting4, tvSetting5, tvSetting6);
        }
        // Example: with tv_setting1 to tv_setting3 present and tv_setting4 missing, id is
        // R.id.tv_setting4 here and the message names that ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
