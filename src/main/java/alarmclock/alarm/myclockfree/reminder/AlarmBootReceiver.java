/*
 * Rebuilds alarm schedules after the device boots. Broadcasts with any other action are ignored.
 * On boot it loads every alarm marked active and calls AlarmUtils.refreshAlarm on each local id,
 * all inside one Realm write transaction. The instance is closed once the transaction finishes.
 */
package alarmclock.alarm.myclockfree.reminder;

import alarmclock.alarm.myclockfree.reminder.models.responses.AlarmData;
import alarmclock.alarm.myclockfree.reminder.utils.AlarmUtils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import timber.log.Timber;

public class AlarmBootReceiver extends BroadcastReceiver {
  @Override
  public void onReceive(Context context, Intent intent) {
    Timber.d("onReceive called:-> ");
    // A broadcast with no action makes getAction return null, so this comparison throws.
    if (intent.getAction().equals(Intent.ACTION_BOOT_COMPLETED)) {
      Timber.d("onReceive called:-> android.intent.action.BOOT_COMPLETED");

      Realm realm = Realm.getDefaultInstance();
      RealmQuery<AlarmData> alarmQuery = realm.where(AlarmData.class);
      alarmQuery.equalTo("isActive", true);
      RealmResults<AlarmData> activeAlarms = alarmQuery.findAll();
      // One transaction covers all active alarms, so their writes are committed together.
      realm.executeTransaction(transactionRealm -> {

        if (activeAlarms != null) {
          for (AlarmData alarmData : activeAlarms) {

            new AlarmUtils().refreshAlarm(alarmData.getLocalAlarmId());

          }
        }

      });
      realm.close();

      Timber.d("All Alarms Rescheduled Successfully");


    }
  }
}
