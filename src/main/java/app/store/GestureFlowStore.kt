package app.store

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.talritor.connectator.R
import com.talritor.connectator.bean.GestureBean
import com.talritor.connectator.bean.GestureFlowBean
import com.talritor.connectator.utils.SPKey
import com.talritor.connectator.utils.SpUtils

/**
 * The stored flows, in SpUtils' array layout under SPKey.spKeyGestureFlowList, and the title and
 * image of each gesture type (0 click ... 6 screenshot, as GestureBean lists them).
 */
object GestureFlowStore {
    /**
     * Indexed by GestureBean.type: titles and drawables must keep the same 0..6 order.
     */
    private val titles = arrayOf("点击", "双击", "长按", "滑动", "返回", "通知栏", "截屏")
    private val drawables = intArrayOf(
        R.drawable.gesture_click, R.drawable.gesture_click_double, R.drawable.gesture_click_long,
        R.drawable.gesture_slide, R.drawable.gesture_back, R.drawable.gesture_notification,
        R.drawable.gesture_screenshot
    )

    /**
     * Each change below reads this list, edits it, and writes the whole list back.
     */
    fun getGestureFlows(): ArrayList<GestureFlowBean> = SpUtils.getArray(SPKey.spKeyGestureFlowList)

    fun add(bean: GestureFlowBean) {
        val list = getGestureFlows()
        list.add(bean)
        SpUtils.setArray(list, SPKey.spKeyGestureFlowList)
    }

    /** Puts bean in the place of the stored flow with this id, keeping that id. */
    fun update(id: String, bean: GestureFlowBean) {
        val list = getGestureFlows()
        val index = list.indexOfFirst { it.id == id }
        // An id that is not stored changes nothing, and bean is not added.
        if (index != -1) {
            bean.id = id
            list[index] = bean
            SpUtils.setArray(list, SPKey.spKeyGestureFlowList)
        }
    }

    fun delete(id: String) {
        val list = getGestureFlows()
        // Writes only when something matched; every flow with that id goes.
        if (list.removeAll { it.id == id }) {
            SpUtils.setArray(list, SPKey.spKeyGestureFlowList)
        }
    }

    /**
     * A type outside 0..6 gives "" instead of throwing, as getDrawable gives null.
     */
    fun getTitle(gesture: GestureBean): String = titles.getOrElse(gesture.type) { "" }

    fun getDrawable(context: Context, type: Int): Drawable? =
        drawables.getOrNull(type)?.let { ContextCompat.getDrawable(context, it) }
}
