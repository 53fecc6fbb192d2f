package air.com.arsnetworks.poems.ui.note.details

import air.com.arsnetworks.poems.data.AppRepository
import air.com.arsnetworks.poems.data.local.extra.entities.Note
import air.com.arsnetworks.poems.ui.base.BaseViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch

class NoteDetailsViewModel @AssistedInject constructor(private val repo: AppRepository, @Assisted private val poemId: Int) : BaseViewModel() {
    /**
     * Emits the stored note for poemId, or one the repository creates; collection runs on the IO
     * dispatcher.
     */
    val note: LiveData<Note> = repo.getOrCreateNote(poemId).asLiveData(Dispatchers.IO)

    /**
     * Returns the Job so callers can wait on the write. It is NonCancellable: the screen pops right
     * after saving, which clears the view model, and the write still completes.
     */
    fun save(note: Note): Job = viewModelScope.launch(Dispatchers.IO + NonCancellable) {
        repo.addNote(note)
    }
}
