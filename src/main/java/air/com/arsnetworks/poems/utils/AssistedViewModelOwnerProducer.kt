package air.com.arsnetworks.poems.utils

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

/**
 * The owner producer of ViewUtils.assistedViewModel: the view model lives in the fragment's own
 * store.
 */
class AssistedViewModelOwnerProducer(private val fragment: Fragment) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = fragment
}
