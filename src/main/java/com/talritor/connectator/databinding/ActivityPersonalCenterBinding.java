/*
 * Binds the activity_personal_center layout, whose root is a LinearLayout, to seventeen typed
 * child fields. inflate builds the tree and hands it to bind, which looks up each child by id in a
 * fixed order, casts it to the field's type, and fails on the first one that is absent. Only a
 * full set reaches the private constructor. Nothing here sets text, listeners or visibility; the
 * fields are final references for the calling screen to use.
 */
package com.talritor.connectator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class ActivityPersonalCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout aboutView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final LinearLayout kefuView;

  /**
   * Typed as plain View because bind does no cast for it, so any view class with id logoff_line
   * fits.
   */
  @NonNull
  public final View logoffLine;

  @NonNull
  public final LinearLayout logoffView;

  /**
   * Like logoffLine, this is any View found under id logout_line, with no cast.
   */
  @NonNull
  public final View logoutLine;

  @NonNull
  public final LinearLayout logoutView;

  @NonNull
  public final LinearLayout measureView;

  @NonNull
  public final LinearLayout problemView;

  @NonNull
  public final ShapeTextView tvBuy;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvVip;

  @NonNull
  public final TextView tvVipTime;

  /**
   * A nested ConstraintLayout inside the LinearLayout root, found by id like the other children.
   */
  @NonNull
  public final ConstraintLayout vipView;

  /**
   * Private, so instances come only from bind, which passes every argument non-null once its
   * checks pass.
   */
  private ActivityPersonalCenterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout aboutView, @NonNull FrameLayout frameLayout,
      @NonNull ImageView ivBack, @NonNull ImageView ivUser, @NonNull LinearLayout kefuView,
      @NonNull View logoffLine, @NonNull LinearLayout logoffView, @NonNull View logoutLine,
      @NonNull LinearLayout logoutView, @NonNull LinearLayout measureView,
      @NonNull LinearLayout problemView, @NonNull ShapeTextView tvBuy, @NonNull TextView tvTitle,
      @NonNull TextView tvUserName, @NonNull TextView tvVip, @NonNull TextView tvVipTime,
      @NonNull ConstraintLayout vipView) {
    this.rootView = rootView;
    this.aboutView = aboutView;
    this.frameLayout = frameLayout;
    this.ivBack = ivBack;
    this.ivUser = ivUser;
    this.kefuView = kefuView;
    this.logoffLine = logoffLine;
    this.logoffView = logoffView;
    this.logoutLine = logoutLine;
    this.logoutView = logoutView;
    this.measureView = measureView;
    this.problemView = problemView;
    this.tvBuy = tvBuy;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
    this.tvVip = tvVip;
    this.tvVipTime = tvVipTime;
    this.vipView = vipView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout's root comes back unattached. It is added to parent only when asked, and that
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_personal_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalCenterBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    // id is overwritten before each lookup, so after a break it names the view that was missing.
    // The first absent view of the seventeen wins: with tv_vip and about_view both absent, the
    // error names about_view.
    missingId: {
      id = R.id.about_view;
      LinearLayout aboutView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (aboutView == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_user;
      ImageView ivUser = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.kefu_view;
      LinearLayout kefuView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (kefuView == null) {
        break missingId;
      }

      id = R.id.logoff_line;
      // There is no cast here, so this lookup cannot throw ClassCastException; only absence fails
      // it.
      View logoffLine = ViewBindings.findChildViewById(rootView, id);
      if (logoffLine == null) {
        break missingId;
      }

      id = R.id.logoff_view;
      LinearLayout logoffView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (logoffView == null) {
        break missingId;
      }

      id = R.id.logout_line;
      View logoutLine = ViewBindings.findChildViewById(rootView, id);
      if (logoutLine == null) {
        break missingId;
      }

      id = R.id.logout_view;
      LinearLayout logoutView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (logoutView == null) {
        break missingId;
      }

      id = R.id.measure_view;
      LinearLayout measureView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (measureView == null) {
        break missingId;
      }

      id = R.id.problem_view;
      LinearLayout problemView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (problemView == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      // The cast requires the com.hjq.shape ShapeTextView class; a plain TextView with this id
      // throws ClassCastException.
      ShapeTextView tvBuy = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_userName;
      TextView tvUserName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_vip;
      TextView tvVip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVip == null) {
        break missingId;
      }

      id = R.id.tv_vip_time;
      TextView tvVipTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVipTime == null) {
        break missingId;
      }

      id = R.id.vip_view;
      ConstraintLayout vipView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (vipView == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout comes last, after all seventeen lookups succeed.
      return new ActivityPersonalCenterBinding((LinearLayout) rootView, aboutView, frameLayout,
          ivBack, ivUser, kefuView, logoffLine, logoffView, logoutLine, logoutView, measureView,
          problemView, tvBuy, tvTitle, tvUserName, tvVip, tvVipTime, vipView);
    }
    // Builds the error from the resource name of the missing id, such as one ending in
    // id/vip_view, and throws it as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
