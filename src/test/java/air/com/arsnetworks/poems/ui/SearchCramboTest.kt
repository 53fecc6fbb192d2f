/*
 * Covers search and rhymes on the main screen under the "fa" resource qualifier, over the sample
 * database. One test checks the order of a verse's two lines in both list adapters. Another checks
 * highlight spans from DataUtils.setHighlight. Others check result counts for the three match
 * modes and the two search tabs, narrowing by "poet_id", and opening the reader from a search
 * result. The last ones check the rhyme list driven by the alphabet row. Results load
 * asynchronously, so the helpers idle the main looper and poll until the progress bar hides or the
 * list's adapter count matches.
 */
package air.com.arsnetworks.poems.ui

import air.com.arsnetworks.poems.R
import air.com.arsnetworks.poems.data.local.main.models.VerseWithDetails
import air.com.arsnetworks.poems.ui.crambo.CramboAdapter
import air.com.arsnetworks.poems.ui.home.search.SearchAdapter
import air.com.arsnetworks.poems.utils.DataUtils
import air.com.arsnetworks.poems.utils.DataUtils.encodeData
import air.com.arsnetworks.poems.utils.customui.VerseView

import android.os.Looper
import android.text.style.BackgroundColorSpan
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Search and rhymes on the main screen, over the sample database (Persian, as the app is used). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "fa")
class SearchCramboTest {

    /**
     * Runs everything already due on the main looper without moving its clock forward.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Gives up after 100 rounds with 50 ms sleeps between them, that is after at least 5 s of wall
     * time.
     */
    private fun waitFor(done: () -> Boolean): Boolean {
        repeat(100) {
            idle()
            if (done()) return true
            Thread.sleep(50)
        }
        return false
    }

    private fun main(test: (MainActivity, NavController) -> Unit) =
        Robolectric.buildActivity(MainActivity::class.java).setup().use {
            test(it.get(), it.get().findNavController(R.id.main_nav_host_fragment))
        }

    /** Types [word], presses search and returns the number of results once they have come. */
    private fun MainActivity.search(word: String): Int {
        // The result count comes from the adapter, not from the attached rows, so results scrolled
        // out of view are still counted.
        findViewById<EditText>(R.id.edt_search).setText(word)
        findViewById<View>(R.id.tv_search).performClick()
        // A hidden progress bar marks the end of the search. If it never hides, the assertion
        // fails here instead of returning a stale count.
        assertTrue(waitFor { findViewById<View>(R.id.prb_loading).visibility == View.GONE })
        return findViewById<RecyclerView>(R.id.rv_search).adapter!!.itemCount
    }

    /**
     * Returns only the rows currently attached to the RecyclerView, in layout order.
     */
    private fun MainActivity.rows(list: Int) =
        findViewById<RecyclerView>(list).let { rv -> (0 until rv.childCount).map { rv.getChildAt(it) } }

