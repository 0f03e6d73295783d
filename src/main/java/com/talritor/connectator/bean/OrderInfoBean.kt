/*
 * Holds the signed order fields; `package` is backquoted because package is a Kotlin keyword.
 */
package com.talritor.connectator.bean

data class OrderInfoBean(
    val appid: String,
    val noncestr: String,
    val `package`: String,
    val partnerid: String,
    val prepayid: String,
    val sign: String,
    val timestamp  : String
)
