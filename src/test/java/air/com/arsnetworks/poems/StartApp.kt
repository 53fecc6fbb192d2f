/*
 * Runs the app's start under Robolectric with native graphics on a 360 by 640 dp screen. The
 * splash activity is launched, its language dialog answered, and the activity it starts is built
 * from that very intent. The look of each step is saved as a PNG file.
 */
package air.com.arsnetworks.poems

import air.com.arsnetworks.poems.ui.MainActivity
import air.com.arsnetworks.poems.ui.dialog.custom.ChangeLanguageDialog
import air.com.arsnetworks.poems.ui.splash.SplashActivity

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.widget.TextView

import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider

import java.io.File

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * The README's start command: starts the app at its launcher activity as Android would, chooses
 * Persian, goes on to the main screen and saves a picture of each screen under target/screens/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {
    private val app: Application = ApplicationProvider.getApplicationContext()

    private fun save(view: View, name: String) {
        // Uses the view's laid-out size; a view not yet measured has width or height 0, and
        // Bitmap.createBitmap throws.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        File("target/screens").mkdirs()
        File("target/screens/$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("saved target/screens/$name.png")
    }

    /**
     * Runs up to 60 rounds: the main looper's queued work, then 50 ms of sleep for work on other
     * threads. It stops early once done holds. With the default it runs all 60, about three
     * seconds of sleep.
     */
    private fun settle(done: () -> Boolean = { false }) {
        repeat(60) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
    }

    @Test
    fun start() {
        ActivityScenario.launch(SplashActivity::class.java).use { scenario ->
            settle { ShadowDialog.getShownDialogs().any { it is ChangeLanguageDialog } }
            scenario.onActivity { save(it.window.decorView.rootView, "1-splash") }
            // The dialog appears only when no language was set yet; without it this step is
            // skipped.
            ShadowDialog.getShownDialogs().lastOrNull { it is ChangeLanguageDialog && it.isShowing }?.let { dialog ->
                save(dialog.window!!.decorView.rootView, "2-language")
                dialog.findViewById<TextView>(R.id.tv_fa).performClick()
            }
            // Waits until the splash has asked for its next activity, which Robolectric records
            // instead of starting.
            settle { shadowOf(app).peekNextStartedActivity() != null }
        }
        // the splash opens the main screen; "what's new" may come up over it
        Robolectric.buildActivity(MainActivity::class.java, shadowOf(app).nextStartedActivity).setup().use {
            settle()
            save(it.get().window.decorView.rootView, "3-main")
            ShadowDialog.getShownDialogs().lastOrNull { dialog -> dialog.isShowing }?.let { dialog ->
                save(dialog.window!!.decorView.rootView, "4-whats-new")
            }
        }
    }
}
