/*
 * Dagger generates create, building a VerseViewModel from a runtime Int poemId plus injected
 * dependencies.
 */
package air.com.arsnetworks.poems.utils.interfaces

import air.com.arsnetworks.poems.ui.home.verse.detail.VerseViewModel
import dagger.assisted.AssistedFactory

@AssistedFactory
interface VerseViewModelFactory {
    fun create(
        poemId: Int
    ): VerseViewModel
}
