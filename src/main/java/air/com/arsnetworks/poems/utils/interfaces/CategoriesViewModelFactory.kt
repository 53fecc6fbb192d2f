/*
 * Dagger generates create, which passes the runtime Int catId into a new CategoriesViewModel
 * alongside injected dependencies.
 */
package air.com.arsnetworks.poems.utils.interfaces

import air.com.arsnetworks.poems.ui.home.categories.CategoriesViewModel
import dagger.assisted.AssistedFactory

@AssistedFactory
interface CategoriesViewModelFactory {
    fun create(
        catId: Int
    ): CategoriesViewModel
}
