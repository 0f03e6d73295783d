package com.talritor.connectator.services

import android.accessibilityservice.AccessibilityService
import android.accessibilityservice.GestureDescription
import android.graphics.Path
import android.os.Handler
import android.os.Looper
import com.talritor.connectator.bean.GestureBean
import com.talritor.connectator.bean.GestureFlowBean
import com.talritor.connectator.utils.SPKey
import com.talritor.connectator.utils.SpUtils
import kotlin.random.Random

/**
 * The run of a flow: its gestures in order, each after its interval and repeated loopCount times
 * (-1 without end); the flow again per executeType (1 count runs, 2 until the timer's milliseconds
 * have passed, 3 until stopped), spGestureTaskInterval apart.
 */
class GestureRunner(private val service: AccessibilityService) {
    private val handler = Handler(Looper.getMainLooper())
    private var flow: GestureFlowBean? = null
    private var round = 0L
    private var index = 0
    private var repeat = 0

    /** Told true when a run starts and false when it stops. */
    var onStateChanged: ((Boolean) -> Unit)? = null

    val isRunning get() = flow != null

    /** Starts flow from its first gesture; a flow without gestures does not start. */
    fun start(flow: GestureFlowBean): Boolean {
        stop()
        if (flow.allFlow.isEmpty()) return false
        this.flow = flow
        round = 0
        index = 0
        repeat = 0
        if (flow.executeType == 2) {
            handler.postDelayed({ stop() }, flow.executeTypeNumber)
        }
        onStateChanged?.invoke(true)
        step()
        return true
    }

    fun stop() {
        if (flow == null) return
        handler.removeCallbacksAndMessages(null)
        flow = null
        onStateChanged?.invoke(false)
    }

    private fun step() {
        val flow = flow ?: return
        if (index >= flow.allFlow.size) {
            index = 0
            if (flow.executeType == 1 && ++round >= flow.executeTypeNumber) return stop()
            handler.postDelayed({ step() }, SpUtils.getLong(SPKey.spGestureTaskInterval, SPKey.spGestureTaskIntervalDefault))
            return
        }
        val gesture = flow.allFlow[index]
        handler.postDelayed({
            val time = perform(gesture, flow.clickDeviate.toInt())
            if (gesture.loopCount != -1 && ++repeat >= gesture.loopCount) {
                index++
                repeat = 0
            }
            handler.postDelayed({ step() }, time)
        }, gesture.interval * UNIT_MILLIS[gesture.clickUnit])
    }

    /** Performs one gesture and returns how long it takes in ms. */
    fun perform(gesture: GestureBean, deviate: Int): Long {
        val action = when (gesture.type) {
            4 -> AccessibilityService.GLOBAL_ACTION_BACK
            5 -> AccessibilityService.GLOBAL_ACTION_NOTIFICATIONS
            6 -> AccessibilityService.GLOBAL_ACTION_TAKE_SCREENSHOT
            else -> 0
        }
        if (action != 0) {
            service.performGlobalAction(action)
            return 0
        }
        val builder = GestureDescription.Builder()
            .addStroke(GestureDescription.StrokeDescription(path(gesture, deviate), 0, gesture.duration))
        var time = gesture.duration
        if (gesture.type == 1) {
            time += SPKey.spClickDoubleInterval
            builder.addStroke(GestureDescription.StrokeDescription(path(gesture, deviate), time, gesture.duration))
            time += gesture.duration
        }
        service.dispatchGesture(builder.build(), null, null)
        return time
    }

    /** The gesture's points in order (a touch has one), each moved by up to deviate px. */
    private fun path(gesture: GestureBean, deviate: Int): Path {
        val path = Path()
        gesture.points.forEachIndexed { i, point ->
            // A stroke may not reach below 0.
            val x = (point.x + Random.nextInt(-deviate, deviate + 1)).coerceAtLeast(0f)
            val y = (point.y + Random.nextInt(-deviate, deviate + 1)).coerceAtLeast(0f)
            if (i == 0) path.moveTo(x, y) else path.lineTo(x, y)
        }
        return path
    }

    companion object {
        /** Milliseconds of clickUnit 0 ms, 1 s, 2 min. */
        val UNIT_MILLIS = longArrayOf(1, 1000, 60000)
    }
}
