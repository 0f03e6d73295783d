package com.talritor.connectator.services

import android.accessibilityservice.AccessibilityService
import android.accessibilityservice.GestureDescription
import android.content.Context
import android.graphics.RectF
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import app.dialog.SaveGestureDialog
import app.store.GestureFlowStore
import com.talritor.connectator.R
import com.talritor.connectator.bean.GestureBean
import com.talritor.connectator.bean.GestureFlowBean
import com.talritor.connectator.bean.PointBean
import com.talritor.connectator.utils.SPKey
import com.talritor.connectator.utils.SpUtils
import manager.Analytics
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowWindowManagerImpl
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ClickerServiceTest {
    private lateinit var service: AccessibilityClickService

    @Before
    fun setUp() {
        // Clears stored settings so values from an earlier test don't reach this one.
        SpUtils.clearAll()
        service = Robolectric.buildService(AccessibilityClickService::class.java).create().get()
        // Connected by hand, as the system would on binding the service.
        service.onServiceConnected()
    }

    /**
     * Overlay windows in the order they were added: the control window first, then one per point.
     */
    private fun windows(): List<View> =
        Shadow.extract<ShadowWindowManagerImpl>(service.getSystemService(Context.WINDOW_SERVICE)).views

    /**
     * Clicks the view with that id in whichever overlay holds it; throws if none does.
     */
    private fun click(id: Int) = windows().first { it.findViewById<View>(id) != null }.requireViewById<View>(id).performClick()

    private fun idle(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    private fun dispatched() = shadowOf(service).gesturesDispatched.map { it.description() }

    private fun bounds(stroke: GestureDescription.StrokeDescription) = RectF().also { stroke.path.computeBounds(it, true) }

    private fun centre(point: View): Pair<Float, Float> {
        val params = point.layoutParams as WindowManager.LayoutParams
        // Window x and y are the top-left corner, so adding half the size gives the point a
        // gesture aims at.
        return Pair(params.x + params.width / 2f, params.y + params.height / 2f)
    }

    /**
     * As the tests below use it, executeType 1 counts rounds, 2 runs for number ms and 3 runs
     * until stopped.
     */
    private fun flow(executeType: Int, number: Long, vararg gestures: GestureBean) = GestureFlowBean().apply {
        this.executeType = executeType
        executeTypeNumber = number
        allFlow.addAll(gestures)
    }

    @Test
    fun trackFlowOpensTheClickerOverAStoredFlow() {
        SpUtils.put(SPKey.spCustomControlIsEye, true)
        GestureFlowStore.add(GestureFlowBean().apply {
            name = "存档1"
            allFlow.add(GestureBean(0, arrayListOf(PointBean(100f, 200f))))
            allFlow.add(GestureBean(3, arrayListOf(PointBean(50f, 300f), PointBean(50f, 100f))))
            allFlow.add(GestureBean(4))
        })
        Analytics.trackFlow(GestureFlowStore.getGestureFlows()[0], 1)

        val views = windows()
        assertEquals("存档1", views[0].requireViewById<TextView>(R.id.getsure_name).text.toString())
        // Labels follow gesture order: both points of the slide show 2, and the global action adds
        // no point.
        assertEquals(listOf("1", "2", "2"), views.drop(1).map { (it as TextView).text.toString() })
        listOf(Pair(100f, 200f), Pair(50f, 300f), Pair(50f, 100f)).zip(views.drop(1)) { point, view ->
            assertEquals(point.first, centre(view).first, 1f)
            assertEquals(point.second, centre(view).second, 1f)
        }
        assertEquals(WindowManager.LayoutParams.TYPE_ACCESSIBILITY_OVERLAY, (views[0].layoutParams as WindowManager.LayoutParams).type)
        assertEquals(View.GONE, views[0].requireViewById<View>(R.id.iv_eye).visibility)
        assertEquals(View.VISIBLE, views[0].requireViewById<View>(R.id.iv_reduce).visibility)
    }

    @Test
    fun addedClickAndSlidePlayInOrderAtTheirPoints() {
        // One round and one free use, so play runs once and the gate lets it through.
        SpUtils.put(SPKey.spGestureLoopCount, 1L)
        SpUtils.put(SPKey.spKeyFreeCount, 1)
        Analytics.trackFlow(null, 1)
        click(R.id.iv_add)
        click(R.id.menu_click)
        click(R.id.iv_add)
        click(R.id.menu_slide)
        val points = windows().drop(1)
        assertEquals(3, points.size)

        // With this off, point views hide while the flow plays and come back when it ends.
        SpUtils.put(SPKey.spGestureViewIsShow, false)
        click(R.id.iv_play)
        assertEquals(View.GONE, points[0].visibility)
        idle(10)
        assertEquals(View.VISIBLE, points[0].visibility)

        val gestures = dispatched()
        assertEquals(2, gestures.size)
        val tap = gestures[0].getStroke(0)
        assertEquals(SPKey.spGestureTouchDurationDefault, tap.duration)
        assertEquals(centre(points[0]).first, bounds(tap).left, 1f)
        assertEquals(centre(points[0]).second, bounds(tap).top, 1f)
        val slide = gestures[1].getStroke(0)
        assertEquals(SPKey.DURATION_SWIPE_DEFAULT, slide.duration)
        // The slide's path spans the heights of the two points the slide added.
        assertEquals(centre(points[2]).second, bounds(slide).top, 1f)
        assertEquals(centre(points[1]).second, bounds(slide).bottom, 1f)
        assertFalse(service.runner.isRunning)
        assertFalse(windows()[0].requireViewById<View>(R.id.iv_play).isSelected)
    }

    @Test
    fun countTimerAndEndlessRunsStopAsTheyShould() {
        // a tap 1 s after the last, twice per round; rounds are spGestureTaskInterval (300 ms) apart
        fun tap() = GestureBean(0, arrayListOf(PointBean(5f, 5f)), interval = 1, clickUnit = 1, loopCount = 2)

        service.runner.start(flow(1, 3, tap()))
        // Nothing is dispatched before the first 1 s interval has passed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(999))
        assertEquals(0, dispatched().size)
        idle(60)
        // 3 rounds of 2 taps each.
        assertEquals(6, dispatched().size)
        assertFalse(service.runner.isRunning)

        shadowOf(service).gesturesDispatched.clear()
        service.runner.start(flow(2, 5000, tap()))
        idle(60)
        // taps at 1.00, 2.05, 3.40 and 4.45 s; the timer ends the run at 5 s
        assertEquals(4, dispatched().size)
        assertFalse(service.runner.isRunning)

        shadowOf(service).gesturesDispatched.clear()
        service.runner.start(flow(3, 0, tap()))
        idle(600)
        assertTrue(service.runner.isRunning)
        // An endless run keeps going: over 400 taps in 600 s.
        assertTrue(dispatched().size > 400)
        service.runner.stop()
        // stop drops the pending taps, so the count no longer grows.
        val count = dispatched().size
        idle(60)
        assertEquals(count, dispatched().size)
    }

    @Test
    fun globalActionsArePerformedNotDispatched() {
        // Types 4, 5 and 6 become back, notifications and screenshot, and none of them is
        // dispatched as a gesture.
        service.runner.start(flow(1, 1, GestureBean(4), GestureBean(5), GestureBean(6)))
        idle(10)
        assertEquals(
            listOf(AccessibilityService.GLOBAL_ACTION_BACK, AccessibilityService.GLOBAL_ACTION_NOTIFICATIONS,
                AccessibilityService.GLOBAL_ACTION_TAKE_SCREENSHOT),
            shadowOf(service).globalActionsPerformed
        )
        assertEquals(0, dispatched().size)
    }

    @Test
    fun saveAddsAFlowAndOverwriteKeepsItsId() {
        Analytics.trackFlow(null, 1)
        click(R.id.iv_add)
        click(R.id.menu_click)
        click(R.id.iv_save)
        // Runs posted work so the save dialog is showing.
        idle(0)
        val added = ShadowDialog.getLatestDialog() as SaveGestureDialog
        // the offset slider, on the app's theme, shows its thumb and follows a finger to its middle
        val slider = added.binding.seekBar
        assertNotNull(slider.thumb)
        val time = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN to 0f, MotionEvent.ACTION_MOVE to slider.width / 2f, MotionEvent.ACTION_UP to slider.width / 2f)
            .forEach { (action, x) -> slider.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, slider.height / 2f, 0)) }
        added.binding.tvSaveRight.performClick()

        val saved = GestureFlowStore.getGestureFlows().single()
        assertEquals("存档名称1", saved.name)
        // Letting go in the middle of the slider saves an offset of 25.
        assertEquals(25L, saved.clickDeviate)
        // 100 marks a flow built in the clicker; a recorded flow gets 101.
        assertEquals(100, saved.type)
        assertEquals(1, saved.allFlow.size)

        click(R.id.iv_save)
        val dialog = ShadowDialog.getLatestDialog() as SaveGestureDialog
        dialog.binding.etName.setText("早上签到")
        // The left button overwrites the stored flow: same id and a new name, and the overlay's
        // title follows.
        dialog.binding.tvSaveLeft.performClick()

        val overwritten = GestureFlowStore.getGestureFlows().single()
        assertEquals(saved.id, overwritten.id)
        assertEquals("早上签到", overwritten.name)
        assertEquals("早上签到", windows()[0].requireViewById<TextView>(R.id.getsure_name).text.toString())
    }
}
