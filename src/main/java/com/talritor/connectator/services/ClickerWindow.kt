package com.talritor.connectator.services

import android.view.LayoutInflater
import com.talritor.connectator.bean.GestureFlowBean
import com.talritor.connectator.databinding.WindowLargeLayoutBinding
import com.talritor.connectator.utils.SPKey

/** The clicker's floating control (window_large_layout); ivReduce removes the last gesture, ivEye hides or shows the points. */
class ClickerWindow(service: AccessibilityClickService, flow: GestureFlowBean, stored: Boolean) :
    ControlWindow(service, flow, stored) {
    /**
     * Inflated from the service, as an overlay window has no activity.
     */
    val binding = WindowLargeLayoutBinding.inflate(LayoutInflater.from(service))
    override val root get() = binding.root
    override val bar get() = binding.llClick
    override val nameView get() = binding.getsureName
    override val gestureLayout get() = binding.gestureLayout
    override val gestureRecyclerView get() = binding.gestureRecyclerView
    override val ivPlay get() = binding.ivPlay
    override val ivAdd get() = binding.ivAdd
    override val ivGesture get() = binding.ivGesture
    override val ivSave get() = binding.ivSave
    override val ivRetract get() = binding.ivRetract
    override val ivClose get() = binding.ivClose

    override fun show() {
        // Settings are read on each show, so a changed setting shows the next time the window
        // opens.
        hideBySetting(binding.ivReduce, SPKey.spCustomControlIsReduce)
        hideBySetting(binding.ivEye, SPKey.spCustomControlIsEye)
        // On an empty flow this does nothing.
        binding.ivReduce.setOnClickListener { flow.allFlow.lastOrNull()?.let { removeGesture(it) } }
        binding.ivEye.setOnClickListener { pointsShown = !pointsShown }
        // super.show last: it adds the window after these icons and listeners are set.
        super.show()
    }
}
