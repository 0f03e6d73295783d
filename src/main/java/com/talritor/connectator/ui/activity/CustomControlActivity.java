/*
 * Lets the user tune the control preview inside windowLarge: four seek bars set key size, corner
 * radius, color and transparency, and five toggle rows show or hide matching preview icons. Each
 * change is applied to the preview at once and written to SpUtils under its SPKey. initView reads
 * the same keys back, so the screen reopens as it was left. A tab strip switches between the style
 * and option panels. A banner ad is created in initData and released in onDestroy.
 */
package com.talritor.connectator.ui.activity;

import android.view.View;
import android.widget.SeekBar;

import com.google.android.material.tabs.TabLayout;
import com.talritor.connectator.R;
import com.talritor.connectator.databinding.ActivityCustomControlBinding;
import com.talritor.connectator.utils.ConvertUtil;
import com.talritor.connectator.utils.SPKey;
import com.talritor.connectator.utils.SpUtils;

import app.ads.AdBannerHelper;
import app.base.BaseBindingActivity;

import manager.Analytics;
import helper.CustomViewStyler;

public final class CustomControlActivity extends BaseBindingActivity<ActivityCustomControlBinding>
        implements SeekBar.OnSeekBarChangeListener {

    /**
     * Created in initData; onResume and onDestroy check it for null before using it.
     */
    public AdBannerHelper adManager;

    /**
     * Flips the reduce row's selection, which also hides or shows ivReduce, then stores the new
     * state. The write comes after updateToggleState, so isSelected already holds the flipped
     * value. The other four handlers follow the same pattern with their own row, icon and key.
     */
    public static final void handleReduceClick(CustomControlActivity activity, View view) {
        activity.updateToggleState(
                activity.getBinding().llControlReduce,
                activity.getBinding().windowLarge.ivReduce,
                !activity.getBinding().llControlReduce.isSelected());
        SpUtils.INSTANCE.put(SPKey.spCustomControlIsReduce,
                activity.getBinding().llControlReduce.isSelected());
    }

    public static final void handleEyeClick(CustomControlActivity activity, View view) {
        activity.updateToggleState(
                activity.getBinding().llControlEye,
                activity.getBinding().windowLarge.ivEye,
                !activity.getBinding().llControlEye.isSelected());
        SpUtils.INSTANCE.put(SPKey.spCustomControlIsEye,
                activity.getBinding().llControlEye.isSelected());
    }

    public static final void handleFunctionClick(CustomControlActivity activity, View view) {
        activity.updateToggleState(
                activity.getBinding().llControlFunction,
                activity.getBinding().windowLarge.ivGesture,
                !activity.getBinding().llControlFunction.isSelected());
        SpUtils.INSTANCE.put(SPKey.spCustomControlIsFunction,
                activity.getBinding().llControlFunction.isSelected());
    }

    public static final void handleSaveClick(CustomControlActivity activity, View view) {
        activity.updateToggleState(
                activity.getBinding().llControlSave,
                activity.getBinding().windowLarge.ivSave,
                !activity.getBinding().llControlSave.isSelected());
        SpUtils.INSTANCE.put(SPKey.spCustomControlIsSave,
                activity.getBinding().llControlSave.isSelected());
    }

    public static final void handleRetractClick(CustomControlActivity activity, View view) {
        activity.updateToggleState(
                activity.getBinding().llControlRetract,
                activity.getBinding().windowLarge.ivRetract,
                !activity.getBinding().llControlRetract.isSelected());
        SpUtils.INSTANCE.put(SPKey.spCustomControlIsRetract,
                activity.getBinding().llControlRetract.isSelected());
    }

    @Override
    public void initListeners() {
        // Each row's click goes to its static handler together with this activity, so the handlers
        // reach the binding through the passed instance.
        getBinding().llControlReduce.setOnClickListener(view -> CustomControlActivity.handleReduceClick(this, view));
        getBinding().llControlEye.setOnClickListener(view -> CustomControlActivity.handleEyeClick(this, view));
        getBinding().llControlFunction.setOnClickListener(view -> CustomControlActivity.handleFunctionClick(this, view));
        getBinding().llControlSave.setOnClickListener(view -> CustomControlActivity.handleSaveClick(this, view));
        getBinding().llControlRetract.setOnClickListener(view -> CustomControlActivity.handleRetractClick(this, view));
    }

    @Override
    public void initData() {
        adManager = new AdBannerHelper();
        adManager.show(this, this, getBinding().frameLayout);
    }

    @Override
    public void initView() {
        setupToolbar(getBinding().titleView, "常用控件");
        Analytics.INSTANCE.initialize();
        // Seek bar listeners are attached before the bars get their stored progress below. Any
        // setProgress call that changes a bar's progress therefore reaches onProgressChanged,
        // which writes the same value back to storage.
        bindTabListener();
        bindSeekBarListeners();

        CustomViewStyler styler = CustomViewStyler.INSTANCE;
        int groupHeight = styler.readSize(getBinding().customViewGroup);
        styler.setSize(getBinding().customViewGroup, groupHeight);

        SpUtils spUtils = SpUtils.INSTANCE;
        // Defaults apply when a key was never saved. Color is stored as the raw seek bar progress,
        // while the other three values are stored with their minimum already added.
        int keySize = spUtils.getInt(SPKey.spCustomControlWidgetSize, SPKey.spCustomControlWidgetSizeDefault);
        int size = spUtils.getInt(SPKey.spCustomControlSize, SPKey.spCustomControlSizeDefault);
        int color = spUtils.getInt(SPKey.spCustomControlColor, SPKey.spCustomControlColorDefault);
        int spCustomControlAlpha = spUtils.getInt(SPKey.spCustomControlAlpha, SPKey.spCustomControlAlphaDefault);

        int selectedColor = styler.toColor(color);
        // The line thickness is half the key size in dp: a stored key size of 24 gives
        // dip2px(this, 12f).
        styler.setSize(getBinding().lineView, ConvertUtil.INSTANCE.dip2px(this, keySize / 2f));
        getBinding().windowLarge.llClick.getBackground().setAlpha(styler.toAlpha(spCustomControlAlpha));
        getBinding().windowLarge.llClick.getShapeDrawableBuilder().setSolidColor(selectedColor).intoBackground();
        styler.setCornerRadius(getBinding().windowLarge.llClick, ConvertUtil.INSTANCE.dip2px(this, size));

        // Seek bars that start at 20 store their value with an offset of 20.
        getBinding().seekBarKey.setMax(15);
        // A max of 15 limits key size to the range from the widget minimum to that minimum plus
        // 15. Subtracting the minimum turns the stored value back into a progress, the inverse of
        // onProgressChanged.
        getBinding().seekBarKey.setProgress(keySize - SPKey.spCustomControlWidgetMin);
        getBinding().seekBarSize.setMax(10);
        getBinding().seekBarSize.setProgress(size - SPKey.spCustomControlSizeMin);
        // Color gets no setMax here, so its range comes from the layout or the SeekBar default,
        // and the stored value is used as the progress unchanged.
        getBinding().seekBarColor.setProgress(color);
        // Progress from 0 to 60 maps to alpha values from the alpha minimum to that minimum plus
        // 60, before toAlpha converts them for setAlpha.
        getBinding().seekBarTransparent.setMax(60);
        getBinding().seekBarTransparent.setProgress(spCustomControlAlpha - SPKey.spCustomControlAlphaMin);

        styler.setTextSize(new View[]{
                getBinding().tvCustom1,
                getBinding().tvCustom2,
                getBinding().tvCustomSwipe1,
                getBinding().tvCustomSwipe2,
                getBinding().tvCustom4,
                getBinding().tvCustom5,
                getBinding().tvCustom6
        }, ConvertUtil.INSTANCE.dip2px(this, keySize));

        // Runs last so that the five toggle rows and their preview icons match the stored
        // booleans, which are false when unset.
        restoreToggleStates();
    }

    @Override
    public void onDestroy() {
        // Releases the ad before the base class tears the activity down.
        if (adManager != null) adManager.release();
        super.onDestroy();
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // A null seek bar gives a null id, so no branch runs. fromUser is ignored, so programmatic
        // progress changes are persisted too.
        Integer seekBarId = seekBar != null ? seekBar.getId() : null;
        if (seekBarId != null && seekBarId == R.id.seekBar_key) {
            // Example: progress 4 gives keySize = 4 + widget min. The line gets half of that in
            // dp, and all seven labels get the full value converted to px, matching initView.
            int keySize = progress + SPKey.spCustomControlWidgetMin;
            SpUtils.INSTANCE.put(SPKey.spCustomControlWidgetSize, keySize);
            CustomViewStyler styler = CustomViewStyler.INSTANCE;
            styler.setSize(getBinding().lineView, ConvertUtil.INSTANCE.dip2px(this, keySize / 2f));
            styler.setTextSize(new View[]{
                    getBinding().tvCustom1,
                    getBinding().tvCustom2,
                    getBinding().tvCustomSwipe1,
                    getBinding().tvCustomSwipe2,
                    getBinding().tvCustom4,
                    getBinding().tvCustom5,
                    getBinding().tvCustom6
            }, ConvertUtil.INSTANCE.dip2px(this, keySize));
        } else if (seekBarId != null && seekBarId == R.id.seekBar_size) {
            // The corner radius is the size in dp, converted to px, and the stored value keeps the
            // added minimum.
            int size = progress + SPKey.spCustomControlSizeMin;
            CustomViewStyler.INSTANCE.setCornerRadius(getBinding().windowLarge.llClick,
                    ConvertUtil.INSTANCE.dip2px(this, size));
            SpUtils.INSTANCE.put(SPKey.spCustomControlSize, size);
        } else if (seekBarId != null && seekBarId == R.id.seekBar_color) {
            // Color progress is saved without an offset, so initView can pass it straight back to
            // setProgress.
            int selectedColor = CustomViewStyler.INSTANCE.toColor(progress);
            getBinding().windowLarge.llClick.getShapeDrawableBuilder().setSolidColor(selectedColor).intoBackground();
            SpUtils.INSTANCE.put(SPKey.spCustomControlColor, progress);
        } else if (seekBarId != null && seekBarId == R.id.seekBar_transparent) {
            // Alpha is stored with its minimum added, and only the result converted by toAlpha
            // reaches the drawable.
            int alpha = progress + SPKey.spCustomControlAlphaMin;
            int selectedAlpha = CustomViewStyler.INSTANCE.toAlpha(alpha);
            getBinding().windowLarge.llClick.getBackground().setAlpha(selectedAlpha);
            SpUtils.INSTANCE.put(SPKey.spCustomControlAlpha, alpha);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adManager != null) {
            // Runs on every resume, giving the helper a chance to act on the banner container each
            // time the screen returns.
            adManager.clearIfDisallowed(getBinding().frameLayout);
        }
    }

    /**
     * Only progress changes matter here; touch start and stop need no action.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    /**
     * One shared listener serves all four bars, and onProgressChanged tells them apart by view id.
     */
    public final void bindSeekBarListeners() {
        getBinding().seekBarKey.setOnSeekBarChangeListener(this);
        getBinding().seekBarSize.setOnSeekBarChangeListener(this);
        getBinding().seekBarColor.setOnSeekBarChangeListener(this);
        getBinding().seekBarTransparent.setOnSeekBarChangeListener(this);
    }

    /**
     * Missing keys default to false, so on first launch every row is unselected and every icon is
     * visible.
     */
    public final void restoreToggleStates() {
        SpUtils spUtils = SpUtils.INSTANCE;

        boolean isReduce = spUtils.getBoolean(SPKey.spCustomControlIsReduce, false);
        updateToggleState(getBinding().llControlReduce, getBinding().windowLarge.ivReduce, isReduce);

        boolean isEye = spUtils.getBoolean(SPKey.spCustomControlIsEye, false);
        updateToggleState(getBinding().llControlEye, getBinding().windowLarge.ivEye, isEye);

        boolean isFunction = spUtils.getBoolean(SPKey.spCustomControlIsFunction, false);
        updateToggleState(getBinding().llControlFunction, getBinding().windowLarge.ivGesture, isFunction);

        boolean isSave = spUtils.getBoolean(SPKey.spCustomControlIsSave, false);
        updateToggleState(getBinding().llControlSave, getBinding().windowLarge.ivSave, isSave);

        boolean isRetract = spUtils.getBoolean(SPKey.spCustomControlIsRetract, false);
        updateToggleState(getBinding().llControlRetract, getBinding().windowLarge.ivRetract, isRetract);
    }

    /**
     * A selected row hides the icon and an unselected row shows it. Visibility is read back from
     * isSelected, so the icon and the row always agree after the call.
     */
    public final void updateToggleState(View toggleView, View iconView, boolean selected) {
        toggleView.setSelected(selected);
        iconView.setVisibility(toggleView.isSelected() ? View.GONE : View.VISIBLE);
    }

    public final void bindTabListener() {
        getBinding().tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab 0 shows the style panel and hides the option panel; any other tab does the
                // reverse.
                if (tab.getPosition() == 0) {
                    getBinding().llControlOption.setVisibility(View.GONE);
                    getBinding().llControlStyle.setVisibility(View.VISIBLE);
                } else {
                    getBinding().llControlOption.setVisibility(View.VISIBLE);
                    getBinding().llControlStyle.setVisibility(View.GONE);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }
}
