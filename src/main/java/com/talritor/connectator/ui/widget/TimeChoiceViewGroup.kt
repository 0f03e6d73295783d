/*
 * Combines three picker wheels for hour, minute and second into one view, inflated from a layout.
 * It keeps the last value each wheel reported as decimal text and forwards every change to one
 * registered listener as an hour, minute, second triple. init fills the wheels, selects 1:00:00
 * through setCurrentSelected, and only then attaches the select listeners. getCurrentTime turns
 * the three strings into a millisecond count through DateUtil.getTimeFromLong. binding is set in
 * init, and every other method dereferences it with !!.
 */
package com.talritor.connectator.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.widget.NestedScrollView
import com.hjq.shape.layout.ShapeConstraintLayout
import com.talritor.connectator.R
import com.talritor.connectator.databinding.LayoutTimeChoiceBinding
import com.talritor.connectator.utils.ConvertUtil
import com.talritor.connectator.utils.DateUtil
import picker.TimeDataSource

class TimeChoiceViewGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ShapeConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Only one listener is kept, so a later addOnItemListener replaces the earlier one. With none
     * set, a selection change only updates the fields.
     */
    private var onItemSelectListener: OnItemSelectListener?=null
    /**
     * Each field holds the decimal text of the last value its column reported, starting at the
     * 1:00:00 that init selects through setCurrentSelected.
     */
    var minute: String = ""
    var hour: String = ""
    var second:String=""
    var binding: LayoutTimeChoiceBinding? = null
    /**
     * Hands the same outer NestedScrollView to all three wheels, including the second wheel while
     * isShowSecond has it hidden.
     */
    fun addClashView(clashView: NestedScrollView) {
        binding!!.minuteView.addClashView(clashView)
        binding!!.hourView.addClashView(clashView)
        binding!!.secondView.addClashView(clashView)
    }

    init {
        val itemView = View.inflate(context, R.layout.layout_time_choice, this)
        binding = LayoutTimeChoiceBinding.bind(itemView)
        // Data is set before setCurrentSelected because each selection is an index into the
        // wheel's list.
        binding?.let { binding ->
            binding.hourView.setData(TimeDataSource.hours())
            binding.minuteView.setData(TimeDataSource.minutes())
            binding.secondView.setData(TimeDataSource.seconds())
            setCurrentSelected(1, 0)

            binding.hourView.setOnSelectListener(object : PickerScrollView.onSelectListener {
                override fun onSelect(integer: Int?) {
                    // Re-reporting the current value returns early, so the listener is not
                    // notified twice for one item. A null Int becomes the text null here, while
                    // the minute and second handlers apply !! and throw on null.
                    if (hour == integer.toString()) return
                    hour = integer.toString()
                    onItemSelectListener?.onItemSelect(hour, minute,second)
                }
            })
            binding.minuteView.setOnSelectListener(object : PickerScrollView.onSelectListener {
                override fun onSelect(integer: Int?) {
                    if (minute == integer.toString()) return
                    minute = integer!!.toString()
                    onItemSelectListener?.onItemSelect(hour, minute,second)
                }
            })
            binding.secondView.setOnSelectListener(object : PickerScrollView.onSelectListener {
                override fun onSelect(integer: Int?) {
                    if(second==integer.toString()) return
                    second = integer!!.toString()
                    onItemSelectListener?.onItemSelect(hour, minute,second)
                }
            })
        }
    }


    /**
     * The result is a duration within a day, not a date. For example, fields "0", "45" and "30"
     * give (45 * 60 + 30) * 1000 = 2,730,000 ms.
     */
    fun getCurrentTime(): Long {
        return DateUtil.getTimeFromLong(
            ConvertUtil.INSTANCE.convertToInt(hour),
            ConvertUtil.INSTANCE.convertToInt(minute),
            ConvertUtil.INSTANCE.convertToInt(second)
        )
    }

    /**
     * Hides or shows the second wheel and secondShowView together. second keeps its last value, so
     * getCurrentTime still counts it while the wheel is hidden.
     */
    fun isShowSecond(isShow: Boolean) {
        binding!!.secondView.visibility = if (isShow) View.VISIBLE else View.GONE
        binding!!.secondShowView.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    /**
     * The fields are written directly rather than through the select listeners. The equality check
     * in those listeners then treats these values as current.
     */
    fun setCurrentSelected(hourIndex: Int, minuteIndex: Int, secondIndex: Int = 0) {
        binding!!.hourView.setSelected(hourIndex)
        binding!!.minuteView.setSelected(minuteIndex)
        binding!!.secondView.setSelected(secondIndex)
        // The wheels start at 0, so each index is its value: a later scroll of one wheel then
        // reports the other two as shown, not as empty (0).
        hour = hourIndex.toString()
        minute = minuteIndex.toString()
        second = secondIndex.toString()
    }

    fun addOnItemListener(onItemSelectListener: OnItemSelectListener) {
        this.onItemSelectListener = onItemSelectListener
    }

    /**
     * Each value arrives as decimal text, in hour, minute, second order.
     */
    interface OnItemSelectListener {
        fun onItemSelect(hour: String, minute: String,second:String)
    }
}
