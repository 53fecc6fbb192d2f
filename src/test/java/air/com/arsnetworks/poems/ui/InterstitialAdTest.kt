package air.com.arsnetworks.poems.ui

import air.com.arsnetworks.poems.R
import air.com.arsnetworks.poems.data.local.preference.AppPreference

import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.navigation.fragment.FragmentNavigator
import androidx.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class InterstitialAdTest {

    @Test
    fun eachPoemOpenedCountsAndTheAdIntervalResetsTheCounter() {
        val prefs = PreferenceManager.getDefaultSharedPreferences(ApplicationProvider.getApplicationContext())
        prefs.edit().putInt(AppPreference.KEY_AD_INTERVAL, 3).commit()
        Robolectric.buildActivity(MainActivity::class.java).setup().use {
            val nav = it.get().findNavController(R.id.main_nav_host_fragment)
            // the reader: the destination the poem lists open
            val navigator = nav.navigatorProvider.getNavigator(FragmentNavigator::class.java)
            nav.graph.addDestination(navigator.createDestination().setClassName(Fragment::class.java.name)
                .apply { id = R.id.verse_pager_dest })
            val counts = (1..10).map { _ ->
                nav.navigate(R.id.verse_pager_dest)
                nav.popBackStack()
                prefs.getInt(AppPreference.KEY_AD_COUNTER, -1)
            }
            assertEquals(listOf(1, 2, 3, 4, 5, 6, 7, 8, 9, 0), counts)
        }
    }
}
