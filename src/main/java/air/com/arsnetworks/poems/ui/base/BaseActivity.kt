/*
 * A locale-aware base activity whose setTheme forces app-wide night mode on or off, never
 * following the system setting.
 */
package air.com.arsnetworks.poems.ui.base

import androidx.appcompat.app.AppCompatDelegate
import com.zeugmasolutions.localehelper.LocaleAwareCompatActivity

open class BaseActivity : LocaleAwareCompatActivity() {
    fun setTheme(darkTheme: Boolean) {
        AppCompatDelegate.setDefaultNightMode(


        if (darkTheme) AppCompatDelegate.MODE_NIGHT_YES else AppCompatDelegate.MODE_NIGHT_NO
    )
    }
}
