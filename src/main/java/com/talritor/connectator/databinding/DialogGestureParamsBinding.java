/*
 * Gives typed access to the views of the dialog_gesture_params layout, whose LinearLayout root
 * holds two EditTexts, a seek bar, a spinner, a RecyclerView, a nested LinearLayout, four
 * ImageViews and twelve text views. inflate builds the layout and passes its root to bind, which
 * checks twenty-one required children one at a time, in the same order as the fields are declared.
 * Either every field gets a non-null view or bind throws a NullPointerException naming the first
 * missing ID. Callers can therefore use any field without a null check once they hold a binding.
 */
package com.talritor.connectator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.talritor.connectator.R;

import androidx.viewbinding.ViewBindings;

/**
 * Use this class to access all of your views from a single place.
 **/
@SuppressWarnings("unused")
public final class DialogGestureParamsBinding implements ViewBinding {
    /**
     * The layout root itself, returned by getRoot. None of the twenty-one child lookups in bind
     * can return it, because they only search below it.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Plain EditText; whatever the user types comes back as text, and this class does no parsing
     * or range checking of it.
     */
    @NonNull
    public final EditText etParamDelay;

    @NonNull
    public final EditText etParamDuration;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivTitle;

    /**
     * A LinearLayout nested inside the root, distinct from the root LinearLayout that getRoot
     * returns.
     */
    @NonNull
    public final LinearLayout llTitle;

    @NonNull
    public final ImageView paramsCountPlus;

    @NonNull
    public final ImageView paramsCountReduce;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Looked up under R.id.seekBar, the one camel-case ID here; the layout must use exactly that
     * spelling.
     */
    @NonNull
    public final AppCompatSeekBar seekBar;

    @NonNull
    public final Spinner spinnerUnit;

    /**
     * The five content views are separate fields rather than an array, so code that handles them
     * in turn must name each one.
     */
    @NonNull
    public final TextView tvContent1;

    @NonNull
    public final TextView tvContent2;

    @NonNull
    public final TextView tvContent3;

    @NonNull
    public final TextView tvContent4;

    @NonNull
    public final TextView tvContent5;

    @NonNull
    public final TextView tvParamCount;

    /**
     * Two of the text views in this layout, this one and tvParamSave, are ShapeTextViews and not
     * plain TextViews, and bind casts them to that class.
     */
    @NonNull
    public final ShapeTextView tvParamDelet;

    @NonNull
    public final TextView tvParamDuration;

    @NonNull
    public final ShapeTextView tvParamSave;

    @NonNull
    public final TextView tvParamUnit;

    @NonNull
    public final TextView tvTitle;

    private DialogGestureParamsBinding(@NonNull LinearLayout rootView,
            @NonNull EditText etParamDelay, @NonNull EditText etParamDuration,
            @NonNull ImageView ivClose, @NonNull ImageView ivTitle, @NonNull LinearLayout llTitle,
            @NonNull ImageView paramsCountPlus, @NonNull ImageView paramsCountReduce,
            @NonNull RecyclerView recyclerView, @NonNull AppCompatSeekBar seekBar,
            @NonNull Spinner spinnerUnit, @NonNull TextView tvContent1, @NonNull TextView tvContent2,
            @NonNull TextView tvContent3, @NonNull TextView tvContent4, @NonNull TextView tvContent5,
            @NonNull TextView tvParamCount, @NonNull ShapeTextView tvParamDelet,
            @NonNull TextView tvParamDuration, @NonNull ShapeTextView tvParamSave,
            @NonNull TextView tvParamUnit, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.etParamDelay = etParamDelay;
        this.etParamDuration = etParamDuration;
        this.ivClose = ivClose;
        this.ivTitle = ivTitle;
        this.llTitle = llTitle;
        this.paramsCountPlus = paramsCountPlus;
        this.paramsCountReduce = paramsCountReduce;
        this.recyclerView = recyclerView;
        this.seekBar = seekBar;
        this.spinnerUnit = spinnerUnit;
        this.tvContent1 = tvContent1;
        this.tvContent2 = tvContent2;
        this.tvContent3 = tvContent3;
        this.tvContent4 = tvContent4;
        this.tvContent5 = tvContent5;
        this.tvParamCount = tvParamCount;
        this.tvParamDelet = tvParamDelet;
        this.tvParamDuration = tvParamDuration;
        this.tvParamSave = tvParamSave;
        this.tvParamUnit = tvParamUnit;
        this.tvTitle = tvTitle;
    }

