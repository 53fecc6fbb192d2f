/*
 * Drives two services from the outside under Robolectric. The first test toggles background music
 * from MainActivity's menu, runs the started service by hand and follows the shadow MediaPlayer
 * from started and looping to released. It also checks that the notification's pause, play and
 * delete intents each reach the service with the matching media key. The second test broadcasts
 * push messages of each category and checks the notification shown and what tapping it opens. It
 * also checks that no notification shows once the notification_ads preference is off.
 */
package air.com.arsnetworks.poems.services

import air.com.arsnetworks.poems.R
import air.com.arsnetworks.poems.services.daily.BackgroundMusicService
import air.com.arsnetworks.poems.ui.MainActivity

import android.app.Application
import android.app.NotificationManager
import android.content.Intent
import android.media.MediaPlayer
import android.os.Looper
import android.view.KeyEvent

import androidx.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowMediaPlayer.State

@RunWith(RobolectricTestRunner::class)
class MusicAndPushTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val manager = app.getSystemService(NotificationManager::class.java)
    private val notifications = shadowOf(manager)

    @Test
    fun musicStartsShowsItsNotificationAndStops() {
        // Every data source gets a 500 ms duration and no preparation delay, so playback can start
        // at once.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(500, 0) }
        var player: MediaPlayer? = null
        // Keeps the player the service creates so that its state can be read.
        ShadowMediaPlayer.setCreateListener { mp, _ -> player = mp }
        Robolectric.buildActivity(MainActivity::class.java).setup().use {
            val main = it.get()
            shadowOf(main).clickMenuItem(R.id.action_music)
            assertTrue(main.isMusicPlaying())
            // Robolectric does not run started services by itself, so the one MainActivity started
            // is built from its intent and given a start command.
            val music = Robolectric.buildService(BackgroundMusicService::class.java, shadowOf(app).nextStartedService)
                .create().startCommand(0, 1)
            assertEquals(State.STARTED, shadowOf(player).state)
            assertTrue(player!!.isLooping)
            assertEquals(BackgroundMusicService.NOTIFICATION_ID, shadowOf(music.get()).lastForegroundNotificationId)

            // pause, play and dismissing the notification reach the service through MediaButtonReceiver
            // (from there the media session's controls go through the system, absent here)
            val notification = shadowOf(music.get()).lastForegroundNotification
            // Each intent is sent and the looper run. The intent that results is checked to be the
            // service's, and its key code is kept.
            val keys = listOf(notification.actions[0].actionIntent, notification.actions[1].actionIntent, notification.deleteIntent).map { pending ->
                pending.send()
                shadowOf(Looper.getMainLooper()).idle()
                val delivered = shadowOf(app).nextStartedService
                assertEquals(BackgroundMusicService::class.java.name, delivered.component!!.className)
                delivered.getIntExtra(Intent.EXTRA_KEY_EVENT, 0)
            }
            assertEquals(listOf(KeyEvent.KEYCODE_MEDIA_PAUSE, KeyEvent.KEYCODE_MEDIA_PLAY, KeyEvent.KEYCODE_MEDIA_STOP), keys)

            shadowOf(main).clickMenuItem(R.id.action_music)
            assertFalse(main.isMusicPlaying())
            // The second click is seen as a stop request for the service; destroying the service
            // by hand then releases the player.
            assertEquals(BackgroundMusicService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
            music.destroy()
            assertEquals(State.END, shadowOf(player).state)
        }
    }

    // an ALERT push carries no "data"; the others carry their page
    private fun push(category: String) = app.sendBroadcast(Intent("com.parse.push.intent.RECEIVE").setPackage(app.packageName)
        .putExtra("com.parse.Data", """{"title":"پیام","body":"متن","category":"$category"""" +
            if (category == "ALERT") "}" else ""","data":"https://poems.example/news"}"""))

    @Test
    fun pushShowsANotificationThatOpensWhatItsCategorySays() {
        val taps = listOf("ALERT", "html", "URL", "OTHER").map { category ->
            push(category)
            shadowOf(Looper.getMainLooper()).idle()
            // The newest notification; cancelAll after each one keeps the next round from reading
            // a stale one.
            val shown = notifications.allNotifications.last()
            assertEquals("پیام", shown.extras.getString("android.title"))
            manager.cancelAll()
            shown.contentIntent?.let { shadowOf(it).savedIntent }
        }
        assertEquals(MainActivity::class.java.name, taps[0]!!.component!!.className)
        assertEquals("SERVICE_ALERT_ACTION", taps[0]!!.action)
        assertEquals("text/html", taps[1]!!.type)
        assertEquals(Intent.ACTION_VIEW, taps[2]!!.action)
        assertEquals("https://poems.example/news", taps[2]!!.dataString)
        // OTHER gives a notification with no tap action.
        assertNull(taps[3])

        // commit writes at once, so the receiver already sees the preference off.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("notification_ads", false).commit()
        push("ALERT")
        shadowOf(Looper.getMainLooper()).idle()
        // Still empty after the last cancelAll, so the ALERT push showed nothing.
        assertEquals(0, notifications.size())
    }
}
