/*
 * Wraps an injected SharedPreferences with typed getters and setters for app settings, keyed by
 * the companion constants. Every setter writes with apply(), so the in-memory value changes at
 * once while the disk write happens in the background. Each getter supplies its own default when
 * the key is absent, so a fresh install reads first-run, dark theme and keep-screen-on as true.
 */
package air.com.arsnetworks.poems.data.local.preference

import air.com.arsnetworks.poems.utils.AppConfig

import android.content.SharedPreferences

import javax.inject.Inject

class AppPreference @Inject constructor(
    private val pref : SharedPreferences
) {
    companion object{
        const val KEY_FIRST_RUN = "KEY_FIRST_RUN"
        const val KEY_DAILY_NOTIFICATION = "KEY_DAILY_NOTIFICATION"
        const val KEY_THEME = "KEY_THEME"
        const val KEY_KEEP_SCREEN_ON = "KEY_KEEP_SCREEN_ON"
        const val KEY_BOOKMARK_VIEW = "KEY_BOOKMARK_VIEW"
        const val KEY_CHANGE_LIST_ID = "KEY_CHANGE_LIST_ID"
        const val KEY_NOT_SHOW_CHANGE_LIST = "KEY_NOT_SHOW_CHANGE_LIST"
        const val KEY_CONFIG_LANGUAGE = "KEY_CONFIG_LANGUAGE"
        const val KEY_AD_INTERVAL = "KEY_AD_INTERVAL"
        const val KEY_AD_COUNTER = "KEY_AD_COUNTER"
    }

    fun isActiveDailyNotification() = pref.getBoolean(KEY_DAILY_NOTIFICATION,false)
    fun changeDailyNotificationStatus(show : Boolean) = pref.edit().putBoolean(KEY_DAILY_NOTIFICATION,show).apply()

    fun isFirstRun() = pref.getBoolean(KEY_FIRST_RUN,true)
    fun setFirstRun(firstRun: Boolean) = pref.edit().putBoolean(KEY_FIRST_RUN,firstRun).apply()


    /**
     * The ad counter counts up from 0; plusAdCounter reads the stored value and writes it plus
     * one, so 2 becomes 3, and resetAdCounter returns it to 0.
     */
    fun resetAdCounter() = pref.edit().putInt(KEY_AD_COUNTER,0).apply()
    fun plusAdCounter() {
        val plus = getAdCounter()+1
        pref.edit().putInt(KEY_AD_COUNTER,plus).apply()
    }
    fun getAdCounter() = pref.getInt(KEY_AD_COUNTER,0)


    fun setAdInterval(interval: Int) = pref.edit().putInt(KEY_AD_INTERVAL,interval).apply()
    /**
     * Falls back to AppConfig.adInterval until setAdInterval stores a value.
     */
    fun getAdInterval() = pref.getInt(KEY_AD_INTERVAL,AppConfig.adInterval)

    /**
     * Bookmark view and keep-screen-on have readers only here; nothing in this class writes their
     * keys.
     */
    fun isActiveShowBookmark() = pref.getBoolean(KEY_BOOKMARK_VIEW,false)

    fun isScreenOn() = pref.getBoolean(KEY_KEEP_SCREEN_ON,true)


    fun getLatestChangeListId() = pref.getInt(KEY_CHANGE_LIST_ID,1)
    fun saveChangeListId(id:Int) = pref.edit().putInt(KEY_CHANGE_LIST_ID,id).apply()

    fun isNotShowChangeList() = pref.getBoolean(KEY_NOT_SHOW_CHANGE_LIST,false)
    fun changeNotShowChangeList(notShow:Boolean) = pref.edit().putBoolean(KEY_NOT_SHOW_CHANGE_LIST,notShow).apply()

    fun isConfigLanguage() = pref.getBoolean(KEY_CONFIG_LANGUAGE,false)
    fun setConfigLanguage(isConfig : Boolean) = pref.edit().putBoolean(KEY_CONFIG_LANGUAGE,isConfig).apply()

    fun setTheme(isDark:Boolean)                 = pref.edit().putBoolean(KEY_THEME,isDark).apply()
    fun isDarkTheme() = pref.getBoolean(KEY_THEME,true)

}
