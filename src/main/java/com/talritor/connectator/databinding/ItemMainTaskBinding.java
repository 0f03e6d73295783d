/*
 * Binds the item_main_task layout. Its LinearLayout root wraps a ShapeConstraintLayout called
 * item_view, along with delete and edit icons and date and name ShapeTextViews. inflate produces
 * the root and bind resolves the five children in order, throwing with the name of the first one
 * it cannot find. getRoot returns the outer LinearLayout, and itemView is a separate view found
 * inside it.
 */
package com.talritor.connectator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.talritor.connectator.R;

import androidx.viewbinding.ViewBindings;

/**
 * 主界面-任务item
 */
public final class ItemMainTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeConstraintLayout itemView;

  @NonNull
  public final ImageView ivTaskDelet;

  @NonNull
  public final ImageView ivTaskEdit;

  @NonNull
  public final ShapeTextView tvTaskDate;

  @NonNull
  public final ShapeTextView tvTaskName;

  /**
   * Called only from bind, after each argument has been checked for null.
   */
  private ItemMainTaskBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeConstraintLayout itemView, @NonNull ImageView ivTaskDelet,
      @NonNull ImageView ivTaskEdit, @NonNull ShapeTextView tvTaskDate,
      @NonNull ShapeTextView tvTaskName) {
    this.rootView = rootView;
    this.itemView = itemView;
    this.ivTaskDelet = ivTaskDelet;
    this.ivTaskEdit = ivTaskEdit;
    this.tvTaskDate = tvTaskDate;
    this.tvTaskName = tvTaskName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent lets the inflater size the root from the parent's layout params without
    // adding it. The root is added only if attachToParent is true, and then parent must not be
    // null.
    View root = inflater.inflate(R.layout.item_main_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainTaskBinding bind(@NonNull View rootView) {
    int id;
    // Before each search, id is set to that search's id, so breaking out of the block reports
    // exactly the view that failed. Searches follow the order item_view, iv_task_delet,
    // iv_task_edit, tv_task_date, tv_task_name.
    missingId: {
      // item_view is searched for beneath rootView, so it is a different view from the root
      // returned by getRoot.
      id = R.id.item_view;
      ShapeConstraintLayout itemView = (ShapeConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (itemView == null) {
        break missingId;
      }

      id = R.id.iv_task_delet;
      ImageView ivTaskDelet = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTaskDelet == null) {
        break missingId;
      }

      id = R.id.iv_task_edit;
      ImageView ivTaskEdit = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTaskEdit == null) {
        break missingId;
      }

      id = R.id.tv_task_date;
      ShapeTextView tvTaskDate = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTaskDate == null) {
        break missingId;
      }

      id = R.id.tv_task_name;
      ShapeTextView tvTaskName = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTaskName == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException here.
      return new ItemMainTaskBinding((LinearLayout) rootView, itemView, ivTaskDelet, ivTaskEdit,
          tvTaskDate, tvTaskName);
    }
    // Reached only after a break. The missing id is converted to its resource name for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
