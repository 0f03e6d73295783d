/*
 * Wraps an inflated window_large_layout tree, giving typed access to its ConstraintLayout root and
 * twelve required children, eight of them ImageViews. inflate creates the views and calls bind;
 * bind finds each child by id in field order, leaves its labelled block on the first absent one,
 * and otherwise returns a binding whose fields never change. Many ids here are the same R.id
 * constants the flow-layout binding uses, which works because each lookup is confined to the tree
 * passed to bind.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.talritor.connectator.R;

public final class WindowLargeLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot with its ConstraintLayout type, which is what bind casts the root to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeLinearLayout gestureLayout;

  @NonNull
  public final RecyclerView gestureRecyclerView;

  @NonNull
  public final TextView getsureName;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivEye;

  @NonNull
  public final ImageView ivGesture;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivReduce;

  @NonNull
  public final ImageView ivRetract;

  @NonNull
  public final ImageView ivSave;

  @NonNull
  public final ShapeLinearLayout llClick;

  /**
   * Private, so every instance passes through bind's null checks first.
   */
  private WindowLargeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeLinearLayout gestureLayout, @NonNull RecyclerView gestureRecyclerView,
      @NonNull TextView getsureName, @NonNull ImageView ivAdd, @NonNull ImageView ivClose,
      @NonNull ImageView ivEye, @NonNull ImageView ivGesture, @NonNull ImageView ivPlay,
      @NonNull ImageView ivReduce, @NonNull ImageView ivRetract, @NonNull ImageView ivSave,
      @NonNull ShapeLinearLayout llClick) {
    this.rootView = rootView;
    this.gestureLayout = gestureLayout;
    this.gestureRecyclerView = gestureRecyclerView;
    this.getsureName = getsureName;
    this.ivAdd = ivAdd;
    this.ivClose = ivClose;
    this.ivEye = ivEye;
    this.ivGesture = ivGesture;
    this.ivPlay = ivPlay;
    this.ivReduce = ivReduce;
    this.ivRetract = ivRetract;
    this.ivSave = ivSave;
    this.llClick = llClick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Returns an unattached tree; the caller must add getRoot() to a window or container before it
   * shows.
   */
  @NonNull
  public static WindowLargeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowLargeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate from returning parent, so bind gets the layout's own root; parent, when
    // given, only supplies layout params.
    View root = inflater.inflate(R.layout.window_large_layout, parent, false);
    // Calling this with attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowLargeLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Order matters for the message: a window_large_flow_layout tree passed here finds
      // gesture_layout through iv_close, the ids both bindings require, and, if it has no iv_eye,
      // fails naming iv_eye.
      id = R.id.gesture_layout;
      // The generic result is cast to ShapeLinearLayout on assignment, so a view of another class
      // under this id throws ClassCastException rather than counting as missing.
      ShapeLinearLayout gestureLayout = ViewBindings.findChildViewById(rootView, id);
      if (gestureLayout == null) {
        break missingId;
      }

      id = R.id.gesture_recycler_view;
      RecyclerView gestureRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (gestureRecyclerView == null) {
        break missingId;
      }

      id = R.id.getsure_name;
      TextView getsureName = ViewBindings.findChildViewById(rootView, id);
      if (getsureName == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_eye;
      ImageView ivEye = ViewBindings.findChildViewById(rootView, id);
      if (ivEye == null) {
        break missingId;
      }

      id = R.id.iv_gesture;
      ImageView ivGesture = ViewBindings.findChildViewById(rootView, id);
      if (ivGesture == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_reduce;
      ImageView ivReduce = ViewBindings.findChildViewById(rootView, id);
      if (ivReduce == null) {
        break missingId;
      }

      id = R.id.iv_retract;
      ImageView ivRetract = ViewBindings.findChildViewById(rootView, id);
      if (ivRetract == null) {
        break missingId;
      }

      id = R.id.iv_save;
      ImageView ivSave = ViewBindings.findChildViewById(rootView, id);
      if (ivSave == null) {
        break missingId;
      }

      // llClick is looked up last, so a missing ll_click is reported only after all eleven other
      // views were found.
      id = R.id.ll_click;
      ShapeLinearLayout llClick = ViewBindings.findChildViewById(rootView, id);
      if (llClick == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; a different root class fails at this cast even after
      // every child lookup has succeeded.
      return new WindowLargeLayoutBinding((ConstraintLayout) rootView, gestureLayout,
          gestureRecyclerView, getsureName, ivAdd, ivClose, ivEye, ivGesture, ivPlay, ivReduce,
          ivRetract, ivSave, llClick);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Names the missing view by resource name, for example "com.talritor.connectator:id/ll_click",
    // instead of handing back a partly empty binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
