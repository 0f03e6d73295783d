package com.talritor.connectator.bean

/**
 * The part of QQ's user info answer that the login sends on: name and the 100x100 avatar.
 */
data class QQLogin(
    val nickname: String?,
    val figureurl_qq_2: String?
)
