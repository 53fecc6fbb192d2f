/*
 * Builds a daily poem in a foreground service and shows it as a notification. onCreate first posts
 * a placeholder "creating" notification under id 1. It then fetches the selected poets, creates a
 * DailyPoem and saves it on an IO coroutine. Back on the main thread, it either swaps in the poem
 * notification under the same id or cancels it, depending on the repository's daily-notification
 * setting, and stops.
 */
package air.com.arsnetworks.poems.services.daily

import air.com.arsnetworks.poems.R
import air.com.arsnetworks.poems.data.AppRepository
import air.com.arsnetworks.poems.data.local.extra.entities.DailyPoem
import air.com.arsnetworks.poems.ui.MainActivity
import air.com.arsnetworks.poems.utils.DataUtils
import air.com.arsnetworks.poems.utils.ViewUtils
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import dagger.hilt.android.AndroidEntryPoint
import java.io.IOException
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint(Service::class)
class DailyPoemService : Hilt_DailyPoemService() {

    private lateinit var notificationManager : NotificationManager
    @Inject lateinit var repo: AppRepository

    override fun onCreate() {
        super.onCreate()
        notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        try {
            // The service enters the foreground before any repository work starts. The poem
            // notification later reuses id 1, so it replaces this placeholder rather than adding a
            // second notification.
            startForeground(1, getAlertNotification())
            // Repository calls run off the main thread; only the display step switches back to
            // Main.
            CoroutineScope(Dispatchers.IO).launch {
                val list = repo.getSelectedPoetsNotifyList()
                val dailyPoem = repo.createDailyPoem(list)
                repo.saveDailyPoem(dailyPoem)
                withContext(Dispatchers.Main) {
                    showDailyPoem(dailyPoem)
                }
            }
        }catch (e: Exception){e.printStackTrace()}
    }

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        // The service is not recreated after the system kills it; all work starts in onCreate, not
        // here.
        return START_NOT_STICKY
    }

    fun showDailyPoem(dailyPoem: DailyPoem?) {
        // The setting is read after the poem is already created and saved, so turning it off only
        // suppresses display.
        showPoem(dailyPoem, repo.isActiveDailyNotification())
    }

    private fun showPoem(dailyPoem: DailyPoem?, showNotification: Boolean) {
        try {
            if (showNotification){
                // Reposting id 1 with the poem content replaces the placeholder shown since
                // onCreate.
                startForeground(1, getNotification(dailyPoem))
                    // API 24 added the flag form of stopForeground; on older versions, passing
                    // false likewise keeps the notification.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        // Leave the notification visible after leaving the foreground state
                        stopForeground(STOP_FOREGROUND_DETACH)
                    } else {
                        stopForeground(false)
                    }
                    stopSelf()
            }else {
                // With display off, the placeholder is removed and the service ends.
                notificationManager.cancel(1)
                stopSelf()
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    private fun getNotification(dailyPoem: DailyPoem?): Notification {
        // A null poem falls back to a plain notification whose title and text are both the app
        // name.
        if (dailyPoem != null) {
            val builder = NotificationCompat.Builder(this, CHANNEL_ID)
            builder.setSmallIcon(R.drawable.ic_launcher)
            builder.setContent(createRemoteViews(dailyPoem))
            builder.setContentIntent(getActionIntent())
            builder.setAutoCancel(true)
            return builder.build()
        }
        val builder = NotificationCompat.Builder(this, CHANNEL_ID)
        builder.setSmallIcon(R.drawable.ic_launcher)
        builder.setContentTitle(resources.getString(R.string.app_name))
        builder.setContentText(resources.getString(R.string.app_name))
        builder.setAutoCancel(true)
        return builder.build()
    }

    private fun getActionIntent() : PendingIntent {
        val intent = Intent(this, MainActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        intent.action = "DAILY_POEM_ACTION"
        // Request code 1 with FLAG_UPDATE_CURRENT makes each call update the same pending intent
        // instead of creating a new one.
        return PendingIntent.getActivity(this, 1, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }

    private fun getAlertNotification(): Notification {
        // The placeholder uses its own channel and has no auto-cancel.
        val builder = NotificationCompat.Builder(this, ALERT_CHANNEL_ID)
        builder.setSmallIcon(R.drawable.ic_launcher)
        builder.setContentTitle(resources.getString(R.string.daily_poem))
        builder.setContentText(resources.getString(R.string.creating_daily_poem))
        return builder.build()
    }

    private fun createRemoteViews(dailyPoem: DailyPoem): RemoteViews {
        val remoteViews = RemoteViews(this.packageName, R.layout.notification_daily_poem_layout)
        // Poet and first verse go through DataUtils.decodeData before display; the date is shown
        // as stored.
        remoteViews.setTextViewText(R.id.tv_poet, DataUtils.decodeData(dailyPoem.poet))
        remoteViews.setTextViewText(R.id.tv_date, dailyPoem.date)
        remoteViews.setTextViewText(R.id.tv_verse, DataUtils.decodeData(dailyPoem.firstVerse))
        if (dailyPoem.image != null) {
            // The image name is lower-cased with Locale.ROOT so that drawable lookup does not
            // depend on the device language.
            remoteViews.setImageViewResource(R.id.iv_poet, ViewUtils.getImageFromDrawable(this, dailyPoem.image!!.lowercase(Locale.ROOT)))
        }
        return remoteViews
    }

    companion object {
        /**
         * Channel ids for the poem and placeholder notifications.
         */
        const val CHANNEL_ID : String = "dailyPoems"
        const val ALERT_CHANNEL_ID : String = "alertNotification"
    }
}
