package com.talritor.connectator.ui.activity

import android.app.ActivityManager
import android.content.ComponentName
import android.content.Context
import android.os.Looper
import android.os.PowerManager
import android.view.View
import app.dialog.MessageDialog
import app.dialog.SaveGestureDialog
import app.store.GestureFlowStore
import com.talritor.connectator.R
import com.talritor.connectator.bean.GestureBean
import com.talritor.connectator.bean.GestureFlowBean
import com.talritor.connectator.services.AccessibilityClickService
import com.talritor.connectator.utils.SPKey
import com.talritor.connectator.utils.SpUtils
import com.umeng.analytics.MobclickAgent
import dialog.VipDialog
import event.VipEvent
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var controller: ActivityController<MainActivity>

    /**
     * Each flow gets one gesture step and is saved to the store before the activity loads it.
     */
    private fun flow(name: String, type: Int) = GestureFlowBean().also {
        it.name = name
        it.type = type
        it.allFlow.add(GestureBean())
        GestureFlowStore.add(it)
    }

    private fun open(): MainActivity {
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        return controller.get()
    }

    @After
    fun close() {
        // Tears the activity down after each test. The check skips teardown for a test that never
        // called open().
        if (::controller.isInitialized) controller.pause().stop().destroy()
    }

    /**
     * The names the list adapter currently holds, in display order.
     */
    private fun MainActivity.names() = adapter.items.map { it.name }

    private fun MainActivity.clickRow(position: Int, id: Int) {
        // Idling lets the RecyclerView bind its rows; before that the view holder lookup returns
        // null.
        shadowOf(Looper.getMainLooper()).idle()
        binding.mRecyclerView.findViewHolderForAdapterPosition(position)!!.itemView.requireViewById<View>(id).performClick()
    }

    @Test
    fun listFilterCyclesAllClickerRecorderAndLeavesOutTypeZero() {
        flow("点击1", 100)
        flow("录制1", 101)
        flow("空", 0)
        val main = open()
        // Four states: the initial one plus three clicks, which cycle back to all.
        val seen = (0 until 4).map {
            if (it > 0) main.binding.dataTypeView.performClick()
            main.binding.tvDataType.text.toString() to main.names()
        }
        assertEquals(
            listOf(
                "全部" to listOf("点击1", "录制1"), "点击器" to listOf("点击1"),
                "录制器" to listOf("录制1"), "全部" to listOf("点击1", "录制1")
            ), seen
        )
    }

    @Test
    fun renameStoresTheNewName() {
        val flow = flow("点击1", 100)
        val main = open()
        main.clickRow(0, R.id.iv_name_edit)
        val dialog = ShadowDialog.getLatestDialog() as SaveGestureDialog
        assertEquals("点击1", dialog.binding.etName.text.toString())
        dialog.binding.etName.setText("改名")
        dialog.binding.tvSaveRight.performClick()
        // The rename changes the existing flow in place; the id stays and no second flow is added.
        assertEquals(flow.id, GestureFlowStore.getGestureFlows().single().id)
        assertEquals(listOf("改名"), main.names())
        assertEquals("数据修改成功", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun deleteAsksFirstUntilNoMoreTipIsTicked() {
        flow("A", 100)
        flow("B", 101)
        val main = open()
        main.clickRow(0, R.id.iv_name_delete)
        val confirm = ShadowDialog.getLatestDialog() as MessageDialog
        assertEquals(2, GestureFlowStore.getGestureFlows().size)
        val noMoreTip = confirm.binding.selectedView
        assertEquals(View.VISIBLE, noMoreTip.visibility)
        // The tip toggles on each click; three clicks leave it ticked.
        noMoreTip.performClick()
        noMoreTip.performClick()
        assertFalse(noMoreTip.isSelected)
        noMoreTip.performClick()
        confirm.binding.dialogConfirm.performClick()
        assertEquals(listOf("B"), main.names())
        assertEquals("数据删除成功", ShadowToast.getTextOfLatestToast())
        // Confirming with the tip ticked stores the no-more-tip flag as false.
        assertFalse(SpUtils.getBoolean(SPKey.spDeleteIsTip, true))

        val shown = ShadowDialog.getShownDialogs().size
        main.clickRow(0, R.id.iv_name_delete)
        // With the flag off, deleting shows no dialog and removes the row at once.
        assertEquals(shown, ShadowDialog.getShownDialogs().size)
        assertTrue(GestureFlowStore.getGestureFlows().isEmpty())
        assertEquals(emptyList<String>(), main.names())
    }

    @Test
    fun startPromptsForAccessibilityUntilItIsOnThenTracksTheFlow() {
        val main = open()
        MobclickAgent.events.clear()
        main.binding.llClickerView.performClick()
        // With the accessibility service not running, the click only prompts and records no
        // analytics event.
        assertTrue(main.accessibilityDialog.value.isShowing)
        assertTrue(MobclickAgent.events.isEmpty())
        main.accessibilityDialog.value.dismiss()

        val running = ActivityManager.RunningServiceInfo()
        running.service = ComponentName(app, AccessibilityClickService::class.java)
        // Listing the service as running and exempting the app from battery optimization lets the
        // start go through.
        shadowOf(app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).setServices(listOf(running))
        shadowOf(app.getSystemService(Context.POWER_SERVICE) as PowerManager).setIgnoringBatteryOptimizations(app.packageName, true)
        main.binding.llClickerView.performClick()
        assertFalse(main.accessibilityDialog.value.isShowing)
        assertEquals(SPKey.spUMClick, MobclickAgent.events.single()[0])
    }

    @Test
    fun vipEventShowsOneDialogAtATime() {
        val main = open()
        EventBus.getDefault().post(VipEvent("免费次数已用完"))
        val dialog = main.vipDialog
        // A second event while the dialog is showing must not open another one.
        EventBus.getDefault().post(VipEvent("免费次数已用完"))
        assertTrue(dialog.isShowing)
        assertEquals(1, ShadowDialog.getShownDialogs().count { it is VipDialog })
        assertEquals("免费次数已用完", dialog.binding.tvTip.text.toString())
    }
}
