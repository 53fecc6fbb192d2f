/*
 * Tests the settings dialog opened from MainActivity's toolbar. It checks that each preference row
 * writes the key that AppPreference or the views read, that the poets chosen for the daily
 * notification are saved and are the only source of the daily poem, and that the hidden-poets
 * screen restores a poet and sends Back correctly. openSettings waits for the dialog's preference
 * list and returns a lookup that scrolls a row into view by its key. waitFor and withRepo are
 * shared helpers from the daily tests; withRepo gives repository access outside the activity.
 */
package air.com.arsnetworks.poems.ui.settings

import air.com.arsnetworks.poems.R
import air.com.arsnetworks.poems.data.local.main.entities.Verse
import air.com.arsnetworks.poems.data.local.preference.AppPreference
import air.com.arsnetworks.poems.ui.MainActivity
import air.com.arsnetworks.poems.ui.daily.waitFor
import air.com.arsnetworks.poems.ui.daily.withRepo
import air.com.arsnetworks.poems.ui.settings.hidden.HiddenPoetsFragment
import air.com.arsnetworks.poems.utils.DataUtils
import air.com.arsnetworks.poems.utils.customui.VerseView

import android.app.Application
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.res.ResourcesCompat
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.preference.PreferenceGroup
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider

import kotlinx.coroutines.flow.first

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val prefs = PreferenceManager.getDefaultSharedPreferences(app)
    /**
     * Reads the same default shared preferences the app writes, so its getters show what each
     * click stored.
     */
    private val reader = AppPreference(prefs)

    private val MainActivity.nav: NavController get() = findNavController(R.id.main_nav_host_fragment)

    /**
     * The NavHostFragment's child fragment manager holds the destination fragments, including the
     * settings dialog.
     */
    private fun MainActivity.navFragments() =
        (supportFragmentManager.findFragmentById(R.id.main_nav_host_fragment) as NavHostFragment).childFragmentManager

    /** Opens the settings from the toolbar; returns the row of a preference by its key. */
    private fun MainActivity.openSettings(): (String) -> View {
        shadowOf(this).clickMenuItem(R.id.action_settings)
        lateinit var list: RecyclerView
        assertTrue(waitFor {
            // singleOrNull gives null until exactly one SettingsDialog is attached; the settings
            // fragment must be the dialog's only child.
            val dialog = navFragments().fragments.filterIsInstance<SettingsDialog>().singleOrNull()
            val settings = dialog?.childFragmentManager?.fragments?.singleOrNull() as? SettingsDialog.SettingsFragment
            // Stores the list as it goes and counts the dialog as ready once the list has laid out
            // at least one row.
            settings?.listView?.let { list = it; it.childCount > 0 } ?: false
        })
        return { key ->
            val position = (list.adapter as PreferenceGroup.PreferencePositionCallback).getPreferenceAdapterPosition(key)
            list.scrollToPosition(position)
            waitFor { list.findViewHolderForAdapterPosition(position) != null }
            list.findViewHolderForAdapterPosition(position)!!.itemView
        }
    }

    @Test
    fun eachPreferenceWritesTheKeyItsReaderReads() {
        Robolectric.buildActivity(MainActivity::class.java).setup().use {
            val main = it.get()
            val row = main.openSettings()
            // The font row opens its choices when its layout is tapped, then Mitra is chosen; the
            // VerseView check below depends on this.
            row("font").apply { findViewById<View>(R.id.main_layout).performClick(); findViewById<View>(R.id.tv_mitra).performClick() }
            row("font_daily").findViewById<View>(R.id.tv_nastaliq).performClick()
            // One step up with the plus button; the size check below expects 15 sp afterwards.
            row("font_size").findViewById<View>(R.id.iv_plus).performClick()
            // Each click flips one switch; the asserts expect keep-screen-on and the ads
            // notification to end up off and bookmark view on.
            listOf(AppPreference.KEY_KEEP_SCREEN_ON, AppPreference.KEY_BOOKMARK_VIEW, "notification_ads").forEach { key -> row(key).performClick() }

            assertEquals(R.font.nastaligh, prefs.getInt("font_daily", R.font.rahovaran))
            assertFalse(reader.isScreenOn())
            assertTrue(reader.isActiveShowBookmark())
            assertFalse(prefs.getBoolean("notification_ads", true))
            // the verses page's view takes the chosen font and size
            val verse = VerseView(main).apply { setItems(listOf(Verse(1, 1, 1, 0, "x"))) }.getChildAt(0) as TextView
            assertEquals(ResourcesCompat.getFont(main, R.font.mitra), verse.typeface)
            // textSize is in pixels, so it is converted back to sp, with a 0.01 tolerance.
            assertEquals(15f, DataUtils.pxToSp(main, verse.textSize), 0.01f)

            row("language").performClick()
            // The language choice appears as a dialog; the newest dialog is the one just opened.
            ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_fa).performClick()
            assertTrue(reader.isConfigLanguage())
        }
    }

    @Test
    fun dailySettingsSaveTheChosenPoetsAndTheDailyPoemIsDrawnFromThem() {
        Robolectric.buildActivity(MainActivity::class.java).setup().use {
            val main = it.get()
            // This row leads to a screen with the daily switch and a list of poets to choose from.
            main.openSettings()("daily_notification").performClick()
            assertTrue(waitFor { main.findViewById<RecyclerView>(R.id.rv_poets)?.findViewHolderForAdapterPosition(1) != null })
            main.findViewById<SwitchCompat>(R.id.sw_daily_notification).performClick()
            assertTrue(reader.isActiveDailyNotification())
            val poets = main.findViewById<RecyclerView>(R.id.rv_poets)
            // Selects the poet at position 1; the repository later reports id 2 as the only
            // selection.
            poets.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.cv_poet_item).performClick()
            assertTrue(waitFor { poets.findViewHolderForAdapterPosition(1)?.itemView?.findViewById<View>(R.id.iv_select)?.visibility == View.VISIBLE })

            // Back must lead to settings_dest, after the choices have been saved.
            main.onBackPressedDispatcher.onBackPressed()
            assertTrue(waitFor { main.nav.currentDestination!!.id == R.id.settings_dest })
        }
        withRepo { repo ->
            assertEquals(listOf(2), repo.getSelectedPoetsNotifyList())
            // Every one of five daily poems must come from poet 2, the only selected poet.
            repeat(5) { assertEquals(2, repo.createDailyPoem(repo.getSelectedPoetsNotifyList()).poetId) }
        }
    }

    @Test
    fun hiddenPoetIsRestoredAndBackReopensSettingsOnlyFromThere() {
        // Hides poet 1 before launch so it is listed on the hidden-poets screen.
        withRepo { repo -> repo.hidePoet(repo.getPoet(1).first()) }
        Robolectric.buildActivity(MainActivity::class.java).setup().use {
            val main = it.get()
            main.openSettings()("hidden_poets").performClick()
            assertTrue(waitFor { main.findViewById<RecyclerView>(R.id.rv_poets)?.findViewHolderForAdapterPosition(0) != null })
            val poets = main.findViewById<RecyclerView>(R.id.rv_poets)
            assertEquals("فروغ", poets.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tv_name).text.toString())
            // what a swipe of the row calls
            (main.navFragments().primaryNavigationFragment as HiddenPoetsFragment).onRemoveItem(0)
            // the row leaves the list at once, before the restored data comes back
            assertEquals(0, poets.adapter!!.itemCount)
            // Still empty after the looper runs, so the restored data coming back does not add the
            // row again.
            assertTrue(waitFor { poets.adapter!!.itemCount == 0 })

            main.onBackPressedDispatcher.onBackPressed()
            assertTrue(waitFor { main.nav.currentDestination!!.id == R.id.settings_dest })
            // Leaves settings and goes to the daily poem, so the next Back starts from a screen
            // other than the hidden poets.
            main.nav.popBackStack()
            main.nav.navigate(R.id.daily_poem_dest)
            // Back from elsewhere no longer goes through the hidden poets' callback
            main.onBackPressedDispatcher.onBackPressed()
            assertTrue(waitFor { main.nav.currentDestination!!.id == R.id.poets_dest })
        }
        // Checked after the activity is closed: no poet remains hidden in the database.
        assertTrue(withRepo { repo -> repo.getHidePoetsIds() }.isEmpty())
    }
}
