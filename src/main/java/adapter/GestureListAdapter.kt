package adapter

import android.content.Context
import android.view.ViewGroup
import app.store.GestureFlowStore
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.talritor.connectator.R
import com.talritor.connectator.bean.GestureBean
import com.talritor.connectator.utils.ConvertUtil

/** The floating window's gesture list: number and title, delay in its unit, touch duration. */
class GestureListAdapter : BaseQuickAdapter<GestureBean, QuickViewHolder>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) =
        QuickViewHolder(R.layout.item_gesture, parent)

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: GestureBean?) {
        // Rows count from 1, so position 0 shows "1 点击" for a click. setGone hides the duration
        // for types 4 and up (back, notification shade, screenshot), which touch nothing.
        holder.setText(R.id.item_gesture_name, "${position + 1} ${GestureFlowStore.getTitle(item!!)}")
            .setText(R.id.tv_delay, item.interval.toString() + ConvertUtil.INSTANCE.convertTimeUnit(item.clickUnit))
            .setText(R.id.tv_duration, "${item.duration}毫秒")
            .setGone(R.id.tv_duration, item.type >= 4)
    }
}
