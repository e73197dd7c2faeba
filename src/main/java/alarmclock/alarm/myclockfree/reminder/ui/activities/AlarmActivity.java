/*
 * Shows a ringing alarm from the id and time passed in its Intent, looking the alarm up in Realm
 * once in onCreate. The Realm instance is closed right after its values are copied into views and
 * fields, so nothing later touches the managed object. Button taps become broadcasts to
 * ActionReceiver, and the screen listens on the default EventBus from onCreate until onDestroy.
 */
package alarmclock.alarm.myclockfree.reminder.ui.activities;

import alarmclock.alarm.myclockfree.reminder.ActionReceiver;
import alarmclock.alarm.myclockfree.reminder.R;
import alarmclock.alarm.myclockfree.reminder.models.responses.AlarmData;
import alarmclock.alarm.myclockfree.reminder.models.responses.HabitData;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import app.ui.base.BaseActivity;
import app.ui.binding.AlarmActivityBinding;
import app.ui.di.AlarmType;

import io.realm.Realm;

import lib.common.helper.utils.DateUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The ringing screen: the alarm's time, day, label and, for a habit, its medicine and dose. Its
 * buttons hand the choice to ActionReceiver; it closes when AlarmService posts an AlarmActivity as
 * its close event.
 */
public class AlarmActivity extends BaseActivity {

    public AlarmActivityBinding binding;
    public String alarmId;
    public long alarmTime;
    /**
     * Set only for a habit with a non-empty number; otherwise it stays null and the call button
     * stays hidden.
     */
    public String contactNumber;

    public static Intent createIntent(Context context, String alarmId, long alarmTime) {
        Intent intent = new Intent(context, AlarmActivity.class);
        intent.putExtra("alarmId", alarmId);
        intent.putExtra("alarmTime", alarmTime);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_alarm);
        binding.setActivity(this);

        alarmId = getIntent().getStringExtra("alarmId");
        // Without the extra, the current time is shown instead.
        alarmTime = getIntent().getLongExtra("alarmTime", System.currentTimeMillis());
        binding.txtTime.setText(DateUtil.formatDate(alarmTime, "hh:mm a"));
        binding.txtDay.setText(DateUtil.formatDate(alarmTime, "EEEE, dd MMMM"));

        Realm realm = Realm.getDefaultInstance();
        // findFirst returns null when no alarm has that id, leaving the label and habit views as
        // the layout defines them.
        AlarmData alarmData = realm.where(AlarmData.class).equalTo("localAlarmId", alarmId).findFirst();
        if (alarmData != null) {
            binding.txtLabel.setText(alarmData.getAlarmLabel());
            if (alarmData.getAlarmType().equals(AlarmType.Habit.toString()) && alarmData.getHabitData() != null) {
                HabitData habitData = alarmData.getHabitData();
                showIfSet(binding.txtLabel2, habitData.getMedicineName());
                showIfSet(binding.txtdose, habitData.getDose());
                // Copied to a field because the Realm is closed below and onClick needs the number
                // later.
                contactNumber = habitData.getContactNumber();
                if (!TextUtils.isEmpty(contactNumber)) {
                    binding.btnRingtoneOn.setVisibility(View.VISIBLE);
                }
            }
        }
        // Closed only after all reads, since managed Realm objects cannot be used once their
        // instance is closed.
        realm.close();

        // Registered last, after the views are set; onDestroy must unregister, because EventBus
        // keeps a reference to every registered subscriber.
        EventBus.getDefault().register(this);
    }

    public final void showIfSet(TextView view, String text) {
        if (!TextUtils.isEmpty(text)) {
            view.setText(text);
            view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Snooze, dismiss or call, sent to ActionReceiver with this alarm's id and ring time.
     */
    public void onClick(View view) {
        Intent intent = new Intent(this, ActionReceiver.class);
        intent.putExtra("alarmId", alarmId);
        intent.putExtra("alarmTime", alarmTime);
        if (view == binding.mBtnSnooze) {
            intent.putExtra("action", "snooze");
        } else if (view == binding.mBtnCancel) {
            intent.putExtra("action", "dismiss");
        } else {
            intent.putExtra("action", "Call");
            intent.putExtra("number", contactNumber);
        }
        sendBroadcast(intent);
    }

    /**
     * AlarmService posts an AlarmActivity when it stops.
     */
    @Subscribe
    public void onAlarmClosed(AlarmActivity event) {
        finish();
    }

    @Override
    public void onDestroy() {
        // Unregistered before super.onDestroy, so no close event reaches a destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
