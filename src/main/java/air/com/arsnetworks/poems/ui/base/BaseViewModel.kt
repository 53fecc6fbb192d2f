/*
 * UI state shared by subclasses, starting at Loading. Subclasses write _uiState, and views collect
 * uiState, a read-only view of the same flow.
 */
package air.com.arsnetworks.poems.ui.base

import air.com.arsnetworks.poems.utils.UIState
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

open class BaseViewModel : ViewModel() {

    val _uiState = MutableStateFlow<UIState>(UIState.Loading)
    val uiState: StateFlow<UIState> = _uiState
}
