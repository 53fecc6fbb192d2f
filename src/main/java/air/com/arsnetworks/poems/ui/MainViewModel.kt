/*
 * Exposes the repository's ad-counter, screen, theme and change-list settings to the UI, and
 * decides whether the fetched change list should be shown as a dialog. getChangeList runs in
 * viewModelScope and compares the fetched id with the stored latest id and the stored not-show
 * flag. When the list should appear, it posts the data to changeListDialog for the UI to observe.
 * changeNotShowChangeList lets the UI save the user's choice to hide it.
 */
package air.com.arsnetworks.poems.ui

import air.com.arsnetworks.poems.data.AppRepository
import air.com.arsnetworks.poems.data.remote.models.ChangeList
import air.com.arsnetworks.poems.ui.base.BaseViewModel
import air.com.arsnetworks.poems.utils.SingleLiveEvent
import androidx.lifecycle.viewModelScope
import com.skydoves.sandwich.ApiResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class MainViewModel @Inject constructor(private val repo: AppRepository) : BaseViewModel() {

    /**
     * Gets a value only when getChangeList decides the dialog should appear. No other path posts
     * to it.
     */
    val changeListDialog = SingleLiveEvent<ChangeList.Data>()

    fun checkShowInterstitialAd() = repo.checkShowInterstitialAd()

    fun resetAdCounter() = repo.resetAdCounter()

    fun plusAdCounter() = repo.plusAdCounter()

    fun setAdInterval(interval: Int) = repo.setAdInterval(interval)

    /**
     * Failure and other responses fall into empty branches, so a failed request leaves the UI
     * unchanged.
     */
    fun getChangeList() = viewModelScope.launch {

        when (val response = repo.getChangeList()) {
            is ApiResponse.Success -> {
                // The status is compared as text, so only a status whose string form is "1" goes
                // on.
                if (response.data.status.toString() == "1") {
                    try {
                        val notShowChangeList = repo.isNotShowChangeList()
                        val latestChangeListId = repo.getLatestChangeListId()

                        // Same id as stored: show it again unless the user opted out. For example,
                        // stored 5, fetched 5 and flag false means the dialog is shown.
                        if (response.data.data.id == latestChangeListId) {//no new update
                            if (!notShowChangeList) {
                                changeListDialog.value = response.data.data
                            }
                        } else {//new update available
                            //update latest id and save it
                            if (response.data.data.id > latestChangeListId) {

                                // A higher id counts as new. The opt-out is cleared first so the
                                // new list shows, then the id is stored. A lower fetched id
                                // changes and shows nothing.
                                repo.changeNotShowChangeList(false)
                                repo.saveChangeListId(response.data.data.id)
                                changeListDialog.value = response.data.data
                            }
                        }
                    } catch (e: Exception) {
                        // Any exception from the repository reads or writes is only logged, and
                        // nothing is posted.
                        e.printStackTrace()
                    }
                }
            }
            is ApiResponse.Failure.Error -> {
            }
            else -> {
            }
        }
    }

    fun changeNotShowChangeList(notShow: Boolean) {
        repo.changeNotShowChangeList(notShow)
    }

    fun isScreenOn() = repo.isScreenOn()

    fun setTheme(isDark: Boolean) {
        repo.setTheme(isDark)
    }
}
