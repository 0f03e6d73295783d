/*
 * Binds the item_pay_price layout: a ConstraintLayout root with a ShapeLinearLayout, price_view,
 * and four price text views. Three of these are ShapeTextView and tv_price_old is a plain
 * TextView. inflate builds the tree and bind fetches each child in order, so the returned binding
 * has every field set. getRoot returns the ConstraintLayout itself, not price_view.
 */
package com.talritor.connectator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.talritor.connectator.R;

import androidx.viewbinding.ViewBindings;

/**
 * 支付-价格 item
 */
public final class ItemPayPriceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeLinearLayout priceView;

  @NonNull
  public final ShapeTextView tvPrice;

  @NonNull
  public final ShapeTextView tvPriceDetails;

  @NonNull
  public final TextView tvPriceOld;

  @NonNull
  public final ShapeTextView tvPriceTitle;

  /**
   * Private; bind is the only caller, and it passes views it has already checked.
   */
  private ItemPayPriceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeLinearLayout priceView, @NonNull ShapeTextView tvPrice,
      @NonNull ShapeTextView tvPriceDetails, @NonNull TextView tvPriceOld,
      @NonNull ShapeTextView tvPriceTitle) {
    this.rootView = rootView;
    this.priceView = priceView;
    this.tvPrice = tvPrice;
    this.tvPriceDetails = tvPriceDetails;
    this.tvPriceOld = tvPriceOld;
    this.tvPriceTitle = tvPriceTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; false keeps the inflater from attaching the root,
    // and the flag below decides that. A true flag with a null parent throws.
    View root = inflater.inflate(R.layout.item_pay_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayPriceBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its search, so a break names the first missing child. When several
    // are missing, the one searched earliest is reported, starting from price_view.
    missingId: {
      id = R.id.price_view;
      ShapeLinearLayout priceView = (ShapeLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.tv_price;
      ShapeTextView tvPrice = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_details;
      ShapeTextView tvPriceDetails = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPriceDetails == null) {
        break missingId;
      }

      // tv_price_old is cast to TextView, so any TextView subclass in the layout is accepted here.
      id = R.id.tv_price_old;
      TextView tvPriceOld = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPriceOld == null) {
        break missingId;
      }

      id = R.id.tv_price_title;
      ShapeTextView tvPriceTitle = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemPayPriceBinding((ConstraintLayout) rootView, priceView, tvPrice,
          tvPriceDetails, tvPriceOld, tvPriceTitle);
    }
    // Only a break reaches here; the message includes the resource name of the id that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