    @Test
    fun aLineWithoutPositionComesAfterTheOtherInRhymesAndResults() {
        // Wrapping the application context in the app theme lets the adapters inflate themed rows
        // without an activity.
        val app = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.Theme_Poems)
        // the first line has no position, which counts as 4: the second (position 0) goes first
        val item = VerseWithDetails(encodeData("فروغ"), encodeData("پنجره"), "forough",
            encodeData("دوم"), encodeData("اول"), null, 0, 1)
        // Creates one holder with view type 0 in a throwaway FrameLayout, binds position 0, and
        // reads the VerseView's TextView children in order.
        fun <VH : RecyclerView.ViewHolder> RecyclerView.Adapter<VH>.lines(): List<String> {
            val row = createViewHolder(FrameLayout(app), 0).also { bindViewHolder(it, 0) }.itemView
            val verse = row.findViewById<VerseView>(R.id.verse)
            return (0 until verse.childCount).map { (verse.getChildAt(it) as TextView).text.toString() }
        }
        // The same item goes through both adapters, so both must apply the same ordering of the
        // two lines.
        assertEquals(listOf("اول", "دوم"), CramboAdapter(app).apply { setData(listOf(item)) }.lines())
        assertEquals(listOf("اول", "دوم"), SearchAdapter(app).apply { setData(listOf(item)) }.lines())
    }

    @Test
    fun aSearchedWordIsHighlightedAsWrittenEvenWithABracket() {
        // Worked example: in the text "باد (شب و شب" the bracket sits at index 4, so the match
        // covers 4 to 7. The later word without the bracket gets no span. This shows the bracket
        // is matched as a literal character.
        val text = DataUtils.setHighlight("باد (شب و شب", "(شب")
        assertEquals(listOf(4 to 7), text.getSpans(0, text.length, BackgroundColorSpan::class.java)
            .map { text.getSpanStart(it) to text.getSpanEnd(it) })
    }

    @Test
    fun searchFindsTheWordInVersesAndTitlesByEachTypeForAllPoetsOrOne() = main { main, nav ->
        nav.navigate(R.id.search_dest)
        idle()
        // An empty word yields no results.
        assertEquals(0, main.search(""))
        // PART (checked at the start) finds the word anywhere, ALL as a whole word, START at the head
        assertEquals(5, main.search("باران"))
        main.findViewById<View>(R.id.rb_all).performClick()
        // The whole-word mode finds one verse fewer than part mode (4 against 5), and the start
        // mode finds only 1.
        assertEquals(4, main.search("باران"))
        main.findViewById<View>(R.id.rb_start).performClick()
        assertEquals(1, main.search("باران"))
        // the poems tab searches the titles again at once: none starts with the word
        main.findViewById<TabLayout>(R.id.tbl_search).getTabAt(1)!!.select()
        assertTrue(waitFor { main.findViewById<View>(R.id.prb_loading).visibility == View.GONE })
        assertEquals(0, main.findViewById<RecyclerView>(R.id.rv_search).adapter!!.itemCount)
        main.findViewById<View>(R.id.rb_part).performClick()
        assertEquals(1, main.search("باران"))

        // from a poet's menus: that poet's verses only
        nav.navigate(R.id.search_dest, bundleOf("poet_id" to "1"))
        idle()
        assertEquals(3, main.search("باران"))
        main.findViewById<View>(R.id.rb_all).performClick()
        assertEquals(2, main.search("باران"))
    }

    @Test
    fun searchResultOpensTheReaderAtItsPoemWithTheWord() = main { main, nav ->
        nav.navigate(R.id.search_dest)
        idle()
        main.findViewById<View>(R.id.rb_start).performClick()
        assertEquals(1, main.search("باران"))
        // single() also asserts that exactly one row is attached.
        val row = main.rows(R.id.rv_search).single()
        assertEquals("آواز باران در شب", row.findViewById<TextView>(R.id.tv_poem).text.toString())
        // The tap must carry both the poem id and the searched word, which the reader receives as
        // "highlight".
        row.performClick()
        val entry = nav.currentBackStackEntry!!
        assertEquals(R.id.verse_pager_dest, entry.destination.id)
        assertEquals(2, entry.arguments!!.getInt("poem_id"))
        assertEquals("باران", entry.arguments!!.getString("highlight"))
    }

    @Test
    fun rhymesListTheVersesOfTheChosenLetterAndAHeaderOpensItsPoem() = main { main, nav ->
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.crambo_dest
        idle()
        val verses = { main.findViewById<RecyclerView>(R.id.rv_verses).adapter!!.itemCount }
        fun firstLines() = main.rows(R.id.rv_verses)
            .map { ((it.findViewById<VerseView>(R.id.verse).getChildAt(0)) as TextView).text.toString() }
        // "ا" is chosen at the start: the nine sample lines that begin with it
        assertTrue(waitFor { verses() == 9 && main.rows(R.id.rv_verses).isNotEmpty() })
        assertTrue(firstLines().all { it.startsWith("ا") })
        val letters = main.rows(R.id.rv_alphabet)
        assertEquals(listOf("ا", "ب"), letters.take(2).map { it.findViewById<TextView>(R.id.tv_letter).text.toString() })
        // The "line" marker is shown only under the chosen letter: visible for the first letter
        // and gone for the second.
        assertEquals(listOf(View.VISIBLE, View.GONE), letters.take(2).map { it.findViewById<View>(R.id.line).visibility })

        // Choosing the second letter reloads the list with 2 verses and moves the marker to that
        // letter.
        letters[1].performClick()
        assertTrue(waitFor { verses() == 2 && main.rows(R.id.rv_verses).size == 2 })
        // Compared as a set, because the order of the two rows is not part of the check.
        assertEquals(setOf("باران روی بام کهنه آواز خواند", "باد از کوه آمد و در باغ ایستاد"), firstLines().toSet())
        assertEquals(View.VISIBLE, main.rows(R.id.rv_alphabet)[1].findViewById<View>(R.id.line).visibility)

        val row = main.rows(R.id.rv_verses)[0]
        // Looks up the expected poem id from whichever title the first row shows. An unknown title
        // gives null and fails the assertion below.
        val poem = mapOf("آواز باران در شب" to 2, "باد و باغ" to 3)[row.findViewById<TextView>(R.id.tv_poem).text.toString()]
        // The tap goes to the row's header card, which opens the poem in the reader.
        row.findViewById<View>(R.id.cv_header).performClick()
        assertEquals(R.id.verse_pager_dest, nav.currentDestination!!.id)
        assertEquals(poem, nav.currentBackStackEntry!!.arguments!!.getInt("poem_id"))
    }

    @Test
    fun rhymesFromThePoetMenuAreThatPoetsOnly() = main { main, nav ->
        nav.navigate(R.id.crambo_dest, bundleOf("poet_id" to "2"))
        idle()
        assertTrue(waitFor { main.findViewById<RecyclerView>(R.id.rv_verses).adapter!!.itemCount == 3 })
    }
}
