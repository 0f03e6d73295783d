/*
 * Binds the item_gesture layout, whose LinearLayout root holds a name text, delete and edit icons,
 * a ShapeLinearLayout with delay text and a duration text. inflate creates the view tree and
 * passes it to bind. bind finds all six children in a fixed order and throws if any is missing, so
 * a returned binding never holds a null field. The fields are final and refer to views owned by
 * the inflated tree, so they are only valid while that tree is in use.
 */
package com.talritor.connectator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.talritor.connectator.R;

import androidx.viewbinding.ViewBindings;

/**
 * 手势 item
 */
public final class ItemGestureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemGestureName;

  @NonNull
  public final ImageView ivGestureDelet;

  @NonNull
  public final ImageView ivGestureEdit;

  @NonNull
  public final ShapeLinearLayout llDelay;

  @NonNull
  public final TextView tvDelay;

  @NonNull
  public final TextView tvDuration;

  /**
   * Receives views that bind has already checked for null; the constructor itself does no checks.
   */
  private ItemGestureBinding(@NonNull LinearLayout rootView, @NonNull TextView itemGestureName,
      @NonNull ImageView ivGestureDelet, @NonNull ImageView ivGestureEdit,
      @NonNull ShapeLinearLayout llDelay, @NonNull TextView tvDelay,
      @NonNull TextView tvDuration) {
    this.rootView = rootView;
    this.itemGestureName = itemGestureName;
    this.ivGestureDelet = ivGestureDelet;
    this.ivGestureEdit = ivGestureEdit;
    this.llDelay = llDelay;
    this.tvDelay = tvDelay;
    this.tvDuration = tvDuration;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGestureBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no parent layout params. The caller must add getRoot() to
    // a parent later if it should be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGestureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here with false lets the inflater apply the parent's layout params to the
    // root without adding it. Adding happens only below, and fails on a null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_gesture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGestureBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress, so breaking out of the block names the
    // first missing view. If ll_delay is absent, for example, the checks for tv_delay and
    // tv_duration never run, and the message names ll_delay.
    missingId: {
      id = R.id.item_gesture_name;
      TextView itemGestureName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemGestureName == null) {
        break missingId;
      }

      id = R.id.iv_gesture_delet;
      ImageView ivGestureDelet = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivGestureDelet == null) {
        break missingId;
      }

      id = R.id.iv_gesture_edit;
      ImageView ivGestureEdit = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivGestureEdit == null) {
        break missingId;
      }

      id = R.id.ll_delay;
      // The cast must match the view class in the layout. A plain LinearLayout under ll_delay
      // would throw ClassCastException here, not break to the missing-id path.
      ShapeLinearLayout llDelay = (ShapeLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llDelay == null) {
        break missingId;
      }

      id = R.id.tv_delay;
      TextView tvDelay = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDelay == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      // Every lookup succeeded. The root itself must be a LinearLayout or this cast throws.
      return new ItemGestureBinding((LinearLayout) rootView, itemGestureName, ivGestureDelet,
          ivGestureEdit, llDelay, tvDelay, tvDuration);
    }
    // Only a break reaches this line. The resource name of the missing id goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
