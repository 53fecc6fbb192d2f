/*
 * Exposes the hidden poets from AppRepository as LiveData and restores a poet by its id off the
 * main thread.
 */
package air.com.arsnetworks.poems.ui.settings.hidden

import air.com.arsnetworks.poems.data.AppRepository
import air.com.arsnetworks.poems.data.local.extra.entities.HidePoet
import air.com.arsnetworks.poems.ui.base.BaseViewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@HiltViewModel
class HiddenPoetsViewModel @Inject constructor(private val repo: AppRepository) : BaseViewModel() {
    /**
     * Collects the repository flow on the IO dispatcher while the LiveData has active observers.
     */
    val poets: LiveData<List<HidePoet>> = repo.getHiddenPoets().asLiveData(Dispatchers.IO)

    /**
     * The returned Job runs in viewModelScope, so it is cancelled if the view model is cleared.
     */
    fun restorePoet(poet: HidePoet): Job =
        viewModelScope.launch(Dispatchers.IO) { repo.restorePoet(poet.poetId) }

}
