/*
 * Main screen that lists stored gesture flows, filters them by type and lets the user start,
 * rename or delete them. initView sets up the banner ad, registers with EventBus and builds the
 * adapter; initData reads GestureFlowStore, filters by dataTypeMode and hands the result to the
 * adapter. initData runs again after each delete, rename, filter toggle or DataRefreshEvent. Every
 * start request passes through startFlow, which checks the accessibility service first and the
 * battery permission second before calling Analytics.trackFlow. onDestroy releases the ad and
 * unregisters from EventBus, matching initView.
 */
package com.talritor.connectator.ui.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.ads.AdBannerHelper;
import app.base.BaseBindingActivity;
import app.dialog.MessageDialog;
import app.dialog.SaveGestureDialog;
import dialog.VipDialog;

import com.talritor.connectator.R;
import com.talritor.connectator.bean.GestureFlowBean;
import com.talritor.connectator.databinding.ActivityMainBinding;
import com.talritor.connectator.services.AccessibilityClickService;
import com.talritor.connectator.utils.PermissionUtil;
import com.talritor.connectator.utils.SPKey;
import com.talritor.connectator.utils.SpUtils;
import com.talritor.connectator.utils.ToastUtil;
import com.talritor.connectator.utils.UMengTools;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import adapter.GestureAdapter;

import event.DataRefreshEvent;
import event.VipEvent;

import manager.Analytics;
import app.store.GestureFlowStore;

import com.chad.library.adapter4.BaseQuickAdapter;

/**
 * 主界面
 */
public final class MainActivity extends BaseBindingActivity<ActivityMainBinding> {
    /**
     * Null until initView runs, which is why onResume and onDestroy check it first.
     */
    public AdBannerHelper adHelper;
    /**
     * Built on the first getValue call and reused on later shows; its confirm button opens the
     * system settings through PermissionUtil.
     */
    public final Lazy<MessageDialog> accessibilityDialog = LazyKt.lazy(new Function0<MessageDialog>() {
        @Override
        public MessageDialog invoke() {
            return new MessageDialog(MainActivity.this)
                    .setTitleText("提示")
                    .setContentText("您的手机需要开启无障碍服务，用于帮助用户实现部分自动化操作处理")
                    .setConfirmText("去开启")
                    .setConfirmListener(view -> PermissionUtil.INSTANCE.jumpToSetting(MainActivity.this));
        }
    });
    /**
     * Kept so onVipEvent can tell whether a VIP dialog is already on screen.
     */
    public VipDialog vipDialog;

    /**
     * Null until initRecycler runs; initData skips submitting while it is null.
     */
    public GestureAdapter adapter;
    // 0: all flows, 1: clicker flows, 2: recorder flows
    public int dataTypeMode = 0;
    /**
     * Lazily built battery-permission prompt whose confirm button opens the battery setting.
     */
    public final Lazy<MessageDialog> batteryDialog = LazyKt.lazy(new Function0<MessageDialog>() {
        @Override
        public MessageDialog invoke() {
            return new MessageDialog(MainActivity.this)
                    .setTitleText("操作提示：")
                    .setContentText("为了保证软件在后台的正常运行，请您开启高耗电权限，" + PermissionUtil.INSTANCE.getBatteryDetails(MainActivity.this))
                    .setButtonTexts("我知道了", "取消")
                    .setConfirmListener(view -> PermissionUtil.INSTANCE.intentBattery(MainActivity.this));
        }
    });

    public final MessageDialog getAccessibilityDialog() {
        return accessibilityDialog.getValue();
    }

    /**
     * type is 1 for the clicker and 2 for the recorder, and item is null when started from the
     * home buttons. Both permission states are read up front. If accessibility is off, only that
     * dialog shows and nothing starts. If accessibility is on but the battery permission is
     * missing, the flow starts only when the user picks 忽略.
     */
    public final void startFlow(int type, GestureFlowBean item) {
        boolean isOpen = PermissionUtil.INSTANCE.isSettingOpen(AccessibilityClickService.class, MainActivity.this);
        boolean isCellOpen = PermissionUtil.INSTANCE.checkCellPermission(MainActivity.this);
        if (!isOpen) {
            getAccessibilityDialog().show();
        } else {
            if (!isCellOpen) {
                // Built fresh rather than taken from batteryDialog because its cancel listener
                // must capture this call's item and type; the confirm button only opens the
                // setting and does not start the flow.
                new MessageDialog(MainActivity.this)
                        .setTitleText("操作提示：")
                        .setContentText("为了保证软件在后台的正常运行，请您开启高耗电权限，" + PermissionUtil.INSTANCE.getBatteryDetails(MainActivity.this))
                        .setButtonTexts("我知道了", "忽略")
                        .setConfirmListener(view -> PermissionUtil.INSTANCE.intentBattery(MainActivity.this))
                        .setCancelListener(view -> Analytics.INSTANCE.trackFlow(item, type))
                        .show();
            } else {
                Analytics.INSTANCE.trackFlow(item, type);
            }
        }
    }

    /**
     * A null item is ignored. Otherwise the flow is removed by id and the list is rebuilt from the
     * store.
     */
    public final void deleteFlow(GestureFlowBean item) {
        if (item != null) {
            GestureFlowStore.INSTANCE.delete(item.getId());
            ToastUtil.INSTANCE.showToast("数据删除成功");
            initData();
        }
    }

