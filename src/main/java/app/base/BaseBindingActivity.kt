/*
 * Base activity that connects a view-binding delegate to the activity lifecycle and keeps text and
 * layout at a fixed size. Before inflating content, it pins the font scale to 1.0 and tries to
 * reset the display density to the device's initial value. onCreate applies the density, inflates
 * the binding and styles the status bar. It then calls the subclass hooks initView, initData and
 * initListeners in that order. A single loading dialog is created lazily and shared by showLoading
 * and dismissDialog, and onResume and onPause report to MobclickAgent.
 */
package app.base

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.Display
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.viewbinding.ViewBinding
import app.binding.BindingDelegate
import app.dialog.LoadingDialog
import com.dylanc.viewbinding.base.ActivityBinding
import com.talritor.connectator.R
import com.talritor.connectator.databinding.TitleLayoutBinding
import com.talritor.connectator.utils.StatusBarUtils
import com.umeng.analytics.MobclickAgent

abstract class BaseBindingActivity<VB : ViewBinding> : AppCompatActivity(), ActivityBinding<VB> {
    val bindingDelegate = BindingDelegate<VB>()

    /**
     * Reads through to the delegate, so it is usable only after onCreate has called
     * setContentViewWithBinding.
     */
    override val binding: VB get() = bindingDelegate.binding

    override fun Activity.setContentViewWithBinding() {
        with(bindingDelegate) {
            // The with block brings the delegate's extension into scope, and the labelled receiver
            // makes this activity the one whose content view is set.
            this@setContentViewWithBinding.setContentViewWithBinding()
        }
    }

    var loadingDialog: LoadingDialog? = null

    abstract fun initData()

    abstract fun initListeners()

    abstract fun initView()

    override fun attachBaseContext(newBase: Context) {
        val configuration = newBase.resources.configuration
        // Overriding fontScale before super.attachBaseContext makes the whole activity ignore the
        // system font-size setting; with a system scale of 1.3, sp text still renders at 1.0.
        configuration.fontScale = 1.0f
        super.attachBaseContext(newBase.createConfigurationContext(configuration))
    }

    // Reads the device's initial display density through hidden WindowManager APIs; -1 if unavailable
    fun getDisplayDensity(): Int {
        try {
            val windowManagerClass = Class.forName("android.view.WindowManagerGlobal")
            val getService = windowManagerClass.getDeclaredMethod("getWindowManagerService")
            getService.isAccessible = true
            // The target method is static, so the object passed as receiver is ignored.
            val windowManagerService = getService.invoke(windowManagerClass)
            val getDensity =
                windowManagerService.javaClass.getDeclaredMethod(
                    "getInitialDisplayDensity",
                    Int::class.javaPrimitiveType
                )
            getDensity.isAccessible = true
            // Any reflection failure falls through the empty catch to the -1 sentinel below.
            return getDensity.invoke(windowManagerService, Display.DEFAULT_DISPLAY) as Int
        } catch (_: Exception) {
        }
        return -1
    }

    fun dismissDialog() {
        try {
            // Dismissal runs only for a visible dialog, and exceptions such as a detached window
            // are printed instead of thrown.
            if (loadingDialog != null && loadingDialog!!.isShowing) {
                loadingDialog?.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    open fun setupToolbar(groupView: TitleLayoutBinding, title: String?) {
        val toolbar: Toolbar = groupView.toolbar
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        val titleView = toolbar.findViewById<TextView>(R.id.tv_toolbar_title)
        // Layouts without tv_toolbar_title fall back to the toolbar's own title.
        if (titleView == null) {
            toolbar.setTitle(title) // 显示 Toolbar 面页标题
        } else {
            titleView.text = title
        }
        toolbar.setNavigationOnClickListener {
            handleNavigationClick(this, it)
        }
    }

    fun applyDisplayDensity(context: Context) {
        val configuration = context.resources.configuration
        val displayDensity = getDisplayDensity()
        // With -1, the current configuration is left untouched.
        if (displayDensity != -1) {
            configuration.densityDpi = displayDensity
            context.resources.updateConfiguration(configuration, context.resources.displayMetrics)
        }
    }

    fun showLoading(message: String?) {
        // Later calls reuse the same dialog and only replace its message.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(this)
        }
        loadingDialog?.setMessage(message)
        if (!loadingDialog?.isShowing!!) {
            loadingDialog?.show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Density is applied before inflation so that views are laid out with the adjusted
        // metrics.
        applyDisplayDensity(this)
        setContentViewWithBinding()
        StatusBarUtils.setStatusBar(
            this, statusBarColorInt = false, fullScreen = true
        )
        initView()
        initData()
        initListeners()
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPause(this)
    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onResume(this)
    }

    fun handleNavigationClick(activity: BaseBindingActivity<*>, view: View) {
        // The dispatcher gives registered back callbacks the first chance to handle the press; if
        // none does, the default back behaviour applies.
        activity.onBackPressedDispatcher.onBackPressed()
    }
}
