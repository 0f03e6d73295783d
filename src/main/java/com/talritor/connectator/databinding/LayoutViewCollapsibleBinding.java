/*
 * Binds the layout_view_collapsible layout: a ConstraintLayout root with a content TextView, an
 * ImageView and a title TextView. inflate passes the new root to bind. bind finds the three
 * children in the order content, image, title, and throws naming the first one that is missing.
 * The binding keeps only these final references.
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
import androidx.viewbinding.ViewBinding;

import com.talritor.connectator.R;

import androidx.viewbinding.ViewBindings;

/**
 * 可折叠的TextView
 */
public final class LayoutViewCollapsibleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contentView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView titleView;

  /**
   * Private; bind creates instances only after all three views have been found.
   */
  private LayoutViewCollapsibleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contentView, @NonNull ImageView imageView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.imageView = imageView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewCollapsibleBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the root with no parent and leaves it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewCollapsibleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The root is attached below if requested, and that
    // fails when parent is null.
    View root = inflater.inflate(R.layout.layout_view_collapsible, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewCollapsibleBinding bind(@NonNull View rootView) {
    int id;
    // Each search first stores its id, so a break names the missing view. With content_view
    // missing, the image_view and title_view searches never run.
    missingId: {
      id = R.id.content_view;
      TextView contentView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new LayoutViewCollapsibleBinding((ConstraintLayout) rootView, contentView, imageView,
          titleView);
    }
    // Only a break reaches here; the missing id's resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
