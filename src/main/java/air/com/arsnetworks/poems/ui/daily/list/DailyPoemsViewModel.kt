/*
 * Supplies the daily poem list with entries of hidden poets removed, and recomputes it whenever
 * either repository flow emits. When the stored list is empty, it also starts a background job
 * that builds a poem from the selected notify-list poets and saves it, while still passing on the
 * empty list.
 */
package air.com.arsnetworks.poems.ui.daily.list

import air.com.arsnetworks.poems.data.AppRepository
import air.com.arsnetworks.poems.data.local.extra.entities.DailyPoem
import air.com.arsnetworks.poems.ui.base.BaseViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

@HiltViewModel
class DailyPoemsViewModel @Inject constructor(private val repo: AppRepository):
    BaseViewModel() {

    val dailyPoems: LiveData<List<DailyPoem>> = repo.getDailyPoems().combine(repo.getHiddenPoets()) { poems, hiddenPoets ->
        if (poems.isEmpty()) createFirstPoem()
        // For example, poems by poets 3 and 5 with poet 5 hidden leave only the poem by poet 3.
        val hiddenPoetIds = hiddenPoets.map { it.poetId }
        // Entries of hidden poets are dropped.
        poems.filter { poem -> poem.poetId !in hiddenPoetIds } }.asLiveData()

    /**
     * The job runs in viewModelScope on the IO dispatcher, so it is cancelled when the view model
     * is cleared, and its three repository calls run in order off the main thread.
     */
    private fun createFirstPoem(): Job = viewModelScope.launch(Dispatchers.IO) {
        val selectedPoets = repo.getSelectedPoetsNotifyList()
        val dailyPoem = repo.createDailyPoem(selectedPoets)
        repo.saveDailyPoem(dailyPoem)
    }
}
