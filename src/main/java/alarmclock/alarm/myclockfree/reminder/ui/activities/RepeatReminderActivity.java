/*
 * Shows the fixed repeat rules as selectable rows and returns the chosen one to the caller,
 * serialized by JsonUtils. onCreate builds each rule with rule(i, today), turns it into JSON and
 * marks the row whose JSON equals the one passed in. A tap goes through returnRule, which sets the
 * result and finishes. The custom path opens RepeatReminderCustomActivity under request code 103
 * and, on RESULT_OK, forwards its rule through the same returnRule.
 */
package alarmclock.alarm.myclockfree.reminder.ui.activities;

import alarmclock.alarm.myclockfree.reminder.R;
import alarmclock.alarm.myclockfree.reminder.models.responses.RepeatReminder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import app.alarm.clock.core.helpers.JsonUtils;
import app.core.common.shared.adapters.BannerPagerAdapter;
import app.core.common.shared.util.AppConstants;
import app.ui.base.BaseActivity;
import app.ui.binding.RepeatReminderActivityBinding;

import io.realm.RealmList;

import java.util.Arrays;
import java.util.Calendar;

/**
 * Picks a repeat rule for a create screen and returns it as JSON under "RepeatResult". The plain
 * rules are listed in llRepeatType; llStart opens the custom screen, whose rule comes back the
 * same way.
 */
public class RepeatReminderActivity extends BaseActivity {

    /**
     * RULES[i] is the label of case i in rule(), so the array and the switch must stay in step.
     */
    public static final String[] RULES = {"Never", "Every day", "Weekdays", "Weekends", "Every week", "Every month", "Every year"};

    public RepeatReminderActivityBinding binding;
    /**
     * The caller's current rule as JSON; it is null or empty when none was given.
     */
    public String repeatJson;

    public static Intent getStartIntent(Context context, String repeatJson) {
        Intent intent = new Intent(context, RepeatReminderActivity.class);
        intent.putExtra("extra_repeat", repeatJson);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_repeat_reminder);
        binding.setActivity(this);
        setupToolbar(true, "Repeat");
        repeatJson = getIntent().getStringExtra("extra_repeat");
        for (int i = 0; i < RULES.length; i++) {
            // Each row's JSON is built from today's date and compared by exact string equality, so
            // a weekly rule saved for a Monday is not marked when the screen opens on a Wednesday.
            String json = JsonUtils.toJson(rule(i, Calendar.getInstance()));
            TextView row = (TextView) getLayoutInflater().inflate(R.layout.item_repeat_rule, binding.llRepeatType, false);
            row.setText(RULES[i]);
            // The rule the screen was opened with is marked.
            row.setSelected(json.equals(repeatJson));
            row.setBackgroundResource(row.isSelected() ? R.drawable.rounded_border_selected : R.drawable.rounded_border);
            // The lambda captures this row's JSON, so each row returns its own rule.
            row.setOnClickListener(view -> returnRule(json));
            binding.llRepeatType.addView(row);
        }
        binding.vpAdView.setAdapter(new BannerPagerAdapter(this, getSupportFragmentManager(),
                preferences.getString("facebook_banner_water_reminder_app"),
                preferences.getString("admob_banner_water_reminder_app"), false));
    }

    /**
     * The rule of RULES[index], anchored on today where it needs a day: "Every week" repeats on
     * today's week day, "Every month" on today's day of month, "Every year" on today's date.
     */
    public static RepeatReminder rule(int index, Calendar today) {
        RepeatReminder reminder = new RepeatReminder();
        // Every rule keeps an interval of 1 except Never, which sets it to 0.
        reminder.setInterval(1);
        switch (index) {
            case 1:
                reminder.setIntervalType("Daily");
                reminder.setIntervalDays(days(1));
                break;
            case 2:
                reminder.setIntervalType("Week");
                // Days use Calendar numbering, Sunday 1 to Saturday 7, so 2 to 6 is Monday to
                // Friday and 1 with 7 is the weekend.
                reminder.setIntervalDays(days(2, 3, 4, 5, 6));
                break;
            case 3:
                reminder.setIntervalType("Week");
                reminder.setIntervalDays(days(1, 7));
                break;
            case 4:
                reminder.setIntervalType("Week");
                // On a Wednesday DAY_OF_WEEK is 4, so the rule holds the single day 4.
                reminder.setIntervalDays(days(today.get(Calendar.DAY_OF_WEEK)));
                break;
            case 5:
                reminder.setIntervalType("Month");
                reminder.setIntervalDays(days(today.get(Calendar.DAY_OF_MONTH)));
                break;
            case 6:
                reminder.setIntervalType("Year");
                // Calendar.MONTH counts from 0, so 1 is added: 15 March gives months [3] and days
                // [15].
                reminder.setIntervalMonths(days(today.get(Calendar.MONTH) + 1));
                reminder.setIntervalDays(days(today.get(Calendar.DAY_OF_MONTH)));
                break;
            // Index 0, and any index outside 1 to 6, gives Never.
            default:
                reminder.setIntervalType("Never");
                reminder.setInterval(0);
        }
        return reminder;
    }

    /**
     * Used for months as well as days; the values are copied into a new RealmList in the order
     * given.
     */
    public static RealmList<Integer> days(Integer... values) {
        RealmList<Integer> list = new RealmList<>();
        list.addAll(Arrays.asList(values));
        return list;
    }

    public void returnRule(String json) {
        Intent intent = new Intent();
        intent.putExtra("RepeatResult", json);
        setResult(RESULT_OK, intent);
        finish();
    }

    /** llStart: the custom screen, opened on the current rule when it is one it edits. */
    public void onClick(View view) {
        if (view.getId() == R.id.llStart) {
            // A missing or empty current rule gives null without being parsed.
            RepeatReminder current = TextUtils.isEmpty(repeatJson) ? null : JsonUtils.fromJson(repeatJson, RepeatReminder.class);
            // The current rule is passed on only when its intervalType is in INTERVAL_TYPES;
            // otherwise the custom screen opens with null.
            boolean editable = current != null && Arrays.asList(AppConstants.INTERVAL_TYPES).contains(current.getIntervalType());
            startActivityForResult(RepeatReminderCustomActivity.createIntent(this, editable ? repeatJson : null), 103);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 103 && resultCode == RESULT_OK && data != null) {
            // The custom screen's JSON is returned unchanged; a result without RepeatCustomResult
            // passes null on as the rule.
            returnRule(data.getStringExtra("RepeatCustomResult"));
        }
    }
}
