package adapter

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.talritor.connectator.bean.PriceBean
import com.talritor.connectator.databinding.ItemPayPriceBinding

/**
 * PayActivity's VIP prices on item_pay_price: title, price, the old price struck through and the
 * details. One price is selected, the first until another is tapped; it is the one bought.
 */
class PriceAdapter : BaseQuickAdapter<PriceBean, PriceAdapter.PriceHolder>() {

    /**
     * Starts at 0, so with a list the first price is the one bought until another is tapped;
     * setData does not reset it.
     */
    private var selectedPosition = 0

    class PriceHolder(val binding: ItemPayPriceBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): PriceHolder {
        return PriceHolder(ItemPayPriceBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun onBindViewHolder(holder: PriceHolder, position: Int, item: PriceBean?) {
        if (item == null) return
        with(holder.binding) {
            tvPriceTitle.text = item.title
            // Prices are shown as sent, e.g. "19.9" shows as "¥19.9".
            tvPrice.text = "¥${item.price}"
            tvPriceOld.text = "¥${item.oldPrice}"
            // OR-ed in, so rebinding a recycled holder keeps the strike-through without changing
            // the other paint flags.
            tvPriceOld.paintFlags = tvPriceOld.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            tvPriceDetails.text = item.details
            priceView.isSelected = position == selectedPosition
        }
    }

    fun setData(list: List<PriceBean>) {
        submitList(list)
    }

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        // Rebinds every row, so the old selection's isSelected is cleared too.
        notifyDataSetChanged()
    }

    /** Null while the list is empty. */
    fun getSelectedPrice(): PriceBean? = getItem(selectedPosition)
}
