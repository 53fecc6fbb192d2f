/*
 * Dagger generates create, building a CramboViewModel from a runtime String poetId plus injected
 * dependencies.
 */
package air.com.arsnetworks.poems.utils.interfaces

import air.com.arsnetworks.poems.ui.crambo.CramboViewModel
import dagger.assisted.AssistedFactory

@AssistedFactory
interface CramboViewModelFactory {
    fun create(
        poetId: String?
    ): CramboViewModel
}
