/*
 * Backs a poem pager: the constructor's poemId is used once to load the list of poem ids that the
 * pages show. Per-page calls then read or toggle a poem's favorite and viewed flags through the
 * repository on the IO dispatcher, and reads are delivered to the two event fields on the main
 * thread.
 */
package air.com.arsnetworks.poems.ui.home.verse.pager

import air.com.arsnetworks.poems.data.AppRepository
import air.com.arsnetworks.poems.ui.base.BaseViewModel
import air.com.arsnetworks.poems.utils.SingleLiveEvent
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VersePagerViewModel @AssistedInject constructor(
    private val repo: AppRepository,
    @Assisted private val poemId: Int
) : BaseViewModel() {
    val viewStatus = SingleLiveEvent<Boolean>()
    val favoriteStatus = SingleLiveEvent<Boolean>()

    /**
     * The liveData builder runs this block on IO once the LiveData gains an active observer,
     * emitting the id list a single time.
     */
    val pager: LiveData<List<Int>> = liveData(Dispatchers.IO) {
        repo.getPoemsIdList(poemId).also {
            emit(it)
        }
    }

    /**
     * This poemId parameter shadows the constructor's, so each page checks its own poem.
     */
    fun checkFavorite(poemId: Int): Job = viewModelScope.launch(Dispatchers.IO) {
        val result = repo.isFavorite(poemId)
        withContext(Dispatchers.Main) {
            favoriteStatus.value = result
        }
    }

    fun checkViewed(poemId: Int): Job = viewModelScope.launch(Dispatchers.IO) {
        val result = repo.isViewed(poemId)
        withContext(Dispatchers.Main) {
            viewStatus.value = result
        }
    }

    /**
     * Does not update favoriteStatus; call checkFavorite afterwards to observe the new state.
     */
    fun changeFavorite(poemId: Int, favorite: Boolean): Job = viewModelScope.launch(Dispatchers.IO) {
        if (favorite) {
            repo.addToFavorite(poemId)
        } else {
            repo.removeFavorite(poemId)
        }
    }

    fun changeView(poemId: Int, viewed: Boolean): Job = viewModelScope.launch(Dispatchers.IO) {
        if (viewed) {
            repo.addToViewed(poemId)
        } else {
            repo.removeViewed(poemId)
        }
    }
}
