/*
 * Gives typed access to the views of the dialog_tip_msg layout: two ShapeTextView buttons, the
 * selected_view container and the title and content text views. Both inflate overloads build the
 * layout and pass its root to bind. bind looks up each child id in a fixed order and creates the
 * instance through the private constructor. The only state kept is these final view references,
 * which are assigned once and never changed.
 */
package com.talritor.connectator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.talritor.connectator.R;

import androidx.viewbinding.ViewBindings;

/**
 * 消息提示框（带两个按钮）
 */
public final class DialogTipMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView dialogCancel;

  @NonNull
  public final ShapeTextView dialogConfirm;

  @NonNull
  public final LinearLayout selectedView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so only bind creates instances, and it does so only after all five child views have
   * been found.
   */
  private DialogTipMsgBinding(@NonNull LinearLayout rootView, @NonNull ShapeTextView dialogCancel,
      @NonNull ShapeTextView dialogConfirm, @NonNull LinearLayout selectedView,
      @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.dialogCancel = dialogCancel;
    this.dialogConfirm = dialogConfirm;
    this.selectedView = selectedView;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTipMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params from a parent and is attached to
    // nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTipMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can build the root's layout params; false
    // stops the inflater from attaching it, leaving that choice to the flag below. With
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_tip_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTipMsgBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id into id before searching, so a break out of this labelled block
    // leaves id naming the view that was missing. Lookups run in the order shown, so when both
    // dialog_cancel and tv_title are absent, only dialog_cancel is reported.
    missingId: {
      id = R.id.dialog_cancel;
      ShapeTextView dialogCancel = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (dialogCancel == null) {
        break missingId;
      }

      id = R.id.dialog_confirm;
      ShapeTextView dialogConfirm = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (dialogConfirm == null) {
        break missingId;
      }

      id = R.id.selected_view;
      LinearLayout selectedView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (selectedView == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout, for example a root inflated
      // from a different layout.
      return new DialogTipMsgBinding((LinearLayout) rootView, dialogCancel, dialogConfirm,
          selectedView, tvContent, tvTitle);
    }
    // Reached only through a break; getResourceName gives the full name, such as
    // package:id/tv_title, for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
