package com.talritor.connectator.utils

import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import com.talritor.connectator.R

/**
 * 状态栏样式
 */
object StatusBarUtils {
    /**
     * statusBarColorInt: true paints the status bar in the title bar's colour; false leaves it transparent, with
     * dark icons over the light window background. fullScreen: the window is laid out under the status bar, and its
     * content view fits the system windows, so the title bar and all below it stay below the status bar.
     */
    fun setStatusBar(activity: Activity, statusBarColorInt: Boolean, fullScreen: Boolean) {
        val window = activity.window
        // A translucent status bar ignores statusBarColor, so that flag is cleared first.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        // Without this flag the window draws no status bar background and statusBarColor has no
        // effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // Starts from the current flags, so those set earlier are kept.
        var flags = window.decorView.systemUiVisibility
        if (statusBarColorInt) {
            window.statusBarColor = ContextCompat.getColor(activity, R.color.color_primary)
        } else {
            window.statusBarColor = Color.TRANSPARENT
            // Dark status icons exist only from API 23; below it the icons stay light over the
            // transparent bar.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                flags = flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
        }
        if (fullScreen) {
            flags = flags or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            // Needs setContentView first; before it the content view has no child and nothing is
            // changed.
            activity.findViewById<ViewGroup>(android.R.id.content)?.getChildAt(0)?.fitsSystemWindows = true
        }
        window.decorView.systemUiVisibility = flags
    }
}
