/*
 * Screen states: loading, or a finished operation carrying a success or error message.
 */
package air.com.arsnetworks.poems.utils

sealed class UIState {
    object Loading : UIState()
    data class Success(val successMessage: String) : UIState()
    data class Error(val errorMessage: String) : UIState()
}
