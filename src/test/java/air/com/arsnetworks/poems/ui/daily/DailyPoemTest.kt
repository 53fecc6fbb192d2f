/*
 * Covers the daily poem feature. It checks that the daily tab creates and lists a first poem, that
 * the details screen shows the stored font and opens the reader, and that hidden poets' poems are
 * left out. It also checks that DailyPoemService saves a poem and notifies only when daily notices
 * are on, and that the notification's tap opens the newest poem. Two top-level helpers are
 * internal to the module: waitFor polls the main looper, and withRepo builds an AppRepository
 * straight from DataModule, NetworkModule and RepoModule, outside Hilt. The tests use that
 * repository to seed or read the same databases the activity and the service use.
 */
package air.com.arsnetworks.poems.ui.daily

import air.com.arsnetworks.poems.R
import air.com.arsnetworks.poems.data.AppRepository
import air.com.arsnetworks.poems.data.local.extra.models.DailyPoemDetails
import air.com.arsnetworks.poems.data.local.preference.AppPreference
import air.com.arsnetworks.poems.di.DataModule
import air.com.arsnetworks.poems.di.NetworkModule
import air.com.arsnetworks.poems.di.RepoModule
import air.com.arsnetworks.poems.services.daily.DailyPoemService
import air.com.arsnetworks.poems.ui.MainActivity
import air.com.arsnetworks.poems.utils.DataUtils.decodeData

import android.app.Application
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider

import java.time.Duration

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Runs the main looper (and its frames) until [done] or a few seconds have passed. */
internal fun waitFor(done: () -> Boolean): Boolean {
    // 100 rounds of 20 ms looper time and 30 ms real sleep: about 2 s of looper time and at least
    // 3 s of wall time before returning false.
    repeat(100) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        if (done()) return true
        Thread.sleep(30)
    }
    return false
}

