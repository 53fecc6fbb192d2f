package air.com.arsnetworks.poems.ui.home.categories

import air.com.arsnetworks.poems.data.AppRepository
import air.com.arsnetworks.poems.data.local.extra.models.BookmarkData
import air.com.arsnetworks.poems.data.local.main.entities.Cat
import air.com.arsnetworks.poems.data.local.main.entities.relations.CatAndCount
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

class CategoriesViewModel @AssistedInject constructor(
    private val repo: AppRepository,
    @Assisted private val catId: Int
) : BaseViewModel() {

    private val filter = MutableStateFlow(false)
    private val nextPage = SingleLiveEvent<Pair<Boolean, Cat>>()

    /**
     * The sub-categories of catId (and the "other" entry, which carries catId itself), marked when
     * bookmarked; with the filter on only the bookmarked ones.
     */
    val categories: LiveData<List<BookmarkData<CatAndCount>>> = combine(
        repo.getCategoriesWithOther(catId), repo.getCatBookmarks(), filter
    ) { cats, bookmarks, isFilter ->
        cats.map {
            DataUtils.mapBookmark(
                it, DataUtils.compareCatIds(bookmarks, it.data.cat.id, it.data.cat.id == catId)
            )
        }.filter { !isFilter || it.isBookmark }
    }.asLiveData(Dispatchers.IO)

    fun isFilter(): MutableStateFlow<Boolean> = filter

    /** Delivered once per tap: (has sub-categories, the tapped category). */
    fun nextPage(): LiveData<Pair<Boolean, Cat>> = nextPage

    /** The "other" entry (catId itself) always leads to its own poems. */
    fun manageNextPage(cat: Cat): Job = viewModelScope.launch(Dispatchers.IO) {
        nextPage.postValue(Pair(cat.id != catId && repo.hasSubCategory(cat.id), cat))
    }
}
