/*
 * Binds the dialog_save_gesture layout, whose root is a NestedScrollView containing an edit field,
 * a ShapeEditText, a seek bar, a TimeChoiceViewGroup from the app's widget package, several
 * layouts and text views. bind checks sixteen required children by ID and throws a
 * NullPointerException naming the first one missing. The seventeenth view, scrollView, is not
 * looked up: it is the root itself, so the scrollView field and getRoot return the same object.
 * inflate only builds the layout and hands its root to bind.
 */
package com.talritor.connectator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;
import com.talritor.connectator.R;
import com.talritor.connectator.ui.widget.TimeChoiceViewGroup;

import androidx.viewbinding.ViewBindings;

/**
 * Use this class to access all of your views from a single place.
 **/
@SuppressWarnings("unused")
public final class DialogSaveGestureBinding implements ViewBinding {
    /**
     * Same object as the public scrollView field, since bind fills both from the one root view.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final EditText etExecuteCount;

    /**
     * A ShapeEditText, not a plain EditText, so the lookup in bind casts to that class.
     */
    @NonNull
    public final ShapeEditText etName;

    @NonNull
    public final ImageView ivClose;

    /**
     * Despite the ll prefix this is a ConstraintLayout, and bind casts it as one; changing the
     * layout's widget type means changing this field's type as well.
     */
    @NonNull
    public final ConstraintLayout llExecuteCount;

    @NonNull
    public final LinearLayout llExecuteLooper;

    @NonNull
    public final LinearLayout llExecuteTimer;

    @NonNull
    public final LinearLayout llParams;

    /**
     * Not found by ID: bind casts the root to NestedScrollView and stores it here.
     * findChildViewById searches only below the root and could not return it.
     */
    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final AppCompatSeekBar seekBar;

    /**
     * Custom view group from the app's own widget package; its behaviour is defined outside this
     * binding, which only holds the reference.
     */
    @NonNull
    public final TimeChoiceViewGroup timeChoiceView;

    @NonNull
    public final TextView tvMoveProgress;

    @NonNull
    public final TextView tvParamsCount;

    @NonNull
    public final TextView tvParamsTitle1;

    @NonNull
    public final TextView tvParamsTitle2;

    @NonNull
    public final ShapeTextView tvSaveLeft;

    @NonNull
    public final ShapeTextView tvSaveRight;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, with one parameter per field plus the root; because scrollView is the same view as
     * rootView, both parameters receive the same object.
     */
    private DialogSaveGestureBinding(@NonNull NestedScrollView rootView,
            @NonNull EditText etExecuteCount, @NonNull ShapeEditText etName,
            @NonNull ImageView ivClose, @NonNull ConstraintLayout llExecuteCount,
            @NonNull LinearLayout llExecuteLooper, @NonNull LinearLayout llExecuteTimer,
            @NonNull LinearLayout llParams, @NonNull NestedScrollView scrollView,
            @NonNull AppCompatSeekBar seekBar, @NonNull TimeChoiceViewGroup timeChoiceView,
            @NonNull TextView tvMoveProgress, @NonNull TextView tvParamsCount,
            @NonNull TextView tvParamsTitle1, @NonNull TextView tvParamsTitle2,
            @NonNull ShapeTextView tvSaveLeft, @NonNull ShapeTextView tvSaveRight,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.etExecuteCount = etExecuteCount;
        this.etName = etName;
        this.ivClose = ivClose;
        this.llExecuteCount = llExecuteCount;
        this.llExecuteLooper = llExecuteLooper;
        this.llExecuteTimer = llExecuteTimer;
        this.llParams = llParams;
        this.scrollView = scrollView;
        this.seekBar = seekBar;
        this.timeChoiceView = timeChoiceView;
        this.tvMoveProgress = tvMoveProgress;
        this.tvParamsCount = tvParamsCount;
        this.tvParamsTitle1 = tvParamsTitle1;
        this.tvParamsTitle2 = tvParamsTitle2;
        this.tvSaveLeft = tvSaveLeft;
        this.tvSaveRight = tvSaveRight;
        this.tvTitle = tvTitle;
    }

    /**
     * Returns the NestedScrollView root, which is also available as scrollView.
     */
    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSaveGestureBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment; the caller places the returned root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSaveGestureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the result is the layout root; a true attachToParent requires a
        // non-null parent for the addView call.
        View root = inflater.inflate(R.layout.dialog_save_gesture, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSaveGestureBinding bind(@NonNull View rootView) {
        // Carries the ID of the current lookup out of the labelled block for the error message.
        int id;
        missingId: {
            id = R.id.et_execute_count;
            EditText etExecuteCount = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (etExecuteCount == null) {
                break missingId;
            }

            id = R.id.et_name;
            ShapeEditText etName = (ShapeEditText) ViewBindings.findChildViewById(rootView, id);
            if (etName == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.ll_execute_count;
            ConstraintLayout llExecuteCount = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (llExecuteCount == null) {
                break missingId;
            }

            id = R.id.ll_execute_looper;
            LinearLayout llExecuteLooper = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llExecuteLooper == null) {
                break missingId;
            }

            id = R.id.ll_execute_timer;
            LinearLayout llExecuteTimer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llExecuteTimer == null) {
                break missingId;
            }

            id = R.id.ll_params;
            LinearLayout llParams = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llParams == null) {
                break missingId;
            }

            // Taken from the root with no null check and no id update, because the root always
            // exists. A root that is not a NestedScrollView throws ClassCastException here, before
            // the remaining lookups run.
            NestedScrollView scrollView = (NestedScrollView) rootView;

            // Same camel-case ID as in the gesture-params layout; each layout must declare it
            // under exactly this name.
            id = R.id.seekBar;
            AppCompatSeekBar seekBar = (AppCompatSeekBar) ViewBindings.findChildViewById(rootView, id);
            if (seekBar == null) {
                break missingId;
            }

            id = R.id.time_choice_view;
            // A view of another class under time_choice_view makes this cast throw
            // ClassCastException rather than the missing-view error.
            TimeChoiceViewGroup timeChoiceView = (TimeChoiceViewGroup) ViewBindings.findChildViewById(rootView, id);
            if (timeChoiceView == null) {
                break missingId;
            }

            id = R.id.tv_move_progress;
            TextView tvMoveProgress = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvMoveProgress == null) {
                break missingId;
            }

            id = R.id.tv_params_count;
            TextView tvParamsCount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvParamsCount == null) {
                break missingId;
            }

            id = R.id.tv_params_title1;
            TextView tvParamsTitle1 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvParamsTitle1 == null) {
                break missingId;
            }

            id = R.id.tv_params_title2;
            TextView tvParamsTitle2 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvParamsTitle2 == null) {
                break missingId;
            }

            id = R.id.tv_save_left;
            ShapeTextView tvSaveLeft = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSaveLeft == null) {
                break missingId;
            }

            id = R.id.tv_save_right;
            ShapeTextView tvSaveRight = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSaveRight == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // rootView is cast a second time here; it is the same object already stored in
            // scrollView.
            return new DialogSaveGestureBinding((NestedScrollView) rootView, etExecuteCount, etName,
                    ivClose, llExecuteCount, llExecuteLooper, llExecuteTimer, llParams, scrollView,
                    seekBar, timeChoiceView, tvMoveProgress, tvParamsCount, tvParamsTitle1,
                    tvParamsTitle2, tvSaveLeft, tvSaveRight, tvTitle);
        }
        // Example: if time_choice_view is absent, id holds R.id.time_choice_view and the message
        // names it, and the later text views are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
