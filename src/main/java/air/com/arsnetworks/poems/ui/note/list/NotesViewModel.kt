/*
 * Exposes the notes, for one poet or for all, as per-poet groups, recomputed whenever the notes or
 * the hidden poets change.
 */
package air.com.arsnetworks.poems.ui.note.list

import air.com.arsnetworks.poems.data.AppRepository
import air.com.arsnetworks.poems.data.local.extra.models.NotePoem
import air.com.arsnetworks.poems.data.local.extra.models.NotePoetGroup
import air.com.arsnetworks.poems.ui.base.BaseViewModel
import androidx.lifecycle.asLiveData
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

/**
 * poetId is converted with toInt when notes is built, so a non-numeric string throws during
 * construction.
 */
class NotesViewModel @AssistedInject constructor(
    repo: AppRepository,
    @Assisted private val poetId: String?,
) : BaseViewModel() {

    // Notes without hidden poets, grouped by poet name
    val notes = repo.getNotes(poetId?.toInt())
        .combine(repo.getHiddenPoets()) { notes, hidden ->
            val hiddenPoetIds = hidden.map { it.poetId }
            notes.filterNot { it.poetId in hiddenPoetIds }
        }
        .map {
            // groupBy keeps the order of first appearance: notes for poets A, B, A give group A
            // with two notes, then B.
            it.groupBy { it.poet }
                .map { (poet, notes) ->
                    NotePoetGroup(poet, notes.map { NotePoem(it.poemId, it.poem, it.note, it.image) })
                }
        }
        .asLiveData()
}
