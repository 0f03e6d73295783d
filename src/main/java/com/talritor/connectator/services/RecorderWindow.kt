package com.talritor.connectator.services

import android.accessibilityservice.GestureDescription
import android.annotation.SuppressLint
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.WindowManager
import com.talritor.connectator.bean.GestureBean
import com.talritor.connectator.bean.GestureFlowBean
import com.talritor.connectator.bean.PointBean
import com.talritor.connectator.databinding.WindowLargeFlowLayoutBinding
import kotlin.math.hypot

/**
 * The recorder's floating control (window_large_flow_layout). ivRescorder lays a full-screen overlay
 * that keeps each touch from down to up as a gesture: a tap as a click, a path as a slide through
 * its points, with its measured duration and, as its interval, the time since the previous touch
 * ended (since recording began, for the first). ivPause takes the overlay away.
 */
class RecorderWindow(service: AccessibilityClickService, flow: GestureFlowBean, stored: Boolean) :
    ControlWindow(service, flow, stored) {
    val binding = WindowLargeFlowLayoutBinding.inflate(LayoutInflater.from(service))
    override val root get() = binding.root
    override val bar get() = binding.llFlow
    override val nameView get() = binding.getsureName
    override val gestureLayout get() = binding.gestureLayout
    override val gestureRecyclerView get() = binding.gestureRecyclerView
    override val ivPlay get() = binding.ivPlay
    override val ivAdd get() = binding.ivAdd
    override val ivGesture get() = binding.ivGesture
    override val ivSave get() = binding.ivSave
    override val ivRetract get() = binding.ivRetract
    override val ivClose get() = binding.ivClose

    /** The full-screen overlay while recording, else null. */
    var overlay: View? = null
        private set
    private val path = arrayListOf<PointBean>()
    private var down = 0L
    private var lastUp = 0L

    override fun show() {
        binding.ivRescorder.setOnClickListener { record() }
        binding.ivPause.setOnClickListener { pause() }
        super.show()
    }

    /** Stops a run (its touches would be recorded) and lays the overlay under the bar. */
    @SuppressLint("ClickableViewAccessibility")
    fun record() {
        if (overlay != null) return
        service.runner.stop()
        val view = View(service)
        view.setOnTouchListener { _, event -> onTouch(event) }
        service.addWindow(view, service.overlayParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        // Added again, the bar lies above the overlay and ivPause still takes its taps.
        val params = root.layoutParams as WindowManager.LayoutParams
        service.removeWindow(root)
        service.addWindow(root, params)
        overlay = view
        lastUp = SystemClock.uptimeMillis()
        binding.ivRescorder.isSelected = true
    }

    fun pause() {
        val view = overlay ?: return
        service.removeWindow(view)
        overlay = null
        binding.ivRescorder.isSelected = false
        touchThrough(false)
    }

    /** Playing ends recording, or the overlay would take the dispatched touches. */
    override fun play() {
        pause()
        super.play()
    }

    private fun onTouch(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                path.clear()
                path.add(PointBean(event.rawX, event.rawY))
                down = event.eventTime
            }
            MotionEvent.ACTION_MOVE -> path.add(PointBean(event.rawX, event.rawY))
            MotionEvent.ACTION_UP -> {
                path.add(PointBean(event.rawX, event.rawY))
                val start = path.first()
                val slop = ViewConfiguration.get(service).scaledTouchSlop
                val slide = path.any { hypot(it.x - start.x, it.y - start.y) > slop }
                val gesture = GestureBean(if (slide) 3 else 0, if (slide) ArrayList(path) else arrayListOf(start),
                    interval = down - lastUp, clickUnit = 0,
                    duration = (event.eventTime - down).coerceIn(1, GestureDescription.getMaxGestureDuration()))
                lastUp = event.eventTime
                addGesture(gesture)
                // New points lie above the overlay: the next touches go through them to it.
                touchThrough(true, points[gesture].orEmpty())
            }
        }
        return true
    }
}
