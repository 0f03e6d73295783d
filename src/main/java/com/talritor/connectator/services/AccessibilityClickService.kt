package com.talritor.connectator.services

import android.accessibilityservice.AccessibilityService
import android.content.Intent
import android.graphics.PixelFormat
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.view.accessibility.AccessibilityEvent
import com.talritor.connectator.bean.GestureFlowBean
import com.talritor.connectator.utils.SPKey
import com.talritor.connectator.utils.SpUtils

/**
 * The accessibility service the manifest declares. While connected it is [instance], which
 * Analytics.trackFlow reaches: it shows the floating controls in TYPE_ACCESSIBILITY_OVERLAY windows
 * and performs their flows through [runner].
 */
class AccessibilityClickService : AccessibilityService() {
    /**
     * One runner for every window; each window's show() takes over its onStateChanged.
     */
    val runner = GestureRunner(this)

    /** Every overlay window shown, so that closing removes them all. */
    val windows = arrayListOf<View>()

    var controlWindow: ControlWindow? = null
        private set

    public override fun onServiceConnected() {
        super.onServiceConnected()
        // Null until connected and again after unbind; callers must check.
        instance = this
    }

    override fun onAccessibilityEvent(event: AccessibilityEvent?) {
    }

    override fun onInterrupt() {
    }

    override fun onUnbind(intent: Intent?): Boolean {
        // The windows are removed before the instance is cleared.
        closeWindows()
        instance = null
        return super.onUnbind(intent)
    }

    /** The clicker over item's gestures, or over a new empty flow when item is null. */
    fun showClicker(item: GestureFlowBean?) {
        // One control window at a time: the previous window, its points and any run go first.
        closeWindows()
        controlWindow = ClickerWindow(this, item ?: newFlow(100), item != null).also { it.show() }
    }

    /** The recorder over item's gestures, or over a new empty recorder flow when item is null. */
    fun showRecorder(item: GestureFlowBean?) {
        closeWindows()
        controlWindow = RecorderWindow(this, item ?: newFlow(101), item != null).also { it.show() }
    }

    /**
     * A new flow of this type (100 clicker, 101 recorder) that runs as the settings say, read as
     * SaveGestureDialog reads them: a stored loop count first, else a stored timer, else endless.
     */
    fun newFlow(type: Int) = GestureFlowBean().apply {
        this.type = type
        val count = SpUtils.getLong(SPKey.spGestureLoopCount, SPKey.spGestureLoopCountDefault)
        val cease = SpUtils.getLong(SPKey.spGestureLoopCease, 0L)
        // E.g. count 5 gives type 1 with 5; count 0 and cease 60000 give type 2 with 60000; both 0
        // give type 3 (endless) with 0.
        executeType = if (count != 0L) 1 else if (cease != 0L) 2 else 3
        executeTypeNumber = if (count != 0L) count else cease
        clickDeviate = SpUtils.getLong(SPKey.spGestureClickShifting)
    }

    /**
     * FLAG_NOT_FOCUSABLE leaves key input to the app below; TOP|START makes x and y offsets from
     * the top-left.
     */
    fun overlayParams(width: Int, height: Int) = WindowManager.LayoutParams(
        width, height, WindowManager.LayoutParams.TYPE_ACCESSIBILITY_OVERLAY,
        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
        PixelFormat.TRANSLUCENT
    ).apply { gravity = Gravity.TOP or Gravity.START }

    private val windowManager get() = getSystemService(WINDOW_SERVICE) as WindowManager

    fun addWindow(view: View, params: WindowManager.LayoutParams) {
        windowManager.addView(view, params)
        windows.add(view)
    }

    fun updateWindow(view: View, params: WindowManager.LayoutParams) = windowManager.updateViewLayout(view, params)

    fun removeWindow(view: View) {
        // Only views added through addWindow are removed, so a second call for the same view does
        // nothing.
        if (windows.remove(view)) windowManager.removeView(view)
    }

    /** Stops the run and removes every window. */
    fun closeWindows() {
        // The run stops before its controls go.
        runner.stop()
        // Iterates a copy because removeWindow edits windows.
        windows.toList().forEach { removeWindow(it) }
        controlWindow = null
    }

    companion object {
        @JvmStatic
        var instance: AccessibilityClickService? = null
            private set
    }
}
