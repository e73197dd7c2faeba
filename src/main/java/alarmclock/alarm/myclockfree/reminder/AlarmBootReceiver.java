package alarmclock.alarm.myclockfree.reminder;

import alarmclock.alarm.myclockfree.reminder.models.responses.AlarmData;
import alarmclock.alarm.myclockfree.reminder.utils.AlarmUtils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import h.b.i0;
import h.b.x;

import io.realm.RealmQuery;

import timber.log.Timber;

public class AlarmBootReceiver extends BroadcastReceiver {
  @Override
  public void onReceive(Context context, Intent intent) {
    Timber.d("onReceive called:-> ");
    if (intent.getAction().equals("android.intent.action.BOOT_COMPLETED")) {
      Timber.d("onReceive called:-> android.intent.action.BOOT_COMPLETED");

      x realm = x.A();
      RealmQuery<AlarmData> alarmDataRealmQuery = realm.c(AlarmData.class);
      alarmDataRealmQuery.a("isActive", true);
      i0<AlarmData> watertakens = alarmDataRealmQuery.e();
      realm.a(transactionRealm -> {

        if (watertakens != null) {
          for (AlarmData alarmData : watertakens) {

            new AlarmUtils().refreshAlarm(alarmData.getLocalAlarmId());

          }
        }

      });
      realm.close();

      Timber.d("All Alarms Rescheduled Successfully");


    }
  }
}
