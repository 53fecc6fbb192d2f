/*
 * Tests the verse reader as MainActivity's NavController opens it for a poem id and an optional
 * highlight word. It checks paging within a category, verse grouping, bookmarks, favourite and
 * read marks, the note and share actions, select-and-copy, recreation and recitation playback. A
 * MockWebServer on the port of BuildConfig.API_URL answers the app's requests, and only poem 1
 * gets recitations. Each test opens the extra database in setUp and closes it in tearDown. read()
 * opens the screen and waits for rows to bind, then runs the test on a Reader wrapper that finds
 * the current page's views.
 */
package air.com.arsnetworks.poems.ui.home.verse

import air.com.arsnetworks.poems.BuildConfig
import air.com.arsnetworks.poems.R
import air.com.arsnetworks.poems.data.local.extra.ExtraDatabase
import air.com.arsnetworks.poems.data.local.main.models.CatIds
import air.com.arsnetworks.poems.data.local.preference.AppPreference
import air.com.arsnetworks.poems.di.DataModule
import air.com.arsnetworks.poems.ui.MainActivity
import air.com.arsnetworks.poems.data.local.extra.models.BookmarkData
import air.com.arsnetworks.poems.ui.dialog.voice.PoemVoiceListDialog
import air.com.arsnetworks.poems.ui.home.verse.detail.VerseAdapter
import air.com.arsnetworks.poems.ui.home.verse.detail.VerseFragment
import air.com.arsnetworks.poems.ui.home.verse.pager.VersePagerFragment
import air.com.arsnetworks.poems.ui.home.verse.pager.VersePagerFragmentArgs
import air.com.arsnetworks.poems.utils.AppConfig
import air.com.arsnetworks.poems.utils.customui.CheckableImageView
import air.com.arsnetworks.poems.utils.interfaces.SecondItemClickListener

import android.app.Application
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.navigation.findNavController
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2

