/*
 * Dagger generates create, building a NotesViewModel from a runtime String poetId plus injected
 * dependencies.
 */
package air.com.arsnetworks.poems.utils.interfaces

import air.com.arsnetworks.poems.ui.note.list.NotesViewModel
import dagger.assisted.AssistedFactory

@AssistedFactory
interface NotesViewModelFactory {
    fun create(
        poetId: String?
    ): NotesViewModel
}
