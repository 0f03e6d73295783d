/*
 * Binds the dialog_load layout, a FrameLayout root with one ImageView and one TextView. It is
 * built only through bind, which inflate calls after inflating. If either child is missing, bind
 * throws a NullPointerException that names the missing ID.
 */
package com.talritor.connectator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talritor.connectator.R;

import androidx.viewbinding.ViewBindings;

/**
 * Use this class to access all of your views from a single place.
 **/
@SuppressWarnings("unused")
public final class DialogLoadBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView loadingDialogImg;

    @NonNull
    public final TextView viewMsg;

    private DialogLoadBinding(@NonNull FrameLayout rootView, @NonNull ImageView loadingDialogImg,
            @NonNull TextView viewMsg) {
        this.rootView = rootView;
        this.loadingDialogImg = loadingDialogImg;
        this.viewMsg = viewMsg;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLoadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLoadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout root itself. A true
        // attachToParent with a null parent makes addView throw.
        View root = inflater.inflate(R.layout.dialog_load, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLoadBinding bind(@NonNull View rootView) {
        // Set before each lookup so that the code after the labelled block reports which of the
        // two views was absent.
        int id;
        missingId: {
            id = R.id.loading_dialog_img;
            ImageView loadingDialogImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (loadingDialogImg == null) {
                break missingId;
            }

            id = R.id.view_msg;
            TextView viewMsg = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (viewMsg == null) {
                break missingId;
            }

            // Succeeds only when both children exist. A root that is not a FrameLayout makes the
            // cast throw ClassCastException.
            return new DialogLoadBinding((FrameLayout) rootView, loadingDialogImg, viewMsg);
        }
        // Example: with loading_dialog_img present but view_msg absent, id is R.id.view_msg and
        // the message ends with its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
