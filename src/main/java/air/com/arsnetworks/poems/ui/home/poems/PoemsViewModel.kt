/*
 * Supplies one category's poem list with bookmark and viewed marks, and stores and restores that
 * list's position. The list is rebuilt whenever the poems, the bookmarks, the views or the filter
 * emit.
 */
package air.com.arsnetworks.poems.ui.home.poems

import air.com.arsnetworks.poems.data.AppRepository
import air.com.arsnetworks.poems.data.local.extra.entities.PoemPosition
import air.com.arsnetworks.poems.data.local.extra.models.BookmarkData
import air.com.arsnetworks.poems.data.local.main.models.PoemAndFirstVerse
import air.com.arsnetworks.poems.ui.base.BaseViewModel
import air.com.arsnetworks.poems.utils.DataUtils
import air.com.arsnetworks.poems.utils.SingleLiveEvent

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class PoemsViewModel @AssistedInject constructor(
    private val repo: AppRepository,
    @Assisted private val catId: Int
) : BaseViewModel() {

    /**
     * Public and mutable: writing its value re-runs the combine below, filtering the data already
     * fetched.
     */
    val isFilter = MutableStateFlow(false)

    /** The saved position of this category's list, delivered once. */
    val lastPosition = SingleLiveEvent<Int>()

    /** The poems of catId, marked when bookmarked or viewed; with the filter on only bookmarked. */
    val poems: LiveData<List<BookmarkData<PoemAndFirstVerse>>> = combine(
        repo.getPoemsWithTextVerses(catId), repo.getPoemBookmarks(), repo.getViews(), isFilter
    ) { poems, bookmarks, views, filter ->
        poems.map {
            // Marks come from id membership. A poem whose id is in bookmarks but not in views
            // comes out bookmarked and unviewed. combine waits until all four sources have emitted
            // once.
            DataUtils.mapViews(DataUtils.mapBookmark(it, bookmarks.contains(it.data.id)), views.contains(it.data.id))
        }.filter { !filter || it.isBookmark }
    }.asLiveData(Dispatchers.IO)

    /** With no saved position there is nothing to restore. */
    fun getLatestPosition(): Job = viewModelScope.launch(Dispatchers.IO) {
        // postValue is used because this runs on an IO thread.
        repo.getPoemPosition(catId)?.let { lastPosition.postValue(it) }
    }

    /**
     * Launched in viewModelScope, so a save still pending when the view model is cleared is
     * cancelled.
     */
    fun savePoemPosition(poemPosition: PoemPosition): Job =
        viewModelScope.launch(Dispatchers.IO) { repo.savePoemPosition(poemPosition) }
}
