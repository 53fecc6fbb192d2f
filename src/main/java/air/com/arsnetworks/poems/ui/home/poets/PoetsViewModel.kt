/*
 * Builds the home screen's poet list from repository flows. Poets are tagged with their bookmark
 * state, put in a stored custom order, optionally re-sorted by Persian name, and then hidden poets
 * are removed. The result is exposed as LiveData collected on the IO dispatcher. The stored order
 * is cached in sortList each time the sort flow emits, and changeSort edits that cache.
 */
package air.com.arsnetworks.poems.ui.home.poets

import air.com.arsnetworks.poems.data.AppRepository
import air.com.arsnetworks.poems.data.local.extra.models.BookmarkData
import air.com.arsnetworks.poems.data.local.main.entities.Poet
import air.com.arsnetworks.poems.data.local.main.entities.relations.PoetAndCats
import air.com.arsnetworks.poems.ui.base.BaseViewModel
import air.com.arsnetworks.poems.utils.DataUtils
import air.com.arsnetworks.poems.utils.UIState

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import java.text.Collator
import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

@HiltViewModel
class PoetsViewModel @Inject constructor(
    private val repo: AppRepository
) : BaseViewModel() {

    /**
     * Copy of the last stored order, refilled as a side effect inside the combine below.
     */
    private var sortList: MutableList<Int> = mutableListOf()
    val isSort = MutableStateFlow(false)

    val poets: LiveData<List<BookmarkData<PoetAndCats>>> = combine(
        combine(
            combine(
                repo.getPoets().combine(repo.getPoetBookmarks()) { poets, bookmarks ->
                    poets.map { DataUtils.mapBookmark(it, bookmarks.contains(it.data.poet.id)) }
                },
                repo.getPoetsSort()
            ) { poets, sort ->
                sort?.let {
                    // Ids missing from the stored order get index -1, so they come first, and the
                    // stable sort keeps their relative order.
                    sortList = it.sort.toMutableList();poets.sortedBy { item ->
                        sortList.indexOf(item.data.poet.id)
                    }
                } ?: poets
            },
            isSort
        ) { poets, sortByName ->
            if (sortByName) poets.sortedWith { first, second ->
                Collator.getInstance(Locale("fa")).compare(
                    DataUtils.decodeData(first.data.poet.name),
                    DataUtils.decodeData(second.data.poet.name)
                )
            } else poets
        },
        repo.getHiddenPoets()
    ) { poets, hidden ->
        val hiddenPoetIds = hidden.map { it.poetId }
        // Filtering runs last, so hidden poets keep their saved position and reappear there if
        // unhidden.
        poets.filter { !hiddenPoetIds.contains(it.data.poet.id) }
    }.asLiveData(Dispatchers.IO)

    init {
        _uiState.value = UIState.Loading
    }

    fun hidePoet(poet: Poet): Job = viewModelScope.launch(Dispatchers.IO) { repo.hidePoet(poet) }

    fun changeSort(src: Int, dest: Int): Job = viewModelScope.launch(Dispatchers.IO) {
        if (sortList.isNotEmpty()) {
            // The index is taken before removal. For [5,7,9], src 9 and dest 5 give [9,5,7]. For
            // src 5 and dest 9 the result is [7,9,5].
            val indexOf = sortList.indexOf(dest)
            sortList.remove(src)
            sortList.add(indexOf, src)
            repo.changeSort(sortList)
        } else {
            // With no cached order yet, the repository builds the first one from these two ids.
            repo.initPoetsSort(src, dest)
        }

    }

    fun isDarkMode() = repo.isDarkTheme()
}
