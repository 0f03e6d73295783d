package base

import com.talritor.connectator.R
import com.talritor.connectator.base.BaseApplication

/**
 * The tutorial links of the guide screen (settings in resources).
 */
object AppUrls {
    /** The clicker's tutorial. */
    fun getClickerGuideUrl(): String = BaseApplication.getInstance().getString(R.string.guide_clicker_url)

    /** The recorder's tutorial. */
    fun getRecorderGuideUrl(): String = BaseApplication.getInstance().getString(R.string.guide_recorder_url)
}
