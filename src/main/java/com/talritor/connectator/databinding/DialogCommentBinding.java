/*
 * Holds typed references to the views of the dialog_comment layout: a ConstraintLayout root, two
 * ImageViews and six text views, five of them ShapeTextViews. Instances come only from bind, which
 * both inflate overloads call after inflating the layout. bind looks up each required child by ID
 * in a fixed order and either returns a fully populated binding or throws, naming the first ID it
 * could not find. Every field is final and set once in the private constructor, so a binding never
 * changes which views it points to.
 */
package com.talritor.connectator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
public final class DialogCommentBinding implements ViewBinding {
    /**
     * Root of the inflated layout; it is private and is reached through getRoot, which returns it
     * with its ConstraintLayout type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView iv;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ShapeTextView tvDialogComment;

    @NonNull
    public final ShapeTextView tvDialogViode;

    @NonNull
    public final ShapeTextView tvDialogVip;

    @NonNull
    public final ShapeTextView tvShareQq;

    @NonNull
    public final ShapeTextView tvShareWx;

    @NonNull
    public final TextView tvTip;

    /**
     * Private, so a binding can only come from bind after every view has been found; the
     * constructor just stores the references it is given.
     */
    private DialogCommentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv,
            @NonNull ImageView ivClose, @NonNull ShapeTextView tvDialogComment,
            @NonNull ShapeTextView tvDialogViode, @NonNull ShapeTextView tvDialogVip,
            @NonNull ShapeTextView tvShareQq, @NonNull ShapeTextView tvShareWx,
            @NonNull TextView tvTip) {
        this.rootView = rootView;
        this.iv = iv;
        this.ivClose = ivClose;
        this.tvDialogComment = tvDialogComment;
        this.tvDialogViode = tvDialogViode;
        this.tvDialogVip = tvDialogVip;
        this.tvShareQq = tvShareQq;
        this.tvShareWx = tvShareWx;
        this.tvTip = tvTip;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCommentBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the root unattached, and no container is available to build
        // LayoutParams from its layout_ attributes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCommentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated with attachToRoot false, so the returned View is the
        // layout root and not the parent, and a non-null parent only supplies LayoutParams. The
        // root is then added by hand, so parent must be non-null whenever attachToParent is true,
        // or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.dialog_comment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCommentBinding bind(@NonNull View rootView) {
        // id always holds the ID of the lookup in progress, so when a null check breaks out of the
        // labelled block, the code after it can name exactly the view that was missing.
        int id;
        missingId: {
            id = R.id.iv;
            // findChildViewById searches the views beneath rootView, not rootView itself. A null
            // result means no descendant carries this ID.
            ImageView iv = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (iv == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.tv_dialog_comment;
            ShapeTextView tvDialogComment = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDialogComment == null) {
                break missingId;
            }

            id = R.id.tv_dialog_viode;
            ShapeTextView tvDialogViode = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDialogViode == null) {
                break missingId;
            }

            id = R.id.tv_dialog_vip;
            ShapeTextView tvDialogVip = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDialogVip == null) {
                break missingId;
            }

            id = R.id.tv_share_qq;
            ShapeTextView tvShareQq = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvShareQq == null) {
                break missingId;
            }

            id = R.id.tv_share_wx;
            ShapeTextView tvShareWx = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvShareWx == null) {
                break missingId;
            }

            id = R.id.tv_tip;
            TextView tvTip = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTip == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeed. The cast throws ClassCastException if
            // the view passed in is not a ConstraintLayout.
            return new DialogCommentBinding((ConstraintLayout) rootView, iv, ivClose,
                    tvDialogComment, tvDialogViode, tvDialogVip, tvShareQq, tvShareWx, tvTip);
        }
        // Example: if iv is found but iv_close is not, id still equals R.id.iv_close here, and
        // getResourceName yields a name in the package:type/entry form, such as
        // com.talritor.connectator:id/iv_close.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
