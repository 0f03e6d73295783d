/*
 * Binds the dialog_login_agreement layout: a ConstraintLayout root holding two ShapeTextViews and
 * one TextView. inflate builds the view tree and passes its root to bind. bind finds the three
 * children in order and either returns a binding that references all of them or throws a
 * NullPointerException naming the first ID it could not find.
 */
package com.talritor.connectator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.talritor.connectator.R;

import androidx.viewbinding.ViewBindings;

/**
 * Use this class to access all of your views from a single place.
 **/
@SuppressWarnings("unused")
public final class DialogLoginAgreementBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Field and ID keep the spelling tvAgrrment / tv_agrrment, and the layout must use that exact
     * ID for the lookup to succeed.
     */
    @NonNull
    public final ShapeTextView tvAgrrment;

    @NonNull
    public final ShapeTextView tvCancel;

    @NonNull
    public final TextView tvContent;

    /**
     * Private; reached only from bind once all three views have been found.
     */
    private DialogLoginAgreementBinding(@NonNull ConstraintLayout rootView,
            @NonNull ShapeTextView tvAgrrment, @NonNull ShapeTextView tvCancel,
            @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.tvAgrrment = tvAgrrment;
        this.tvCancel = tvCancel;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLoginAgreementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLoginAgreementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when non-null, only supplies LayoutParams here; attaching happens on the
        // next lines and needs parent to be non-null.
        View root = inflater.inflate(R.layout.dialog_login_agreement, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLoginAgreementBinding bind(@NonNull View rootView) {
        int id;
        // Any failed lookup breaks out of this block with id still naming the view that failed,
        // skipping the remaining lookups and the return.
        missingId: {
            id = R.id.tv_agrrment;
            ShapeTextView tvAgrrment = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAgrrment == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            ShapeTextView tvCancel = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            // The cast to ConstraintLayout assumes the root type; another type throws
            // ClassCastException.
            return new DialogLoginAgreementBinding((ConstraintLayout) rootView, tvAgrrment,
                    tvCancel, tvContent);
        }
        // Example: a layout lacking tv_cancel fails here with id equal to R.id.tv_cancel, even if
        // tv_content is missing too.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
