/*
 * Binds the item_gesture_params layout: a LinearLayout root with one ShapeTextView, tv_content.
 * inflate passes the new root to bind. bind looks up that single child and either returns the
 * binding or throws with the missing id's resource name.
 */
package com.talritor.connectator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.talritor.connectator.R;

import androidx.viewbinding.ViewBindings;

/**
 * 手势参数 item
 */
public final class ItemGestureParamsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView tvContent;

  private ItemGestureParamsBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGestureParamsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGestureParamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_gesture_params, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGestureParamsBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, a break here always means tv_content was not found below rootView.
    missingId: {
      id = R.id.tv_content;
      ShapeTextView tvContent = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or the cast throws ClassCastException.
      return new ItemGestureParamsBinding((LinearLayout) rootView, tvContent);
    }
    // Turns the missing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
