package com.talritor.connectator.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.Spinner;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.talritor.connectator.databinding.ActivityCustomSettingBinding;
import com.talritor.connectator.databinding.DialogSettingQuickBinding;
import com.talritor.connectator.utils.ConvertUtil;
import com.talritor.connectator.utils.DateUtil;
import com.talritor.connectator.utils.PermissionUtil;
import com.talritor.connectator.utils.SPKey;
import com.talritor.connectator.utils.SpUtils;

import app.ads.AdBannerHelper;
import app.base.AppDialog;
import app.base.BaseBindingActivity;

/**
 * 自定义设置: the defaults new gestures and flows take. Every change is written to SpUtils at once,
 * so there is no save step.
 */
public final class CustomSettingActivity extends BaseBindingActivity<ActivityCustomSettingBinding> {

    public AdBannerHelper adManager;

    // 执行方式：1 按次数，2 定时，3 无限循环 (the modes SaveGestureDialog reads back from the keys)
    public int executeMode = 1;

    // The timer's time, kept while another mode is on; one hour until one is stored or picked.
    public long timerTime = DateUtil.INSTANCE.getTimeFromLong(1, 0, 0);

    @Override
    public void initView() {
        setupToolbar(getBinding().titleView, "自定义设置");
        getBinding().timeChoiceView.addClashView(getBinding().scrollView);
        showSettings();
    }

    @Override
    public void initData() {
        adManager = new AdBannerHelper();
        adManager.show(this, this, getBinding().frameLayout);
    }

