/*
 * Covers the app's start. The first launch of the splash asks for a language and then opens
 * MainActivity on the poets list. It also checks that a theme change is stored and applied, that
 * the daily-poem intent action opens the daily details, and that the "what's new" dialog shows
 * once and stays away after "don't show". A MockWebServer on the port of BuildConfig.API_URL
 * stands in for the app's server. setUp fills it with answers before each test, and tearDown stops
 * it after each test. Because the app works on IO threads, every check polls the main looper.
 */
package air.com.arsnetworks.poems.ui

import air.com.arsnetworks.poems.BuildConfig
import air.com.arsnetworks.poems.R
import air.com.arsnetworks.poems.data.local.preference.AppPreference
import air.com.arsnetworks.poems.ui.dialog.custom.ChangeLanguageDialog
import air.com.arsnetworks.poems.ui.splash.SplashActivity
import air.com.arsnetworks.poems.utils.AppConfig

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.widget.CheckBox
import android.widget.TextView

import androidx.appcompat.app.AppCompatDelegate
import androidx.navigation.findNavController
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider

import java.net.URI

import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val prefs = PreferenceManager.getDefaultSharedPreferences(app)
    // the app's server (BuildConfig.API_URL) answers "what's new" with change list 2
    private val server = MockWebServer()

    @Before
    fun setUp() {
        // The server gives each request the next queued answer, so up to three requests in a test
        // get this reply.
        repeat(3) {
            server.enqueue(MockResponse().setBody("""{"status":1,"data":{"id":2,"title":"تازه‌ها","body":"<b>نسخه نو</b>"}}"""))
        }
        // Only the port is taken from API_URL.
        server.start(URI(BuildConfig.API_URL).port)
    }

    @After
    fun tearDown() = server.shutdown()

    /** Runs the main looper until [done] or a few seconds have passed (the app works on IO threads). */
    private fun waitFor(done: () -> Boolean): Boolean {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            Thread.sleep(50)
        }
        return false
    }

    @Test
    fun startChoosesLanguageThenOpensMainWithThePoets() {
        ActivityScenario.launch(SplashActivity::class.java).use {
            // the first start asks for the language (the stored theme may re-create the screen first)
            shadowOf(Looper.getMainLooper()).idle()
            // The last showing instance is taken, because a re-created screen can leave an earlier
            // dialog in the shown list.
            val dialog = ShadowDialog.getShownDialogs().last { it is ChangeLanguageDialog && it.isShowing }
            dialog.findViewById<TextView>(R.id.tv_fa).performClick()
            // Tapping the Persian entry must store the language as configured before the splash
            // moves on.
            assertTrue(prefs.getBoolean(AppPreference.KEY_CONFIG_LANGUAGE, false))
            // peekNextStartedActivity leaves the intent in place, so nextStartedActivity below
            // still returns it.
            assertTrue(waitFor { shadowOf(app).peekNextStartedActivity() != null })
        }
        val next = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)

        // MainActivity is built from the exact intent the splash started.
        Robolectric.buildActivity(MainActivity::class.java, next).setup().use {
            val main = it.get()
            assertEquals(R.id.poets_dest, main.findNavController(R.id.main_nav_host_fragment).currentDestination!!.id)
            val poets = main.findViewById<RecyclerView>(R.id.rv_poets)
            // The sample data holds two poets.
            assertTrue(waitFor { poets.adapter!!.itemCount == 2 })
        }
    }

    @Test
    fun themeChangeIsStoredAndApplied() {
        // changeTheme(false) must store false under the theme key and switch the default night
        // mode to MODE_NIGHT_NO.
        Robolectric.buildActivity(MainActivity::class.java).setup().use { it.get().changeTheme(false) }
        assertFalse(prefs.getBoolean(AppPreference.KEY_THEME, true))
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode())
    }

    @Test
    fun dailyPoemActionMarksTheDailyPoemForShowing() {
        // AppConfig holds this flag outside any activity, so it is reset first and a value left by
        // another test cannot count.
        AppConfig.inShowingDaily = false
        Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)
            .setAction("DAILY_POEM_ACTION")).setup().use {
            // the daily tab takes the mark as it opens the poem's details
            val nav = it.get().findNavController(R.id.main_nav_host_fragment)
            assertTrue(waitFor { nav.currentDestination!!.id == R.id.daily_details_dest })
            assertFalse(AppConfig.inShowingDaily)
        }
    }

    @Test
    fun whatsNewIsShownOnceAndNotAfterDontShow() {
        Robolectric.buildActivity(MainActivity::class.java).setup().use {
            assertTrue(waitFor { ShadowDialog.getLatestDialog() != null })
            val dialog = ShadowDialog.getLatestDialog()
            assertEquals("تازه‌ها", dialog.findViewById<TextView>(R.id.tv_title).text.toString())
            // The stored change-list id moves from its default of 1 to the server's 2 once the
            // dialog has shown.
            assertEquals(2, prefs.getInt(AppPreference.KEY_CHANGE_LIST_ID, 1))
            dialog.findViewById<CheckBox>(R.id.cb_not_show).performClick()
            dialog.dismiss()
        }
        // Clears the record of shown dialogs, so getLatestDialog below sees only what the second
        // activity shows.
        ShadowDialog.reset()

        Robolectric.buildActivity(MainActivity::class.java).setup().use {
            // Two requests mean the second launch asked again. A missing dialog then comes from
            // the stored choice, not from a missing answer.
            assertTrue(waitFor { server.requestCount == 2 })
            // the answer has come: let it reach the main thread
            repeat(10) { waitFor { true }; Thread.sleep(50) }
            assertNull(ShadowDialog.getLatestDialog())
        }
    }
}
