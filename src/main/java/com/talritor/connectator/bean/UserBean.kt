package com.talritor.connectator.bean

/**
 * A member's VIP state; v_t is the VIP expiry in milliseconds, like LoginInfoBean's.
 */
data class UserBean(
    val isVIP: Boolean,
    val v_t: Long
)
