/*
 * Holds login data; v_t, isVIP and memberId take defaults when omitted.
 */
package com.talritor.connectator.bean

data class LoginBean(
    var wx: WxBean,
    val openId: String,
    val needWxLogin: Boolean,
    val v_t: Long = 0L, // 0
    val isVIP: Boolean = false, // false
    val memberId: String? = null
)
