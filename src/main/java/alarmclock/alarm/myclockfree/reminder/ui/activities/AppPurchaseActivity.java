/*
 * Shows the activity_app_purchase layout and nothing else: it keeps no state, returns no result
 * and handles no input in code.
 */
package alarmclock.alarm.myclockfree.reminder.ui.activities;

import alarmclock.alarm.myclockfree.reminder.R;

import android.app.Activity;
import android.os.Bundle;

/**
 * The screen the splash opens while the app is not purchased. It sells nothing and unlocks
 * nothing: no purchase flow exists in this app.
 */
public class AppPurchaseActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_purchase);
    }
}
