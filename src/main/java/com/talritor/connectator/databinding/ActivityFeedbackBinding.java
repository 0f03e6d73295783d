/*
 * Gives typed access to the four required views of the activity_feedback layout: two ShapeEditText
 * fields, a ShapeButton and a nested title binding. inflate builds the tree and calls bind, which
 * looks up each id in order, stops at the first one missing and throws with its resource name, and
 * otherwise constructs the binding around the LinearLayout root.
 */
package com.talritor.connectator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeEditText;
import com.talritor.connectator.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeEditText content;

  @NonNull
  public final ShapeEditText phoneNumber;

  @NonNull
  public final ShapeButton submit;

  @NonNull
  public final TitleLayoutBinding titleView;

  /**
   * Private; bind passes in only views that passed their null checks.
   */
  private ActivityFeedbackBinding(@NonNull LinearLayout rootView, @NonNull ShapeEditText content,
      @NonNull ShapeEditText phoneNumber, @NonNull ShapeButton submit,
      @NonNull TitleLayoutBinding titleView) {
    this.rootView = rootView;
    this.content = content;
    this.phoneNumber = phoneNumber;
    this.submit = submit;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below, so the returned root is the
    // inflated layout and not the parent.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // A miss breaks here with id set to the failed id, skipping the return and reaching the throw.
    missingId: {
      id = R.id.content;
      ShapeEditText content = (ShapeEditText) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // The layout id is phone_number while the field is phoneNumber; renaming the id in the
      // layout means changing this lookup too.
      id = R.id.phone_number;
      ShapeEditText phoneNumber = (ShapeEditText) ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.submit;
      ShapeButton submit = (ShapeButton) ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.titleView;
      View titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }
      // The title layout's own lookups run inside this call, before submit's object is wrapped
      // into the result.
      TitleLayoutBinding binding_titleView = TitleLayoutBinding.bind(titleView);

      // The root is cast to LinearLayout only at this point, after every child lookup has passed.
      return new ActivityFeedbackBinding((LinearLayout) rootView, content, phoneNumber, submit,
          binding_titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
