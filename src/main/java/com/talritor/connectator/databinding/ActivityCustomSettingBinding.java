/*
 * Gives typed access to the views of the activity_custom_setting layout, so callers use fields
 * instead of repeated id lookups. Every instance comes from bind, and both inflate overloads end
 * there: inflate builds the view tree, then bind looks up each required id in a fixed order. It
 * stops at the first missing view and otherwise hands all found views to the private constructor.
 * The fields are final, so a binding stays tied to the one tree it was built from, and a newly
 * inflated tree needs a new binding.
 */
package com.talritor.connectator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.talritor.connectator.R;
import com.talritor.connectator.ui.widget.TimeChoiceViewGroup;

import androidx.viewbinding.ViewBindings;

/**
 * Implementing ViewBinding lets code that only knows the interface reach the inflated tree through
 * getRoot without knowing this layout's views.
 */
public final class ActivityCustomSettingBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout; getRoot returns exactly this object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeLinearLayout batteryView;

  @NonNull
  public final EditText etClickInterval;

  @NonNull
  public final EditText etLoopCount;

  @NonNull
  public final EditText etTaskInterval;

  @NonNull
  public final EditText etTouchDuration;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final SwitchMaterial smExecuteShow;

  @NonNull
  public final SwitchMaterial smLoopCease;

  @NonNull
  public final SwitchMaterial smLoopCount;

  @NonNull
  public final SwitchMaterial smLoopInfinite;

  @NonNull
  public final Spinner spinnerDurationUnit;

  @NonNull
  public final Spinner spinnerIntervalUnit;

  /**
   * Typed as the app's TimeChoiceViewGroup, so the layout must declare that class under this id or
   * the cast in bind throws ClassCastException.
   */
  @NonNull
  public final TimeChoiceViewGroup timeChoiceView;

  /**
   * Not a view but a nested binding made from the included title layout: its inner views are
   * fields of titleView, and its top view is titleView.getRoot().
   */
  @NonNull
  public final TitleLayoutBinding titleView;

  @NonNull
  public final ShapeTextView tvBattery;

  @NonNull
  public final TextView tvBatteryStep;

  @NonNull
  public final TextView tvClick1;

  @NonNull
  public final TextView tvClick2;

  @NonNull
  public final TextView tvClick3;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView tvContent3;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvMoveProgress;

  /**
   * Held as a LinearLayout to match the cast in bind, so only LinearLayout and View methods are
   * available on it.
   */
  @NonNull
  public final LinearLayout tvQuickSetting;

  @NonNull
  public final TextView tvShifting;

  @NonNull
  public final TextView tvShiftingTitle;

  @NonNull
  public final TextView tvTime1;

  @NonNull
  public final TextView tvTime2;

  @NonNull
  public final TextView tvTime3;

  @NonNull
  public final TextView tvUnit2;

  private ActivityCustomSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeLinearLayout batteryView, @NonNull EditText etClickInterval,
      @NonNull EditText etLoopCount, @NonNull EditText etTaskInterval,
      @NonNull EditText etTouchDuration, @NonNull FrameLayout frameLayout,
      @NonNull NestedScrollView scrollView, @NonNull AppCompatSeekBar seekBar,
      @NonNull SwitchMaterial smExecuteShow, @NonNull SwitchMaterial smLoopCease,
      @NonNull SwitchMaterial smLoopCount, @NonNull SwitchMaterial smLoopInfinite,
      @NonNull Spinner spinnerDurationUnit, @NonNull Spinner spinnerIntervalUnit,
      @NonNull TimeChoiceViewGroup timeChoiceView, @NonNull TitleLayoutBinding titleView,
      @NonNull ShapeTextView tvBattery, @NonNull TextView tvBatteryStep, @NonNull TextView tvClick1,
      @NonNull TextView tvClick2, @NonNull TextView tvClick3, @NonNull TextView tvContent1,
      @NonNull TextView tvContent2, @NonNull TextView tvContent3, @NonNull TextView tvCount,
      @NonNull TextView tvMoveProgress, @NonNull LinearLayout tvQuickSetting,
      @NonNull TextView tvShifting, @NonNull TextView tvShiftingTitle, @NonNull TextView tvTime1,
      @NonNull TextView tvTime2, @NonNull TextView tvTime3, @NonNull TextView tvUnit2) {
    this.rootView = rootView;
    this.batteryView = batteryView;
    this.etClickInterval = etClickInterval;
    this.etLoopCount = etLoopCount;
    this.etTaskInterval = etTaskInterval;
    this.etTouchDuration = etTouchDuration;
    this.frameLayout = frameLayout;
    this.scrollView = scrollView;
    this.seekBar = seekBar;
    this.smExecuteShow = smExecuteShow;
    this.smLoopCease = smLoopCease;
    this.smLoopCount = smLoopCount;
    this.smLoopInfinite = smLoopInfinite;
    this.spinnerDurationUnit = spinnerDurationUnit;
    this.spinnerIntervalUnit = spinnerIntervalUnit;
    this.timeChoiceView = timeChoiceView;
    this.titleView = titleView;
    this.tvBattery = tvBattery;
    this.tvBatteryStep = tvBatteryStep;
    this.tvClick1 = tvClick1;
    this.tvClick2 = tvClick2;
    this.tvClick3 = tvClick3;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvContent3 = tvContent3;
    this.tvCount = tvCount;
    this.tvMoveProgress = tvMoveProgress;
    this.tvQuickSetting = tvQuickSetting;
    this.tvShifting = tvShifting;
    this.tvShiftingTitle = tvShiftingTitle;
    this.tvTime1 = tvTime1;
    this.tvTime2 = tvTime2;
    this.tvTime3 = tvTime3;
    this.tvUnit2 = tvUnit2;
  }

  /**
   * Returns the same object that was passed to bind, not a fresh lookup.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and false, so the tree gets no layout params from a container and stays
   * detached until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityCustomSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is requested. The parent is still passed so
    // LayoutInflater can build layout params for the root. Attaching by hand below keeps the
    // returned view as the inflated layout, because a true flag would make inflate return the
    // parent instead.
    View root = inflater.inflate(R.layout.activity_custom_setting, parent, false);
    // A true attachToParent needs a non-null parent; with null, the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a required id is missing the exception is thrown with the
    // root already added to the parent.
    return bind(root);
  }

  /**
   * The argument must be the top view of this layout: every id is searched beneath it, and it is
   * cast to LinearLayout when the binding is built.
   */
  @NonNull
  public static ActivityCustomSettingBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block, which skips the constructor call and
    // falls through to the throw with id still holding the failed id. A successful pass leaves the
    // block only through its return, so the code after it runs only on a miss.
    missingId: {
      // Lookups run in the written order, so if batteryView and tvUnit2 were both absent, the
      // message would name batteryView.
      id = R.id.batteryView;
      // The cast runs before the null check, so a view found under this id but of another class
      // throws ClassCastException instead of the missing-view exception.
      ShapeLinearLayout batteryView = (ShapeLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (batteryView == null) {
        break missingId;
      }

      id = R.id.etClickInterval;
      EditText etClickInterval = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etClickInterval == null) {
        break missingId;
      }

      id = R.id.etLoopCount;
      EditText etLoopCount = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etLoopCount == null) {
        break missingId;
      }

      id = R.id.etTaskInterval;
      EditText etTaskInterval = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etTaskInterval == null) {
        break missingId;
      }

      id = R.id.etTouchDuration;
      EditText etTouchDuration = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etTouchDuration == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.seekBar;
      AppCompatSeekBar seekBar = (AppCompatSeekBar) ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.smExecuteShow;
      SwitchMaterial smExecuteShow = (SwitchMaterial) ViewBindings.findChildViewById(rootView, id);
      if (smExecuteShow == null) {
        break missingId;
      }

      id = R.id.smLoopCease;
      SwitchMaterial smLoopCease = (SwitchMaterial) ViewBindings.findChildViewById(rootView, id);
      if (smLoopCease == null) {
        break missingId;
      }

      id = R.id.smLoopCount;
      SwitchMaterial smLoopCount = (SwitchMaterial) ViewBindings.findChildViewById(rootView, id);
      if (smLoopCount == null) {
        break missingId;
      }

      id = R.id.smLoopInfinite;
      SwitchMaterial smLoopInfinite = (SwitchMaterial) ViewBindings.findChildViewById(rootView, id);
      if (smLoopInfinite == null) {
        break missingId;
      }

      id = R.id.spinnerDurationUnit;
      Spinner spinnerDurationUnit = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spinnerDurationUnit == null) {
        break missingId;
      }

      id = R.id.spinnerIntervalUnit;
      Spinner spinnerIntervalUnit = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spinnerIntervalUnit == null) {
        break missingId;
      }

      id = R.id.timeChoiceView;
      TimeChoiceViewGroup timeChoiceView = (TimeChoiceViewGroup) ViewBindings.findChildViewById(rootView, id);
      if (timeChoiceView == null) {
        break missingId;
      }

      id = R.id.titleView;
      // Fetched as a plain View, because it is the top of an included layout that gets its own
      // binding below rather than a typed field.
      View titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }
      // Delegates the title layout's inner lookups to TitleLayoutBinding.bind; any failure there
      // surfaces from that call before tvBattery and the later views are checked.
      TitleLayoutBinding binding_titleView = TitleLayoutBinding.bind(titleView);

      id = R.id.tvBattery;
      ShapeTextView tvBattery = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBattery == null) {
        break missingId;
      }

      id = R.id.tvBatteryStep;
      TextView tvBatteryStep = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryStep == null) {
        break missingId;
      }

      id = R.id.tvClick1;
      TextView tvClick1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvClick1 == null) {
        break missingId;
      }

      id = R.id.tvClick2;
      TextView tvClick2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvClick2 == null) {
        break missingId;
      }

      id = R.id.tvClick3;
      TextView tvClick3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvClick3 == null) {
        break missingId;
      }

      id = R.id.tvContent1;
      TextView tvContent1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tvContent2;
      TextView tvContent2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tvContent3;
      TextView tvContent3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent3 == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvMoveProgress;
      TextView tvMoveProgress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMoveProgress == null) {
        break missingId;
      }

      id = R.id.tvQuickSetting;
      LinearLayout tvQuickSetting = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (tvQuickSetting == null) {
        break missingId;
      }

      id = R.id.tvShifting;
      TextView tvShifting = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvShifting == null) {
        break missingId;
      }

      id = R.id.tvShiftingTitle;
      TextView tvShiftingTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvShiftingTitle == null) {
        break missingId;
      }

      id = R.id.tvTime1;
      TextView tvTime1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime1 == null) {
        break missingId;
      }

      id = R.id.tvTime2;
      TextView tvTime2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime2 == null) {
        break missingId;
      }

      id = R.id.tvTime3;
      TextView tvTime3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime3 == null) {
        break missingId;
      }

      id = R.id.tvUnit2;
      TextView tvUnit2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUnit2 == null) {
        break missingId;
      }

      // Reached only after all 33 lookups succeed. The root cast to LinearLayout comes last, so a
      // root of the wrong class is reported only once every child was found.
      return new ActivityCustomSettingBinding((LinearLayout) rootView, batteryView, etClickInterval,
          etLoopCount, etTaskInterval, etTouchDuration, frameLayout, scrollView, seekBar,
          smExecuteShow, smLoopCease, smLoopCount, smLoopInfinite, spinnerDurationUnit,
          spinnerIntervalUnit, timeChoiceView, binding_titleView, tvBattery, tvBatteryStep, tvClick1,
          tvClick2, tvClick3, tvContent1, tvContent2, tvContent3, tvCount, tvMoveProgress,
          tvQuickSetting, tvShifting, tvShiftingTitle, tvTime1, tvTime2, tvTime3, tvUnit2);
    }
    // Converts the numeric id still held in id into its full resource name, so the message names
    // the layout entry instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is returned; the exception propagates to whoever called bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
