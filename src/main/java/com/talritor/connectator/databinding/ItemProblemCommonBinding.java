/*
 * Binds the item_problem_common layout: a ConstraintLayout root holding one CollapsibleTextView,
 * collapsible_text_view. inflate hands the root to bind. bind finds that one view and builds the
 * binding, or throws with the id's resource name when it is absent.
 */
package com.talritor.connectator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talritor.connectator.R;
import com.talritor.connectator.ui.widget.CollapsibleTextView;

import androidx.viewbinding.ViewBindings;

/**
 * 常见问题
 */
public final class ItemProblemCommonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CollapsibleTextView collapsibleTextView;

  /**
   * Stores the root and its single child; only bind calls this.
   */
  private ItemProblemCommonBinding(@NonNull ConstraintLayout rootView,
      @NonNull CollapsibleTextView collapsibleTextView) {
    this.rootView = rootView;
    this.collapsibleTextView = collapsibleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProblemCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProblemCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. The root is added to it below if requested, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.item_problem_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProblemCommonBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block can only mean collapsible_text_view was not found below rootView.
    missingId: {
      id = R.id.collapsible_text_view;
      // The found view must be a CollapsibleTextView or a subclass, or the cast throws
      // ClassCastException rather than taking the missing-id path.
      CollapsibleTextView collapsibleTextView = (CollapsibleTextView) ViewBindings.findChildViewById(rootView, id);
      if (collapsibleTextView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ItemProblemCommonBinding((ConstraintLayout) rootView, collapsibleTextView);
    }
    // The id is converted to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
