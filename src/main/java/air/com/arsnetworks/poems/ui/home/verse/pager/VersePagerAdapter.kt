/*
 * Supplies a ViewPager2 with one VerseFragment page per poem id, in list order, and gives every
 * page the same search text; setData replaces both the ids and the text and refreshes every page.
 */
package air.com.arsnetworks.poems.ui.home.verse.pager

import air.com.arsnetworks.poems.ui.home.verse.detail.VerseFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class VersePagerAdapter(
    fragmentManager: FragmentManager, lifecycle: Lifecycle,
) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    private var poems: List<Int> = emptyList()
    private var searchText: String = ""

    /**
     * Null ids give zero pages, and null text becomes empty.
     */
    fun setData(poems: List<Int>?, searchText: String? = null) {
        this.poems = poems ?: emptyList()
        this.searchText = searchText ?: ""
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return poems.size
    }

    override fun createFragment(position: Int): VerseFragment {
        return VerseFragment.newInstance(poemId = poems[position], searchText = searchText)
    }

}
