package com.talritor.connectator.ui.activity

import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebResourceRequest
import com.talritor.connectator.base.BaseApplication
import com.talritor.connectator.utils.SpUtils
import com.umeng.analytics.MobclickAgent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SimpleScreensTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun textPage(data: Int) = Robolectric.buildActivity(
        TextShowActivity::class.java, Intent(app, TextShowActivity::class.java).putExtra("INTENT_DATA", data)
    ).setup().get()

    /**
     * A minimal main-frame GET request for feeding URLs to the WebViewClient.
     */
    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl() = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    @Test
    fun textPageShowsTitleAndPageOfItsNumber() {
        // INTENT_DATA 1 to 4 selects the title and page in this order.
        val expected = listOf(
            "隐私政策" to "https://files.example/privacy.txt",
            "用户协议" to "https://files.example/user_agreement.txt",
            "会员协议" to "https://files.example/member_agreement.txt",
            "心理测试" to "https://activity.ydl.com/fx/?cps_channel_p=CPS_CHANNEL_ID"
        )
        expected.forEachIndexed { i, (title, url) ->
            val page = textPage(i + 1)
            assertEquals(title, page.binding.title.tvToolbarTitle.text.toString())
            assertEquals(url, shadowOf(page.binding.webView).lastLoadedUrl)
        }
    }

    @Test
    fun textPageHandsPayLinksToOtherApps() {
        val page = textPage(1)
        val webView = page.binding.webView
        val client = shadowOf(webView).webViewClient
        val alipay = "alipays://platformapi/startApp?appId=20000067"
        // Returning true means the WebView does not load the pay link itself; an external VIEW
        // intent is started instead.
        assertTrue(client.shouldOverrideUrlLoading(webView, request(alipay)))
        val alipayIntent = shadowOf(page).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, alipayIntent.action)
        assertEquals(alipay, alipayIntent.dataString)
        // The browsable category restricts the intent to activities that accept links from a
        // browser.
        assertTrue(alipayIntent.hasCategory(Intent.CATEGORY_BROWSABLE))
        // a selector in the link is dropped with the component, so only intent filters resolve it
        client.shouldOverrideUrlLoading(webView, request("intent://platformapi/startApp#Intent;scheme=alipays;" +
            "SEL;component=com.talritor.connectator/.ui.activity.PayActivity;end"))
        assertNull(shadowOf(page).nextStartedActivity.selector)

        val weixin = "weixin://wap/pay?prepayid=wx1"
        assertTrue(client.shouldOverrideUrlLoading(webView, request(weixin)))
        assertEquals(weixin, shadowOf(page).nextStartedActivity.dataString)
    }

    @Test
    fun aboutShowsVersionAndItsRowsOpenTheirScreens() {
        val about = Robolectric.buildActivity(MineAboutActivity::class.java).setup().get()
        // The version text comes from the package's version name.
        assertEquals("版本: 1.0", about.binding.tvVersion.text.toString())

        about.binding.agreementView.performClick()
        var next = shadowOf(about).nextStartedActivity
        assertEquals(TextShowActivity::class.java.name, next.component!!.className)
        // Agreement opens page 2 and policy opens page 1, the same numbering as textPage.
        assertEquals(2, next.getIntExtra("INTENT_DATA", 0))
        about.binding.policyView.performClick()
        next = shadowOf(about).nextStartedActivity
        assertEquals(TextShowActivity::class.java.name, next.component!!.className)
        assertEquals(1, next.getIntExtra("INTENT_DATA", 0))
        about.binding.feedView.performClick()
        assertEquals(FeedbackActivity::class.java.name, shadowOf(about).nextStartedActivity.component!!.className)
        about.binding.settingView.performClick()
        next = shadowOf(about).nextStartedActivity
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", next.action)
        assertEquals("package:com.talritor.connectator", next.dataString)
    }

    @Test
    fun feedbackRefusesEmptyDescriptionAndSendsFilledOne() {
        val feedback = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()
        // With an empty description the page stays open and shows a toast.
        feedback.binding.submit.performClick()
        assertEquals("请填写您的反馈描述", ShadowToast.getTextOfLatestToast())
        assertFalse(feedback.isFinishing)

        MobclickAgent.events.clear()
        feedback.binding.content.setText("点击没有反应")
        feedback.binding.phoneNumber.setText("13800000000")
        feedback.binding.submit.performClick()
        // A filled form records one analytics event holding the description and phone, then
        // closes.
        val event = MobclickAgent.events.single()
        assertEquals("EVENT_FEED", event[0])
        assertEquals(mapOf("QUESTION" to "点击没有反应", "PHONE" to "13800000000"), event[1])
        assertTrue(feedback.isFinishing)
    }

    @Test
    fun guideButtonsOpenTheTwoTutorials() {
        val guide = Robolectric.buildActivity(VideoPlayerActivity::class.java).setup().get()
        guide.binding.clickPlayer.performClick()
        assertEquals("https://files.example/guide_clicker.html", shadowOf(guide).nextStartedActivity.dataString)
        guide.binding.recorderPlayer.performClick()
        assertEquals("https://files.example/guide_recorder.html", shadowOf(guide).nextStartedActivity.dataString)
    }

    @Test
    fun bannerShowsWithConsentAndIsClearedWithout() {
        // The first-splash flag is cleared and the application initialized before ads are allowed
        // and the screen opens.
        SpUtils.put("spKeyFirstSplash", false)
        BaseApplication.init()
        SpUtils.put("spKeyBooleanAd", true)
        val controller = Robolectric.buildActivity(VideoPlayerActivity::class.java).setup()
        val banner = controller.get().binding.frameLayout
        assertEquals(1, banner.childCount)

        SpUtils.put("spKeyBooleanAd", false)
        // Consent is checked again on resume; once it is withdrawn the banner is removed.
        controller.pause().resume()
        assertEquals(0, banner.childCount)
    }

    @Test
    fun theBannersCloseMarkEmptiesItsContainer() {
        SpUtils.put("spKeyFirstSplash", false)
        BaseApplication.init()
        SpUtils.put("spKeyBooleanAd", true)
        val banner = Robolectric.buildActivity(VideoPlayerActivity::class.java).setup().get().binding.frameLayout
        val marks = ArrayList<View>()
        // The close mark is found by its content description, not by its visible text.
        banner.findViewsWithText(marks, "关闭", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION)
        marks.single().performClick()
        assertEquals(0, banner.childCount)
    }
}
