/*
 * Checks that each visit to the verse reader raises a stored ad counter by one. With the ad
 * interval preference set to 3, ten visits are expected to leave the counter at 1 through 9 and
 * then at 0 on the tenth.
 */
package air.com.arsnetworks.poems.ui

import air.com.arsnetworks.poems.R
import air.com.arsnetworks.poems.data.local.preference.AppPreference
import air.com.arsnetworks.poems.ui.home.verse.pager.VersePagerFragment
import air.com.arsnetworks.poems.ui.home.verse.pager.VersePagerFragmentArgs

import android.os.Looper

import androidx.navigation.findNavController
import androidx.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class InterstitialAdTest {

    @Test
    fun eachPoemOpenedCountsAndTheAdIntervalResetsTheCounter() {
        val prefs = PreferenceManager.getDefaultSharedPreferences(ApplicationProvider.getApplicationContext())
        // commit() stores the value before it returns, so the activity built on the next line
        // already reads the interval of 3.
        prefs.edit().putInt(AppPreference.KEY_AD_INTERVAL, 3).commit()
        Robolectric.buildActivity(MainActivity::class.java).setup().use {
            val main = it.get()
            val nav = main.findNavController(R.id.main_nav_host_fragment)
            val navHost = main.supportFragmentManager.findFragmentById(R.id.main_nav_host_fragment)!!
            // the reader, opened as the poem lists open it
            val counts = (1..10).map { _ ->
                nav.navigate(R.id.verse_pager_dest, VersePagerFragmentArgs.Builder(1).build().toBundle())
                // Runs the queued main-thread work so the navigation's fragment transaction has
                // finished before the check on the next line.
                shadowOf(Looper.getMainLooper()).idle()
                assertTrue(navHost.childFragmentManager.primaryNavigationFragment is VersePagerFragment)
                // Popping the reader and idling again ends the visit, so the counter is read only
                // after the reader has gone.
                nav.popBackStack()
                shadowOf(Looper.getMainLooper()).idle()
                // The default of -1 keeps a missing key apart from a counter that has wrapped to
                // 0.
                prefs.getInt(AppPreference.KEY_AD_COUNTER, -1)
            }
            assertEquals(listOf(1, 2, 3, 4, 5, 6, 7, 8, 9, 0), counts)
        }
    }
}
