/*
 * Supplies the poet menu screen with the poet for an assisted-injected id, as LiveData, and with
 * the repository's dark-theme flag.
 */
package air.com.arsnetworks.poems.ui.home.menu

import air.com.arsnetworks.poems.data.AppRepository
import air.com.arsnetworks.poems.ui.base.BaseViewModel

import androidx.lifecycle.asLiveData

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import kotlinx.coroutines.Dispatchers

class MenuPoetViewModel @AssistedInject constructor(
    private val repo: AppRepository,
    @Assisted private val poetId:Int
) : BaseViewModel() {

    /**
     * asLiveData collects the repository flow on Dispatchers.IO while the LiveData is observed.
     */
    val poet = repo.getPoet(poetId).asLiveData(Dispatchers.IO)

    fun isDarkMode() : Boolean {
        return repo.isDarkTheme()
    }


}
