/*
 * Lists the memory alarms that are not flagged deleted and lets each row switch its alarm on or
 * off or open it for editing. onCreate opens the database manager and turns the toolbar's done
 * view into an add button. onResume reloads the list through loadMemories, and the adapter reads
 * the shared memories list by position. A switch change goes through setActive, which writes the
 * row's detached copy back to the store, schedules or cancels the alarm and sends the record to
 * the server when online. The static currentActivity points at the live instance from its onCreate
 * until its own onDestroy.
 */
package alarmclock.alarm.myclockfree.reminder.ui.activities;

import alarmclock.alarm.myclockfree.reminder.R;
import alarmclock.alarm.myclockfree.reminder.models.requests.ServerRequest;
import alarmclock.alarm.myclockfree.reminder.models.responses.AlarmData;
import alarmclock.alarm.myclockfree.reminder.utils.AlarmUtils;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.common.shared.util.AppConstants;
import app.alarm.clock.core.helpers.AlarmDatabaseManager;
import app.net.api.AlarmService;
import app.ui.base.BaseActivity;
import app.ui.binding.MemoriesBinding;
import app.ui.binding.MemoryItemBinding;
import app.ui.di.AlarmType;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import common.base.utils.NetworkUtils;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The memory alarms (birthdays and anniversaries): label, birth date with age, days left and an
 * on/off switch per row. A row's edit button opens it in CreateMemoryActivity; the toolbar's
 * "Add" opens a new one.
 */
public class MemoriesActivity extends BaseActivity {

    /** The open list; CreateMemoryActivity closes it after a save. */
    public static MemoriesActivity currentActivity;

    @Inject
    public AlarmDatabaseManager alarmDatabaseManager;
    @Inject
    public AlarmService alarmService;

    public MemoriesBinding binding;
    /**
     * Filled only by loadMemories and read by position in the adapter; it holds detached copies of
     * the stored records.
     */
    public List<AlarmData> memories = new ArrayList<>();
    public MemoryAdapter adapter = new MemoryAdapter();

    @Override
    public void initViews() {
        // Injection happens here; onCreate uses alarmDatabaseManager right after super.onCreate,
        // so initViews must have run by then.
        super.initViews();
        getComponent().inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        currentActivity = this;
        alarmDatabaseManager.open();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_memories);
        binding.setActivity(this);
        setupToolbar(true, "Memories");
        doneView.setText("Add");
        doneView.setVisibility(View.VISIBLE);
        // The add action passes null where a row's edit button passes its localAlarmId.
        doneView.setOnClickListener(v -> startActivity(CreateMemoryActivity.createIntent(this, null)));
        binding.rvMemories.setLayoutManager(new LinearLayoutManager(this));
        binding.rvMemories.setAdapter(adapter);

        // The banner is added only while the SUCCESS_POPUP preference is false or unset.
        if (!preferences.getBoolean(AppConstants.SUCCESS_POPUP, false)) {
            AdView adView = new AdView(this);
            adView.setAdUnitId("YOUR_AD_UNIT_ID");
            binding.adContainer.addView(adView);
            adView.loadAd(new AdRequest.Builder().build());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading here shows changes saved in CreateMemoryActivity once this screen is back on
        // top.
        loadMemories();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        alarmDatabaseManager.close();
        // Cleared only while it still points here, so destroying an older instance does not wipe
        // the reference held for a newer one.
        if (currentActivity == this) {
            currentActivity = null;
        }
    }

    /** Reads the stored memory alarms that are not deleted, as detached copies. */
    public void loadMemories() {
        Realm realm = alarmDatabaseManager.getRealm();
        memories.clear();
        for (AlarmData alarm : realm.where(AlarmData.class).equalTo("alarmType", AlarmType.Memory.toString()).findAll()) {
            // Records flagged deleted stay in the store but are left out of the list.
            if (!alarm.isIsDeleted()) {
                memories.add(realm.copyFromRealm(alarm));
            }
        }
        adapter.notifyDataSetChanged();
    }

    /** Stores the switch, arms or cancels the alarm, and sends the change when online. */
    public void setActive(AlarmData alarm, boolean active) {
        alarm.setIsActive(active);
        // isUpdated records whether the device was online when the switch changed; it is stored
        // with the record and decides below whether the change is sent. Offline, the record is
        // stored with false and nothing is sent.
        alarm.setIsUpdated(NetworkUtils.isConnected(this));
        Realm realm = alarmDatabaseManager.getRealm();
        // The copy is detached, so copyToRealmOrUpdate writes it over the stored record.
        realm.executeTransaction(transactionRealm -> realm.copyToRealmOrUpdate(alarm));
        AlarmUtils utils = new AlarmUtils();
        if (active) {
            utils.refreshAlarm(alarm.getLocalAlarmId());
        } else {
            utils.cancelAlarm(alarm.getLocalAlarmId());
        }
        if (alarm.isUpdated()) {
            ServerRequest<AlarmData> request = new ServerRequest<>();
            request.setData(alarm);
            alarmService.updateAlarm(request, 7002, null);
        }
    }

    public class MemoryAdapter extends RecyclerView.Adapter<MemoryHolder> {

        @Override
        public MemoryHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            MemoryItemBinding row = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_memory, parent, false);
            return new MemoryHolder(row);
        }

        @Override
        public void onBindViewHolder(MemoryHolder holder, int position) {
            AlarmData alarm = memories.get(position);
            // The listener is set after the bound state so that binding a row does not toggle it.
            holder.row.switchActive.setOnCheckedChangeListener(null);
            holder.row.setAlarm(alarm);
            holder.row.executePendingBindings();
            holder.row.switchActive.setOnCheckedChangeListener((button, checked) -> setActive(alarm, checked));
            // Edit passes the row's localAlarmId; this list offers no delete.
            holder.row.btnEdit.setOnClickListener(v -> startActivity(CreateMemoryActivity.createIntent(MemoriesActivity.this, alarm.getLocalAlarmId())));
        }

        @Override
        public int getItemCount() {
            return memories.size();
        }
    }

    public static class MemoryHolder extends RecyclerView.ViewHolder {
        public final MemoryItemBinding row;

        public MemoryHolder(MemoryItemBinding row) {
            super(row.getRoot());
            this.row = row;
        }
    }
}
