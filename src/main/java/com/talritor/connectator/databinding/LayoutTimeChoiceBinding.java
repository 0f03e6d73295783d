/*
 * Binds the layout_time_choice layout, whose ShapeConstraintLayout root contains three
 * PickerScrollView widgets (hour, minute and second) and a TextView, second_show_view. inflate
 * builds the tree and bind resolves the four children in a fixed order. A binding is returned only
 * when all four exist, so no field is ever null. getRoot is typed as ShapeConstraintLayout, not a
 * general ViewGroup.
 */
package com.talritor.connectator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.talritor.connectator.R;
import com.talritor.connectator.ui.widget.PickerScrollView;

import androidx.viewbinding.ViewBindings;

/**
 * 时间选择器视图
 */
public final class LayoutTimeChoiceBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final PickerScrollView hourView;

  @NonNull
  public final PickerScrollView minuteView;

  @NonNull
  public final TextView secondShowView;

  @NonNull
  public final PickerScrollView secondView;

  /**
   * Called only from bind, with four views it has already checked.
   */
  private LayoutTimeChoiceBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull PickerScrollView hourView, @NonNull PickerScrollView minuteView,
      @NonNull TextView secondShowView, @NonNull PickerScrollView secondView) {
    this.rootView = rootView;
    this.hourView = hourView;
    this.minuteView = minuteView;
    this.secondShowView = secondShowView;
    this.secondView = secondView;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTimeChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTimeChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; attaching is left to the flag below. A true
    // flag needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_time_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTimeChoiceBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the search in progress, so a break reports the view that failed. Searches run in
    // the order hour_view, minute_view, second_show_view, second_view; if the minute and second
    // pickers are both absent, only minute_view is named.
    missingId: {
      id = R.id.hour_view;
      PickerScrollView hourView = (PickerScrollView) ViewBindings.findChildViewById(rootView, id);
      if (hourView == null) {
        break missingId;
      }

      id = R.id.minute_view;
      PickerScrollView minuteView = (PickerScrollView) ViewBindings.findChildViewById(rootView, id);
      if (minuteView == null) {
        break missingId;
      }

      id = R.id.second_show_view;
      // second_show_view is cast to TextView, unlike the three PickerScrollView lookups around it.
      TextView secondShowView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (secondShowView == null) {
        break missingId;
      }

      id = R.id.second_view;
      PickerScrollView secondView = (PickerScrollView) ViewBindings.findChildViewById(rootView, id);
      if (secondView == null) {
        break missingId;
      }

      // The root must be a ShapeConstraintLayout; a plain ConstraintLayout root would throw
      // ClassCastException here.
      return new LayoutTimeChoiceBinding((ShapeConstraintLayout) rootView, hourView, minuteView,
          secondShowView, secondView);
    }
    // Reached only through a break; the missing id is converted to its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
