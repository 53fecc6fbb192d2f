/*
 * Runs app-wide setup when the process starts. onCreate registers notification channels on Android
 * O and later, installs MultiDex and initializes the Parse client. It then saves the current Parse
 * installation with extra fields and finally schedules the daily poem alarm. Parse has to be
 * initialized before any ParseInstallation call, so that order must be kept.
 */
package air.com.arsnetworks.poems

import air.com.arsnetworks.poems.data.local.preference.AppPreference
import air.com.arsnetworks.poems.utils.DailyPoemAlarmManager

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.NotificationManager.IMPORTANCE_LOW
import android.content.Context
import android.os.Build

import androidx.multidex.MultiDex

import com.parse.Parse
import com.parse.ParseInstallation

import dagger.hilt.android.HiltAndroidApp

import javax.inject.Inject

@HiltAndroidApp(Application::class)
class App : Hilt_App() {

    @Inject
    lateinit var appPreference: AppPreference

    override fun onCreate() {
        super.onCreate()
        // Notification channels only exist from API 26, so older versions skip registration
        // entirely.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            registerNotificationChannels()
        }
        MultiDex.install(this)
        // Parse.initialize must come before the getCurrentInstallation calls below.
        Parse.initialize(Parse.Configuration.Builder(this)
            .applicationId("YOUR_PARSE_APPLICATION_ID")
            .clientKey("YOUR_PARSE_CLIENT_KEY")
            .server("http://push.example:3000/forough")
            .build()
        )

        ParseInstallation.getCurrentInstallation().saveInBackground();

        // set additional fields to parse installation
        val installation = ParseInstallation.getCurrentInstallation();
        // These fields are stored on the same current installation and saved again so the server
        // receives them.
        installation.put("GCMSenderId", "default");
        installation.put("group", "poems");
        installation.saveInBackground();

        // Runs on every process start, so the daily poem alarm is scheduled again on each launch.
        DailyPoemAlarmManager.setAlarmManagerForDailyPoem(this)

    }


    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        MultiDex.install(this)

    }

    /**
     * Creates three low-importance channels whose id and user-visible name are the same string.
     */
    private fun registerNotificationChannels() {
        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val channels =
            listOf(
                NotificationChannel(
                    "media_playback_channel",
                    "media_playback_channel",
                    IMPORTANCE_LOW
                ),
                NotificationChannel(
                    "dailyPoems",
                    "dailyPoems",
                    IMPORTANCE_LOW
                ),
                NotificationChannel(
                    "alertNotification",
                    "alertNotification",
                    IMPORTANCE_LOW
                ),
            )
        for (channel in channels) {
            // contains relies on NotificationChannel equality, so a channel that is already
            // registered is skipped.
            if (!notificationManager.notificationChannels.contains(channel))
                notificationManager.createNotificationChannel(channel)
        }
    }
}
