package manager

import com.talritor.connectator.base.BaseApplication
import com.talritor.connectator.bean.GestureFlowBean
import com.talritor.connectator.services.AccessibilityClickService
import com.talritor.connectator.utils.SPKey
import com.talritor.connectator.utils.UMengTools

/** UMeng's start and the events of starting a flow, which opens the floating control. */
object Analytics {

    fun initialize() {
        // Needs the BaseApplication instance, so it runs once the application is created.
        UMengTools.INSTANCE.umInit(BaseApplication.getInstance())
    }

    /**
     * type 1 is the clicker, 2 the recorder; item is null for a new flow. The control opens in the
     * running accessibility service.
     */
    fun trackFlow(item: GestureFlowBean?, type: Int) {
        // The event is counted even when the service isn't running. Any type other than 1 counts
        // as, and opens, the recorder.
        UMengTools.INSTANCE.singleMobClick(BaseApplication.getInstance(), if (type == 1) SPKey.spUMClick else SPKey.spUMRecord)
        // Without a running accessibility service, nothing opens.
        val service = AccessibilityClickService.instance ?: return
        if (type == 1) service.showClicker(item) else service.showRecorder(item)
    }
}
