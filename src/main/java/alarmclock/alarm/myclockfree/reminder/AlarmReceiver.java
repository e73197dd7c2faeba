/*
 * Runs when a scheduled alarm goes off. It stops any running AlarmService, then starts it again
 * with ADD_INTENT and the alarm's id, title and current time. The service then rings the alarm and
 * shows the alarm screen.
 */
package alarmclock.alarm.myclockfree.reminder;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import java.util.Calendar;

import timber.log.Timber;

public class AlarmReceiver extends BroadcastReceiver {



    /**
     * ActionReceiver cancels the alarm notification by this id.
     */
    public static int notificationId = 103;

    public final void stopAlarmService(Context context, String id) {
    Intent stopAlarm = new Intent(context, AlarmService.class);
    stopAlarm.putExtra("ON_OFF", "alarmclock.alarm.myclockfree.reminder.utils.Constant.OFF_INTENT");
    stopAlarm.putExtra("AlarmId", id);
    context.stopService(stopAlarm);
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    Timber.d("Alarm fire");


      String alarmId = intent.getStringExtra("alarmId");
      String alarmTitle = intent.getStringExtra("alarmTitle");
      // Stopping first tears down any alarm that is already ringing, with its player, before the
      // new ADD_INTENT start.
      stopAlarmService(context, alarmId);

      Intent serviceIntent = new Intent(context, AlarmService.class);
      serviceIntent.putExtra("alarmId", alarmId);
      serviceIntent.putExtra("alarmTitle", alarmTitle);
      serviceIntent.putExtra("ON_OFF", "alarmclock.alarm.myclockfree.reminder.utils.Constant.ADD_INTENT");
      // The ring time is cut to the start of the minute. For example, 07:30:42.517 becomes
      // 07:30:00.000. It is passed on to the notification and the alarm screen.
      Calendar calendar = Calendar.getInstance();
      calendar.set(Calendar.MILLISECOND, 0);
      calendar.set(Calendar.SECOND, 0);
      serviceIntent.putExtra("alarmTime", calendar.getTimeInMillis());
      // From API 26, a service started from the background must use startForegroundService and
      // then call startForeground soon after, which AlarmService does in its ADD_INTENT branch.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        context.startForegroundService(serviceIntent);
      } else {
        context.startService(serviceIntent);
      }


  }
}
