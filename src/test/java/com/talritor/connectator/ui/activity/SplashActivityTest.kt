package com.talritor.connectator.ui.activity

import android.os.Looper
import android.os.SystemClock
import app.dialog.TipMsgDialog
import backend.BackendServer
import com.bytedance.sdk.openadsdk.TTSplashAd
import com.talritor.connectator.base.BaseApplication
import com.talritor.connectator.utils.SPKey
import com.talritor.connectator.utils.SpUtils
import com.umeng.commonsdk.UMConfigure
import network.PayRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    /**
     * Each test gets its own server, and PayRepository is pointed at it before any launch, so
     * every call the splash makes goes to this test's server.
     */
    private lateinit var server: BackendServer

    @Before
    fun startServer() {
        server = BackendServer()
        PayRepository.baseUrl = server.url
    }

    @After
    fun stopServer() = server.stop()

    private fun launch() = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

    /**
     * Moves the paused main looper's clock on by millis, so delayed posts that fall due in that
     * time run.
     */
    private fun idle(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /** Showing the window moves the clock on a little: later launches count from before the launch. */
    private fun idleUntil(time: Long) = idle(time - SystemClock.uptimeMillis())

    /**
     * The class name of the next activity the splash started, or null if none. Reading it takes it
     * off the queue, so a second call gives null.
     */
    private fun opened(splash: SplashActivity) = shadowOf(splash).nextStartedActivity?.component?.className

    /** A later launch: the consent was given before, so the app started its SDKs when it was created. */
    private fun laterLaunch(ad: Boolean): SplashActivity {
        // Both flags are written before init() and launch(), so both run as a later launch with
        // this ad switch.
        SpUtils.put(SPKey.spKeyFirstSplash, false)
        SpUtils.put(SPKey.spKeyBooleanAd, ad)
        BaseApplication.init()
        return launch()
    }

    @Test
    fun firstLaunchCancelClosesAndAgreeInitsThenOpensMainAfterTwoSeconds() {
        val cancelled = launch()
        (ShadowDialog.getLatestDialog() as TipMsgDialog).binding.dialogCancel.performClick()
        // Cancel finishes the splash, nothing opens even five seconds later, and the first-launch
        // flag stays true so the dialog shows again.
        assertTrue(cancelled.isFinishing)
        idle(5000)
        assertNull(opened(cancelled))
        assertTrue(SpUtils.getBoolean(SPKey.spKeyFirstSplash, true))

        // Reset here, so the assertion below shows that the agree click started UMConfigure and
        // not an earlier launch.
        UMConfigure.initialized = false
        val splash = launch()
        (ShadowDialog.getLatestDialog() as TipMsgDialog).binding.dialogConfirm.performClick()
        assertFalse(SpUtils.getBoolean(SPKey.spKeyFirstSplash, true))
        assertTrue(UMConfigure.initialized)
        // 1999 ms and then 1 ms pins the delay to exactly 2000 ms.
        idle(1999)
        assertNull(opened(splash))
        idle(1)
        assertEquals(MainActivity::class.java.name, opened(splash))
        assertTrue(splash.isFinishing)
    }

    @Test
    fun laterLaunchWithAdSwitchOffOpensMainAfterTwoSecondsAndFetchesAppInfo() {
        // Taken before launch, because setup() itself moves the clock on.
        val start = SystemClock.uptimeMillis()
        val splash = laterLaunch(ad = false)
        assertNull(ShadowDialog.getLatestDialog())
        assertEquals(0, splash.binding.frameLayout.childCount)
        idleUntil(start + 1999)
        assertNull(opened(splash))
        idleUntil(start + 2000)
        assertEquals(MainActivity::class.java.name, opened(splash))

        // The stand-in server's app info turns the ad switch on for the next launch.
        val end = System.currentTimeMillis() + 5000
        // The app info comes back on a real network thread: the sleep lets it run and idle()
        // delivers the result. The loop gives up after five seconds.
        while (!SpUtils.getBoolean(SPKey.spKeyBooleanAd, false) && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(SpUtils.getBoolean(SPKey.spKeyBooleanAd, false))
    }

    @Test
    fun laterLaunchWithAdSwitchOnShowsSplashAdThenOpensMain() {
        val start = SystemClock.uptimeMillis()
        val splash = laterLaunch(ad = true)
        // The ad view is in the frame as soon as the launch returns.
        assertEquals(1, splash.binding.frameLayout.childCount)
        // Unlike the no-ad case, main is not open at two seconds; it is open once SHOW_TIME more
        // has passed.
        idleUntil(start + 2000)
        assertNull(opened(splash))
        idle(TTSplashAd.SHOW_TIME)
        assertEquals(MainActivity::class.java.name, opened(splash))
        assertTrue(splash.isFinishing)
    }
}
