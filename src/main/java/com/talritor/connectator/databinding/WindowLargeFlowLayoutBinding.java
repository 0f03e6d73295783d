/*
 * Wraps an inflated window_large_flow_layout tree, exposing its ConstraintLayout root and twelve
 * required children: two ShapeLinearLayouts, a RecyclerView, a TextView and eight ImageViews. The
 * inflate overloads build the tree and delegate to bind, which looks up each child by id in a
 * fixed order and either returns a fully populated binding or throws on the first id it cannot
 * find. Callers get getRoot() for attaching the window and the public final fields for wiring
 * listeners and adapters, with no further lookups.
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

public final class WindowLargeFlowLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which the ViewBinding interface requires and which
   * here returns the ConstraintLayout type.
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
  public final ImageView ivGesture;

  @NonNull
  public final ImageView ivPause;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivRescorder;

  @NonNull
  public final ImageView ivRetract;

  @NonNull
  public final ImageView ivSave;

  @NonNull
  public final ShapeLinearLayout llFlow;

  /**
   * Private so that instances come only from bind, after all twelve lookups have succeeded.
   */
  private WindowLargeFlowLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeLinearLayout gestureLayout, @NonNull RecyclerView gestureRecyclerView,
      @NonNull TextView getsureName, @NonNull ImageView ivAdd, @NonNull ImageView ivClose,
      @NonNull ImageView ivGesture, @NonNull ImageView ivPause, @NonNull ImageView ivPlay,
      @NonNull ImageView ivRescorder, @NonNull ImageView ivRetract, @NonNull ImageView ivSave,
      @NonNull ShapeLinearLayout llFlow) {
    this.rootView = rootView;
    this.gestureLayout = gestureLayout;
    this.gestureRecyclerView = gestureRecyclerView;
    this.getsureName = getsureName;
    this.ivAdd = ivAdd;
    this.ivClose = ivClose;
    this.ivGesture = ivGesture;
    this.ivPause = ivPause;
    this.ivPlay = ivPlay;
    this.ivRescorder = ivRescorder;
    this.ivRetract = ivRetract;
    this.ivSave = ivSave;
    this.llFlow = llFlow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with a null parent and no attaching, so the root is
   * returned detached.
   */
  @NonNull
  public static WindowLargeFlowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowLargeFlowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's root instead of parent, so bind
    // receives the right view; attaching is done separately below.
    View root = inflater.inflate(R.layout.window_large_flow_layout, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowLargeFlowLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.gesture_layout;
      // findChildViewById is generic, so its result is cast to the declared type at this
      // assignment; a view of some other class carrying this id would throw ClassCastException
      // here instead of being treated as missing.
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

      id = R.id.iv_gesture;
      ImageView ivGesture = ViewBindings.findChildViewById(rootView, id);
      if (ivGesture == null) {
        break missingId;
      }

      id = R.id.iv_pause;
      ImageView ivPause = ViewBindings.findChildViewById(rootView, id);
      if (ivPause == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_rescorder;
      ImageView ivRescorder = ViewBindings.findChildViewById(rootView, id);
      if (ivRescorder == null) {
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

      // llFlow is checked last, so it is reported only when all eleven earlier views were found.
      id = R.id.ll_flow;
      ShapeLinearLayout llFlow = ViewBindings.findChildViewById(rootView, id);
      if (llFlow == null) {
        break missingId;
      }

      // Requires the inflated root to be a ConstraintLayout; the cast runs only after every child
      // lookup has succeeded.
      return new WindowLargeFlowLayoutBinding((ConstraintLayout) rootView, gestureLayout,
          gestureRecyclerView, getsureName, ivAdd, ivClose, ivGesture, ivPause, ivPlay, ivRescorder,
          ivRetract, ivSave, llFlow);
    }
    // getResourceName turns the numeric id into a readable name such as
    // "com.talritor.connectator:id/iv_save", so the exception points at the view in the layout
    // file rather than a raw integer; throwing keeps any binding from holding a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
