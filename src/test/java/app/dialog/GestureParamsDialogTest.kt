package app.dialog

import android.os.Looper
import android.view.View
import com.talritor.connectator.bean.GestureBean
import com.talritor.connectator.bean.GestureParameterBean
import com.talritor.connectator.bean.PointBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GestureParamsDialogTest {

    @Test
    fun saveClampsIntervalAndDurationAndDeleteReportsTheGesture() {
        val gesture = GestureBean(0, arrayListOf(PointBean(5f, 5f)))
        val results = mutableListOf<Pair<GestureBean, Int>>()
        val dialog = GestureParamsDialog(RuntimeEnvironment.getApplication(), gesture, arrayListOf(GestureParameterBean(gesture)))
            .setListener { g, action -> results.add(Pair(g, action)) }
        dialog.show()
        val binding = dialog.binding

        // With unit 0, a delay of 5 is raised to 100 and a duration of 70000 falls back to 50;
        // seek bar progress 4 saves loop count 5.
        binding.spinnerUnit.setSelection(0)
        binding.etParamDelay.setText("5")
        binding.etParamDuration.setText("70000")
        binding.seekBar.progress = 4
        dialog.saveGesture()
        assertEquals(listOf(100L, 0L, 50L, 5L), listOf(gesture.interval, gesture.clickUnit.toLong(), gesture.duration, gesture.loopCount.toLong()))

        // With unit 1 the least interval is 1, and 3000 is kept as a duration.
        binding.spinnerUnit.setSelection(1)
        binding.etParamDelay.setText("0")
        binding.etParamDuration.setText("3000")
        dialog.saveGesture()
        assertEquals(listOf(1L, 1L, 3000L), listOf(gesture.interval, gesture.clickUnit.toLong(), gesture.duration))

        // A duration of 3 is below range and also falls back to 50.
        binding.etParamDuration.setText("3")
        dialog.saveGesture()
        assertEquals(50L, gesture.duration)

        // Each of the three saves reported action 6; delete reports 3 with the gesture and closes
        // the dialog.
        binding.tvParamDelet.performClick()
        assertEquals(listOf(6, 6, 6, 3), results.map { it.second })
        assertEquals(gesture, results.last().first)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun anEndlessGestureHidesItsCountAndKeepsItWhenSavedOrLeft() {
        // A loopCount of -1 is the endless case; saving must keep it at -1 rather than reading the
        // hidden seek bar.
        val endless = GestureBean(0, arrayListOf(PointBean(5f, 5f)), loopCount = -1)
        val counted = GestureBean(1, arrayListOf(PointBean(9f, 9f)), loopCount = 3)
        val dialog = GestureParamsDialog(RuntimeEnvironment.getApplication(), endless,
            arrayListOf(GestureParameterBean(endless), GestureParameterBean(counted)))
        dialog.show()
        val binding = dialog.binding
        assertEquals(View.GONE, binding.seekBar.visibility)
        assertEquals("无限", binding.tvParamCount.text.toString())
        dialog.saveGesture()
        assertEquals(-1, endless.loopCount)

        // Lets the list lay out its rows, else findViewHolderForAdapterPosition returns null.
        shadowOf(Looper.getMainLooper()).idle()
        // Selecting the counted gesture shows the count controls again with its own count.
        binding.recyclerView.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals(listOf(View.VISIBLE, View.VISIBLE), listOf(binding.seekBar.visibility, binding.paramsCountPlus.visibility))
        assertEquals("3", binding.tvParamCount.text.toString())
        shadowOf(Looper.getMainLooper()).idle()
        // Back on the endless gesture the count controls hide again.
        binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(View.GONE, binding.paramsCountReduce.visibility)
    }
}
