package com.cn.talrovo.chinafree

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import com.cn.talrovo.chinafree.ui.login.allowEverything
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start: runs the app in its host as a phone would. Creates the application, starts the
 * manifest's launcher activity, follows the screens the app itself starts and writes each one to
 * target/screens/. The stand-in must listen where the deployment environment points (port 8938).
 * Not part of the suite (no Test suffix): `mvn surefire:test -Dtest=Launcher`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Launcher {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        // The user allows what the app asks for.
        allowEverything()
        val screens = File("target/screens").apply { deleteRecursively(); mkdirs() }
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var n = 0
        while (intent?.component != null && n < 10) {
            @Suppress("UNCHECKED_CAST")
            val screen = Class.forName(intent!!.component!!.className) as Class<out Activity>
            val activity = Robolectric.buildActivity(screen, intent).setup().get()
            intent = settle(activity)
            val root = activity.window.decorView
            if (root.width == 0) {
                val size = activity.resources.displayMetrics
                root.measure(exactly(size.widthPixels), exactly(size.heightPixels))
                root.layout(0, 0, size.widthPixels, size.heightPixels)
            }
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            File(screens, "${++n}-${screen.simpleName}.png").outputStream().use {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
            }
            println("screen $n: ${screen.name}")
        }
    }

    private fun exactly(size: Int) = View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY)

    /** Lets the screen run (answers from the server arrive meanwhile); the screen it starts, if any. */
    private fun settle(activity: Activity): Intent? {
        val end = System.currentTimeMillis() + 5000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(activity).peekNextStartedActivity()?.let {
                shadowOf(Looper.getMainLooper()).idle()
                return shadowOf(activity).nextStartedActivity
            }
            Thread.sleep(50)
        }
        return null
    }
}
