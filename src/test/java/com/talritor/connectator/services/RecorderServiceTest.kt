package com.talritor.connectator.services

import android.content.Context
import android.graphics.RectF
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.talritor.connectator.R
import com.talritor.connectator.bean.GestureBean
import com.talritor.connectator.bean.GestureFlowBean
import com.talritor.connectator.bean.LoginInfoBean
import com.talritor.connectator.bean.PointBean
import com.talritor.connectator.utils.SPKey
import com.talritor.connectator.utils.SpUtils
import event.VipEvent
import manager.Analytics
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowWindowManagerImpl
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class RecorderServiceTest {
    private lateinit var service: AccessibilityClickService
    private val refused = arrayListOf<String>()

    @Subscribe
    fun onVipEvent(event: VipEvent) {
        refused.add(event.data)
    }

    @Before
    fun setUp() {
        SpUtils.clearAll()
        service = Robolectric.buildService(AccessibilityClickService::class.java).create().get()
        service.onServiceConnected()
        // Unregistered in tearDown, or the default bus would keep delivering to instances from
        // earlier tests.
        EventBus.getDefault().register(this)
    }

    @After
    fun tearDown() = EventBus.getDefault().unregister(this)

    private fun click(id: Int) = Shadow.extract<ShadowWindowManagerImpl>(service.getSystemService(Context.WINDOW_SERVICE))
        .views.first { it.findViewById<View>(id) != null }.requireViewById<View>(id).performClick()

    private fun idle(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    private fun dispatched() = shadowOf(service).gesturesDispatched.map { it.description() }

    /** Clicks ivPlay and lets the run end; returns how many gestures it dispatched. */
    private fun play(): Int {
        val before = dispatched().size
        click(R.id.iv_play)
        // 10 s is well past the end of the one-tap flows these tests play.
        idle(10000)
        return dispatched().size - before
    }

    @Test
    fun recordedTapAndSlideComeBackWithTheirTimingsAndPlayInOrder() {
        SpUtils.put(SPKey.spGestureLoopCount, 1L)
        SpUtils.put(SPKey.spKeyFreeCount, 1)
        Analytics.trackFlow(null, 2)
        click(R.id.iv_rescorder)
        val window = service.controlWindow as RecorderWindow
        val overlay = window.overlay!!
        // Event times are offsets from t; a gesture's downTime is when it starts.
        val t = SystemClock.uptimeMillis()
        fun touch(down: Long, time: Long, action: Int, y: Float) =
            overlay.dispatchTouchEvent(MotionEvent.obtain(t + down, t + time, action, 100f, y, 0))
        // Tap: down 500, up 580, giving interval 500 and duration 80. Slide: down 1580, 1000 after
        // the tap's up, and up 1880, giving interval 1000 and duration 300.
        touch(500, 500, MotionEvent.ACTION_DOWN, 300f)
        touch(500, 580, MotionEvent.ACTION_UP, 300f)
        touch(1580, 1580, MotionEvent.ACTION_DOWN, 600f)
        touch(1580, 1680, MotionEvent.ACTION_MOVE, 400f)
        touch(1580, 1880, MotionEvent.ACTION_UP, 200f)
        // Pausing ends the recording and removes the touch overlay.
        click(R.id.iv_pause)
        assertEquals(null, window.overlay)

        val (tap, slide) = window.flow.allFlow
        assertEquals(listOf(0, 500L, 80L, listOf(PointBean(100f, 300f))), listOf(tap.type, tap.interval, tap.duration, tap.points))
        assertEquals(listOf(3, 1000L, 300L, listOf(PointBean(100f, 600f), PointBean(100f, 400f), PointBean(100f, 200f))),
            listOf(slide.type, slide.interval, slide.duration, slide.points))
        assertEquals(101, window.flow.type)

        // played back at the recorded times: the tap 500 ms in, the slide 1580 ms in
        click(R.id.iv_play)
        idle(500)
        assertEquals(80L, dispatched().single().getStroke(0).duration)
        // 500 + 1079 = 1579, one ms before the slide is due.
        idle(1079)
        assertEquals(1, dispatched().size)
        // At 1580 = 500 + 80 + 1000 the slide is dispatched.
        idle(1)
        val stroke = dispatched()[1].getStroke(0)
        val bounds = RectF().also { stroke.path.computeBounds(it, true) }
        assertEquals(listOf(300L, 200f, 600f), listOf(stroke.duration, bounds.top, bounds.bottom))
    }

    @Test
    fun gateLetsAVipAFreeUseAndAnUnexpiredVideoThrough() {
        Analytics.trackFlow(GestureFlowBean().apply { allFlow.add(GestureBean(0, arrayListOf(PointBean(10f, 10f)))) }, 1)
        val now = System.currentTimeMillis()
        SpUtils.put(SPKey.spKeyFreeCount, 1)
        // A VIP until a day from now plays without spending the free count.
        SpUtils.put(SPKey.spKeyLoginBean, LoginInfoBean(true, true, "10001", "o1", "nick", null, now + 86400000L))
        assertEquals(1, play())
        assertEquals(1, SpUtils.getInt(SPKey.spKeyFreeCount, -1))

        // Without a login the free use is spent instead: 1 becomes 0.
        SpUtils.removeKey(SPKey.spKeyLoginBean)
        assertEquals(1, play())
        assertEquals(0, SpUtils.getInt(SPKey.spKeyFreeCount, -1))

        // A video time 29 minutes ago, with spKeyFreeCountVideo at 30, still lets the run through;
        // 31 minutes ago, in the next test, does not.
        SpUtils.put(SPKey.spKeyFreeCountVideo, 30)
        SpUtils.put(SPKey.spKeyVideoLastTime, now - 29 * 60000L)
        assertEquals(1, play())
        assertTrue(refused.isEmpty())
    }

    @Test
    fun gateRefusesAnExpiredVipUsedUpCountAndExpiredVideoWithVipEvent() {
        Analytics.trackFlow(GestureFlowBean().apply { allFlow.add(GestureBean(0, arrayListOf(PointBean(10f, 10f)))) }, 1)
        // Nothing is stored, so this run is refused; it and the next refusal each post one
        // VipEvent.
        assertEquals(0, play())

        val now = System.currentTimeMillis()
        SpUtils.put(SPKey.spKeyFreeCount, 0)
        // A VIP that ran out 1 s ago, a used-up count and a 31-minute-old video each refuse.
        SpUtils.put(SPKey.spKeyLoginBean, LoginInfoBean(true, true, "10001", "o1", "nick", null, now - 1000L))
        SpUtils.put(SPKey.spKeyFreeCountVideo, 30)
        SpUtils.put(SPKey.spKeyVideoLastTime, now - 31 * 60000L)
        assertEquals(0, play())
        assertEquals(listOf("免费次数已用完", "免费次数已用完"), refused)
        assertFalse(service.runner.isRunning)
    }
}
