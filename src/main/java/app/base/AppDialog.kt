package app.base

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import androidx.viewbinding.ViewBinding
import app.binding.BindingDelegate

/**
 * A dialog on the ViewBinding its subclass names as VB, inflated in the constructor (so a subclass can use
 * binding there) and set as the content view. The window is see-through: the layout draws its own card.
 */
open class AppDialog<VB : ViewBinding>(context: Context, private val position: DialogPosition) : Dialog(context) {
    /**
     * Runs before init below, since Kotlin runs initializers in order; setContentView needs it.
     * The generic walk starts at the subclass, so it must name a concrete binding.
     */
    val binding: VB = BindingDelegate.inflateBindingWithGeneric(this, layoutInflater)

    init {
        // A window feature must be requested before setContentView, or the dialog throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)
    }

    enum class DialogPosition {
        /** Full width at the top of the screen, getDialogHeight() below it: clear of the soft keyboard. */
        TOP,

        /** Centred, over a dimmed screen, at a width (85 % of the screen's) at which short content keeps its labels whole. */
        ALPHA
    }

    /** How far (px) the window sits from the screen edge its gravity puts it at; 0 unless a dialog says so. */
    open fun getDialogHeight(): Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onCreate runs on first show, after the subclass constructor, so a getDialogHeight
        // override can read the subclass's fields.
        val window = window ?: return
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val params = window.attributes
        if (position == DialogPosition.TOP) {
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            params.gravity = Gravity.TOP
        } else {
            // E.g. a 1080 px wide screen gives a 918 px wide window.
            params.width = (context.resources.displayMetrics.widthPixels * 0.85f).toInt()
            params.gravity = Gravity.CENTER
        }
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        // Offset from the edge the gravity picks, e.g. down from the top for TOP.
        params.y = getDialogHeight()
        window.attributes = params
    }

    fun setPosition(gravity: Int) {
        window?.setGravity(gravity)
    }

    fun close() {
        if (isShowing) {
            dismiss()
        }
    }
}
