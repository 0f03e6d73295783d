package com.talritor.connectator

import android.app.Activity
import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.dialog.TipMsgDialog
import backend.BackendServer
import com.talritor.connectator.utils.SPKey
import com.talritor.connectator.utils.SpUtils
import network.PayRepository
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/**
 * Not a test: starts the app in Robolectric as a first launch would (README: "Start the app"). It starts the
 * server stand-in, opens the manifest's launcher activity, agrees to the first-launch consent, lets the clock
 * run to MainActivity, and prints each screen's visible texts and writes it to target/screens/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {
    /**
     * Relative to the working directory the run starts in.
     */
    private val out = File("target/screens").also { it.mkdirs() }

    @Test
    fun start() {
        val server = BackendServer()
        PayRepository.baseUrl = server.url
        println("server stand-in at ${server.url}")
        val app = RuntimeEnvironment.getApplication()
        // The launcher activity is read from the manifest, so a change there is followed here.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val splash = Robolectric.buildActivity(Class.forName(launch.component!!.className) as Class<Activity>, launch)
            .setup().get()
        // The consent dialog is the newest dialog after setup; the cast fails if any other dialog
        // was shown later.
        val consent = ShadowDialog.getLatestDialog() as TipMsgDialog
        show("1-splash-consent", splash, consent)

        consent.binding.dialogConfirm.performClick()
        // The app info, free counts and VIP calls run on the network; their answers come back on the main looper.
        val end = System.currentTimeMillis() + 5000
        // Polls for at most 5 s until spKeyBooleanAd is stored; each idle runs the answers the
        // network threads have posted meanwhile.
        while (!SpUtils.mmkv!!.contains(SPKey.spKeyBooleanAd) && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        show("2-splash-agreed", splash, null)
        // Two seconds of looper time let the splash start its next activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

        val next = shadowOf(splash).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val main = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next)
            .setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        show("3-main", main, null)
        server.stop()
    }

    private fun show(name: String, activity: Activity, dialog: Dialog?) {
        val screen = activity.window.decorView
        val file = File(out, "$name.png")
        println("== ${activity.javaClass.simpleName}${if (dialog != null) " + " + dialog.javaClass.simpleName else ""} ($file)")
        texts(screen).forEach { println("  $it") }
        // The decor view must be laid out by now; a zero width or height makes createBitmap throw.
        val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        screen.draw(canvas)
        if (dialog != null) {
            val card = dialog.window!!.decorView
            texts(card).forEach { println("  [dialog] $it") }
            // A half-opaque black scrim, then the dialog card drawn centred as a dialog window
            // would sit.
            canvas.drawColor(Color.argb(128, 0, 0, 0))
            canvas.translate((screen.width - card.width) / 2f, (screen.height - card.height) / 2f)
            card.draw(canvas)
        }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    private fun texts(view: View): List<String> = when {
        // Hidden views and everything under them are skipped; blank texts are dropped.
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
