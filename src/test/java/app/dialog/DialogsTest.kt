package app.dialog

import com.talritor.connectator.ui.activity.MineAboutActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DialogsTest {
    /**
     * JUnit builds a new test instance per test, so each test gets its own activity to own the
     * dialogs.
     */
    private val screen = Robolectric.buildActivity(MineAboutActivity::class.java).setup().get()

    @Test
    fun consentDialogTellsListenerOfEitherAnswerAndCloses() {
        val answers = mutableListOf<String>()
        val listener = object : TipMsgDialog.TipMsgListener {
            override fun onConfirm() {
                answers += "agree"
            }

            override fun onCancel() {
                answers += "cancel"
            }
        }
        // A fresh dialog for each answer, so each click lands on a dialog that is showing.
        for (agree in listOf(true, false)) {
            val dialog = TipMsgDialog(screen).setListener(listener)
            dialog.show()
            (if (agree) dialog.binding.dialogConfirm else dialog.binding.dialogCancel).performClick()
            assertFalse(dialog.isShowing)
        }
        // The order shows each button reached exactly one listener method.
        assertEquals(listOf("agree", "cancel"), answers)
    }

    @Test
    fun loadingDialogShowsTheLatestMessageOnce() {
        screen.showLoading("加载中")
        val dialog = screen.loadingDialog!!
        assertTrue(dialog.isShowing)
        assertEquals("加载中", dialog.binding.viewMsg.text.toString())

        // A second showLoading reuses the open dialog and only swaps its message.
        screen.showLoading("保存中")
        assertSame(dialog, screen.loadingDialog)
        assertEquals("保存中", dialog.binding.viewMsg.text.toString())
        screen.dismissDialog()
        assertFalse(dialog.isShowing)
    }
}
