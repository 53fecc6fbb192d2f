/*
 * Runs the main activity under Robolectric to follow notes and favourites the way a user reaches
 * them. A note typed and saved on the note screen must be listed under its poet in the notes tab
 * and open again. Sharing must send the note's text. Favourites added through the repository are
 * shown grouped by poet, and a "poet_id" argument or a hidden poet narrows both lists. Data
 * reaches the screens asynchronously, so the helpers find views by id, read the texts of the
 * attached RecyclerView rows, and poll the main looper until the expected texts appear.
 */
package air.com.arsnetworks.poems.ui

import air.com.arsnetworks.poems.R
import air.com.arsnetworks.poems.data.AppRepository

import android.content.Intent
import android.os.Looper
import android.widget.EditText
import android.widget.TextView

import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomnavigation.BottomNavigationView

import java.time.Duration

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Notes and favourites as the user reaches them: the bottom tabs, the poet menu, the note screen. */
@RunWith(RobolectricTestRunner::class)
class NotesAndFavoritesTest {

    /** Runs the main looper (frames included) until [done] or a few seconds have passed. */
    private fun waitFor(done: () -> Boolean): Boolean {
        // Each of the 100 rounds advances the looper clock by 20 ms and then sleeps 50 ms of real
        // time. The helper therefore gives up and returns false after about 2 s of looper time and
        // at least 5 s of wall time.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done()) return true
            // The real sleep lets work on other threads make progress between looper rounds.
            Thread.sleep(50)
        }
        return false
    }

    private fun launch(test: (MainActivity, NavController) -> Unit) =
        Robolectric.buildActivity(MainActivity::class.java).setup().use {
            test(it.get(), it.get().findNavController(R.id.main_nav_host_fragment))
        }

    /** The app's repository, as Hilt built it for the main screen. */
    private fun repo(main: MainActivity): AppRepository {
        // Because the provider is keyed to the activity, it returns the MainViewModel already
        // stored for that activity rather than a new one.
        val viewModel = ViewModelProvider(main)[MainViewModel::class.java]
        // Reflection reads the field named "repo". Renaming that field in MainViewModel breaks
        // this helper only when the test runs, not when it compiles.
        return MainViewModel::class.java.getDeclaredField("repo").apply { isAccessible = true }
            .get(viewModel) as AppRepository
    }

    private fun MainActivity.tab(id: Int) {
        // Setting selectedItemId acts like a tap on that tab, so the navigation listener runs.
        findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = id
    }

    /**
     * Returns null when the view is not on screen, so polling conditions can wait for it without
     * throwing.
     */
    private fun MainActivity.text(id: Int) = findViewById<TextView>(id)?.text?.toString()

    /** The texts of view [id] in the shown rows of list [list]. */
    private fun MainActivity.rows(list: Int, id: Int) = findViewById<RecyclerView?>(list)?.children
        ?.mapNotNull { it.findViewById<TextView>(id)?.text?.toString() }?.toList()

    /**
     * first throws if none of the attached rows shows the given text, which fails the test at once
     * instead of waiting.
     */
    private fun MainActivity.click(list: Int, id: Int, text: String) = findViewById<RecyclerView>(list)
        .children.first { it.findViewById<TextView>(id)?.text?.toString() == text }.performClick()

    @Test
    fun noteWrittenOnTheNoteScreenIsListedUnderItsPoetAndOpensAgain() = launch { main, nav ->
        nav.navigate(R.id.note_details_dest, bundleOf("poem_id" to 3))
        // Waits for poem 3's title, so the note screen has loaded before text is typed into it.
        assertTrue(waitFor { main.text(R.id.tv_poem) == "باد و باغ" })
        assertEquals("فروغ", main.text(R.id.tv_poet))
        assertTrue(main.text(R.id.tv_date)!!.isNotEmpty())
        main.findViewById<EditText>(R.id.edt_note).setText("یادداشت من")
        // Saving is expected to return to the poets list, which the next line checks.
        shadowOf(main).clickMenuItem(R.id.action_save)
        assertEquals(R.id.poets_dest, nav.currentDestination!!.id)

        // The notes tab first lists poets. Tapping one shows that poet's notes, and tapping a note
        // reopens the note screen with the saved text.
        main.tab(R.id.notes_dest)
        assertTrue(waitFor { main.rows(R.id.rv_notes, R.id.tv_poet) == listOf("فروغ") })
        main.click(R.id.rv_notes, R.id.tv_poet, "فروغ")
        assertTrue(waitFor { main.rows(R.id.rv_notes, R.id.tv_note) == listOf("یادداشت من") })
        main.click(R.id.rv_notes, R.id.tv_note, "یادداشت من")
        assertEquals(R.id.note_details_dest, nav.currentDestination!!.id)
        assertTrue(waitFor { main.text(R.id.edt_note) == "یادداشت من" })
    }

    @Test
    fun sharingSendsTheNoteText() = launch { main, nav ->
        nav.navigate(R.id.note_details_dest, bundleOf("poem_id" to 3))
        assertTrue(waitFor { main.text(R.id.tv_poem) == "باد و باغ" })
        main.findViewById<EditText>(R.id.edt_note).setText("برای دوستم")
        shadowOf(main).clickMenuItem(R.id.action_share)
        // The started activity is a chooser, and the actual send intent travels inside it as
        // EXTRA_INTENT.
        val sent = shadowOf(main).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("برای دوستم", sent.getStringExtra(Intent.EXTRA_TEXT))
        assertEquals("باد و باغ", sent.getStringExtra(Intent.EXTRA_SUBJECT))
    }

    @Test
    fun favouritesAreListedUnderTheirPoetsAndOpenThePoem() = launch { main, nav ->
        val repo = repo(main)
        // Poem 7 is added before poem 3, but the poets are expected in the other order, so the
        // check also covers the list's own ordering.
        runBlocking { repo.addToFavorite(7); repo.addToFavorite(3) }
        main.tab(R.id.favorite_dest)
        assertTrue(waitFor { main.rows(R.id.rv_fav, R.id.tv_poet) == listOf("فروغ", "حافظ") })
        main.click(R.id.rv_fav, R.id.tv_poet, "حافظ")
        assertTrue(waitFor { main.rows(R.id.rv_fav, R.id.tv_poem) == listOf("غزل صبح") })
        // Only the first verse of the single listed poem is expected on its row.
        assertEquals(listOf("سحر که باد صبا از کنار باغ گذشت"), main.rows(R.id.rv_fav, R.id.tv_first_verse))

        main.click(R.id.rv_fav, R.id.tv_poem, "غزل صبح")
        assertEquals(R.id.verse_pager_dest, nav.currentDestination!!.id)
        // The poem row opens the reader with the favourite's own id, 7.
        assertEquals(7, nav.currentBackStackEntry!!.arguments!!.getInt("poem_id"))
    }

    @Test
    fun poetMenuListsOnlyItsPoetAndHiddenPoetsAreLeftOut() = launch { main, nav ->
        val repo = repo(main)
        // For each poem this adds a favourite, then saves the note that getOrCreateNote emits
        // first. Poet 2 therefore has entries in both lists.
        runBlocking { listOf(3, 7).forEach { repo.addToFavorite(it); repo.addNote(repo.getOrCreateNote(it).first()) } }
        fun poets(list: Int) = main.rows(list, R.id.tv_poet)

        // The poet filter is passed as the String "2", not as an Int.
        nav.navigate(R.id.favorite_dest, bundleOf("poet_id" to "2"))
        assertTrue(waitFor { poets(R.id.rv_fav) == listOf("حافظ") })
        nav.popBackStack()
        nav.navigate(R.id.notes_dest, bundleOf("poet_id" to "2"))
        assertTrue(waitFor { poets(R.id.rv_notes) == listOf("حافظ") })
        nav.popBackStack()

        // After poet 2 is hidden, the tabs are opened without a filter, and both lists must still
        // leave that poet out.
        runBlocking { repo.hidePoet(repo.getPoet(2).first()) }
        main.tab(R.id.favorite_dest)
        assertTrue(waitFor { poets(R.id.rv_fav) == listOf("فروغ") })
        main.tab(R.id.notes_dest)
        assertTrue(waitFor { poets(R.id.rv_notes) == listOf("فروغ") })
    }
}
