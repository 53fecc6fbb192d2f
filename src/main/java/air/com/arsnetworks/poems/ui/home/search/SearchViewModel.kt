/*
 * Runs verse or poem searches through the repository on a background dispatcher and publishes the
 * resulting list to one LiveData that the UI observes. Both methods write to the same
 * searchResult, so observers see whichever search finishes last. Each method returns its Job so a
 * caller can cancel a search still in flight.
 */
package air.com.arsnetworks.poems.ui.home.search

import air.com.arsnetworks.poems.data.AppRepository
import air.com.arsnetworks.poems.data.local.main.models.VerseWithDetails
import air.com.arsnetworks.poems.ui.base.BaseViewModel
import air.com.arsnetworks.poems.utils.enums.SearchType
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class SearchViewModel @Inject constructor(private val repo: AppRepository) : BaseViewModel() {
    val searchResult = MutableLiveData<List<VerseWithDetails>>()

    /**
     * The repository query runs on the IO dispatcher, and the result is assigned on Main because
     * LiveData.value may only be set from the main thread.
     */
    fun searchVerses(word: String, poetId: Int?, type: SearchType): Job = viewModelScope.launch(Dispatchers.IO) {
        val result = repo.searchVerses(word, poetId, type)
        withContext(Dispatchers.Main) {
            searchResult.value = result
        }
    }

    fun searchPoems(word: String, poetId: Int?, type: SearchType): Job = viewModelScope.launch(Dispatchers.IO) {
        val result = repo.searchPoems(word, poetId, type)
        withContext(Dispatchers.Main) {
            searchResult.value = result
        }
    }
}
