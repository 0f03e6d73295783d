/*
 * Runs runtime-permission requests through XXPermissions and sends the user to system settings for
 * denied permissions, battery optimization and the accessibility service. permissionApplyTip
 * checks the list first; if anything is missing it shows a tip dialog whose confirm action calls
 * permissionApply, and a denial with doNotAskAgain there leads to showAlerDialog, which opens the
 * app's permission page. Most entry points store their Activity in the shared weakReference field,
 * and the dialog handlers read the activity back from that field, so the activity passed in by the
 * latest caller is the one used. Results reach callers through PermissionCallback.
 */
package com.talritor.connectator.utils

import android.app.Activity
import android.app.ActivityManager
import android.app.AlertDialog
import android.content.ContentValues.TAG
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import android.provider.Settings
import android.util.Log
import android.view.View
import com.talritor.connectator.services.AccessibilityClickService
import app.dialog.MessageDialog
import java.lang.ref.WeakReference
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions

object PermissionUtil {
    /**
     * Compared with Build.MANUFACTURER using case-sensitive ==, so the exact casing here decides
     * which branch getBatteryDetails and intentBattery take.
     */
    val MANUFACTURER_OPPO = "OPPO"
    val MANUFACTURER_HUAWEI = "HUAWEI"
    val MANUFACTURER_XIAOMI = "Xiaomi"
    val MANUFACTURER_MEIZU = "Meizu"


    /**
     * Every setter overwrites this single slot; the !! reads elsewhere throw if it was never set
     * or its activity has been collected.
     */
    private var weakReference: WeakReference<Activity>? = null


    /**
     * Confirm opens the XXPermissions settings page for the whole list, and cancel dismisses and
     * reports false; the dialog cannot be dismissed any other way.
     */
    fun showAlerDialog(
        activity: Activity,
        list: ArrayList<String>,
        callback: PermissionCallback?
    ) {
        val permissionName = getPermissionName(list)
        AlertDialog.Builder(activity)
            .setCancelable(false)
            .setTitle("提示")
            .setMessage("为了您的正常使用,是否前往设置页打开$permissionName" + "权限")
            .setPositiveButton(
                "确认"
            ) { _, _ ->
                run {
                    // This takes the activity stored in weakReference, not the activity parameter,
                    // so it needs an earlier call to have stored one.
                    XXPermissions.startPermissionActivity(weakReference!!.get()!!, list)
                }
            }
            .setNegativeButton(
                "取消"
            ) { dialog, _ ->
                run {
                    dialog.dismiss()
                    // Only the cancel path reports back; the confirm path never invokes the
                    // callback.
                    callback?.callback(false)
                }
            }
            .show()
    }

    /**
     * Cancel reports false through the callback, while confirm passes the clicked view to
     * listener, which permissionApplyTip uses to start the real request.
     */
    private fun showTipDialog(
        activity: Activity,
        s: String,
        callback: (PermissionCallback)?,
        listener: View.OnClickListener?
    ) {
        MessageDialog(activity)
            .setTitleText("温馨提示")
            .setContentText("缺少${s}权限！没有权限可能导致无法正常使用,是否立即开启权限？")
            .setCancelListener { view -> callback?.callback(false) }
            .setConfirmListener { view -> listener?.onClick(view) }
            .show()
    }


    /**
     * Returns true when the package is exempt from battery optimizations, and records the activity
     * in weakReference as a side effect.
     */
    fun checkCellPermission(mActivity: Activity): Boolean {
        weakReference = WeakReference(mActivity)
        val manager = weakReference!!.get()?.getSystemService(Context.POWER_SERVICE) as PowerManager
        return manager.isIgnoringBatteryOptimizations(weakReference!!.get()?.packageName)
    }

