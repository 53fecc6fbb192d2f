/*
 * Dagger generates create, which passes the runtime String poetId into a new FavoritesViewModel
 * alongside injected dependencies.
 */
package air.com.arsnetworks.poems.utils.interfaces

import air.com.arsnetworks.poems.ui.favorite.FavoritesViewModel
import dagger.assisted.AssistedFactory

@AssistedFactory
interface FavoritesViewModelFactory {
    fun create(
        poetId: String?
    ): FavoritesViewModel
}
