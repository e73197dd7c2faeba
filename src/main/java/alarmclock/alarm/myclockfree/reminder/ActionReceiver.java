/*
 * Handles the buttons on a ringing alarm's notification. "snooze" and "autoSnooze" first push the
 * alarm later by its snooze time through rescheduleAlarm, then cancel the notification and stop
 * AlarmService. "dismiss" only cancels and stops. "Call" also opens the dialer for the number in
 * the intent. Whatever the action, even none, the receiver ends by asking the system to close its
 * dialogs.
 */
package alarmclock.alarm.myclockfree.reminder;

import alarmclock.alarm.myclockfree.reminder.models.responses.AlarmData;
import alarmclock.alarm.myclockfree.reminder.utils.AlarmUtils;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.ui.di.AlarmType;

import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import lib.common.helper.utils.DateUtil;

public class ActionReceiver extends BroadcastReceiver {


    public NotificationManager notificationManager;

    // Copies the hour and minute of a "hh:mm a" time onto the given calendar
    public final Calendar applyTime(String time12, Calendar calendar) {
        Date date = DateUtil.parseDate(time12, "hh:mm a");
        Calendar parsed = Calendar.getInstance();
        if (date != null)
            parsed.setTime(date);
        calendar.set(Calendar.MILLISECOND, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MINUTE, parsed.get(Calendar.MINUTE));
        calendar.set(Calendar.HOUR_OF_DAY, parsed.get(Calendar.HOUR_OF_DAY));
        return calendar;
    }

    /**
     * The id comes from AlarmReceiver, so this only removes a notification posted under that same
     * id.
     */
    public void cancelNotification(Context context) {
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        notificationManager.cancel(AlarmReceiver.notificationId);
    }

    /**
     * stopService destroys AlarmService, and its onDestroy stops and releases the player, so the
     * extras here are not read by onStartCommand.
     */
    public final void stopAlarmService(Context context, String alarmId) {
        Intent stopAlarm = new Intent(context, AlarmService.class);
        stopAlarm.putExtra("ON_OFF", "alarmclock.alarm.myclockfree.reminder.utils.Constant.OFF_INTENT");
        stopAlarm.putExtra("alarmId", alarmId);
        context.stopService(stopAlarm);
    }

    /**
     * Only an active alarm with this local id is rescheduled. Its snooze time is added as it is to
     * the millisecond time passed in. If no active alarm matches, nothing is scheduled. The Realm
     * instance is closed on every path out.
     */
    public void rescheduleAlarm(String alarmId, long alarmTime) {
        Realm realm = Realm.getDefaultInstance();

        RealmQuery<AlarmData> alarmQuery = realm.where(AlarmData.class);
        alarmQuery.equalTo("localAlarmId", alarmId);
        alarmQuery.equalTo("isActive", true);
        AlarmData alarmData = alarmQuery.findFirst();
        if (alarmData != null)
            alarmTime = alarmTime + alarmData.getSnoozeTime();
        if (alarmData != null) {
            if (alarmData.getAlarmType().equals(AlarmType.Habit.toString()))
                if (alarmData.getHabitData().getHabitType() == 2) {
                    // For habit type 2, the cutoff is today's date with the habit's end hour and
                    // minute. For example, 21:55 plus a 600000 ms snooze gives 22:05. With an end
                    // time of "10:00 PM" that is past 22:00, so no new alarm is set.
                    Calendar endTime = Calendar.getInstance(Locale.US);

                    applyTime(alarmData.getHabitData().getEndTime(), endTime);
                    if (alarmTime > endTime.getTimeInMillis()) {
                        realm.close();
                        return;
                    }
                }
            long finalAlarmTime = alarmTime;
            // scheduleAlarm runs inside a write transaction, so whatever Realm writes it makes are
            // committed together.
            realm.executeTransaction(transactionRealm -> new AlarmUtils().scheduleAlarm(finalAlarmTime, alarmId));
        }
        realm.close();

    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String actionType = intent.getStringExtra("action");
        String alarmId = intent.getStringExtra("alarmId");
        if (actionType != null) {
            switch (actionType) {
                case "snooze":
                case "autoSnooze":
                    // When the extra is missing, the snooze is counted from now.
                    long alarmTime = intent.getLongExtra("alarmTime", System.currentTimeMillis());
                    // Rescheduling reads the alarm from Realm before the service is stopped, so
                    // the next ring is set even though this one ends.
                    rescheduleAlarm(alarmId, alarmTime);
                    cancelNotification(context);
                    stopAlarmService(context, alarmId);
                    break;
                case "dismiss":
                    cancelNotification(context);
                    stopAlarmService(context, alarmId);
                    break;
                case "Call":
                    // A null number becomes the text "tel:null". The dialer is started from a
                    // receiver context, so it needs FLAG_ACTIVITY_NEW_TASK.
                    String number = intent.getStringExtra("number");
                    Intent dialIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number));
                    dialIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(dialIntent);

                    cancelNotification(context);
                    stopAlarmService(context, alarmId);
                    break;
            }
        }

        // This runs for every action, so the notification shade closes once a button is tapped.
        Intent closeDialog = new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        context.sendBroadcast(closeDialog);
    }

}