    /**
     * Only the three exact manufacturer values get their own steps; every other device falls to
     * the last branch. That branch and two of the specific ones embed the app name from the stored
     * activity.
     */
    fun getBatteryDetails(activity: Activity): String {
        weakReference = WeakReference(activity)
        // 不同品牌型号的权限等级，展示给用户后台操作提示文字
        return if (Build.MANUFACTURER == MANUFACTURER_OPPO) {
            "点击【耗电管理】-> 选择【允许完全后台行为】"
        } else if (Build.MANUFACTURER == MANUFACTURER_HUAWEI) {
            "左上角选择【所有应用】-> 找到【${AppUtil.getAppName(weakReference!!.get()!!)}】-> 选择【不允许】"
        } else if (Build.MANUFACTURER == MANUFACTURER_XIAOMI) {
            "找到【${AppUtil.getAppName(weakReference!!.get()!!)}】-> 选择【省点策略】-> 选择【无限制】"
        } else {
            "找到【${AppUtil.getAppName(weakReference!!.get()!!)}】-> 选择【不优化】"
        }
    }

    /**
     * Maps permission strings to display labels by substring tests and joins them with the 、
     * separator, adding each label once and skipping unmatched entries. Example: [CAMERA,
     * ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION] builds 相机、获取位置、 and the final trim returns
     * 相机、获取位置.
     */
    fun getPermissionName(list: List<String>?): String {
        var permissionName = ""
        // A null list throws here; an empty list skips the loop and the method returns an empty
        // string.
        if (list!!.size > 0) {
            for (permissionStr in list) {
                if (permissionStr.contains("CAMERA") && !permissionName.contains("相机")) {
                    permissionName += "相机、"
                } else if (permissionStr.contains("LOCATION") && !permissionName.contains("获取位置")) {
                    permissionName += "获取位置、"
                } else if (permissionStr.contains("PACKAGE_USAGE_STATS") && !permissionName.contains(
                        "查看使用情况"
                    )
                ) {
                    permissionName += "查看使用情况、"
                } else if (permissionStr.contains("SYSTEM_ALERT_WINDOW") && !permissionName.contains(
                        "悬浮窗"
                    )
                ) {
                    permissionName += "悬浮窗、"
                } else if (permissionStr.contains("MANAGE_EXTERNAL_STORAGE") || permissionStr.contains(
                        "READ_EXTERNAL_STORAGE"
                    ) || permissionStr.contains("WRITE_EXTERNAL_STORAGE")
                ) {
                    // Three storage permission names share one label, and this inner check keeps
                    // that label to a single entry.
                    if (!permissionName.contains("手机储存")) {
                        permissionName += "手机储存、"
                    }
                } else if ((permissionStr.contains("READ_CALENDAR") || permissionStr.contains("WRITE_CALENDAR")) && !permissionName.contains(
                        "日历"
                    )
                ) {
                    permissionName += "日历、"
                }
            }
        }
        if (permissionName.isNotEmpty()) {
            // Drops the separator left after the last label.
            permissionName = permissionName.substring(0, permissionName.length - 1)
        }
        return permissionName
    }


    /**
     * One manufacturer goes to AppUtil.intentSetting; all others open the system list of
     * battery-optimization exemptions.
     */
    fun intentBattery(activity: Activity) {
        if (Build.MANUFACTURER == MANUFACTURER_OPPO) {
            AppUtil.intentSetting(activity)
        } else {
            val intent = Intent()
            intent.action = Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS
            activity.startActivity(intent)
        }
    }

    /**
     * Compares the given class name with each running service's class name; Int.MAX_VALUE asks for
     * the list without a practical cap.
     */
    fun isSettingOpen(service: Class<*>, cxt: Context): Boolean {
        val manager = cxt.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        for (runningService in manager.getRunningServices(Int.MAX_VALUE)) {
            if (service.name == runningService.service.className) return true
        }
        return false
    }

