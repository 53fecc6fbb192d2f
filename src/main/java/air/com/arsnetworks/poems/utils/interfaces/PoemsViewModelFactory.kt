/*
 * Dagger generates create, building a PoemsViewModel from a runtime Int catId plus injected
 * dependencies.
 */
package air.com.arsnetworks.poems.utils.interfaces

import air.com.arsnetworks.poems.ui.home.poems.PoemsViewModel
import dagger.assisted.AssistedFactory

@AssistedFactory
interface PoemsViewModelFactory {
    fun create(
        catId: Int
    ): PoemsViewModel
}
