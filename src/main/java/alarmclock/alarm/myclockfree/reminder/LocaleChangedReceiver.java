/*
 * Reapplies the app locale through AppUtils.applyLocale for every broadcast it receives, without
 * checking the intent's action.
 */
package alarmclock.alarm.myclockfree.reminder;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.core.utils.AppUtils;

public class LocaleChangedReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        AppUtils.applyLocale(context);
    }
}