import java.net.URI
import java.time.Duration

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/** The reader as the poems list opens it: MainActivity's NavController to verse_pager_dest. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
class ReaderTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val prefs = PreferenceManager.getDefaultSharedPreferences(app)
    private val server = MockWebServer()
    /**
     * Set again for every test in setUp; anything built from it, such as extra, must not be
     * touched before setUp.
     */
    private lateinit var extraDatabase: ExtraDatabase
    /**
     * Lazy, so the wrapper is created only after setUp has assigned extraDatabase in the current
     * test.
     */
    private val extra by lazy { DataModule.provideSettingsLocalDatabase(extraDatabase) }

    // poem 1 "پنجره" (category "دفتر اول"): positions 0 1 0 1 -1 -1 -1 make three rows
    private val row1 = listOf("امشب پنجره را به سوی باغ باز کردم", "و بوی خاک باران خورده به خانه آمد")
    private val row2 = listOf("پشت شیشه ماه آرام و تنها نشسته بود", "و باد پرده را با دست خود تکان داد")
    /**
     * The three -1 verses come out as one text line, their texts separated by two spaces, so
     * lines() returns a single entry for this row.
     */
    private val row3 = listOf("از این پنجره تا آسمان راهی نیست  یک پرنده کوچک روی شاخه خوابید  و شب مثل دریا ساکت ماند")

    @Before
    fun setUp() {
        // the app's server: recitations of poem 1 (as stubs/server/data/voices.json), else nothing
        server.dispatcher = object : Dispatcher() {
            // Sends the two-recitation JSON with status 1 whenever the UTF-8 request body contains
            // "poemid=1"; any other request gets status 0 and null data.
            override fun dispatch(request: RecordedRequest) = MockResponse().setBody(
                if (request.body.readUtf8().contains("poemid=1")) """{"status":1,"data":[
                    {"id":"1","poem_id":"1","name":"Parisa Example (sample)","folder":"sample","file":"p1_a.wav"},
                    {"id":"2","poem_id":"1","name":"Kaveh Testvoice (sample)","folder":"sample","file":"p1_b.wav"}]}"""
                else """{"status":0,"data":null}""")
        }
        // Listens on the port of the app's configured API URL, so the app's own HTTP client
        // reaches this server without extra wiring.
        server.start(URI(BuildConfig.API_URL).port)
        extraDatabase = DataModule.provideExtraDatabase(app)
    }

    @After
    fun tearDown() {
        server.shutdown()
        extraDatabase.close()
    }

    private fun waitFor(done: () -> Boolean): Boolean {
        repeat(100) {
            // idleFor moves the looper clock forward by 20 ms, so posts scheduled with a delay
            // (scrolling, for example) also run, not only those already due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done()) return true
            Thread.sleep(30)
        }
        return false
    }

    private class Reader(val main: MainActivity, val pagerFragment: VersePagerFragment) {
        val pager: ViewPager2 = main.findViewById(R.id.view_pager)
        /**
         * FragmentStateAdapter tags each page fragment "f" plus its item id; looking it up with
         * currentItem assumes the id equals the position.
         */
        val page get() = pagerFragment.childFragmentManager.findFragmentByTag("f${pager.currentItem}") as VerseFragment
        val list: RecyclerView get() = page.requireView().findViewById(R.id.rv_verse)
        /**
         * The !! throws if the row at that position is not laid out, so callers wait for it first
         * where needed.
         */
        fun row(position: Int): View = list.findViewHolderForAdapterPosition(position)!!.itemView
        /**
         * Reads the text of each child of the row's verse layout; a child that is not a TextView
         * fails the cast.
         */
        fun lines(position: Int) = row(position).findViewById<LinearLayout>(R.id.verse).run {
            (0 until childCount).map { (getChildAt(it) as TextView).text.toString() }
        }
        fun menuBox(id: Int) = main.findViewById<Toolbar>(R.id.toolbar).menu.findItem(id).actionView as CheckBox
    }

    private fun read(poemId: Int, highlight: String = "", test: Reader.() -> Unit) {
        Robolectric.buildActivity(MainActivity::class.java).setup().use {
            val main = it.get()
            main.findNavController(R.id.main_nav_host_fragment).navigate(R.id.verse_pager_dest,
                VersePagerFragmentArgs.Builder(poemId).setHighlight(highlight).build().toBundle())
            val navHost = main.supportFragmentManager.findFragmentById(R.id.main_nav_host_fragment)!!
            // The primary navigation fragment changes only once the navigation transaction has run
            // on the looper, so it is polled.
            assertTrue(waitFor { navHost.childFragmentManager.primaryNavigationFragment is VersePagerFragment })
            val reader = Reader(main, navHost.childFragmentManager.primaryNavigationFragment as VersePagerFragment)
            // Waits for pages, the page's view, at least one verse row after the header, and a
            // bound row 1.
            assertTrue(waitFor { reader.pager.adapter!!.itemCount > 0 && reader.page.view != null &&
                reader.list.adapter!!.itemCount > 1 && reader.list.findViewHolderForAdapterPosition(1) != null })
            reader.test()
        }
    }

    @Test
    fun pagesAreThePoemsOfTheCategoryStartingAtTheOpenedOne() = read(2) {
        // Poem 2's category holds two poems, and the opened poem is second, so the pager starts on
        // index 1; row 0 is the header with the title.
        assertEquals(2, pager.adapter!!.itemCount)
        assertEquals(1, pager.currentItem)
        assertEquals("آواز باران در شب", row(0).findViewById<TextView>(R.id.tv_name).text.toString())
    }

    @Test
    fun versesAreGroupedByPosition() = read(1) {
        // Four items are the header plus three rows built from seven verses; row 3 may bind only
        // after layout, hence the wait.
        assertEquals(4, list.adapter!!.itemCount)
        assertTrue(waitFor { list.findViewHolderForAdapterPosition(3) != null })
        assertEquals(listOf(row1, row2, row3), (1..3).map { lines(it) })
    }

    @Test
    fun verseAndPoemBookmarksAreAddedAndRemoved() {
        // the poem's bookmark (header) while "show bookmarks" is off
        read(1) {
            // The header icon toggles the bookmark for the whole poem; a second click removes it
            // again.
            row(0).findViewById<View>(R.id.iv_bookmark).performClick()
            assertTrue(waitFor { runBlocking { extra.getPoemBookmarks().first() } == listOf(1) })
            // the categories list marks the poem's category under its parent
            assertEquals(listOf(CatIds(2, 1)), runBlocking { extra.getCatBookmarks().first() })
            row(0).findViewById<View>(R.id.iv_bookmark).performClick()
            assertTrue(waitFor { runBlocking { extra.getPoemBookmarks().first() }.isEmpty() })
        }
        // commit() writes at once, so the next screen reads bookmark view as on. In that mode the
        // header icon is hidden, and a verse row's divider toggles that verse's bookmark, which
        // here is stored as verse id 3 for row 2.
        prefs.edit().putBoolean(AppPreference.KEY_BOOKMARK_VIEW, true).commit()
        read(1) {
            assertEquals(View.GONE, row(0).findViewById<View>(R.id.iv_bookmark).visibility)
            row(2).findViewById<View>(R.id.iv_divider).performClick()
            assertTrue(waitFor { runBlocking { extra.getVerseBookmarks() } == listOf(3) })
            row(2).findViewById<View>(R.id.iv_divider).performClick()
            assertTrue(waitFor { runBlocking { extra.getVerseBookmarks() }.isEmpty() })
        }
    }

    @Test
    fun aPoemWithoutVersesHasNothingToBookmark() {
        // Builds the adapter without any activity, with an empty title and no verses; clicking the
        // header icon must not reach the listener.
        val clicks = mutableListOf<BookmarkData<Int>>()
        val adapter = VerseAdapter(app)
        adapter.setHeaderBookmarkChangeListener(object : SecondItemClickListener<BookmarkData<Int>> {
            override fun onSecondItemClick(data: BookmarkData<Int>) { clicks.add(data) }
        })
        adapter.setData(BookmarkData("", false), emptyList())
        // Creates and binds the header holder by hand, with a bare FrameLayout as parent.
        val header = adapter.createViewHolder(FrameLayout(app), adapter.getItemViewType(0)).also { adapter.bindViewHolder(it, 0) }
        header.itemView.findViewById<View>(R.id.iv_bookmark).performClick()
        assertTrue(clicks.isEmpty())
    }

    @Test
    fun favouriteAndReadMarksComeFromTheDatabaseAndAreSaved() {
        // Marks poem 1 as read before the screen opens, so the checked box shows the state comes
        // from the database.
        runBlocking { extra.addToViewed(1) }
        read(1) {
            assertTrue(waitFor { menuBox(R.id.action_viewed).isChecked })
            assertFalse(menuBox(R.id.action_favorite).isChecked)
            menuBox(R.id.action_favorite).performClick()
            menuBox(R.id.action_viewed).performClick()
            // Polls until both clicks are stored: favourite set and read mark cleared.
            assertTrue(waitFor { runBlocking(Dispatchers.IO) { extra.isFavorite(1) && !extra.isViewed(1) } })
        }
    }

    @Test
    fun noteActionOpensTheNoteScreenOfThePoem() = read(1) {
        // clickMenuItem goes through the activity's options-menu handling, as a real toolbar tap
        // would.
        shadowOf(main).clickMenuItem(R.id.action_note)
        val nav = main.findNavController(R.id.main_nav_host_fragment)
        assertTrue(waitFor { nav.currentDestination!!.id == R.id.note_details_dest })
        // The note destination receives the poem id under the argument key "poem_id".
        assertEquals(1, nav.currentBackStackEntry!!.arguments!!.getInt("poem_id"))
    }

    @Test
    fun shareSendsTheTitlesAndVerses() = read(1) {
        shadowOf(main).clickMenuItem(R.id.action_share)
        assertTrue(waitFor { shadowOf(app).peekNextStartedActivity() != null })
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val text = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        // Eight lines: the line of poet, category and title, a blank line, five verse lines (two
        // for row1, two for row2, one for row3), then a blank line.
        assertEquals(listOf("فروغ، دفتر اول، پنجره", "") + row1 + row2 + row3 + "", text.lines().take(8))
    }

    @Test
    fun longPressSelectsAndCopyPutsTheSelectedVersesOnTheClipboard() = read(1) {
        // The long press starts select mode with row 1 selected; the tap on row 3 adds it. Copy
        // then joins the lines of the selected rows in order with newlines, skipping row 2.
        row(1).findViewById<View>(R.id.container).performLongClick()
        assertTrue(waitFor { row(3).findViewById<View>(R.id.cb_select).visibility == View.VISIBLE })
        // The pager's swiping is turned off while select mode is active.
        assertFalse(pager.isUserInputEnabled)
        row(3).findViewById<View>(R.id.container).performClick()
        val copy = page.requireView().findViewById<View>(R.id.fab_copy)
        copy.performClick()
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals((row1 + row3).joinToString("\n"), clipboard.primaryClip!!.getItemAt(0).text)
        // select mode is left: the boxes go and the pager can be swiped again
        assertTrue(waitFor { row(1).findViewById<View>(R.id.cb_select).visibility == View.GONE })
        assertEquals(View.GONE, copy.visibility)
        assertTrue(pager.isUserInputEnabled)
    }

    @Test
    fun aSearchedWordIsScrolledIntoView() {
        // big letters, so the poem is longer than the screen
        prefs.edit().putFloat("font_size", 40f).commit()
        read(1, highlight = "شیشه") {
            val layout = list.layoutManager as LinearLayoutManager
            // The highlight word is in row 2, so the reader must scroll until that row is the
            // first visible one.
            assertTrue(waitFor { layout.findFirstVisibleItemPosition() == 2 })
        }
    }

    @Test
    fun aRecreatedReaderShowsItsPoemStillAndClosesTheRecitationSheet() {
        // The controller is kept so the activity can be recreated; the helpers query through
        // controller.get() each time, because recreation replaces the activity and its fragments.
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            fun pagerFragment() = controller.get().supportFragmentManager.findFragmentById(R.id.main_nav_host_fragment)!!
                .childFragmentManager.primaryNavigationFragment as? VersePagerFragment
            fun pager() = controller.get().findViewById<ViewPager2>(R.id.view_pager)
            fun page() = pagerFragment()?.childFragmentManager?.findFragmentByTag("f${pager().currentItem}") as? VerseFragment
            // Counts as shown only when both pages exist and the current page fragment is resumed.
            fun shown() = waitFor { pager()?.adapter?.itemCount == 2 && page()?.isResumed == true }
            controller.get().findNavController(R.id.main_nav_host_fragment).navigate(R.id.verse_pager_dest,
                VersePagerFragmentArgs.Builder(2).build().toBundle())
            assertTrue(shown())
            controller.recreate()
            assertTrue(shown())
            // After recreation the pager is still on poem 2, the second page.
            assertEquals(1, pager().currentItem)

            // poem 1 has recitations: their sheet is open when the screen is recreated
            pager().setCurrentItem(0, false)
            assertTrue(shown())
            shadowOf(controller.get()).clickMenuItem(R.id.action_voice)
            assertTrue(waitFor { page()!!.childFragmentManager.findFragmentByTag("PoemVoiceDialog")?.view != null })
            controller.recreate()
            assertTrue(shown())
            assertEquals(0, pager().currentItem)
            // The recitation sheet that was open before recreation is not there afterwards.
            assertTrue(waitFor { page()!!.childFragmentManager.findFragmentByTag("PoemVoiceDialog") == null })
        }
    }

    @Test
    fun recitationsComeFromTheServerAndTheChosenOnePlaysFromTheStream() {
        // The URL is the stream base plus the folder and file the mock server returned for the
        // second recitation.
        val stream = AppConfig.STREAM_BASE_URL + "sample/p1_b.wav"
        // Registers this source with ShadowMediaPlayer, with 1000 ms duration and no preparation
        // delay, so the shadow player can prepare and play it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(stream), ShadowMediaPlayer.MediaInfo(1000, 0))
        var player: MediaPlayer? = null
        // Keeps the MediaPlayer the app creates so its state and data source can be checked.
        ShadowMediaPlayer.setCreateListener { created, _ -> player = created }
        read(1) {
            shadowOf(main).clickMenuItem(R.id.action_voice)
            assertTrue(waitFor { page.childFragmentManager.findFragmentByTag("PoemVoiceDialog")?.view != null })
            val dialog = page.childFragmentManager.findFragmentByTag("PoemVoiceDialog") as PoemVoiceListDialog
            val people = dialog.requireView().findViewById<RecyclerView>(R.id.rv_person_list)
            assertTrue(waitFor { people.findViewHolderForAdapterPosition(1) != null })
            val names = (0..1).map { people.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.tv_name).text.toString() }
            assertEquals(listOf("Parisa Example (sample)", "Kaveh Testvoice (sample)"), names)
            // Choosing the second person must start playing that recitation's stream.
            people.findViewHolderForAdapterPosition(1)!!.itemView.performClick()

            // The page's voice bar shows the chosen name, and its play button shows as checked
            // while playing.
            val voice = page.requireView().findViewById<View>(R.id.md_poem_voice)
            assertTrue(waitFor { player?.isPlaying == true })
            assertEquals(DataSource.toDataSource(stream), shadowOf(player).dataSource)
            assertEquals(View.VISIBLE, voice.visibility)
            assertEquals("Kaveh Testvoice (sample)", voice.findViewById<TextView>(R.id.tv_name).text.toString())
            assertTrue(voice.findViewById<CheckableImageView>(R.id.iv_play).isChecked)
        }
    }
}
