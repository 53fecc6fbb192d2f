/*
 * Gives the splash screen its saved theme and language-setup flag. It opens the main database on
 * the IO dispatcher and reports the outcome through uiState, which the splash activity watches
 * before it moves on.
 */
package air.com.arsnetworks.poems.ui.splash

import air.com.arsnetworks.poems.data.AppRepository
import air.com.arsnetworks.poems.ui.base.BaseViewModel
import air.com.arsnetworks.poems.utils.UIState

import android.app.Application

import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class SplashViewModel @Inject constructor(
    private val repo: AppRepository,
    private val application: Application
) : BaseViewModel() {

    fun isDarkTheme() = repo.isDarkTheme()

    fun isConfigLanguage() = repo.isConfigLanguage()

    fun setConfigLanguage(isConfig: Boolean) = repo.setConfigLanguage(isConfig)

    /**
     * Opens the main database (Room copies it from the assets the first time); uiState becomes
     * Success when it is ready.
     */
    fun openDatabase() = viewModelScope.launch(Dispatchers.IO) {
        _uiState.value = try {
            // The answer is ignored; the query is run only so that the database gets opened.
            repo.hasSubCategory(0)
            UIState.Success("")
        } catch (e: Exception) {
            // A failure leaves an Error with the exception's message, or an empty one if it has
            // none.
            UIState.Error(e.message ?: "")
        }
    }
}
