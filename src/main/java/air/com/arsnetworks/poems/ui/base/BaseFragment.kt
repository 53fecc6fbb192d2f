/*
 * A base fragment that casts its host to MainActivity, so it must live inside one. It toggles the
 * toolbar and bottom navigation and mirrors music playback in the options menu.
 */
package air.com.arsnetworks.poems.ui.base

import air.com.arsnetworks.poems.R
import air.com.arsnetworks.poems.ui.MainActivity
import air.com.arsnetworks.poems.utils.getDrawableCompat
import android.view.Menu
import androidx.fragment.app.Fragment

open class BaseFragment : Fragment() {

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)

        // The icon is only swapped to stop while music plays. Otherwise the menu keeps its
        // existing icon.
        val isMusicPlaying = (activity as MainActivity).isMusicPlaying()
        if (isMusicPlaying) {
            menu.findItem(R.id.action_music)?.icon =
                requireContext().getDrawableCompat(R.drawable.ic_tb_stop)
        }
    }

    fun hideBottomNavigation() = (activity as MainActivity).hideBottomNavigation()

    fun hideToolbar() = (activity as MainActivity).hideToolbar()

    fun showBottomNavigation() = (activity as MainActivity).showBottomNavigation()

    fun showToolbar() = (activity as MainActivity).showToolbar()
}
