/*
 * Binds the activity_pay layout to typed fields. inflate builds the tree and passes it to bind,
 * which finds each required child by id, casts it to its declared type, and returns an instance
 * only once all six are present. The included title is wrapped in a TitleLayoutBinding. The buy
 * button is a com.hjq.shape ShapeTextView, so the layout must use that class at that id.
 */
package com.talritor.connectator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.talritor.connectator.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityPayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout aliPayView;

  @NonNull
  public final RecyclerView priceRecyclerView;

  @NonNull
  public final TextView readView;

  @NonNull
  public final TitleLayoutBinding titleView;

  @NonNull
  public final ShapeTextView tvBuy;

  @NonNull
  public final LinearLayout wxPayView;

  private ActivityPayBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout aliPayView, @NonNull RecyclerView priceRecyclerView,
      @NonNull TextView readView, @NonNull TitleLayoutBinding titleView,
      @NonNull ShapeTextView tvBuy, @NonNull LinearLayout wxPayView) {
    this.rootView = rootView;
    this.aliPayView = aliPayView;
    this.priceRecyclerView = priceRecyclerView;
    this.readView = readView;
    this.titleView = titleView;
    this.tvBuy = tvBuy;
    this.wxPayView = wxPayView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a root with no parent that is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's root. When attachToParent is true,
    // the root is added to parent afterwards, and parent then must not be null.
    View root = inflater.inflate(R.layout.activity_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    // Each failed lookup breaks here with id left at that view's id. Lookups that succeed are
    // never reported, so only the first absent view in this order appears in the error.
    missingId: {
      id = R.id.ali_pay_view;
      LinearLayout aliPayView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (aliPayView == null) {
        break missingId;
      }

      id = R.id.price_recyclerView;
      RecyclerView priceRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (priceRecyclerView == null) {
        break missingId;
      }

      id = R.id.readView;
      TextView readView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (readView == null) {
        break missingId;
      }

      id = R.id.title_view;
      View titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }
      TitleLayoutBinding binding_titleView = TitleLayoutBinding.bind(titleView);

      id = R.id.tv_buy;
      // A view with this id that is not a ShapeTextView makes the cast throw ClassCastException
      // instead of reaching the missing-id message.
      ShapeTextView tvBuy = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.wx_pay_view;
      LinearLayout wxPayView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (wxPayView == null) {
        break missingId;
      }

      return new ActivityPayBinding((ConstraintLayout) rootView, aliPayView, priceRecyclerView,
          readView, binding_titleView, tvBuy, wxPayView);
    }
    // Reached only by a break. Resolves id to its resource name, such as one ending in
    // id/wx_pay_view, and reports it in a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
