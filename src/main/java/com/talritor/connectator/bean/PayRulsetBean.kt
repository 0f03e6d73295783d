/*
 * Holds v_t as a String, unlike the Long v_t in LoginBean.
 */
package com.talritor.connectator.bean

data class PayRulsetBean(
    var v_t: String,
    val m_id: String
)
