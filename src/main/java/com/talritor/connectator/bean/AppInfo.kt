package com.talritor.connectator.bean

/**
 * The app switches the server sends: aBoolean turns the comment entry on, aBooleanAd the ads.
 */
data class AppInfo(
    val aBoolean: Boolean,
    val aBooleanAd: Boolean
)
