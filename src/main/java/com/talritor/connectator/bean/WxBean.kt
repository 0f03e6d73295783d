package com.talritor.connectator.bean

/**
 * The profile LoginBean carries: name and avatar address.
 */
data class WxBean(
    val nickname: String?,
    val headimgurl: String?
)
