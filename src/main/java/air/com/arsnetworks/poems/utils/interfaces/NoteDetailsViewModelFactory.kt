/*
 * Dagger generates create, which passes the runtime Int poemId into a new NoteDetailsViewModel
 * alongside injected dependencies.
 */
package air.com.arsnetworks.poems.utils.interfaces

import air.com.arsnetworks.poems.ui.note.details.NoteDetailsViewModel
import dagger.assisted.AssistedFactory

@AssistedFactory
interface NoteDetailsViewModelFactory {
    fun create(
        poemId: Int
    ): NoteDetailsViewModel
}
