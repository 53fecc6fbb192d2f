/*
 * Dagger generates create, building a BioViewModel from a runtime Int poetId plus injected
 * dependencies.
 */
package air.com.arsnetworks.poems.utils.interfaces

import air.com.arsnetworks.poems.ui.home.bio.BioViewModel
import dagger.assisted.AssistedFactory

@AssistedFactory
interface BioViewModelFactory {
    fun create(
        poetId: Int
    ): BioViewModel
}
