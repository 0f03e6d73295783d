package com.talritor.connectator.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/**
 * Sets up the Umeng analytics SDK and reports events through MobclickAgent. preInit and umInit
 * both pass the channel read from the app's manifest metadata. mapMobClick sends an event with two
 * attributes, and singleMobClick sends a bare event.
 */
public final class UMengTools {

    public static final UMengTools INSTANCE = new UMengTools();

    private final String getChannelName(Context mContext) {
        //注意这里获取到的是application内的元数据名称
        //因为渠道你虽然在manifast文件内指定了，但是他是application的元数据
        String mChannel = "UMENG_CHANNEL";
        try {
            PackageManager packageManager = mContext.getPackageManager();
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(mContext.getPackageName(), PackageManager.GET_META_DATA);
            BaseBundle metaData = applicationInfo.metaData;

            if (metaData != null) {
                // A missing UMENG_CHANNEL entry makes get return null, which String.valueOf turns
                // into the text "null"; only a null metaData bundle or a failed lookup keeps the
                // literal "UMENG_CHANNEL" fallback.
                mChannel = String.valueOf(metaData.get("UMENG_CHANNEL"));
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        return mChannel;
    }

    public final void preInit(Context mContext) {
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        UMConfigure.preInit(mContext, "YOUR_UMENG_APPKEY", this.getChannelName(mContext));
        // AUTO lets the SDK record page views on its own.
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        UMConfigure.setProcessEvent(true);
    }

    public final void umInit(Context mContext) {
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        // The fourth argument 1 fills the device-type parameter, and the empty string fills the
        // push-secret parameter.
        UMConfigure.init(mContext, "YOUR_UMENG_APPKEY", this.getChannelName(mContext), 1, "");
    }

    public final void mapMobClick(Context mContext, String mKeyId, String question, String phone) {
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        Intrinsics.checkNotNullParameter(mKeyId, "mKeyId");
        Intrinsics.checkNotNullParameter(question, "question");
        Intrinsics.checkNotNullParameter(phone, "phone");
        // Attribute keys QUESTION and PHONE carry the caller's two strings with the event.
        Map<String, Object> map = new HashMap<>();
        map.put("QUESTION", question);
        map.put("PHONE", phone);
        MobclickAgent.onEventObject(mContext, mKeyId, map);
    }

    public final void singleMobClick(Context mContext, String mKeyId) {
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        Intrinsics.checkNotNullParameter(mKeyId, "mKeyId");
        // The key is sent as both the event id and its label.
        MobclickAgent.onEvent(mContext, mKeyId, mKeyId);
    }

    private UMengTools() {
    }
}
