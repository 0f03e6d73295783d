/*
 * Gives typed access to the views of the activity_main layout. These include six LinearLayout
 * entries, a RecyclerView, a RelativeLayout, two text views and a ShapeConstraintLayout, all under
 * a ConstraintLayout root. inflate creates the tree and always finishes in bind. bind checks each
 * id in declaration order, throws on the first missing one and otherwise fills the final fields
 * once through the private constructor. Unlike the other screens' bindings, this one has no nested
 * title binding, so every field is a direct view.
 */
package com.talritor.connectator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.talritor.connectator.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * The same object passed to bind, cast to ConstraintLayout; getRoot hands it back unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the shape library's ShapeConstraintLayout, so a plain ConstraintLayout at this id
   * fails the cast in bind.
   */
  @NonNull
  public final ShapeConstraintLayout clMain;

  @NonNull
  public final LinearLayout dataTypeView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivMainTheme;

  @NonNull
  public final LinearLayout llClickerView;

  @NonNull
  public final LinearLayout llCustomView;

  @NonNull
  public final LinearLayout llGuideView;

  @NonNull
  public final LinearLayout llProblemView;

  @NonNull
  public final LinearLayout llRecorderView;

  @NonNull
  public final LinearLayout llSettingView;

  /**
   * Only a reference is kept here; the binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final RelativeLayout mineView;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvDataType;

  /**
   * Private; its fifteen parameters arrive from bind in the same order as the fields, all non-null
   * after bind's checks.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeConstraintLayout clMain, @NonNull LinearLayout dataTypeView,
      @NonNull FrameLayout frameLayout, @NonNull ImageView ivMainTheme,
      @NonNull LinearLayout llClickerView, @NonNull LinearLayout llCustomView,
      @NonNull LinearLayout llGuideView, @NonNull LinearLayout llProblemView,
      @NonNull LinearLayout llRecorderView, @NonNull LinearLayout llSettingView,
      @NonNull RecyclerView mRecyclerView, @NonNull RelativeLayout mineView,
      @NonNull TextView tvAppName, @NonNull TextView tvDataType) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.dataTypeView = dataTypeView;
    this.frameLayout = frameLayout;
    this.ivMainTheme = ivMainTheme;
    this.llClickerView = llClickerView;
    this.llCustomView = llCustomView;
    this.llGuideView = llGuideView;
    this.llProblemView = llProblemView;
    this.llRecorderView = llRecorderView;
    this.llSettingView = llSettingView;
    this.mRecyclerView = mRecyclerView;
    this.mineView = mineView;
    this.tvAppName = tvAppName;
    this.tvDataType = tvDataType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container layout params, and the caller is left to attach
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned root is the inflated layout itself, while the
    // parent, when given, still shapes its layout params.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // With a null parent, a true flag makes the addView call below throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attachment has already happened when bind runs, so a bind failure leaves the root inside the
    // parent.
    return bind(root);
  }

  /**
   * Expects the top view of activity_main; every lookup searches below it, and the final cast
   * requires a ConstraintLayout.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each null result breaks out of this block, leaving id at the failed lookup; the return is
    // the block's only other exit.
    missingId: {
      // The order of these blocks sets which id is reported when more than one is missing,
      // starting with clMain.
      id = R.id.clMain;
      // The cast precedes the null check, so a wrong view class here throws ClassCastException
      // rather than naming the id.
      ShapeConstraintLayout clMain = (ShapeConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.dataTypeView;
      LinearLayout dataTypeView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (dataTypeView == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.ivMainTheme;
      ImageView ivMainTheme = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMainTheme == null) {
        break missingId;
      }

      id = R.id.llClickerView;
      LinearLayout llClickerView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llClickerView == null) {
        break missingId;
      }

      id = R.id.llCustomView;
      LinearLayout llCustomView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llCustomView == null) {
        break missingId;
      }

      id = R.id.llGuideView;
      LinearLayout llGuideView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llGuideView == null) {
        break missingId;
      }

      id = R.id.llProblemView;
      LinearLayout llProblemView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llProblemView == null) {
        break missingId;
      }

      id = R.id.llRecorderView;
      LinearLayout llRecorderView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llRecorderView == null) {
        break missingId;
      }

      id = R.id.llSettingView;
      LinearLayout llSettingView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSettingView == null) {
        break missingId;
      }

      // mRecyclerView is the id in the layout as well as the field name, so both must change
      // together.
      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      // Typed as RelativeLayout, unlike the LinearLayout entries above, to match the element
      // declared at this id.
      id = R.id.mineView;
      RelativeLayout mineView = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (mineView == null) {
        break missingId;
      }

      id = R.id.tvAppName;
      TextView tvAppName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tvDataType;
      TextView tvDataType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDataType == null) {
        break missingId;
      }

      // Reached only after all fourteen child lookups succeed; the root cast is the last check and
      // may still throw ClassCastException.
      return new ActivityMainBinding((ConstraintLayout) rootView, clMain, dataTypeView, frameLayout,
          ivMainTheme, llClickerView, llCustomView, llGuideView, llProblemView, llRecorderView,
          llSettingView, mRecyclerView, mineView, tvAppName, tvDataType);
    }
    // Turns the failed id into its resource name so the exception message identifies which layout
    // entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is produced on a miss; the exception goes up to the bind or inflate caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
