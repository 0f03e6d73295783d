package com.talritor.connectator.ui.activity

import android.view.View
import com.talritor.connectator.utils.SPKey
import com.talritor.connectator.utils.SpUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Robolectric gives these tests a real Activity, views and SpUtils storage with no device.
 */
@RunWith(RobolectricTestRunner::class)
class CustomControlActivityTest {

    @Test
    fun eachSeekBarAndSwitchIsStoredAndASwitchHidesItsIcon() {
        // Clears stored values left by earlier tests, so every read below is written by this run.
        SpUtils.clearAll()
        val binding = Robolectric.buildActivity(CustomControlActivity::class.java).setup().get().binding

        binding.seekBarKey.progress = 5
        binding.seekBarSize.progress = 3
        binding.seekBarColor.progress = 7
        binding.seekBarTransparent.progress = 10
        // Stored values are not raw progress: 5, 3, 7 and 10 are stored as 25, 23, 7 and 30.
        assertEquals(listOf(25, 23, 7, 30), listOf(SPKey.spCustomControlWidgetSize, SPKey.spCustomControlSize,
            SPKey.spCustomControlColor, SPKey.spCustomControlAlpha).map { SpUtils.getInt(it, -1) })

        val window = binding.windowLarge
        // Each row is a switch, the floating-window icon it controls, and its stored flag.
        listOf(
            Triple(binding.llControlReduce, window.ivReduce, SPKey.spCustomControlIsReduce),
            Triple(binding.llControlEye, window.ivEye, SPKey.spCustomControlIsEye),
            Triple(binding.llControlFunction, window.ivGesture, SPKey.spCustomControlIsFunction),
            Triple(binding.llControlSave, window.ivSave, SPKey.spCustomControlIsSave),
            Triple(binding.llControlRetract, window.ivRetract, SPKey.spCustomControlIsRetract)
        ).forEach { (switch, icon, key) ->
            switch.performClick()
            // The first click turns the switch on: the flag is stored true and the icon is hidden.
            assertEquals(true, SpUtils.getBoolean(key, false))
            assertEquals(View.GONE, icon.visibility)
            // The second click turns it off again, which must restore the icon.
            switch.performClick()
            assertEquals(false, SpUtils.getBoolean(key, true))
            assertEquals(View.VISIBLE, icon.visibility)
        }
    }
}
