/*
 * Dagger generates create, which passes the runtime Int poemId into a new VersePagerViewModel
 * alongside injected dependencies.
 */
package air.com.arsnetworks.poems.utils.interfaces

import air.com.arsnetworks.poems.ui.home.verse.pager.VersePagerViewModel
import dagger.assisted.AssistedFactory

@AssistedFactory
interface VersePagerViewModelFactory {
    fun create(
        poemId: Int
    ): VersePagerViewModel
}
