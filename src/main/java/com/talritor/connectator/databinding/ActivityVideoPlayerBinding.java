/*
 * Binds the activity_video_player layout: a LinearLayout root with two ImageViews, a FrameLayout
 * and an included title wrapped in TitleLayoutBinding. inflate hands the tree to bind, which looks
 * up the four children in order. It returns a binding only when all are found; otherwise it
 * throws, naming the first missing id.
 */
package com.talritor.connectator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talritor.connectator.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityVideoPlayerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * ImageView with id clickPlayer; the binding only holds it and attaches no click handling.
   */
  @NonNull
  public final ImageView clickPlayer;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView recorderPlayer;

  @NonNull
  public final TitleLayoutBinding titleView;

  private ActivityVideoPlayerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView clickPlayer, @NonNull FrameLayout frameLayout,
      @NonNull ImageView recorderPlayer, @NonNull TitleLayoutBinding titleView) {
    this.rootView = rootView;
    this.clickPlayer = clickPlayer;
    this.frameLayout = frameLayout;
    this.recorderPlayer = recorderPlayer;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root comes back. parent.addView below runs only when
    // attachToParent is true, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPlayerBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    // The title is checked last, so with clickPlayer and title_view both absent, the error names
    // clickPlayer.
    missingId: {
      id = R.id.clickPlayer;
      ImageView clickPlayer = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (clickPlayer == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.recorderPlayer;
      ImageView recorderPlayer = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (recorderPlayer == null) {
        break missingId;
      }

      id = R.id.title_view;
      View titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }
      // Wraps the include after its null check; this is the last step before construction.
      TitleLayoutBinding binding_titleView = TitleLayoutBinding.bind(titleView);

      // The root cast to LinearLayout happens only once all four children are in hand.
      return new ActivityVideoPlayerBinding((LinearLayout) rootView, clickPlayer, frameLayout,
          recorderPlayer, binding_titleView);
    }
    // Builds the message from the name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
