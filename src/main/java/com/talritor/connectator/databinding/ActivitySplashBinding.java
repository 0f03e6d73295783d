/*
 * Binds the activity_splash layout: a ConstraintLayout root with a nested ConstraintLayout, a
 * FrameLayout and three ImageViews. inflate creates the tree, and bind checks the five children by
 * id in order. It returns a binding only when all are present and of the declared types; otherwise
 * it throws, naming the first missing id.
 */
package com.talritor.connectator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talritor.connectator.R;

import androidx.viewbinding.ViewBindings;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout, distinct from the root returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout appInfoView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivAppIcon;

  @NonNull
  public final ImageView ivAppName;

  @NonNull
  public final ImageView ivSplashBg;

  private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout appInfoView, @NonNull FrameLayout frameLayout,
      @NonNull ImageView ivAppIcon, @NonNull ImageView ivAppName, @NonNull ImageView ivSplashBg) {
    this.rootView = rootView;
    this.appInfoView = appInfoView;
    this.frameLayout = frameLayout;
    this.ivAppIcon = ivAppIcon;
    this.ivAppName = ivAppName;
    this.ivSplashBg = ivSplashBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root returned by getRoot stands alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned View is the layout root itself, which bind needs;
    // attaching to parent is done separately.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    // id tracks the current lookup and the first null breaks out, so with iv_app_name and
    // iv_splash_bg both absent, the message names iv_app_name.
    missingId: {
      id = R.id.app_info_view;
      ConstraintLayout appInfoView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (appInfoView == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.iv_app_icon;
      ImageView ivAppIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAppIcon == null) {
        break missingId;
      }

      id = R.id.iv_app_name;
      ImageView ivAppName = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAppName == null) {
        break missingId;
      }

      id = R.id.iv_splash_bg;
      ImageView ivSplashBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSplashBg == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws after all children are
      // found.
      return new ActivitySplashBinding((ConstraintLayout) rootView, appInfoView, frameLayout,
          ivAppIcon, ivAppName, ivSplashBg);
    }
    // Converts the missing id into its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
