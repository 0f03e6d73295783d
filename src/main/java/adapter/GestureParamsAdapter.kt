package adapter

import android.content.Context
import android.view.ViewGroup
import app.store.GestureFlowStore
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.talritor.connectator.R
import com.talritor.connectator.bean.GestureParameterBean

/** GestureParamsDialog's row of the flow's gestures: each one's title, the one being edited marked. */
class GestureParamsAdapter : BaseQuickAdapter<GestureParameterBean, QuickViewHolder>() {
    /**
     * -1 marks no row. Setting it does not rebind; whoever changes it must notify the adapter.
     */
    var selectedPosition = -1

    fun setData(list: List<GestureParameterBean>) = submitList(list)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) =
        QuickViewHolder(R.layout.item_gesture_params, parent)

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: GestureParameterBean?) {
        // A type outside 0..6 shows an empty title, from getTitle's fallback.
        holder.setText(R.id.tv_content, GestureFlowStore.getTitle(item!!.gesture))
            .setSelected(R.id.tv_content, position == selectedPosition)
    }
}