    /**
     * Returns the root that inflate created or that the caller passed to bind, typed as
     * LinearLayout.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogGestureParamsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach, so the caller decides where the root goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogGestureParamsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes inflate return the layout root rather than the
        // parent. Attaching afterwards by addView needs a non-null parent whenever attachToParent
        // is true.
        View root = inflater.inflate(R.layout.dialog_gesture_params, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogGestureParamsBinding bind(@NonNull View rootView) {
        // Tracks the ID being looked up, so that a break from any check leaves the failing ID here
        // for the error message.
        int id;
        missingId: {
            id = R.id.et_param_delay;
            // The cast assumes the layout's widget class. A different view type under this ID
            // fails with ClassCastException, not with the missing-view error below.
            EditText etParamDelay = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (etParamDelay == null) {
                break missingId;
            }

            id = R.id.et_param_duration;
            EditText etParamDuration = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (etParamDuration == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_title;
            ImageView ivTitle = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivTitle == null) {
                break missingId;
            }

            id = R.id.ll_title;
            LinearLayout llTitle = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llTitle == null) {
                break missingId;
            }

            id = R.id.params_count_plus;
            ImageView paramsCountPlus = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (paramsCountPlus == null) {
                break missingId;
            }

            id = R.id.params_count_reduce;
            ImageView paramsCountReduce = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (paramsCountReduce == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // As with every lookup, a missing view here jumps past all later checks, so at most
            // one missing ID is reported per call even if several are absent.
            id = R.id.seekBar;
            AppCompatSeekBar seekBar = (AppCompatSeekBar) ViewBindings.findChildViewById(rootView, id);
            if (seekBar == null) {
                break missingId;
            }

            id = R.id.spinner_unit;
            Spinner spinnerUnit = (Spinner) ViewBindings.findChildViewById(rootView, id);
            if (spinnerUnit == null) {
                break missingId;
            }

            id = R.id.tv_content1;
            TextView tvContent1 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvContent1 == null) {
                break missingId;
            }

            id = R.id.tv_content2;
            TextView tvContent2 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvContent2 == null) {
                break missingId;
            }

            id = R.id.tv_content3;
            TextView tvContent3 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvContent3 == null) {
                break missingId;
            }

            id = R.id.tv_content4;
            TextView tvContent4 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvContent4 == null) {
                break missingId;
            }

            id = R.id.tv_content5;
            TextView tvContent5 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvContent5 == null) {
                break missingId;
            }

            id = R.id.tv_param_count;
            TextView tvParamCount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvParamCount == null) {
                break missingId;
            }

            id = R.id.tv_param_delet;
            ShapeTextView tvParamDelet = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvParamDelet == null) {
                break missingId;
            }

            id = R.id.tv_param_duration;
            TextView tvParamDuration = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvParamDuration == null) {
                break missingId;
            }

            id = R.id.tv_param_save;
            ShapeTextView tvParamSave = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvParamSave == null) {
                break missingId;
            }

            id = R.id.tv_param_unit;
            TextView tvParamUnit = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvParamUnit == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only after all twenty-one lookups have succeeded. Casting rootView to
            // LinearLayout throws ClassCastException if bind was handed a different root type.
            return new DialogGestureParamsBinding((LinearLayout) rootView, etParamDelay,
                    etParamDuration, ivClose, ivTitle, llTitle, paramsCountPlus, paramsCountReduce,
                    recyclerView, seekBar, spinnerUnit, tvContent1, tvContent2, tvContent3,
                    tvContent4, tvContent5, tvParamCount, tvParamDelet, tvParamDuration,
                    tvParamSave, tvParamUnit, tvTitle);
        }
        // Example: if recycler_view is missing, the seven earlier lookups have passed and id
        // equals R.id.recycler_view, so the message names that ID and no later one is checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
