package air.com.arsnetworks.poems.utils

import androidx.fragment.app.Fragment

/**
 * The owner producer of ViewUtils.assistedViewModel: the view model lives in the fragment's own
 * store.
 */
class ViewUtilsAssistedViewModelInlinedViewModelsDefaultClosure(private val fragment: Fragment) :
    () -> Fragment {
    override fun invoke(): Fragment = fragment
}
