/*
 * Tests the poets list on the main screen by driving it the way the platform does: through toolbar
 * menu actions and the fragment's ItemTouchHelperCallback. Every test goes through poets(), which
 * builds and sets up MainActivity, waits until both sample poets are bound, and then takes the
 * callback out of PoetsFragment by reflection. The checks read back several results: the adapter's
 * order as poet ids, the newest dialog, the hidden poets in the extra database, and the stored
 * theme. Results that arrive later are polled with waitFor.
 */
package air.com.arsnetworks.poems.ui.home

import air.com.arsnetworks.poems.R
import air.com.arsnetworks.poems.data.local.preference.AppPreference
import air.com.arsnetworks.poems.di.DataModule
import air.com.arsnetworks.poems.ui.MainActivity
import air.com.arsnetworks.poems.ui.dialog.custom.MessageDialog
import air.com.arsnetworks.poems.ui.home.poets.PoetsAdapter
import air.com.arsnetworks.poems.ui.home.poets.PoetsFragment
import air.com.arsnetworks.poems.utils.ItemTouchHelperCallback

import android.app.Application
import android.os.Looper
import android.widget.TextView

import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.Toolbar
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The poets list in the main screen, driven as the platform drives it (menu, touch helper). */
@RunWith(RobolectricTestRunner::class)
class PoetsTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    /**
     * Polls up to 100 times, running the main looper before each check so results posted back from
     * background work are handled. It sleeps 50 ms between checks and returns false after about
     * five seconds without success. That lets a caller use assertFalse to show something never
     * happened within the window.
     */
    private fun waitFor(done: () -> Boolean): Boolean {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            Thread.sleep(50)
        }
        return false
    }

    /**
     * Lists the poet ids in adapter order. It fails with an exception if the adapter is not a
     * PoetsAdapter.
     */
    private fun RecyclerView.ids() =
        (0 until adapter!!.itemCount).map { (adapter as PoetsAdapter).getItemAt(it).data.poet.id }

    /** Opens the main screen once the two sample poets are listed. */
    private fun poets(test: (MainActivity, RecyclerView, ItemTouchHelperCallback) -> Unit) =
        Robolectric.buildActivity(MainActivity::class.java).setup().use {
            val main = it.get()
            val list = main.findViewById<RecyclerView>(R.id.rv_poets)
            // Waits for the second row's view holder as well as the item count, so tests can use
            // position 1 at once.
            assertTrue(waitFor { list.adapter!!.itemCount == 2 && list.findViewHolderForAdapterPosition(1) != null })
            // The nav host's primary navigation fragment is the destination on show, which here
            // must be PoetsFragment, or the cast fails.
            val fragment = main.supportFragmentManager.findFragmentById(R.id.main_nav_host_fragment)!!
                .childFragmentManager.primaryNavigationFragment as PoetsFragment
            // touchHelper is private, so it is read by reflection; this lets tests call onMove and
            // onSwiped directly instead of faking gestures, but renaming the field breaks the
            // tests only at run time.
            val touch = PoetsFragment::class.java.getDeclaredField("touchHelper")
                .apply { isAccessible = true }.get(fragment) as ItemTouchHelperCallback
            test(main, list, touch)
        }

    /**
     * performIdentifierAction runs the item's action as if it had been chosen from the toolbar
     * menu.
     */
    private fun MainActivity.menu(id: Int) =
        findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(id, 0)

    @Test
    fun sortToggleOrdersByPersianNameAndStopsDragging() = poets { main, list, touch ->
        assertEquals(listOf(1, 2), list.ids())
        assertEquals("فروغ", list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tv_name).text)
        main.menu(R.id.action_sort)
        // ح comes before ف
        assertTrue(waitFor { list.ids() == listOf(2, 1) })
        // While the list is sorted by name, long-press dragging is off; the second toggle brings
        // back the saved order and turns dragging on again.
        assertFalse(touch.isLongPressDragEnabled)
        main.menu(R.id.action_sort)
        assertTrue(waitFor { list.ids() == listOf(1, 2) })
        assertTrue(touch.isLongPressDragEnabled)
    }

    @Test
    fun dragSavesTheOrderAndALongPressAloneMovesNothing() = poets { _, list, touch ->
        val first = list.findViewHolderForAdapterPosition(0)!!
        // Mirrors the calls ItemTouchHelper makes for a drag: select for drag, move the first row
        // onto the second, then go idle.
        touch.onSelectedChanged(first, ItemTouchHelper.ACTION_STATE_DRAG)
        touch.onMove(list, first, list.findViewHolderForAdapterPosition(1)!!)
        touch.onSelectedChanged(null, ItemTouchHelper.ACTION_STATE_IDLE)
        // the order comes back from the saved sort
        assertTrue(waitFor { list.ids() == listOf(2, 1) })

        // press and release without a move: the last drop position must not be reused
        touch.onSelectedChanged(list.findViewHolderForAdapterPosition(0)!!, ItemTouchHelper.ACTION_STATE_DRAG)
        touch.onSelectedChanged(null, ItemTouchHelper.ACTION_STATE_IDLE)
        // Here waitFor is expected to run its full timeout; the test passes only if the order
        // never changes.
        assertFalse(waitFor { list.ids() != listOf(2, 1) })
    }

    @Test
    fun swipeHidesThePoetThenTellsHowToRestoreIt() = poets { _, list, touch ->
        touch.onSwiped(list.findViewHolderForAdapterPosition(0)!!, ItemTouchHelper.RIGHT)
        // A right swipe on the first row removes poet 1, leaving only poet 2.
        assertTrue(waitFor { list.ids() == listOf(2) })
        val dialog = ShadowDialog.getLatestDialog() as MessageDialog
        assertEquals("انجام شد", dialog.findViewById<TextView>(R.id.tv_title).text)
        // Opens a separate handle on the extra database to read the hidden poets; finally closes
        // it even when the assertion fails.
        val db = DataModule.provideExtraDatabase(app)
        try {
            assertEquals(listOf(1), runBlocking { db.hideDao().getHidePoets().first() }.map { it.poetId })
        } finally {
            db.close()
        }
    }

    @Test
    fun themeToggleStoresAndAppliesTheOtherTheme() = poets { main, _, _ ->
        main.menu(R.id.action_theme)
        // The default of true means the check passes only if false was actually stored; light
        // mode, MODE_NIGHT_NO, must also be applied.
        assertFalse(PreferenceManager.getDefaultSharedPreferences(app).getBoolean(AppPreference.KEY_THEME, true))
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode())
    }
}
