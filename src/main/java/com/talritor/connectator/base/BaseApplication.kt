package com.talritor.connectator.base

import android.app.Application
import app.ads.AdSdkInitializer
import com.talritor.connectator.R
import com.talritor.connectator.utils.SPKey
import com.talritor.connectator.utils.SpUtils
import com.talritor.connectator.utils.UMengTools
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.mmkv.MMKV
import com.tencent.tauth.Tencent
import network.PayRepository

/**
 * Storage and UMeng's pre-init start with the app; the SDKs that collect data (UMeng, ads, QQ, WeChat) start in
 * init(), right away once the first-launch agreement was accepted, else when SplashActivity gets the consent.
 */
class BaseApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        // Set first: init() and getInstance() read it, and reading the lateinit before onCreate
        // throws.
        app = this
        MMKV.initialize(this)
        PayRepository.init(this)
        UMengTools.INSTANCE.preInit(this)
        // With nothing stored the launch counts as first, so no data-collecting SDK starts before
        // the agreement.
        if (!SpUtils.getBoolean(SPKey.spKeyFirstSplash, true)) {
            init()
        }
    }

    companion object {
        private lateinit var app: BaseApplication
        private var tencent: Tencent? = null
        private var wxApi: IWXAPI? = null

        fun getInstance(): BaseApplication = app

        /**
         * Each call creates the QQ and WeChat instances again.
         */
        fun init() {
            UMengTools.INSTANCE.umInit(app)
            AdSdkInitializer.INSTANCE.initialize(app)
            tencent = Tencent.createInstance(app.getString(R.string.qq_app_id), app)
            val wxAppId = app.getString(R.string.wx_app_id)
            // Registers with the same id createWXAPI was given.
            wxApi = WXAPIFactory.createWXAPI(app, wxAppId, true).also { it.registerApp(wxAppId) }
        }

        fun getTencent(): Tencent? = tencent

        fun getWxApi(): IWXAPI? = wxApi
    }
}
