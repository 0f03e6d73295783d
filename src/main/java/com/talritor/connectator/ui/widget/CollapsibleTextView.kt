package com.talritor.connectator.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.talritor.connectator.databinding.LayoutViewCollapsibleBinding

/**
 * A title whose content a tap shows or hides; the arrow turns with it.
 */
class CollapsibleTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with this as parent and attached, so the layout's views are children of this
     * FrameLayout.
     */
    val binding = LayoutViewCollapsibleBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The initializer writes the field without this setter, so until the first set the content's
     * visibility is the layout's own.
     */
    var isExpanded = false
        set(value) {
            field = value
            binding.contentView.visibility = if (value) VISIBLE else GONE
            binding.imageView.rotation = if (value) 90f else 0f
        }

    init {
        // The whole view takes the tap, so tapping the open content folds it again.
        setOnClickListener { isExpanded = !isExpanded }
    }

    fun setTitle(title: CharSequence?) {
        binding.titleView.text = title
    }

    fun setContent(content: CharSequence?) {
        binding.contentView.text = content
    }
}
