/*
 * Wraps an inflated window_click_menu layout so callers reach its LinearLayout root and eight
 * required child views through typed final fields instead of repeated lookups. Either inflate
 * overload builds the view tree and passes it to bind, which resolves each child by id and creates
 * the instance only when every one is present. bind can also be called alone on a tree inflated
 * elsewhere. All fields are set once in the private constructor, so a binding stays tied to the
 * one tree it was built from.
 */
package com.talritor.connectator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.talritor.connectator.R;

public final class WindowClickMenuBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root to that class, and getRoot hands it back
   * with that narrower type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeLinearLayout menuBlack;

  @NonNull
  public final ShapeTextView menuCancel;

  @NonNull
  public final ShapeLinearLayout menuClick;

  @NonNull
  public final ShapeLinearLayout menuClickDouble;

  @NonNull
  public final ShapeLinearLayout menuClickLong;

  @NonNull
  public final ShapeLinearLayout menuNotifi;

  @NonNull
  public final ShapeLinearLayout menuShot;

  @NonNull
  public final ShapeLinearLayout menuSlide;

  /**
   * Reached only through bind, which passes views it has already checked for null, so every field
   * holds a view after construction.
   */
  private WindowClickMenuBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeLinearLayout menuBlack, @NonNull ShapeTextView menuCancel,
      @NonNull ShapeLinearLayout menuClick, @NonNull ShapeLinearLayout menuClickDouble,
      @NonNull ShapeLinearLayout menuClickLong, @NonNull ShapeLinearLayout menuNotifi,
      @NonNull ShapeLinearLayout menuShot, @NonNull ShapeLinearLayout menuSlide) {
    this.rootView = rootView;
    this.menuBlack = menuBlack;
    this.menuCancel = menuCancel;
    this.menuClick = menuClick;
    this.menuClickDouble = menuClickDouble;
    this.menuClickLong = menuClickLong;
    this.menuNotifi = menuNotifi;
    this.menuShot = menuShot;
    this.menuSlide = menuSlide;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the returned root is attached nowhere until the caller adds
   * getRoot() to a container itself.
   */
  @NonNull
  public static WindowClickMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowClickMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, which is what
    // bind needs; a non-null parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.window_click_menu, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowClickMenuBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Checks run in field order and the first null ends the search: if both menu_click and
      // menu_shot were absent, id would still hold R.id.menu_click at the break, so only that view
      // is reported.
      id = R.id.menu_black;
      ShapeLinearLayout menuBlack = ViewBindings.findChildViewById(rootView, id);
      if (menuBlack == null) {
        break missingId;
      }

      id = R.id.menu_cancel;
      ShapeTextView menuCancel = ViewBindings.findChildViewById(rootView, id);
      if (menuCancel == null) {
        break missingId;
      }

      id = R.id.menu_click;
      ShapeLinearLayout menuClick = ViewBindings.findChildViewById(rootView, id);
      if (menuClick == null) {
        break missingId;
      }

      id = R.id.menu_click_double;
      ShapeLinearLayout menuClickDouble = ViewBindings.findChildViewById(rootView, id);
      if (menuClickDouble == null) {
        break missingId;
      }

      id = R.id.menu_click_long;
      ShapeLinearLayout menuClickLong = ViewBindings.findChildViewById(rootView, id);
      if (menuClickLong == null) {
        break missingId;
      }

      id = R.id.menu_notifi;
      ShapeLinearLayout menuNotifi = ViewBindings.findChildViewById(rootView, id);
      if (menuNotifi == null) {
        break missingId;
      }

      id = R.id.menu_shot;
      ShapeLinearLayout menuShot = ViewBindings.findChildViewById(rootView, id);
      if (menuShot == null) {
        break missingId;
      }

      id = R.id.menu_slide;
      ShapeLinearLayout menuSlide = ViewBindings.findChildViewById(rootView, id);
      if (menuSlide == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root class fails here
      // with a ClassCastException even when all eight children were found.
      return new WindowClickMenuBinding((LinearLayout) rootView, menuBlack, menuCancel, menuClick,
          menuClickDouble, menuClickLong, menuNotifi, menuShot, menuSlide);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at once, naming the view in the form "com.talritor.connectator:id/menu_shot", rather
    // than returning a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
