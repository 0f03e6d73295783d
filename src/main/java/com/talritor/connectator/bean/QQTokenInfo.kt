package com.talritor.connectator.bean

/**
 * QQ's login answer; expires_in is in seconds.
 */
data class QQTokenInfo(
    val access_token: String?,
    val expires_in: Long,
    val openid: String?
)
