/*
 * Dagger generates create, building a MenuPoetViewModel from a runtime Int poetId plus injected
 * dependencies.
 */
package air.com.arsnetworks.poems.utils.interfaces

import air.com.arsnetworks.poems.ui.home.menu.MenuPoetViewModel
import dagger.assisted.AssistedFactory

@AssistedFactory
interface MenuPoetViewModelFactory {
    fun create(
        poetId: Int
    ): MenuPoetViewModel
}
