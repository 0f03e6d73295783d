/*
 * Gives typed access to the views of the activity_login layout, whose root is a ConstraintLayout.
 * Either inflate overload builds the tree and calls bind, which looks up the eight required
 * children in order, from checkView to tvWxLogin. A missing one ends the lookup with a
 * NullPointerException naming that id. The title area arrives as a nested TitleLayoutBinding
 * rather than a raw view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.talritor.connectator.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Held as ConstraintLayout, the class bind casts the passed view to, so the layout's top element
   * must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkView;

  @NonNull
  public final ImageView ivApp;

  /**
   * A LinearLayout and not a text view, which matches its cast in bind.
   */
  @NonNull
  public final LinearLayout llAgreement;

  @NonNull
  public final TitleLayoutBinding titleView;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvAppName;

  /**
   * tvQqLogin and tvWxLogin are ShapeTextView from the shape library, so the layout must use that
   * class at both ids.
   */
  @NonNull
  public final ShapeTextView tvQqLogin;

  @NonNull
  public final ShapeTextView tvWxLogin;

  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView checkView,
      @NonNull ImageView ivApp, @NonNull LinearLayout llAgreement,
      @NonNull TitleLayoutBinding titleView, @NonNull TextView tvAgreement,
      @NonNull TextView tvAppName, @NonNull ShapeTextView tvQqLogin,
      @NonNull ShapeTextView tvWxLogin) {
    this.rootView = rootView;
    this.checkView = checkView;
    this.ivApp = ivApp;
    this.llAgreement = llAgreement;
    this.titleView = titleView;
    this.tvAgreement = tvAgreement;
    this.tvAppName = tvAppName;
    this.tvQqLogin = tvQqLogin;
    this.tvWxLogin = tvWxLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params while attaching is deferred to the addView below, so
    // inflate returns the layout's own root.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // Attaching needs a non-null parent, since otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the top view of activity_login; the ids are searched beneath it, and it is cast to
   * ConstraintLayout at the end.
   */
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this block with id naming the failure; only a full pass
    // reaches the return inside.
    missingId: {
      id = R.id.checkView;
      ImageView checkView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (checkView == null) {
        break missingId;
      }

      id = R.id.ivApp;
      ImageView ivApp = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivApp == null) {
        break missingId;
      }

      id = R.id.llAgreement;
      LinearLayout llAgreement = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llAgreement == null) {
        break missingId;
      }

      // titleView sits fourth in the order, so a missing title, or a failure inside its nested
      // bind, is reported before tvAgreement and the later views are checked.
      id = R.id.titleView;
      View titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }
      TitleLayoutBinding binding_titleView = TitleLayoutBinding.bind(titleView);

      id = R.id.tvAgreement;
      TextView tvAgreement = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tvAppName;
      TextView tvAppName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      // A found view of a class other than ShapeTextView throws ClassCastException here, before
      // the null check.
      id = R.id.tvQqLogin;
      ShapeTextView tvQqLogin = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvQqLogin == null) {
        break missingId;
      }

      id = R.id.tvWxLogin;
      ShapeTextView tvWxLogin = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWxLogin == null) {
        break missingId;
      }

      // All eight children were found if control gets here; a root that is not a ConstraintLayout
      // fails only at this cast.
      return new ActivityLoginBinding((ConstraintLayout) rootView, checkView, ivApp, llAgreement,
          binding_titleView, tvAgreement, tvAppName, tvQqLogin, tvWxLogin);
    }
    // Runs only after a break, so id is the first id that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
