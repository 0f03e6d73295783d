package com.talritor.connectator.bean

/**
 * One VIP offer of the price list; prices are texts in yuan, sortNumber orders the list.
 */
data class PriceBean(
    val id: Int,
    val title: String?,
    val price: String?,
    val oldPrice: String?,
    val details: String?,
    val sortNumber: Int
)
