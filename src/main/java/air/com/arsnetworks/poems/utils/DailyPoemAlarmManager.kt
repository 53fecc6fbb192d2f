package air.com.arsnetworks.poems.utils

import air.com.arsnetworks.poems.services.daily.DailyPoemService

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build

import java.util.Calendar

object DailyPoemAlarmManager {
    private const val HOUR_OF_DAY = 9

    /**
     * Sets a daily alarm, from the next HOUR_OF_DAY o'clock on, that starts DailyPoemService. It
     * runs at every start of the app; an alarm already set is kept as it is.
     */
    fun setAlarmManagerForDailyPoem(context: Context) {
        val intent = Intent(context, DailyPoemService::class.java)
        if (getPendingIntent(context, intent, PendingIntent.FLAG_NO_CREATE) != null) return

        val calendar = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, HOUR_OF_DAY)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            if (timeInMillis <= System.currentTimeMillis()) add(Calendar.DAY_OF_MONTH, 1)
        }
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        alarmManager.setRepeating(
            AlarmManager.RTC_WAKEUP,
            calendar.timeInMillis,
            AlarmManager.INTERVAL_DAY,
            getPendingIntent(context, intent, 0)
        )
    }

    // The service goes to the foreground as soon as it is created, so it is started as one.
    private fun getPendingIntent(context: Context, intent: Intent, flags: Int): PendingIntent? {
        val allFlags = flags or PendingIntent.FLAG_IMMUTABLE
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            PendingIntent.getForegroundService(context, 0, intent, allFlags)
        } else {
            PendingIntent.getService(context, 0, intent, allFlags)
        }
    }
}
