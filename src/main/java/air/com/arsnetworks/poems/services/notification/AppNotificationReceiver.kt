/*
 * Turns incoming Parse push payloads into system notifications, gated by the "notification_ads"
 * preference. onPushReceive reads a JSON string from the intent's "com.parse.Data" extra, extracts
 * title, body, category and optional data, and passes them to showNotification. That method maps
 * the category to a tap action and posts the notification that getNotification builds, which on
 * Android O and later first sets up a channel. Malformed payloads and posting failures are logged
 * and dropped.
 */
package air.com.arsnetworks.poems.services.notification

import air.com.arsnetworks.poems.R
import air.com.arsnetworks.poems.ui.MainActivity
import android.annotation.TargetApi
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.preference.PreferenceManager
import com.parse.ParsePushBroadcastReceiver
import java.util.Locale
import org.json.JSONException
import org.json.JSONObject

/**
 * Handles received Parse push notifications.
 *
 */
class AppNotificationReceiver : ParsePushBroadcastReceiver() {
    override fun onPushReceive(context: Context, intent: Intent?) {
        // The default of true means a device with no saved choice still gets notifications.
        // super.onPushReceive is never called, so only this handling runs.
        if (PreferenceManager.getDefaultSharedPreferences(context).getBoolean("notification_ads", true)) {
            val data = intent?.getStringExtra("com.parse.Data") ?: run {
                println("AppNotificationReceiver: Can not get push data from intent.")
                return
            }
            println("AppNotificationReceiver: Received push data: $data")
            try {
                val json = JSONObject(data)
                // getString throws JSONException when title, body or category is missing, so the
                // payload is logged below and no notification appears. The optional data value
                // stays null when absent.
                val title = json.getString("title")
                val message = json.getString("body")
                val action = json.getString("category")
                val actionData: String? = json.optString("data", null)
                showNotification(context, intent, title, message, action, actionData)
            } catch (e: JSONException) {
                e.printStackTrace()
                println("Unexpected JSONException when receiving push data: $e")
            }
        }
    }

    private fun showNotification(context: Context,
                                 intent: Intent?,
                                 title: String,
                                 message: String,
                                 action: String,
                                 data: String?) {
        // Categories are matched case-insensitively, so "url" and "Url" both open a link. Any
        // other category gives a null content intent, and tapping that notification opens nothing.
        val contentIntent: PendingIntent? = when (action.uppercase(Locale.US)) {
            "ALERT" -> {
                val alertIntent = Intent(context, MainActivity::class.java)
                // SINGLE_TOP hands the intent to a MainActivity already on top instead of stacking
                // a new copy.
                alertIntent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                alertIntent.action = "SERVICE_ALERT_ACTION"
                // Request code 10 with FLAG_UPDATE_CURRENT: every alert notification shares the
                // same PendingIntent, so an older alert's tap still opens the app.
                PendingIntent.getActivity(context, 10, alertIntent,
                        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
            }
            "HTML" -> {
                val openIntent = Intent(Intent.ACTION_VIEW)
                openIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                openIntent.setDataAndType(Uri.parse(data), "text/html")
                // HTML and URL share request code 0, but different URIs still get separate
                // PendingIntents because matching also compares data and type.
                PendingIntent.getActivity(context, 0, openIntent, PendingIntent.FLAG_IMMUTABLE)
            }
            "URL" -> {
                val openIntent = Intent(Intent.ACTION_VIEW, Uri.parse(data))
                openIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                PendingIntent.getActivity(context, 0, openIntent, PendingIntent.FLAG_IMMUTABLE)
            }
            else -> {
                null
            }
        }

        val notification: NotificationCompat.Builder = getNotification(context, intent, contentIntent, title, message)
        try {
            // Truncating epoch milliseconds to Int gives each push its own id, so notifications
            // stack rather than replace each other. This holds when pushes arrive at different
            // milliseconds within about 49.7 days (2^32 ms).
            val notificationId = System.currentTimeMillis().toInt()
            val nm = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            nm.notify(notificationId, notification.build())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @TargetApi(Build.VERSION_CODES.O)
    private fun getNotification(context: Context,
                                intent: Intent?,
                                contentIntent: PendingIntent?,
                                notificationTitle: String,
                                notificationBody: String
    ): NotificationCompat.Builder {

        // Below O, channelId stays null and the "default" fallback only satisfies the builder.
        val channelId: String? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = getNotificationChannel(context, intent)
            createNotificationChannel(context, channel)
            channel.id // set in NotificationChannel ctor
        } else null

        return NotificationCompat.Builder(context, channelId ?: "default")
                .setContentTitle(notificationTitle)
                .setContentText(notificationBody)
                .setSmallIcon(R.drawable.ic_launcher)
                .setContentIntent(contentIntent)
                .setAutoCancel(true)
                .setDefaults(NotificationCompat.DEFAULT_ALL)
                .also { builder ->
                    // Long bodies get the expandable big-text style
                    if (notificationBody.length > 38) {
                        builder.setStyle(NotificationCompat.BigTextStyle().bigText(notificationBody))
                    }
                }
    }
}
