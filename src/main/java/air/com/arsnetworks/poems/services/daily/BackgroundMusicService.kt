/*
 * Plays a bundled track on a loop as a foreground service and exposes play, pause and stop through
 * a MediaSessionCompat. onCreate builds the player and the session and starts playback at once.
 * Transport commands, whether from the session or from the integer key code that onStartCommand
 * reads from an intent, all go through the session callback, which drives the player. The
 * notification's Pause, Play and dismiss actions broadcast key codes within the app's package. A
 * stop ends the service, so onDestroy then releases the player and the session.
 */
package air.com.arsnetworks.poems.services.daily

import air.com.arsnetworks.poems.R
import air.com.arsnetworks.poems.ui.MainActivity

import android.app.Notification
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.graphics.BitmapFactory
import android.media.MediaPlayer
import android.media.MediaPlayer.OnErrorListener
import android.media.MediaPlayer.OnPreparedListener
import android.os.IBinder
import android.support.v4.media.session.MediaSessionCompat
import android.view.KeyEvent

import androidx.core.app.NotificationCompat
import androidx.media.app.NotificationCompat.MediaStyle
import androidx.media.session.MediaButtonReceiver

/**
 * A long running service, holding a [MediaSessionCompat] and playing looping background music
 * in the foreground with a media notification.
 */
class BackgroundMusicService : Service(), OnPreparedListener, OnErrorListener {

    /**
     * All three lateinit fields are set in onCreate, before any other callback can read them.
     */
    private lateinit var mediaPlayer: MediaPlayer
    private lateinit var mediaSession: MediaSessionCompat
    private lateinit var notificationBuilder: NotificationCompat.Builder

    companion object {
        const val NOTIFICATION_ID = 95
        const val MEDIA_SESSION_TAG = "media_session_track"
        const val CHANNEL_ID = "media_playback_channel"
    }

    override fun onCreate() {
        super.onCreate()
        mediaSession = MediaSessionCompat(this, MEDIA_SESSION_TAG)
        mediaPlayer = MediaPlayer.create(this, R.raw.track_01)
        notificationBuilder = NotificationCompat.Builder(this, CHANNEL_ID)
        mediaPlayer.apply {
            setOnPreparedListener(this@BackgroundMusicService)
            setOnErrorListener(this@BackgroundMusicService)
            // With looping on, playback never completes by itself; it ends only through stop or an
            // error.
            isLooping = true
        }
        // Routes this session's media button events to MediaButtonReceiver.
        mediaSession.setMediaButtonReceiver(PendingIntent.getBroadcast(
            this,
            4,
            Intent(Intent.ACTION_MEDIA_BUTTON).setClass(this, MediaButtonReceiver::class.java),
            PendingIntent.FLAG_IMMUTABLE
        ))
        mediaSession.setCallback(object : MediaSessionCompat.Callback() {
            override fun onPlay() {
                super.onPlay()
                mediaPlayer.start()
            }

            override fun onPause() {
                super.onPause()
                mediaPlayer.pause()
            }

            override fun onStop() {
                super.onStop()
                mediaPlayer.stop()
                // stopSelf ends the service, and onDestroy then releases the player and the
                // session.
                stopSelf()
            }
        })
        // MediaPlayer.create has already prepared the player: no prepared event will follow
        onPrepared(mediaPlayer)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // When the system restarts this sticky service with a null intent, or extras are absent,
        // key is null. A missing extra gives 0. Neither matches a key code, so nothing changes.
        val key = intent?.extras?.getInt(Intent.EXTRA_KEY_EVENT)
        if (key == KeyEvent.KEYCODE_MEDIA_PLAY) {
            mediaSession.controller.transportControls.play()
        } else if (key == KeyEvent.KEYCODE_MEDIA_PAUSE) {
            mediaSession.controller.transportControls.pause()
        } else if (key == KeyEvent.KEYCODE_MEDIA_STOP) {
            mediaSession.controller.transportControls.stop()
        }
        // START_STICKY asks the system to recreate the service after it is killed, and onCreate
        // then starts playback again.
        return START_STICKY
    }

    override fun onDestroy() {
        super.onDestroy()
        mediaPlayer.stop()
        mediaPlayer.release()
        mediaSession.release()
    }

    /**
     * Called from onCreate, not by the player. It starts playback first and then promotes the
     * service to the foreground with the media notification.
     */
    override fun onPrepared(mp: MediaPlayer) {
        mediaPlayer.start()
        startForeground(NOTIFICATION_ID, createNotification())
    }


    /**
     * Returning true marks the error as handled, so the player does not go on to report
     * completion. The service then stops itself.
     */
    override fun onError(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
        mediaPlayer.stop()
        stopSelf()
        return true
    }

    override fun onBind(intent: Intent?): IBinder? = null

    private fun createNotification(): Notification {
        notificationBuilder.setStyle(
            MediaStyle()
                .setMediaSession(mediaSession.sessionToken)
                .setShowActionsInCompactView(1)
        )
        notificationBuilder.setContentTitle(getString(R.string.background_music))
        notificationBuilder.setSmallIcon(R.drawable.ic_music_note)

        notificationBuilder.setLargeIcon(
            BitmapFactory.decodeResource(resources, R.drawable.ic_musical_note)
        )
        // Clearing first stops repeated builds on the shared builder from piling up duplicate
        // actions.
        notificationBuilder.clearActions()
        // Request codes 0 to 3 keep these PendingIntents apart. They share an action and a package
        // and differ only in extras, which PendingIntent matching ignores, so equal codes would
        // make them one PendingIntent.
        notificationBuilder.addAction(
            NotificationCompat.Action(
                R.drawable.ic_round_pause,
                "Pause",
                PendingIntent.getBroadcast(
                    this,
                    0,
                    Intent(Intent.ACTION_MEDIA_BUTTON).setPackage(packageName)
                        .putExtra(
                            Intent.EXTRA_KEY_EVENT,
                            KeyEvent.KEYCODE_MEDIA_PAUSE
                        ),
                    PendingIntent.FLAG_IMMUTABLE
                )
            )
        )
        notificationBuilder.addAction(
            NotificationCompat.Action(
                R.drawable.ic_round_play,
                "Play",
                PendingIntent.getBroadcast(
                    this,
                    1,
                    Intent(Intent.ACTION_MEDIA_BUTTON).setPackage(packageName)
                        .putExtra(Intent.EXTRA_KEY_EVENT, KeyEvent.KEYCODE_MEDIA_PLAY),
                    PendingIntent.FLAG_IMMUTABLE
                )
            )
        )
        notificationBuilder.setContentIntent(
            PendingIntent.getActivity(
                this,
                2,
                Intent(this, MainActivity::class.java),
                PendingIntent.FLAG_IMMUTABLE
            )
        )

        // Dismissing the notification broadcasts the stop key code.
        notificationBuilder.setDeleteIntent(
            PendingIntent.getBroadcast(
                this,
                3,
                Intent(Intent.ACTION_MEDIA_BUTTON).setPackage(packageName)
                    .putExtra(Intent.EXTRA_KEY_EVENT, KeyEvent.KEYCODE_MEDIA_STOP),
                PendingIntent.FLAG_IMMUTABLE
            )
        )
        return notificationBuilder.build()
    }

}
