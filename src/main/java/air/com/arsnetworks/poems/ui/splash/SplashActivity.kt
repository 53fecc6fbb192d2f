/*
 * Starts the app. It applies the saved theme, asks for a language on a first start, opens the
 * database through its view model and then moves to the main screen with the back stack cleared.
 * Two events can come in either order: the database becoming ready and the language dialog
 * closing. Both call openMainWhenReady, which goes on only when no dialog is open and the state is
 * Success, so whichever comes last opens the main screen.
 */
package air.com.arsnetworks.poems.ui.splash

import air.com.arsnetworks.poems.databinding.ActivitySplashBinding
import air.com.arsnetworks.poems.ui.MainActivity
import air.com.arsnetworks.poems.ui.base.BaseActivity
import air.com.arsnetworks.poems.ui.dialog.custom.ChangeLanguageDialog
import air.com.arsnetworks.poems.utils.UIState
import air.com.arsnetworks.poems.utils.interfaces.SelectedItemListener
import air.com.arsnetworks.poems.utils.navigateActivity

import android.content.Intent
import android.os.Bundle

import androidx.activity.viewModels
import androidx.lifecycle.asLiveData

import dagger.hilt.android.AndroidEntryPoint

import java.util.Locale

@AndroidEntryPoint(BaseActivity::class)
class SplashActivity : Hilt_SplashActivity() {

    private val viewModel: SplashViewModel by viewModels()
    private lateinit var binding: ActivitySplashBinding
    private var languageDialog: ChangeLanguageDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before the layout is inflated so the views take the theme.
        setTheme(viewModel.isDarkTheme())
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // On a first start the language is chosen before anything else; choosing one re-creates
        // the activity in that language, closing the dialog goes on in the current one.
        if (!viewModel.isConfigLanguage()) {
            languageDialog = ChangeLanguageDialog(this, object : SelectedItemListener {
                override fun onItemSelect(item: String) {
                    // Stored before the locale change so the re-created activity skips the dialog.
                    viewModel.setConfigLanguage(true)
                    updateLocale(Locale(item))
                }
            }).apply {
                setOnDismissListener {
                    languageDialog = null
                    openMainWhenReady()
                }
                show()
            }
        }

        viewModel.uiState.asLiveData().observe(this) { openMainWhenReady() }
        viewModel.openDatabase()
    }

    private fun openMainWhenReady() {
        // The isDestroyed check keeps a destroyed instance, such as one left behind by a locale
        // change, from navigating.
        if (languageDialog == null && viewModel.uiState.value is UIState.Success && !isDestroyed) {
            navigateActivity(Intent(this, MainActivity::class.java), clearStack = true)
        }
    }
}
