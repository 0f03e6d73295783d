package helper

import android.graphics.Color
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import com.hjq.shape.layout.ShapeLinearLayout

/**
 * Applies the CustomControl settings to views: the floating control's colour, corners and
 * transparency, and the size of the points.
 */
object CustomViewStyler {

    /** The view's layout height in px. */
    fun readSize(view: View): Int = view.layoutParams?.height ?: 0

    fun setSize(view: View, size: Int) {
        view.layoutParams?.let {
            it.height = size
            // Assigning the params back makes the view lay itself out again; a view without params
            // is left as it is.
            view.layoutParams = it
        }
    }

    fun setCornerRadius(view: ShapeLinearLayout, radius: Int) {
        // radius is in px, and the background is rebuilt with it.
        view.shapeDrawableBuilder.setRadius(radius.toFloat()).intoBackground()
    }

    /** Sizes each point to size px square, its number half as high. */
    fun setTextSize(views: Array<View>, size: Int) {
        for (view in views) {
            view.layoutParams?.let {
                // With size 60, a point is a 60 px square with 30 px text; views that are not
                // TextViews only get the square.
                it.width = size
                it.height = size
                view.layoutParams = it
            }
            (view as? TextView)?.setTextSize(TypedValue.COMPLEX_UNIT_PX, size / 2f)
        }
    }

    /** Progress 0 is the control's dark default; 1..100 go round the colour wheel. */
    fun toColor(progress: Int): Int =
        if (progress <= 0) Color.rgb(0x33, 0x33, 0x33)
        else Color.HSVToColor(floatArrayOf((progress - 1) * 3.6f, 0.8f, 0.9f))

    /** The stored 20..80 (percent) as a drawable alpha 0..255. */
    fun toAlpha(alpha: Int): Int = alpha * 255 / 100
}
