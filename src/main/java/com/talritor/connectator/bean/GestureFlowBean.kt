package com.talritor.connectator.bean

import java.util.UUID

/**
 * A stored flow: its gestures in order and how often the whole flow runs.
 * type: 100 clicker, 101 recorder. executeType: 1 count, 2 timer, 3 endless; executeTypeNumber is
 * the count or the timer's milliseconds. clickDeviate moves each touch by up to that many px.
 */
class GestureFlowBean {
    /**
     * Random by default. GestureFlowStore.update and delete find flows by it, so it must not
     * change once stored.
     */
    var id: String = UUID.randomUUID().toString()
    var name: String = ""
    var type: Int = 100
    var allFlow: ArrayList<GestureBean> = arrayListOf()
    var executeType: Int = 1
    var executeTypeNumber: Long = 1
    var clickDeviate: Long = 0
}
