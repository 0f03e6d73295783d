/*
 * Binds the activity_problem_common layout: a LinearLayout root holding a FrameLayout, an included
 * title wrapped in TitleLayoutBinding, and a RecyclerView. inflate hands the new tree to bind,
 * which finds the three children by id in that order and throws on the first one absent.
 */
package com.talritor.connectator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talritor.connectator.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityProblemCommonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * Binding of the include with id layout, not a view itself.
   */
  @NonNull
  public final TitleLayoutBinding layout;

  @NonNull
  public final RecyclerView mRecyclerView;

  private ActivityProblemCommonBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull TitleLayoutBinding layout,
      @NonNull RecyclerView mRecyclerView) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.layout = layout;
    this.mRecyclerView = mRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProblemCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProblemCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here. Attaching happens below, and only with a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_problem_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProblemCommonBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    // If the included layout is present but mRecyclerView is absent, the title binding is built
    // and then dropped, and the error names mRecyclerView.
    missingId: {
      id = R.id.frameLayout;
      FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.layout;
      View layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }
      // Runs before the RecyclerView lookup, so a failure inside the include's own bind surfaces
      // first.
      TitleLayoutBinding binding_layout = TitleLayoutBinding.bind(layout);

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      return new ActivityProblemCommonBinding((LinearLayout) rootView, frameLayout, binding_layout,
          mRecyclerView);
    }
    // Reached only by a break, with id set to the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
