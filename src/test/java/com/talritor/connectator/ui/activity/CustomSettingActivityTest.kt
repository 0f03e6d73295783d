package com.talritor.connectator.ui.activity

import android.os.Looper
import android.view.MotionEvent
import android.view.View
import app.dialog.SaveGestureDialog
import com.talritor.connectator.R
import com.talritor.connectator.utils.SPKey
import com.talritor.connectator.utils.SpUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class CustomSettingActivityTest {
    @Before
    fun setUp() = SpUtils.clearAll()

    private fun open() = Robolectric.buildActivity(CustomSettingActivity::class.java).setup().get()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun long(key: String) = SpUtils.getLong(key, -1L)

    @Test
    fun everySettingIsStoredAndShownAgain() {
        open().binding.run {
            spinnerIntervalUnit.setSelection(2)
            spinnerDurationUnit.setSelection(1)
            idle()
            etClickInterval.setText("3")
            etTouchDuration.setText("2")
            etTaskInterval.setText("900")
            seekBar.progress = 7
            smExecuteShow.isChecked = false
            smLoopCease.isChecked = true
            // A scroll of the minute wheel keeps the hour the timer showed (1:00:00 by default).
            timeChoiceView.binding!!.minuteView.setSelected(30)
            timeChoiceView.binding!!.minuteView.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0f, 0f, 0))
        }
        assertEquals(2, SpUtils.getInt(SPKey.spUnitClickInterval, -1))
        assertEquals(1, SpUtils.getInt(SPKey.spUnitClickDuration, -1))
        assertEquals(listOf(3L, 2L, 900L, 7L, 0L, 5_400_000L), listOf(SPKey.spGestureClickInterval, SPKey.spGestureTouchDuration,
            SPKey.spGestureTaskInterval, SPKey.spGestureClickShifting, SPKey.spGestureLoopCount, SPKey.spGestureLoopCease).map(::long))
        assertFalse(SpUtils.getBoolean(SPKey.spGestureViewIsShow, true))

        open().binding.run {
            idle()
            assertEquals(2, spinnerIntervalUnit.selectedItemPosition)
            assertEquals(1, spinnerDurationUnit.selectedItemPosition)
            assertEquals(listOf("3", "2", "900", "7"), listOf(etClickInterval, etTouchDuration, etTaskInterval, tvMoveProgress).map { it.text.toString() })
            assertEquals(7, seekBar.progress)
            assertFalse(smExecuteShow.isChecked)
            assertTrue(smLoopCease.isChecked)
            assertEquals(View.VISIBLE, timeChoiceView.visibility)
            assertEquals(5_400_000L, timeChoiceView.getCurrentTime())
        }
    }

    @Test
    fun belowItsMinimumTheSPKeyMinimumIsStored() {
        open().binding.run {
            etClickInterval.setText("5")
            etTouchDuration.setText("")
            etTaskInterval.setText("99")
            assertEquals(listOf(10L, 10L, 100L), listOf(SPKey.spGestureClickInterval, SPKey.spGestureTouchDuration, SPKey.spGestureTaskInterval).map(::long))
            // The minimums are milliseconds: in seconds anything from 1 is above them.
            spinnerIntervalUnit.setSelection(1)
            idle()
            assertEquals(10L, long(SPKey.spGestureClickInterval))
            etClickInterval.setText("0")
            assertEquals(1L, long(SPKey.spGestureClickInterval))
        }
    }

    @Test
    fun theThreeModesExcludeEachOtherAndSaveGestureDialogReadsThem() {
        val activity = open()
        fun dialog() = SaveGestureDialog(activity, null, 0).apply { show() }.binding
        activity.binding.run {
            assertTrue(smLoopCount.isChecked)
            smLoopCease.isChecked = true
            assertEquals(listOf(false, true, false), listOf(smLoopCount, smLoopCease, smLoopInfinite).map { it.isChecked })
            assertEquals(listOf(0L, 3_600_000L), listOf(long(SPKey.spGestureLoopCount), long(SPKey.spGestureLoopCease)))
            assertTrue(dialog().llExecuteTimer.isSelected)

            smLoopInfinite.isChecked = true
            assertEquals(listOf(false, false, true), listOf(smLoopCount, smLoopCease, smLoopInfinite).map { it.isChecked })
            assertEquals(listOf(0L, 0L), listOf(long(SPKey.spGestureLoopCount), long(SPKey.spGestureLoopCease)))
            assertTrue(dialog().llExecuteLooper.isSelected)
            // Switching off the mode that is on leaves it on.
            smLoopInfinite.isChecked = false
            assertTrue(smLoopInfinite.isChecked)

            smLoopCount.isChecked = true
            etLoopCount.setText("8")
            assertEquals(listOf(8L, 0L), listOf(long(SPKey.spGestureLoopCount), long(SPKey.spGestureLoopCease)))
            assertTrue(dialog().llExecuteCount.isSelected)
            assertEquals("8", dialog().etExecuteCount.text.toString())
            assertEquals(View.GONE, timeChoiceView.visibility)
        }
    }

    @Test
    fun aQuickSettingChoiceWritesItsPreset() {
        val activity = open()
        fun choose(id: Int) {
            activity.binding.tvQuickSetting.performClick()
            ShadowDialog.getLatestDialog().findViewById<View>(id).performClick()
            idle()
        }
        choose(R.id.tv_setting4)
        assertEquals(1L, long(SPKey.spGestureClickInterval))
        assertEquals(1, SpUtils.getInt(SPKey.spUnitClickInterval, -1))
        assertEquals("1", activity.binding.etClickInterval.text.toString())
        assertFalse(ShadowDialog.getLatestDialog().isShowing)

        choose(R.id.tv_setting5)
        assertEquals(listOf(0L, 3_600_000L), listOf(long(SPKey.spGestureLoopCount), long(SPKey.spGestureLoopCease)))
        assertTrue(activity.binding.smLoopCease.isChecked)

        choose(R.id.tv_setting6)
        assertEquals(listOf(100L, 5L, 0L), listOf(SPKey.spGestureClickInterval, SPKey.spGestureLoopCount, SPKey.spGestureLoopCease).map(::long))
        assertEquals(0, activity.binding.spinnerIntervalUnit.selectedItemPosition)
        assertTrue(activity.binding.smLoopCount.isChecked)
    }
}
