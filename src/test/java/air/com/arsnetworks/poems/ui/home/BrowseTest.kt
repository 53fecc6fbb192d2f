/*
 * Walks the poet menu the way a Persian-speaking user does, starting from the poets list. The JVM
 * default locale is set to "fa" before each test and restored after it. The menu helper launches
 * MainActivity and taps the chosen poet's row. It then checks the "poet_id" argument and
 * AppConfig.currentPoetId and waits for the menu content before running the test body. The tests
 * go from categories through a sub-category to poems and the reader, check back navigation and the
 * remembered list position, check the biography and its wiki link, and run the omen screens for
 * the second poet.
 */
package air.com.arsnetworks.poems.ui.home

import air.com.arsnetworks.poems.R
import air.com.arsnetworks.poems.ui.MainActivity
import air.com.arsnetworks.poems.ui.home.poems.PoemsFragment
import air.com.arsnetworks.poems.ui.home.poems.PoemsViewModel
import air.com.arsnetworks.poems.utils.AppConfig
import air.com.arsnetworks.poems.utils.customui.InfoCard

import android.app.Application
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider

import java.time.Duration
import java.util.Locale

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** From the poets list through the poet menu, as a Persian-speaking user goes. */
@RunWith(RobolectricTestRunner::class)
class BrowseTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * JUnit creates a new instance for each test, so this captures the locale before persian()
     * changes it.
     */
    private val locale = Locale.getDefault()

    @Before
    fun persian() = Locale.setDefault(Locale("fa"))

    @After
    fun restore() = Locale.setDefault(locale)

    private fun waitFor(done: () -> Boolean): Boolean {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            Thread.sleep(50)
        }
        return false
    }

    /** Taps row [position] of the list [id] once it shows [count] rows. */
    private fun MainActivity.tapRow(id: Int, position: Int, count: Int) {
        // A var lets the polling lambda hand out the row it found.
        var row: View? = null
        assertTrue(waitFor {
            val list = findViewById<RecyclerView?>(id)
            row = list?.findViewHolderForAdapterPosition(position)?.itemView
            // Both the expected count and a laid-out holder are required, because the adapter can
            // report rows before they are bound.
            list?.adapter?.itemCount == count && row != null
        })
        // Clicks the row from the successful poll.
        row!!.performClick()
    }

    /**
     * Returns false on timeout instead of failing, so callers wrap it in assertTrue.
     */
    private fun NavController.arrivedAt(dest: Int) = waitFor { currentDestination!!.id == dest }

    /**
     * get(key) returns the untyped value. The tests compare it with a String for the menu's
     * poet_id but with an Int for cat_id, poem_id and the biography's poet_id.
     */
    private fun NavController.arg(key: String) = currentBackStackEntry!!.arguments!!.get(key)

    /** Opens the menu of sample poet [position] (0 فروغ, 1 حافظ) from the main screen. */
    private fun menu(position: Int, test: (MainActivity, NavController) -> Unit) =
        Robolectric.buildActivity(MainActivity::class.java).setup().use {
            val main = it.get()
            val nav = main.findNavController(R.id.main_nav_host_fragment)
            main.tapRow(R.id.rv_poets, position, 2)
            assertTrue(nav.arrivedAt(R.id.menu_poet_dest))
            // Worked example: position 0 gives poet_id "1" and currentPoetId 1.
            assertEquals((position + 1).toString(), nav.arg("poet_id"))
            assertEquals(position + 1, AppConfig.currentPoetId)
            // The container becomes visible once the menu content has loaded.
            assertTrue(waitFor { main.findViewById<View>(R.id.container).visibility == View.VISIBLE })
            test(main, nav)
        }

    private fun MainActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun menuLeadsThroughCategoriesToAPoemAndTheListRemembersIt() = menu(0) { main, nav ->
        assertEquals("فروغ", main.text(R.id.tv_poet))
        main.findViewById<View>(R.id.mc_categories).performClick()
        assertTrue(nav.arrivedAt(R.id.categories_dest))
        // The menu opens the categories with cat_id 1.
        assertEquals(1, nav.arg("cat_id"))
        // دفتر اول has a sub-category: the categories again
        main.tapRow(R.id.rv_categories, 0, 3)
        // The destination stays the same and only its argument changes, so the wait watches
        // cat_id.
        assertTrue(waitFor { nav.currentBackStackEntry!!.arguments!!.getInt("cat_id") == 2 })
        assertEquals(R.id.categories_dest, nav.currentDestination!!.id)
        // its "other" entry carries its own id and opens its own poems
        main.tapRow(R.id.rv_categories, 1, 2)
        assertTrue(nav.arrivedAt(R.id.poems_dest))
        assertEquals(2, nav.arg("cat_id"))
        // The second poem row opens poem 2.
        main.tapRow(R.id.rv_poems, 1, 2)
        assertTrue(nav.arrivedAt(R.id.verse_pager_dest))
        assertEquals(2, nav.arg("poem_id"))

        // back on the categories nothing navigates again by itself; the list opened anew scrolls
        // to the poem last tapped in it
        nav.popBackStack()
        nav.popBackStack()
        // Once the list shows its 2 rows again, the destination must still be the categories:
        // nothing has navigated on its own.
        assertTrue(waitFor { main.findViewById<RecyclerView?>(R.id.rv_categories)?.adapter?.itemCount == 2 })
        assertEquals(R.id.categories_dest, nav.currentDestination!!.id)
        main.tapRow(R.id.rv_categories, 1, 2)
        assertTrue(nav.arrivedAt(R.id.poems_dest))
        val poems = main.supportFragmentManager.findFragmentById(R.id.main_nav_host_fragment)!!
            .childFragmentManager.primaryNavigationFragment as PoemsFragment
        // lastPosition must come back as 1, the row tapped in the poems list earlier.
        assertTrue(waitFor { ViewModelProvider(poems)[PoemsViewModel::class.java].lastPosition.value == 1 })
    }

    @Test
    fun biographyShowsThePoetsDecodedFieldsAndOpensTheWiki() = menu(0) { main, nav ->
        main.findViewById<View>(R.id.mc_bio).performClick()
        assertTrue(nav.arrivedAt(R.id.bio_dest))
        // Here poet_id is an Int, unlike the String on the menu.
        assertEquals(1, nav.arg("poet_id"))
        assertTrue(waitFor { main.text(R.id.tv_poet) == "فروغ" })
        fun info(id: Int) = main.findViewById<InfoCard>(id).findViewById<TextView>(R.id.tv_info).text.toString()
        assertEquals(listOf("۱۳۱۳", "تهران", "۱۳۴۵", "تهران"),
            listOf(R.id.inc_birth, R.id.inc_birth_loc, R.id.inc_death, R.id.inc_death_loc).map(::info))
        assertTrue(main.text(R.id.tv_bio).startsWith("شاعر ایرانی"))
        main.findViewById<View>(R.id.tv_wiki).performClick()
        // The wiki tap starts an activity whose data is the poet's page address.
        assertEquals(Uri.parse("https://fa.wikipedia.org/wiki/فروغ_فرخزاد"), shadowOf(app).nextStartedActivity.data)
    }

    @Test
    fun omenOfHafezShowsAGroupAndANewOneThenClosesToTheMenu() = menu(1) { main, nav ->
        val omen = main.findViewById<View>(R.id.iv_omen)
        assertEquals(View.VISIBLE, omen.visibility)
        omen.performClick()
        assertTrue(nav.arrivedAt(R.id.take_omen))
        // One second of looper time lets the screen hide the toolbar before it is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(View.GONE, main.findViewById<View>(R.id.toolbar).visibility)
        main.findViewById<View>(R.id.btn_take_omen).performClick()
        assertTrue(nav.arrivedAt(R.id.omen))
        // a group: its two verse lines and the interpretation
        assertTrue(waitFor { main.text(R.id.tv_omen).lines().size == 2 && main.text(R.id.tv_result).isNotEmpty() })
        // Clearing the text makes the next wait see only the new group, not the previous one.
        main.findViewById<TextView>(R.id.tv_omen).text = ""
        main.findViewById<View>(R.id.btn_new_omen).performClick()
        assertTrue(waitFor { main.text(R.id.tv_omen).lines().size == 2 })
        main.findViewById<View>(R.id.iv_close).performClick()
        assertTrue(nav.arrivedAt(R.id.menu_poet_dest))
        // The same second of looper time lets the toolbar and the bottom bar come back after the
        // close.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.toolbar).visibility)
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.bottom_navigation).visibility)
    }
}
