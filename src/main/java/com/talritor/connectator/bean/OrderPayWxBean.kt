/*
 * Pairs an order number with its order info as an OrderInfoBean.
 */
package com.talritor.connectator.bean

data class OrderPayWxBean(
    var order_info: OrderInfoBean,
    val order_no: String
)
