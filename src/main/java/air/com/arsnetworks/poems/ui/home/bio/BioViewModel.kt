/*
 * Exposes one poet's record as LiveData, looked up by a poet id supplied at creation through an
 * assisted factory while the repository comes from injection.
 */
package air.com.arsnetworks.poems.ui.home.bio

import air.com.arsnetworks.poems.data.AppRepository
import air.com.arsnetworks.poems.data.local.main.entities.Poet
import air.com.arsnetworks.poems.ui.base.BaseViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Dispatchers

class BioViewModel @AssistedInject constructor(
    private val repo: AppRepository,
    @Assisted private val poetId: Int,
) : BaseViewModel() {

    /**
     * The repository flow is collected on the IO dispatcher only while this LiveData has active
     * observers, so the screen gets each new emission for that poet.
     */
    val poet: LiveData<Poet> = repo.getPoet(poetId).asLiveData(Dispatchers.IO)
}