/** The repository over the app's databases, as its modules build it. */
internal fun <T> withRepo(block: suspend (AppRepository) -> T): T {
    val app: Application = ApplicationProvider.getApplicationContext()
    val main = DataModule.provideMainDatabase(app)
    val extra = DataModule.provideExtraDatabase(app)
    val network = NetworkModule
    // Wired as the modules expect: the local database over the main database, the settings
    // database over the extra one, the preferences, and a remote repository built from
    // interceptor, OkHttp client, Retrofit and service.
    val repo = RepoModule.provideAppRepository(DataModule.provideAppLocalDatabase(main),
        DataModule.provideSettingsLocalDatabase(extra), DataModule.provideAppPreference(app),
        network.provideRemoteRepo(network.provideRemoteService(
            network.provideRetrofit(network.provideOkHttpClient(network.provideInterceptor())))))
    // runBlocking runs the suspend block on the calling thread. finally closes both databases even
    // if the block throws, so the repository must not be kept after this returns.
    return try { runBlocking { block(repo) } } finally { main.close(); extra.close() }
}

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "fa")
class DailyPoemTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val prefs = PreferenceManager.getDefaultSharedPreferences(app)
    private val notifications = app.getSystemService(NotificationManager::class.java)

    /** Runs the service as the daily alarm starts it; returns whether it stopped itself. */
    private fun runService(before: Int): Boolean {
        // Creates the service and calls startCommand with flags 0 and start id 1, as when it is
        // started.
        val controller = Robolectric.buildService(DailyPoemService::class.java,
            Intent(app, DailyPoemService::class.java)).create().startCommand(0, 1)
        val service = controller.get()
        // Waits until the service has saved more daily poems than the count of [before] given by
        // the caller.
        assertTrue(waitFor { runBlocking { service.repo.getDailyPoems().first().size } > before })
        // The outcome of this wait is not asserted. It only gives the service time to stop itself
        // or to post notification 1, and the return value reads the stop flag afterwards.
        waitFor { shadowOf(service).isStoppedBySelf || shadowOf(notifications).getNotification(1)?.contentView != null }
        return shadowOf(service).isStoppedBySelf
    }

    /**
     * The !! fails if the row at that position has not been laid out.
     */
    private fun RecyclerView.row(position: Int) = findViewHolderForAdapterPosition(position)!!.itemView

    private fun MainActivity.poems(): RecyclerView? = findViewById(R.id.rv_poems)

    private val MainActivity.nav: NavController get() = findNavController(R.id.main_nav_host_fragment)

    @Test
    fun dailyTabMakesAFirstPoemAndListsIt() {
        Robolectric.buildActivity(MainActivity::class.java).setup().use {
            val main = it.get()
            main.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(
                R.id.bottom_navigation).selectedItemId = R.id.daily_poem_dest
            assertTrue(waitFor { main.poems()?.findViewHolderForAdapterPosition(0) != null })
            val poems = main.poems()!!
            assertEquals(1, poems.adapter!!.itemCount)
            // A separate repository reads the database, and single() fails unless the tab created
            // exactly one daily poem.
            val saved = withRepo { repo -> repo.getDailyPoems().first().single() }
            // The stored verse is encoded, so it is decoded before being compared with the shown
            // text.
            assertEquals(decodeData(saved.firstVerse), poems.row(0).findViewById<TextView>(R.id.tv_verse).text.toString())
        }
    }

    @Test
    fun detailsShowThePoemInTheDailyFontAndOpenTheReader() {
        // The argument is the list of poet ids to draw from, here poet 2. The poem is saved before
        // the activity starts.
        val poem = withRepo { repo -> repo.createDailyPoem(listOf(2)).also { repo.saveDailyPoem(it) } }
        // The "font_daily" preference holds a font resource id, and the details text must use that
        // font.
        prefs.edit().putInt("font_daily", R.font.mitra).commit()
        Robolectric.buildActivity(MainActivity::class.java).setup().use {
            val main = it.get()
            main.nav.navigate(R.id.daily_poem_dest)
            assertTrue(waitFor { main.poems()?.findViewHolderForAdapterPosition(0) != null })
            val poems = main.poems()!!
            poems.row(0).performClick()
            // The wait is not asserted. If navigation never happens, the view lookups below fail
            // instead.
            waitFor { main.nav.currentDestination!!.id == R.id.daily_details_dest }
            val verses = main.findViewById<TextView>(R.id.tv_verses)
            // Expected layout: first verse, then " \n ", then second verse.
            assertEquals("${decodeData(poem.firstVerse)} \n ${decodeData(poem.secondVerse)}", verses.text.toString())
            assertEquals(ResourcesCompat.getFont(main, R.font.mitra), verses.typeface)

            main.findViewById<TextView>(R.id.tv_full_text).performClick()
            waitFor { main.nav.currentDestination!!.id == R.id.verse_pager_dest }
            // The reader opens at the daily poem's own poem id.
            assertEquals(poem.poemId, main.nav.currentBackStackEntry!!.arguments!!.getInt("poem_id"))
        }
    }

    @Test
    fun hiddenPoetsDailyPoemsAreLeftOut() {
        withRepo { repo ->
            // rows 1-3 are of poet 2, row 4 of poet 1: it is the rows' poet that is hidden
            repeat(3) { repo.saveDailyPoem(repo.createDailyPoem(listOf(2))) }
            repo.saveDailyPoem(repo.createDailyPoem(listOf(1)))
            // The poet is hidden after the rows are saved, so the filter applies when the list is
            // read, not when poems are saved.
            repo.hidePoet(repo.getPoet(2).first())
        }
        Robolectric.buildActivity(MainActivity::class.java).setup().use {
            val main = it.get()
            main.nav.navigate(R.id.daily_poem_dest)
            assertTrue(waitFor { main.poems()?.findViewHolderForAdapterPosition(0) != null })
            val poems = main.poems()!!
            // Of the four saved rows, only the one from poet 1 remains.
            assertEquals(1, poems.adapter!!.itemCount)
            assertEquals("فروغ", poems.row(0).findViewById<TextView>(R.id.tv_poet).text.toString())
        }
    }

    @Test
    fun serviceSavesTheDayPoemAndNotifiesOnlyWhileDailyNoticesAreOn() {
        // With notices off, the service must still save a poem and stop itself, but post no
        // notification 1.
        prefs.edit().putBoolean(AppPreference.KEY_DAILY_NOTIFICATION, false).commit()
        assertTrue(runService(0))
        assertNull(shadowOf(notifications).getNotification(1))

        prefs.edit().putBoolean(AppPreference.KEY_DAILY_NOTIFICATION, true).commit()
        // One poem already exists, so the wait is for a second one. This time notification 1 must
        // be posted.
        assertTrue(runService(1))
        val notification = shadowOf(notifications).getNotification(1)
        assertEquals(R.layout.notification_daily_poem_layout, notification.contentView.layoutId)
        // savedIntent is the intent held inside the notification's PendingIntent.
        val tap = shadowOf(notification.contentIntent).savedIntent
        assertEquals("DAILY_POEM_ACTION", tap.action)
        assertEquals(MainActivity::class.java.name, tap.component!!.className)
    }

    @Test
    fun notificationTapOpensTheNewestPoemsDetails() {
        // The poem saved here is poet 1's, yet the details must be poet 2's. The tap therefore
        // opens the poem the service has just made.
        withRepo { repo -> repo.saveDailyPoem(repo.createDailyPoem(listOf(1))); repo.addNotificationPoet(2) }
        prefs.edit().putBoolean(AppPreference.KEY_DAILY_NOTIFICATION, true).commit()
        runService(1)
        val tap = shadowOf(shadowOf(notifications).getNotification(1).contentIntent).savedIntent
        Robolectric.buildActivity(MainActivity::class.java, tap).setup().use {
            val nav = it.get().nav
            assertTrue(waitFor { nav.currentDestination!!.id == R.id.daily_details_dest })
            // The details arrive as a Parcelable DailyPoemDetails argument, not as an id.
            val details = nav.currentBackStackEntry!!.arguments!!.getParcelable<DailyPoemDetails>("details")!!
            assertEquals("حافظ", details.poet)
        }
    }
}
