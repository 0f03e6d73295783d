/*
 * Holds typed references to the views of the activity_mine_about layout. Either inflate call
 * builds the view tree and passes it to bind, which looks up each required child by id and keeps
 * it in a final public field; the included title is wrapped in its own TitleLayoutBinding. bind
 * throws on the first required view it cannot find, so a returned instance has every field set.
 * getRoot returns the ConstraintLayout the tree was bound from.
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

import com.talritor.connectator.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityMineAboutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout agreementView;

  @NonNull
  public final LinearLayout feedView;

  @NonNull
  public final ImageView ivApp;

  @NonNull
  public final LinearLayout policyView;

  @NonNull
  public final LinearLayout settingView;

  /**
   * Holds a binding for the included title layout rather than a raw view; the title's children are
   * reached through that binding.
   */
  @NonNull
  public final TitleLayoutBinding titleView;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvVersion;

  private ActivityMineAboutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout agreementView, @NonNull LinearLayout feedView,
      @NonNull ImageView ivApp, @NonNull LinearLayout policyView,
      @NonNull LinearLayout settingView, @NonNull TitleLayoutBinding titleView,
      @NonNull TextView tvAppName, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.agreementView = agreementView;
    this.feedView = feedView;
    this.ivApp = ivApp;
    this.policyView = policyView;
    this.settingView = settingView;
    this.titleView = titleView;
    this.tvAppName = tvAppName;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout's own root rather than
    // parent, then adds it by hand below. parent is still passed so it can supply layout
    // parameters. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_mine_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineAboutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    // Lookups run in a fixed order, and id holds the one last tried, so the error names the first
    // absent view; with feed_view and tv_version both absent, the message names feed_view.
    missingId: {
      id = R.id.agreement_view;
      LinearLayout agreementView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (agreementView == null) {
        break missingId;
      }

      id = R.id.feed_view;
      LinearLayout feedView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (feedView == null) {
        break missingId;
      }

      id = R.id.iv_app;
      ImageView ivApp = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivApp == null) {
        break missingId;
      }

      id = R.id.policy_view;
      LinearLayout policyView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (policyView == null) {
        break missingId;
      }

      id = R.id.setting_view;
      LinearLayout settingView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (settingView == null) {
        break missingId;
      }

      id = R.id.title_view;
      // Found as a plain View because the include is bound through TitleLayoutBinding.bind, not
      // cast; an exception from that call leaves this method directly rather than through the
      // missing-id message.
      View titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }
      TitleLayoutBinding binding_titleView = TitleLayoutBinding.bind(titleView);

      id = R.id.tv_app_name;
      TextView tvAppName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // The root cast comes only after every child is found; a root of another type raises
      // ClassCastException here.
      return new ActivityMineAboutBinding((ConstraintLayout) rootView, agreementView, feedView,
          ivApp, policyView, settingView, binding_titleView, tvAppName, tvVersion);
    }
    // getResourceName turns the numeric id into a name of the form package:type/entry, such as one
    // ending in id/tv_version, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
