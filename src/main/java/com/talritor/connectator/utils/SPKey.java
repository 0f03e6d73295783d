package com.talritor.connectator.utils;

/**
 * Holds the string keys under which settings and counters are stored, together with default,
 * minimum and maximum values for several of them, and a group of EVENT_ ids. All fields except
 * INSTANCE are compile-time constants, so Java copies their values into the code that uses them,
 * and a changed value only takes effect once that code is recompiled.
 */
public final class SPKey {

    // 记录存储的key
    public static final String spKeyLoginBean = "spKeyLoginBean";

    /**
     * Like every storage key here, the value repeats the field name.
     */
    public static final String spKeyBooleanComment = "spKeyBooleanComment";
    public static final String spKeyBooleanShare = "spKeyBooleanShare";

    public static final String spKeyVideoLastTime = "spKeyVideoLastTime";

    public static final String spKeyVideoDayCount = "spKeyVideoDayCount";

    public static final String spKeyFreeCountRecord = "spKeyFreeCountRecord";

    //使用次数
    public static final String spKeyFreeCount = "spKeyFreeCount";

    //点击次数(连点)
    public static final String spKeyFreeCountClick = "spKeyFreeCountClick";

    //免费时长(视频解锁)
    public static final String spKeyFreeCountVideo = "spKeyFreeCountVideo";

    // 是否是第一次打开app
    public static final String spKeyFirstSplash = "spKeyFirstSplash";

    public static final String spKeySelectedScheduledTask = "spKeySelectedScheduledTask";

    public static final String spKeyCalendarTaskID = "spKeyCalendarTaskID";

    //广告
    public static final String spKeyBooleanAd = "spKeyBooleanAd";

    // 首页流程列表是否需要缓存
    public static final String spKeyGestureFlowList = "spKeyGestureFlowList";

    public static final String spKeyIsCommentWX = "spKeyIsCommentWX";
    public static final String spKeyIsCommentQQ = "spKeyIsCommentQQ";


    public static final String spKeyBannerUrl = "spKeyBannerUrl";

    // 评论成功
    public static final String spCommentSuccess = "spCommentSuccess";
    // 删除 操作是否弹出提示框
    public static final String spDeleteIsTip = "spDeleteIsTip";

    // 悬浮窗 相关数据
    // 悬浮窗 透明度
    public static final long DURATION_SWIPE_DEFAULT = 500;
    public static final String spCustomControlAlpha = "spCustomControlAlpha";
    /**
     * The default 80 equals the maximum, so the initial alpha starts at the top of the 20 to 80
     * range.
     */
    public static final int spCustomControlAlphaDefault = 80;
    public static final int spCustomControlAlphaMax = 80;
    public static final int spCustomControlAlphaMin = 20;
    // 悬浮窗 是否显示
    public static final String spCustomControlIsSetting = "spCustomControlIsSetting";
    public static final String spCustomControlIsFunction = "spCustomControlIsFunction";
    public static final String spCustomControlIsRetract = "spCustomControlIsRetract";
    public static final String spCustomControlIsEye = "spCustomControlIsEye";
    public static final String spCustomControlIsSave = "spCustomControlIsSave";
    public static final String spCustomControlIsReduce = "spCustomControlIsReduce";
    // 参数保存
    // 手势按钮 间隔
    public static final String spGestureClickInterval = "spGestureClickInterval";
    /**
     * Default 100 and floor 10 for the click interval; both are long, like the other gesture
     * timings.
     */
    public static final long spGestureClickIntervalDefault = 100;
    public static final long spGestureClickIntervalMin = 10;
    // 手势按钮 时间
    public static final String spGestureTouchDuration = "spGestureTouchDuration";
    /**
     * Default 50 with a floor of 10 for the touch duration.
     */
    public static final long spGestureTouchDurationDefault = 50;
    public static final long spGestureTouchDuratioMin = 10;
    // 手势工具 间隔
    public static final String spGestureTaskInterval = "spGestureTaskInterval";
    /**
     * Default 300 with a floor of 100, higher than the floor for click settings.
     */
    public static final long spGestureTaskIntervalDefault = 300;
    public static final long spGestureTaskIntervalMin = 100;
    // 手势工具 循环
    public static final String spGestureLoopCount = "spGestureLoopCount";
    /**
     * Default loop count of 5; no minimum or maximum is declared for it.
     */
    public static final long spGestureLoopCountDefault = 5;
    // 参数单位
    public static final String spUnitClickInterval = "spUnitClickInterval";
    public static final String spUnitClickDuration = "spUnitClickDuration";
    // 控件 尺寸
    public static final String spCustomControlSize = "spCustomControlSize";
    /**
     * Default 30 equals the maximum of a 20 to 30 range.
     */
    public static final int spCustomControlSizeDefault = 30;
    public static final int spCustomControlSizeMin = 20;
    public static final int spCustomControlSizeMax = 30;
    //控件 颜色
    public static final String spCustomControlColor = "spCustomControlColor";
    public static final int spCustomControlColorDefault = 0;
    // 是否清理
    public static final String spGestureLoopCease = "spGestureLoopCease";
    // 控件间隔开关
    public static final String spGestureClickShifting = "spGestureClickShifting";
    // 手势视图 是否显示
    public static final String spGestureViewIsShow = "spGestureViewIsShow";


    // 控件边缘 控件View的尺寸
    public static final String spCustomControlWidgetSize = "spCustomControlWidgetSize";
    /**
     * Default 35 equals the maximum of a 20 to 35 range, wider than the range for
     * spCustomControlSize.
     */
    public static final int spCustomControlWidgetSizeDefault = 35;
    public static final int spCustomControlWidgetMin = 20;
    public static final int spCustomControlWidgetMax = 35;

    /*------------- 点击动作 ------------------*/
    public static final String spUMClick = "EVENT_CLICK";
    /**
     * Event ids whose values differ from their field names, unlike the storage keys above.
     */
    public static final String spUMFeed = "EVENT_FEED";
    public static final String spUMRecord = "EVENT_RECORD";
    public static final String spUMReview = "EVENT_REVIEW";

    public static final String UMKeyClickBt = "EVENT_CLICK_BT";

    public static final String UMKeyClickDouble = "EVENT_CLICK_DOUBLE";

    /**
     * Long value 100, declared beside UMKeyClickDouble; it equals spGestureClickIntervalDefault.
     */
    public static final long spClickDoubleInterval = 100;

    public static final String UMKeyClickSlide = "EVENT_CLICK_SLIDE";

    public static final String UMKeyClickOpen = "EVENT_CLICK_OPEN";

    public static final String UMKeyClickLong = "EVENT_CLICK_LONG";

    /**
     * Long value 1000, ten times spClickDoubleInterval, declared beside UMKeyClickLong.
     */
    public static final long spClickLong = 1000;

    public static final String UMKeyClickScreen = "EVENT_CLICK_SCREEN";
    // 后台返回
    public static final String UMKeyClickBack = "EVENT_CLICK_BACK";

    /**
     * The private constructor makes this the only instance; since every field is static, it holds
     * nothing.
     */
    public static final SPKey INSTANCE = new SPKey();

    private SPKey() {
    }
}
