/*
 * Pairs an order number with its order info, carried as a string.
 */
package com.talritor.connectator.bean

data class OrderPayAliBean(
    var order_info: String,
    val order_no: String
)
