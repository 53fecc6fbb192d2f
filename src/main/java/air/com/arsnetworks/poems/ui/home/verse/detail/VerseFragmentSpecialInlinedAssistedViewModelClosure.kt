package air.com.arsnetworks.poems.ui.home.verse.detail

import androidx.fragment.app.Fragment
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Provides the [ViewModelProvider.Factory] that creates the [VerseViewModel]
 * for the poem id stored in the fragment's arguments.
 */
class VerseFragmentSpecialInlinedAssistedViewModelClosure(
    private val thisAssistedViewModel: Fragment, private val verseFragment: VerseFragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return object : AbstractSavedStateViewModelFactory(
            thisAssistedViewModel, thisAssistedViewModel.arguments
        ) {
            override fun <T : ViewModel> create(
                key: String, modelClass: Class<T>, handle: SavedStateHandle
            ): T {
                val poemId = verseFragment.requireArguments().getInt("poem_id")
                return verseFragment.verseViewModelFactory.create(poemId) as T
            }
        }
    }
}
