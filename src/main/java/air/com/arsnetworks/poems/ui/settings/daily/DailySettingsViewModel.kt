/*
 * Backs the daily-poem settings screen: it reads and sets whether the daily notification is on,
 * and lists the candidate poets, each with a mark when chosen. getPoets combines the poets flow
 * with the chosen-ids flow, so a new value from either one re-emits the whole marked list.
 */
package air.com.arsnetworks.poems.ui.settings.daily

import air.com.arsnetworks.poems.data.AppRepository
import air.com.arsnetworks.poems.data.local.extra.models.BookmarkData
import air.com.arsnetworks.poems.data.local.main.entities.Poet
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
class DailySettingsViewModel @Inject constructor(private val repo: AppRepository) : BaseViewModel() {

    fun isActiveDailyNotification() = repo.isActiveDailyNotification()

    fun changeDailyNotificationStatus(show: Boolean) = repo.changeDailyNotificationStatus(show)

    /**
     * The poets the daily poem can come from, each marked when it is chosen.
     */
    fun getPoets(): LiveData<List<BookmarkData<Poet>>> =
        repo.getNotificationPoets().combine(repo.getSelectedPoetNotification()) { poets, selected ->
            poets.map { BookmarkData(it, it.id in selected) }
        }.asLiveData()

    /**
     * Flips one row by poet id: a marked row is removed from the chosen poets and any other row is
     * added. The write runs on the IO dispatcher, and the returned Job lets a caller wait for it
     * or cancel it.
     */
    fun changeSelected(data: BookmarkData<Poet>): Job = viewModelScope.launch(Dispatchers.IO) {
        if (data.isBookmark) repo.removeNotificationPoet(data.data.id)
        else repo.addNotificationPoet(data.data.id)
    }
}