    fun jumpToSetting(cxt: Context) {
        try {
            // Tries a vendor accessibility action first and falls back to the standard
            // accessibility settings; if neither resolves, the method returns without opening
            // anything.
            var intent = Intent("com.samsung.accessibility.installed_service")
            if (intent.resolveActivity(cxt.packageManager) == null) {
                intent = Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS)
                if (intent.resolveActivity(cxt.packageManager) == null) {
                    return
                }
            }
            // The package/class string is put both as a direct extra and inside the bundle extra
            // under the settings fragment-argument keys.
            val componentName =
                cxt.packageName + "/" + AccessibilityClickService::class.java.name
            val extraFragmentArgKey = ":settings:fragment_args_key"
            val extraShowFragmentArguments = ":settings:show_fragment_args"
            val bundle = Bundle()
            bundle.putString(extraFragmentArgKey, componentName)
            intent.putExtra(extraFragmentArgKey, componentName)
            intent.putExtra(extraShowFragmentArguments, bundle)
            // No FLAG_ACTIVITY_NEW_TASK is set here, so a non-Activity context can throw; the
            // catch then retries the plain accessibility settings with that flag.
            cxt.startActivity(intent)
        } catch (e: Throwable) {
            try {
                val intent = Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                cxt.startActivity(intent)
            } catch (e: Throwable) {
                // A failure of the fallback is only logged.
                Log.e(TAG, "jumpToSetting: " + e.message)
            }
        }
    }

    /**
     * Receives allGranted from a request, true when nothing was missing, and false when a dialog
     * is cancelled.
     */
    interface PermissionCallback {
        fun callback(granted: Boolean)
    }

    /**
     * Only the confirm button gets a listener here; it routes through intentBattery.
     */
    fun openBatteryOptimize(activity: Activity) {
        MessageDialog(activity)
            .setTitleText("操作提示：")
            .setContentText("为了保证软件在后台的正常运行，请您开启高耗电权限，" + getBatteryDetails(activity))
            .setButtonTexts("我知道了", "取消")
            .setConfirmListener { view -> intentBattery(activity) }
            .show()
    }

    /**
     * Asks the system to exempt this package; the result comes back to the activity's
     * onActivityResult with request code 1001, and an empty reference makes the safe calls do
     * nothing.
     */
    fun permissionAplyCell(mActivity: Activity) {
        weakReference = WeakReference(mActivity)
        //开启白名单
        val intent = Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS)
        intent.data = Uri.parse("package:" + weakReference!!.get()?.packageName)
        weakReference!!.get()?.startActivityForResult(intent, 1001)

    }

    /**
     * onGranted forwards allGranted, so a partial grant reports false. A denial with doNotAskAgain
     * shows showAlerDialog; any other denial leaves the callback uncalled.
     */
    fun permissionApply(
        activity: Activity,
        permissionsList: ArrayList<String>,
        callback: PermissionCallback?
    ) {
        weakReference = WeakReference(activity)
        XXPermissions.with(weakReference!!.get()!!)
            .permission(permissionsList)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                    callback?.callback(allGranted)
                }

                override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                    super.onDenied(permissions, doNotAskAgain)
                    if (doNotAskAgain) {
                        showAlerDialog(weakReference!!.get()!!, permissionsList, callback)
                    }
                }
            })
    }

    /**
     * 权限申请
     */
    fun permissionApplyTip(
        activity: Activity,
        permissionsList: ArrayList<String>,
        callback: PermissionCallback?
    ) {
        weakReference = WeakReference(activity)
        // When this check fails, the tip dialog names the permissions returned by getDenied, and its
        // positive button runs the full request. Otherwise the callback gets true with no dialog.
        if (!XXPermissions.isGranted(weakReference!!.get()!!, permissionsList)) {
            val name: List<String> =
                XXPermissions.getDenied(weakReference!!.get()!!, permissionsList)
            showTipDialog(
                activity,
                getPermissionName(name),
                callback,
                View.OnClickListener { input ->
                    permissionApply(activity, permissionsList, callback)
                }
            )
        } else {
            callback?.callback(true)
        }
    }
}