    @Override
    public void initListeners() {
        ActivityCustomSettingBinding binding = getBinding();
        watchText(binding.etClickInterval, () -> storeInterval(binding.etClickInterval, binding.spinnerIntervalUnit,
                SPKey.spGestureClickInterval, SPKey.spGestureClickIntervalMin));
        watchText(binding.etTouchDuration, () -> storeInterval(binding.etTouchDuration, binding.spinnerDurationUnit,
                SPKey.spGestureTouchDuration, SPKey.spGestureTouchDuratioMin));
        watchText(binding.etTaskInterval, () -> storeInterval(binding.etTaskInterval, null,
                SPKey.spGestureTaskInterval, SPKey.spGestureTaskIntervalMin));
        watchText(binding.etLoopCount, () -> {
            if (executeMode == 1) storeExecuteMode();
        });
        watchUnit(binding.spinnerIntervalUnit, SPKey.spUnitClickInterval, () -> storeInterval(binding.etClickInterval,
                binding.spinnerIntervalUnit, SPKey.spGestureClickInterval, SPKey.spGestureClickIntervalMin));
        watchUnit(binding.spinnerDurationUnit, SPKey.spUnitClickDuration, () -> storeInterval(binding.etTouchDuration,
                binding.spinnerDurationUnit, SPKey.spGestureTouchDuration, SPKey.spGestureTouchDuratioMin));

        binding.smLoopCount.setOnCheckedChangeListener(this::onModeChanged);
        binding.smLoopCease.setOnCheckedChangeListener(this::onModeChanged);
        binding.smLoopInfinite.setOnCheckedChangeListener(this::onModeChanged);
        binding.timeChoiceView.addOnItemListener((hour, minute, second) -> {
            long time = DateUtil.INSTANCE.getTimeFromLong(ConvertUtil.INSTANCE.convertToInt(hour),
                    ConvertUtil.INSTANCE.convertToInt(minute), ConvertUtil.INSTANCE.convertToInt(second));
            // A timer of 00:00:00 would read back as endless, so the last time above zero stays.
            if (executeMode == 2 && time > 0) {
                timerTime = time;
                storeExecuteMode();
            }
        });

        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                binding.tvMoveProgress.setText(String.valueOf(progress));
                SpUtils.INSTANCE.put(SPKey.spGestureClickShifting, (long) progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        binding.smExecuteShow.setOnCheckedChangeListener((button, isChecked) ->
                SpUtils.INSTANCE.put(SPKey.spGestureViewIsShow, isChecked));

        binding.batteryView.setOnClickListener(view -> {
            if (!PermissionUtil.INSTANCE.checkCellPermission(this)) {
                PermissionUtil.INSTANCE.permissionAplyCell(this);
            }
        });
        binding.tvQuickSetting.setOnClickListener(view -> showQuickSetting());
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adManager != null) {
            adManager.clearIfDisallowed(getBinding().frameLayout);
        }
        // Read again on each return, as the exemption is given in the system's settings.
        boolean exempt = PermissionUtil.INSTANCE.checkCellPermission(this);
        getBinding().tvBattery.setText(exempt ? "已开启" : "去开启");
        getBinding().tvBatteryStep.setText(PermissionUtil.INSTANCE.getBatteryDetails(this));
        getBinding().tvBatteryStep.setVisibility(exempt ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onDestroy() {
        if (adManager != null) adManager.release();
        super.onDestroy();
    }

    /**
     * Shows every stored value. All are read before any view is set, as setting one makes its
     * listener write what the screen shows at that moment; units go before the numbers, so that a
     * number written back meets the minimum of its own unit.
     */
    public final void showSettings() {
        SpUtils sp = SpUtils.INSTANCE;
        ActivityCustomSettingBinding binding = getBinding();
        long clickInterval = sp.getLong(SPKey.spGestureClickInterval, SPKey.spGestureClickIntervalDefault);
        long touchDuration = sp.getLong(SPKey.spGestureTouchDuration, SPKey.spGestureTouchDurationDefault);
        binding.spinnerIntervalUnit.setSelection(sp.getInt(SPKey.spUnitClickInterval, 0));
        binding.spinnerDurationUnit.setSelection(sp.getInt(SPKey.spUnitClickDuration, 0));
        binding.etClickInterval.setText(String.valueOf(clickInterval));
        binding.etTouchDuration.setText(String.valueOf(touchDuration));
        binding.etTaskInterval.setText(String.valueOf(sp.getLong(SPKey.spGestureTaskInterval, SPKey.spGestureTaskIntervalDefault)));

        // The same rule as SaveGestureDialog.bindData: a count wins over a timer, neither is endless.
        long loopCount = sp.getLong(SPKey.spGestureLoopCount, SPKey.spGestureLoopCountDefault);
        long loopCease = sp.getLong(SPKey.spGestureLoopCease, 0L);
        if (loopCease != 0L) {
            timerTime = loopCease;
        }
        executeMode = loopCount != 0L ? 1 : loopCease != 0L ? 2 : 3;
        binding.etLoopCount.setText(String.valueOf(loopCount != 0L ? loopCount : SPKey.spGestureLoopCountDefault));
        setExecuteMode(executeMode);

        int shifting = (int) sp.getLong(SPKey.spGestureClickShifting, 0L);
        binding.seekBar.setProgress(shifting);
        binding.tvMoveProgress.setText(String.valueOf(shifting));
        binding.smExecuteShow.setChecked(sp.getBoolean(SPKey.spGestureViewIsShow, true));
    }

    /**
     * Turns on the switch of the mode and off the other two (the chosen one first, so that one is
     * always on), and shows the time picker in the timer mode only.
     */
    public final void setExecuteMode(int mode) {
        executeMode = mode;
        SwitchMaterial[] switches = {getBinding().smLoopCount, getBinding().smLoopCease, getBinding().smLoopInfinite};
        switches[mode - 1].setChecked(true);
        for (int i = 0; i < switches.length; i++) {
            if (i != mode - 1) switches[i].setChecked(false);
        }
        if (mode == 2) {
            getBinding().timeChoiceView.setCurrentSelected(DateUtil.INSTANCE.getCurrentHour(timerTime),
                    DateUtil.INSTANCE.getCurrentMinute(timerTime), DateUtil.INSTANCE.getCurrentSecond(timerTime));
        }
        getBinding().timeChoiceView.setVisibility(mode == 2 ? View.VISIBLE : View.GONE);
    }

    /**
     * Count mode keeps the count (an empty or 0 count is the default 5, as SaveGestureDialog saves
     * it) and no timer; timer mode a count of 0 and the time; endless mode 0 for both.
     */
    public final void storeExecuteMode() {
        long count = ConvertUtil.INSTANCE.convertToLong(getBinding().etLoopCount.getText().toString());
        if (count == 0L) count = SPKey.spGestureLoopCountDefault;
        SpUtils.INSTANCE.put(SPKey.spGestureLoopCount, executeMode == 1 ? count : 0L);
        SpUtils.INSTANCE.put(SPKey.spGestureLoopCease, executeMode == 2 ? timerTime : 0L);
    }

    private void onModeChanged(CompoundButton button, boolean isChecked) {
        ActivityCustomSettingBinding binding = getBinding();
        if (isChecked) {
            setExecuteMode(button == binding.smLoopCount ? 1 : button == binding.smLoopCease ? 2 : 3);
            storeExecuteMode();
        } else if (!binding.smLoopCount.isChecked() && !binding.smLoopCease.isChecked() && !binding.smLoopInfinite.isChecked()) {
            // Switching off the mode that is on keeps it: one of the three is always chosen.
            button.setChecked(true);
        }
    }

    /**
     * The SPKey minimum is in milliseconds. In seconds or minutes any value from 1 is above it, as
     * GestureParamsDialog has it; below that the minimum of the unit is stored.
     */
    private void storeInterval(EditText editText, Spinner unit, String key, long min) {
        long value = ConvertUtil.INSTANCE.convertToLong(editText.getText().toString());
        long floor = unit == null || unit.getSelectedItemPosition() == 0 ? min : 1L;
        SpUtils.INSTANCE.put(key, Math.max(value, floor));
    }

    private void watchText(EditText editText, Runnable onChanged) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                onChanged.run();
            }
        });
    }

    private void watchUnit(Spinner spinner, String key, Runnable onChanged) {
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                SpUtils.INSTANCE.put(key, position);
                onChanged.run();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    /**
     * 快捷设置: each choice writes the preset its label names, then the screen shows it.
     */
    public final void showQuickSetting() {
        AppDialog<DialogSettingQuickBinding> dialog = new AppDialog<DialogSettingQuickBinding>(this, AppDialog.DialogPosition.ALPHA) {
        };
        DialogSettingQuickBinding quick = dialog.getBinding();
        View[] choices = {quick.tvSetting1, quick.tvSetting2, quick.tvSetting3, quick.tvSetting4, quick.tvSetting5, quick.tvSetting6};
        for (int i = 0; i < choices.length; i++) {
            final int choice = i + 1;
            choices[i].setOnClickListener(view -> {
                applyQuickSetting(choice);
                showSettings();
                dialog.close();
            });
        }
        dialog.show();
    }

    public final void applyQuickSetting(int choice) {
        SpUtils sp = SpUtils.INSTANCE;
        switch (choice) {
            case 1: // 极速：点击间隔10毫秒
            case 2: // 快速：点击间隔50毫秒
            case 3: // 标准：点击间隔100毫秒
                sp.put(SPKey.spGestureClickInterval, choice == 1 ? 10L : choice == 2 ? 50L : 100L);
                sp.put(SPKey.spUnitClickInterval, 0);
                break;
            case 4: // 慢速：点击间隔1秒
                sp.put(SPKey.spGestureClickInterval, 1L);
                sp.put(SPKey.spUnitClickInterval, 1);
                break;
            case 5: // 定时：执行1小时
                sp.put(SPKey.spGestureLoopCount, 0L);
                sp.put(SPKey.spGestureLoopCease, DateUtil.INSTANCE.getTimeFromLong(1, 0, 0));
                break;
            default: // 恢复默认设置
                sp.put(SPKey.spGestureClickInterval, SPKey.spGestureClickIntervalDefault);
                sp.put(SPKey.spUnitClickInterval, 0);
                sp.put(SPKey.spGestureTouchDuration, SPKey.spGestureTouchDurationDefault);
                sp.put(SPKey.spUnitClickDuration, 0);
                sp.put(SPKey.spGestureTaskInterval, SPKey.spGestureTaskIntervalDefault);
                sp.put(SPKey.spGestureLoopCount, SPKey.spGestureLoopCountDefault);
                sp.put(SPKey.spGestureLoopCease, 0L);
                sp.put(SPKey.spGestureClickShifting, 0L);
                sp.put(SPKey.spGestureViewIsShow, true);
                break;
        }
    }
}
