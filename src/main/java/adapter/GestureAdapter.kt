package adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.talritor.connectator.R
import com.talritor.connectator.bean.GestureFlowBean
import com.talritor.connectator.utils.DateUtil

/** MainActivity's saved flows: name, kind (type 100 clicker, else recorder) and how it runs; rename and delete. */
class GestureAdapter : BaseQuickAdapter<GestureFlowBean, QuickViewHolder>() {

    /**
     * One layout for every row; no view types.
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) =
        QuickViewHolder(R.layout.item_gesture_flow, parent)

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: GestureFlowBean?) {
        val context = holder.itemView.context
        // Type 100 shows as clicker; any other type, 101 included, shows as recorder.
        holder.setText(R.id.tv_flow_name, item!!.name)
            .setText(R.id.tv_flow_type, context.getString(if (item.type == 100) R.string.clicker else R.string.recorder))
            .setText(R.id.tv_flow_date, when (item.executeType) {
                2 -> context.getString(R.string.execute_timer) + " " + DateUtil.getFormatTime(item.executeTypeNumber)
                3 -> context.getString(R.string.execute_endless)
                else -> "${item.executeTypeNumber}" + context.getString(R.string.unit_times)
            })
    }
}
