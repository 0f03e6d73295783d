package com.talritor.connectator.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import com.talritor.connectator.R
import kotlin.math.abs

/**
 * A vertical wheel of numbers. Dragging moves it a row at a time; when the finger lifts, the
 * number in the middle is the selected one and is reported to the listener.
 */
class PickerScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    interface onSelectListener {
        fun onSelect(integer: Int?)
    }

    private var data: List<Int> = emptyList()
    private var selectedIndex = 0
    // How far the rows are dragged off their resting place, less than a row either way
    private var offset = 0f
    private var lastY = 0f
    private var listener: onSelectListener? = null
    private var clashView: NestedScrollView? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.CENTER
        color = ContextCompat.getColor(context, R.color.text_primary)
    }

    /**
     * With five rows visible, a 500 px view has 100 px rows.
     */
    private val rowHeight: Float get() = height / VISIBLE_ROWS.toFloat()

    fun setData(list: List<Int>) {
        data = list
        // An index past the new list is clamped to its last row; an empty list gives 0.
        selectedIndex = selectedIndex.coerceIn(0, maxOf(list.size - 1, 0))
        invalidate()
    }

    fun setSelected(index: Int) {
        // An index outside data is ignored.
        if (index in data.indices) {
            selectedIndex = index
            offset = 0f
            invalidate()
        }
    }

    fun setOnSelectListener(listener: onSelectListener) {
        this.listener = listener
    }

    /** The scroll view this wheel sits in, kept from taking the wheel's drags. */
    fun addClashView(clashView: NestedScrollView) {
        this.clashView = clashView
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastY = event.y
                // Stops the scroll view taking the drag as its own scroll; it is released again on
                // up or cancel.
                clashView?.requestDisallowInterceptTouchEvent(true)
            }
            // Before layout the height is 0 and so is rowHeight, and moves are ignored.
            MotionEvent.ACTION_MOVE -> if (rowHeight > 0f) {
                offset += event.y - lastY
                lastY = event.y
                // Dragging down brings the smaller numbers into the middle, up the larger ones
                while (offset > rowHeight / 2 && selectedIndex > 0) {
                    // With 100 px rows, an offset of 60 passes the half row of 50, so the index
                    // moves one and the offset becomes -40.
                    selectedIndex--
                    offset -= rowHeight
                }
                while (offset < -rowHeight / 2 && selectedIndex < data.size - 1) {
                    selectedIndex++
                    offset += rowHeight
                }
                // At either end of the list the index can't move, so the offset stops at half a
                // row.
                offset = offset.coerceIn(-rowHeight / 2, rowHeight / 2)
                invalidate()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Lifting snaps the wheel back onto the selected row; no position between rows is
                // kept.
                offset = 0f
                invalidate()
                clashView?.requestDisallowInterceptTouchEvent(false)
                // With empty data the listener gets null.
                listener?.onSelect(data.getOrNull(selectedIndex))
            }
        }
        // Claims every event from the down on; otherwise the moves would not arrive.
        return true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val centerY = height / 2f + offset
        // Two rows above and two below the selected one; rows past the list's ends stay empty.
        for (row in -VISIBLE_ROWS / 2..VISIBLE_ROWS / 2) {
            val value = data.getOrNull(selectedIndex + row) ?: continue
            val y = centerY + row * rowHeight
            // The middle row is the largest and darkest, the farther ones smaller and fainter
            val share = 1f - minOf(abs(y - height / 2f) / (height / 2f), 1f)
            // The middle row (share 1) is 0.7 of a row high at alpha 255. A row 200 px from a 500
            // px view's middle (share 0.2) is 0.46 of a row high at alpha 115.
            paint.textSize = rowHeight * (0.4f + 0.3f * share)
            paint.alpha = (80 + 175 * share).toInt()
            // Subtracting the middle of ascent and descent centres the digits on y; "%02d" pads 5
            // to "05".
            canvas.drawText(String.format("%02d", value), width / 2f, y - (paint.ascent() + paint.descent()) / 2, paint)
        }
    }

    private companion object {
        const val VISIBLE_ROWS = 5
    }
}