    public final void initRecycler() {
        getBinding().mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new GestureAdapter();
        adapter.setEmptyViewEnable(true);
        adapter.setEmptyViewLayout(this, R.layout.empty_view);
        adapter.setAnimationEnable(true);
        adapter.setItemAnimation(BaseQuickAdapter.AnimationType.SlideInBottom);
        getBinding().mRecyclerView.setAdapter(adapter);
        // Only flows with at least one step can start. Type 100 maps to mode 1 and every other
        // type to mode 2, so a type 101 flow calls startFlow(2, item).
        adapter.setOnItemClickListener((adapter, view, position) -> {
            GestureFlowBean item = (GestureFlowBean) adapter.getItem(position);
            if (item == null) return;
            if (item.getAllFlow().size() > 0) {
                startFlow(item.getType() == 100 ? 1 : 2, item);
            }
        });
        adapter.addOnItemChildClickListener(R.id.iv_name_edit, (adapter1, view, position) -> {
            GestureFlowBean item = (GestureFlowBean) adapter1.getItem(position);
            if (item == null) return;
            // The rename dialog gets the current name prefilled; EditResultListener keeps the
            // original item so the saved result overwrites that entry's id.
            new SaveGestureDialog(MainActivity.this, item, 2).setGestureName(item.getName()).setSaveListener(new EditResultListener(item, MainActivity.this)).showDialog(false);
        });
        adapter.addOnItemChildClickListener(R.id.iv_name_delete, (adapter1, view, position) -> {
            GestureFlowBean item = (GestureFlowBean) adapter1.getItem(position);
            if (item == null) return;
            // The confirmation shows unless the "spDeleteIsTip" preference has been set to false;
            // it defaults to true. Its 不再提示 row, ticked when 确定 is pressed, sets it to false.
            if (SpUtils.INSTANCE.getBoolean(SPKey.spDeleteIsTip, true)) {
                MessageDialog dialog = new MessageDialog(MainActivity.this).setDefaultButtons().setTitleText("删除提示").setContentText("删除后数据将无法恢复");
                View noMoreTip = dialog.getBinding().selectedView;
                noMoreTip.setVisibility(View.VISIBLE);
                // The row's selected state serves as the checkbox and is toggled on each tap.
                noMoreTip.setOnClickListener(row -> row.setSelected(!row.isSelected()));
                dialog.setConfirmListener(view1 -> {
                    // The tick is read only when 确定 is pressed, so ticking and then cancelling
                    // leaves the preference unchanged.
                    if (noMoreTip.isSelected()) {
                        SpUtils.INSTANCE.put(SPKey.spDeleteIsTip, false);
                    }
                    deleteFlow(item);
                }).show();
            } else {
                deleteFlow(item);
            }
        });
    }

    @Override
    public void initListeners() {
        getBinding().mineView.setOnClickListener(view -> startActivity(new Intent(MainActivity.this, PersonalCenterActivity.class)));
        getBinding().llClickerView.setOnClickListener(view -> startFlow(1, null));
        getBinding().llRecorderView.setOnClickListener(view -> startFlow(2, null));
        getBinding().llGuideView.setOnClickListener(view -> startActivity(new Intent(MainActivity.this, VideoPlayerActivity.class)));
        getBinding().llSettingView.setOnClickListener(view -> startActivity(new Intent(MainActivity.this, CustomSettingActivity.class)));
        getBinding().llCustomView.setOnClickListener(view -> startActivity(new Intent(MainActivity.this, CustomControlActivity.class)));
        getBinding().llProblemView.setOnClickListener(view -> startActivity(new Intent(MainActivity.this, ProblemCommonActivity.class)));
        // Each tap moves to the next filter, 0 → 1 → 2 → 0, and then reloads the list.
        getBinding().dataTypeView.setOnClickListener(view -> {
            dataTypeMode++;
            if (dataTypeMode >= 3) {
                dataTypeMode = 0;
            }
            initData();
        });
    }

    @Override
    public void initData() {
        // Rebuilds the shown list from the store on every call, so each caller gets a fresh copy
        // of the stored state.
        Iterable<GestureFlowBean> list = GestureFlowStore.INSTANCE.getGestureFlows();
        getBinding().tvDataType.setText(dataTypeMode == 1 ? "点击器" : dataTypeMode == 2 ? "录制器" : "全部");
        // type 100 is a clicker flow, 101 a recorder flow
        List<GestureFlowBean> fList = new ArrayList<>();
        for (GestureFlowBean gestureFlowBean : list) {
            boolean matches;
            if (dataTypeMode == 1) {
                matches = gestureFlowBean.getType() == 100;
            } else if (dataTypeMode == 2) {
                matches = gestureFlowBean.getType() == 101;
            } else {
                // In the "all" mode, flows of type 0 are still left out, so they appear in no
                // mode.
                matches = gestureFlowBean.getType() != 0;
            }
            if (matches) {
                fList.add(gestureFlowBean);
            }
        }
        // Guards calls made before initRecycler has created the adapter.
        if (adapter != null) {
            adapter.submitList(fList);
        }
    }

    @Override
    public void initView() {
        UMengTools.INSTANCE.umInit(this);
        adHelper = new AdBannerHelper();
        adHelper.show(this, this, getBinding().frameLayout);
        EventBus.getDefault().register(this);
        // The adapter must exist before initData can show anything, since initData only submits to
        // a non-null adapter.
        initRecycler();
    }

    @Override
    public void onDestroy() {
        if (adHelper != null) {
            adHelper.release();
        }
        // Matches the register call in initView; otherwise the bus would keep delivering events to
        // a destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adHelper != null) {
            adHelper.clearIfDisallowed(getBinding().frameLayout);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onVipEvent(VipEvent event) {
        // A new dialog is created only when none is showing, so repeated VipEvents don't stack
        // dialogs.
        if (vipDialog == null || !vipDialog.isShowing()) {
            vipDialog = new VipDialog(MainActivity.this, event.getData());
            vipDialog.show();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onDataRefreshEvent(DataRefreshEvent event) {
        // Lets other screens trigger a list reload after they change stored flows.
        initData();
    }
}
