/*
 * Stateless helpers that act on the Android system around the app. They open the store page, the
 * settings screen, the launcher activity and external URIs through startActivity. They also read
 * package data such as label, version and a channel meta-data value, copy a string resource to the
 * clipboard, and style regex matches in a TextView as clickable, coloured spans. Methods that
 * touch the system take a Context on each call, and the object keeps no state between calls.
 * Several of them catch exceptions and fall back to a default value or a toast instead of
 * throwing.
 */
package com.talritor.connectator.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.talritor.connectator.R
import java.util.Locale
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * App工具类
 */
object AppUtil {

     fun intentBrowser(context: Context) {
    }

    fun ReviewApp(context: Context) {
        try {
            val uri = Uri.parse("market://details?id=" + context.packageName)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } catch (e: Exception) {
            Toast.makeText(
                context,
                "您的手机没有安装Android应用市场",
                Toast.LENGTH_SHORT
            ).show()
            e.printStackTrace()
        }
    }


    /**
     * A null or empty name returns false without querying the package manager. Otherwise the
     * method scans getInstalledPackages(0) for an exact name match. That list is limited by the
     * platform's package visibility rules, so false can also mean the package is not visible to
     * this app.
     */
    fun checkAppInstalled(context: Context, pkgName: String?): Boolean {
        if (pkgName.isNullOrEmpty()) {
            return false
        }
        var packageInfos: List<PackageInfo> = context.packageManager.getInstalledPackages(0)
        if (packageInfos.isEmpty()) return false else {
            for (i in packageInfos.indices) {
                val pn = packageInfos[i].packageName
                if (pkgName == pn) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * 复制客服点击
     * @param context Context
     */
     fun copyKefu(context: Context){
        val clipManager =
                context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Copies the text of R.string.kefu as plain text under the label "text", then confirms
        // with a toast through ToastUtil.
        val clipData = ClipData.newPlainText("text",context.getString(R.string.kefu))
        clipManager.setPrimaryClip(clipData)
        ToastUtil.INSTANCE.showToast("已复制到剪切板")
    }
    /**
     * 获取app的名字
     * */
    fun getAppName(context: Context): String {
        // Any Throwable from the label lookup makes the method return an empty string.
        return try {
            val packageManager = context.packageManager
            packageManager.getApplicationLabel(context.applicationInfo).toString()
        } catch (e: Throwable) {
            ""
        }
    }
    /**
     * 获取app 的渠道名字
     * @param mContext 上下文
     * @return 如果没有获取成功，那么返回值为"UMENG_CHANNEL"
     */
    fun getChannelName(mContext: Context): String {
        var channelName = "UMENG_CHANNEL"
        try {
            val packageManager: PackageManager = mContext.packageManager
            val applicationInfo: ApplicationInfo = packageManager.getApplicationInfo(mContext.packageName, PackageManager.GET_META_DATA)
            if (applicationInfo.metaData != null) {
                // When the meta-data bundle exists but has no UMENG_CHANNEL key, the string
                // template turns the null into the text null rather than keeping the default.
                channelName = "${applicationInfo.metaData["UMENG_CHANNEL"]}"
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return channelName
    }

    /**
     * 获取版本号(内部识别号)
     */
    fun getVersionCode(context: Context): Int {
        // Reads the int versionCode field. The result stays 0 only when the package lookup throws
        // NameNotFoundException.
        var versionCode: Int = 0
        try {
            val packageManager: PackageManager = context.packageManager
            val packageInfo: PackageInfo = packageManager.getPackageInfo(context.packageName, 0)
            versionCode = packageInfo.versionCode
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return versionCode
    }

    /**
     * 获取版本号名称
     *
     * @param context 上下文
     */
    fun getVersionName(context: Context): String {
        var versionName = ""
        try {
            // ---get the package info---
            val pm = context.packageManager
            val pi = pm.getPackageInfo(context.packageName, 0)
            // versionName may be null in PackageInfo, and a null is mapped to an empty string.
            versionName = pi.versionName ?: ""
        }catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }

        return versionName
    }
    /**
     * 手动打开应用的设置信息
     */
    fun intentSetting(context: Context){
        // Opens this app's page in the system's application details settings by way of a package:
        // URI. NEW_TASK allows a non-Activity context. Nothing is caught here.
        val intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        val uri = Uri.fromParts("package", context.packageName, null)
        intent.data = uri
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /**
     * For the pattern at each index of lightContentList, every match in the TextView's current
     * text gets the click listener at the same index of clickList and the colour color_222330. The
     * two lists are paired by index, so a shorter clickList throws IndexOutOfBoundsException. Each
     * entry is compiled as a regular expression, so characters such as . or ( keep their regex
     * meaning.
     */
    fun showTextViewLightRecord(
        context: Context,
        textView: TextView,
        lightContentList: List<String>,
        clickList: List<View.OnClickListener>
    ) {
        val content = textView.text.toString()
        val style = SpannableString(content)
        lightContentList.forEachIndexed { index, s ->
            val listener = clickList[index]
            val patternCode = Pattern.compile(s)
            val matcherCode: Matcher = patternCode.matcher(content)
            while (matcherCode.find()) {
                val clickablespan: ClickableSpan = object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        listener?.onClick(widget)
                    }
                }
                style.setSpan(
                    clickablespan, matcherCode.start(), matcherCode.end(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                style.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            context,
                            R.color.color_222330
                        )
                    ),
                    matcherCode.start(), matcherCode.end(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // All spans collect on one SpannableString that is reassigned after each match.
                // LinkMovementMethod is what lets the ClickableSpan receive taps. When no pattern
                // matches, the TextView is left untouched.
                textView.text = style
                textView.movementMethod = LinkMovementMethod.getInstance()
            }
        }
    }

    /**
     * Requires the package to declare a launcher activity; otherwise getLaunchIntentForPackage
     * gives null and the !! throws. Assigning flags replaces any flags the launch intent already
     * had.
     */
    fun start(context: Context) {
        var intent =
            context.packageManager.getLaunchIntentForPackage(context.packageName)
        intent!!.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }

    /**
     * 打开支付宝Activity
     */
    fun startAlipayActivity(context: Context,url:String?) {
        try {
            // URI_INTENT_SCHEME parses intent: URIs, including action, package and extras. A
            // malformed url, or no matching activity, throws inside the try, so the error is
            // printed and nothing starts.
            val intent = Intent.parseUri(url,Intent.URI_INTENT_SCHEME)
            // Limits matching to activities accepting BROWSABLE and drops any component or selector
            // named in the URI, so resolution goes through intent filters.
            intent.addCategory(Intent.CATEGORY_BROWSABLE)
            intent.component = null
            intent.selector = null
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 打开微信Activity
     */
    fun startWxActivity(context: Context,url:String) {
        // Plain ACTION_VIEW with no NEW_TASK flag and no catch. The caller needs an Activity
        // context and an installed handler, or startActivity throws.
        val intent = Intent()
        intent.action = Intent.ACTION_VIEW
        intent.data = Uri.parse(url)

        context.startActivity(intent)
    }


    /**
     * 得到设备的Android系统的版本
     */
    fun getSystemVersion(): String {
        return Build.VERSION.RELEASE
    }

    /**
     * 得到设备的厂商的名称
     */
    fun getDeviceBrand(): String {
        return Build.BRAND
    }

    fun getIMEI(context: Context?): String {
        return "FIXEDIMEI"
    }

    /**
     * 得到设备的当前手机系统语言
     */
    fun getSystemLanguage(): String {
        // Language code of the default locale, such as en or zh, without the country.
        return Locale.getDefault().getLanguage()
    }

    /**
     * 以数组的形式得到设备发可用于的语言
     */
    fun getSystemLanguageList(): Array<Locale> {
        // Every locale the runtime supports, not the languages the user has chosen.
        return Locale.getAvailableLocales()
    }

    /**
     * 得到手机的型号
     */
    fun getSystemModel(): String {
        return Build.MODEL
    }
}
