package com.talritor.connectator.bean

import java.util.UUID

/**
 * One gesture of a flow. type: 0 click, 1 double click, 2 long press, 3 slide (points: start, end),
 * 4 back, 5 notification shade, 6 screenshot. interval is waited before it, in clickUnit
 * (0 ms, 1 s, 2 min); duration is the touch in ms; loopCount repeats it, -1 without end.
 */
class GestureBean(
    var type: Int = 0,
    var points: ArrayList<PointBean> = arrayListOf(),
    var interval: Long = 100,
    var clickUnit: Int = 0,
    var duration: Long = 50,
    var loopCount: Int = 1
) {
    /**
     * A new UUID per object, outside the constructor, so an object built from another's values
     * gets its own id.
     */
    var id: String = UUID.randomUUID().toString()
}
