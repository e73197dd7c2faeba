/*
 * Lists every stored alarm under a title per type, filtered by the search text, and lets each row
 * switch, edit or delete its alarm. onCreate wires the views and opens the database manager.
 * onResume and every search change call loadAlarms, which rebuilds the shared items list that
 * AlarmAdapter reads by position. Rows hold detached copies, so setActive writes a copy back with
 * copyToRealmOrUpdate, while deleteAlarm looks the stored record up again by id. The manager must
 * stay open from onCreate to onDestroy, since every database call here goes through its getRealm.
 */
package alarmclock.alarm.myclockfree.reminder.ui.activities;

import alarmclock.alarm.myclockfree.reminder.R;
import alarmclock.alarm.myclockfree.reminder.models.requests.DeleteAlarmRequest;
import alarmclock.alarm.myclockfree.reminder.models.requests.ServerRequest;
import alarmclock.alarm.myclockfree.reminder.models.responses.AlarmData;
import alarmclock.alarm.myclockfree.reminder.utils.AlarmUtils;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.alarm.clock.core.helpers.AlarmDatabaseManager;
import app.core.util.Constants;
import app.core.utils.App;
import app.net.api.AlarmService;
import app.ui.base.BaseActivity;
import app.ui.binding.AlarmItemGeneralBinding;
import app.ui.binding.AlarmItemBindingImpl;
import app.ui.binding.AlarmItemHabitBinding;
import app.ui.binding.MainActivityBinding;
import app.ui.binding.MemoryItemBinding;
import app.ui.binding.TaskTitleItemBinding;
import app.ui.di.AlarmType;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.miguelcatalan.materialsearchview.MaterialSearchView;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.function.Consumer;

import javax.inject.Inject;

/**
 * The main screen: the saved alarms under a title per type, each with its switch, edit and delete.
 * The search view filters by label, the share icon shares the app and fabAdd opens
 * AlarmTypesActivity. The list is read again whenever the screen comes back.
 */
public class MainActivity extends BaseActivity {

    /** The alarm types in list order, with their titles. */
    public static final AlarmType[] TYPES = {AlarmType.General, AlarmType.Habit, AlarmType.Sunrise, AlarmType.Memory};
    /**
     * Kept parallel to TYPES: TYPE_TITLES[i] is the title shown above the alarms of TYPES[i], and
     * loadAlarms walks both with one index, so the two arrays must keep the same length and order.
     */
    public static final int[] TYPE_TITLES = {R.string.main_title_general, R.string.main_title_habit,
            R.string.main_title_sunrise, R.string.main_title_memory};

    /**
     * Filled by getComponent().inject in onCreate and null until then, so nothing may reach the
     * database before that call.
     */
    @Inject
    public AlarmDatabaseManager alarmDatabaseManager;
    /**
     * Used only by deleteAlarm, to report a removed alarm's id to the server.
     */
    @Inject
    public AlarmService alarmService;

    public MainActivityBinding binding;
    /**
     * Reads items and calls back into this activity's setActive, editAlarm and deleteAlarm, which
     * is why it and AlarmRow are inner classes bound to this screen.
     */
    public AlarmAdapter adapter = new AlarmAdapter();
    /** Title strings and AlarmData rows, in list order. */
    public List<Object> items = new ArrayList<>();
    /**
     * Starts empty, and the empty string is contained in every label, so the first load lists
     * every alarm.
     */
    public String query = "";
    public AdView adView;

    /** The uid, name and flag ride along as extras; the screen reads none of them. */
    public static Intent createIntent(String uid, String name, boolean fromLogin) {
        // Built on the context that App.getInstance() gives, so the intent can be made by code
        // that holds no activity.
        Intent intent = new Intent(App.getInstance().getContext(), MainActivity.class);
        intent.putExtra("extra_uid", uid);
        intent.putExtra("extra_name", name);
        intent.putExtra("extra_from_login", fromLogin);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before open, which is called on the injected manager; onDestroy
        // closes it again.
        getComponent().inject(this);
        alarmDatabaseManager.open();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        binding.setActivity(this);
        setupToolbar(false, getString(R.string.app_name));
        binding.imgShare.setOnClickListener(this::onClick);
        // Looked up with findViewById rather than through the binding; onClick answers it by
        // opening the search view.
        findViewById(R.id.imgRightIcon).setOnClickListener(this::onClick);
        binding.searchView.setOnQueryTextListener(new MaterialSearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String text) {
                // A submit is treated as one more text change, so both reload the list with the
                // same text.
                return onQueryTextChange(text);
            }

            @Override
            public boolean onQueryTextChange(String text) {
                // A null text becomes the empty string, which lists all alarms again and keeps
                // loadAlarms' trim from failing.
                query = text == null ? "" : text;
                loadAlarms();
                return true;
            }
        });
        binding.rvTask.setLayoutManager(new LinearLayoutManager(this));
        binding.rvTask.setAdapter(adapter);

        // The banner is built only while the PREF_KEY preference is false or unset; otherwise
        // adView stays null and adContainer stays empty.
        if (!preferences.getBoolean(Constants.PREF_KEY, false)) {
            adView = new AdView(this);
            adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
            binding.adContainer.addView(adView);
            // The width is passed in dp: pixels divided by density, truncated to int, so 1080 px
            // at density 2.625 gives 411.43 and then 411.
            adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (getResources().getDisplayMetrics().widthPixels / getResources().getDisplayMetrics().density)));
            adView.loadAd(new AdRequest.Builder().build());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading here picks up alarms added or changed while another screen was on top.
        loadAlarms();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs the open in onCreate; no database call of this screen may run after it.
        alarmDatabaseManager.close();
    }

    /** fabAdd (through the binding), the share icon and the search icon. */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fabAdd:
                startActivity(new Intent(this, AlarmTypesActivity.class));
                break;
            case R.id.imgshare:
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                share.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                // main_share_text is a format string filled with the app name and the package
                // name, in that order.
                share.putExtra(Intent.EXTRA_TEXT, getString(R.string.main_share_text, getString(R.string.app_name), getPackageName()));
                startActivity(Intent.createChooser(share, getString(R.string.main_share)));
                break;
            case R.id.imgRightIcon:
                binding.searchView.showSearch();
                break;
            default:
        }
    }

    /**
     * Reads the stored alarms as detached copies, keeps those whose label holds the search text
     * (any case), and lists them by type; txtNoTaskFound shows when none is left.
     */
    public void loadAlarms() {
        Realm realm = alarmDatabaseManager.getRealm();
        // Trimmed and lowercased once, with labels lowercased the same way, so "  Wake " matches
        // the label "Wake up": "wake up" contains "wake".
        String text = query.trim().toLowerCase(Locale.ROOT);
        items.clear();
        // Walking TYPES in order fixes the list order; an alarm whose type string is none of these
        // four is never listed.
        for (int i = 0; i < TYPES.length; i++) {
            List<AlarmData> alarms = new ArrayList<>();
            for (AlarmData alarm : realm.where(AlarmData.class).equalTo("alarmType", TYPES[i].toString()).findAll()) {
                // A missing label counts as empty, so that alarm is kept only while the search
                // text is empty.
                String label = alarm.getAlarmLabel() == null ? "" : alarm.getAlarmLabel().toLowerCase(Locale.ROOT);
                if (label.contains(text)) {
                    // The copy is detached from the Realm, so the adapter and setActive can change
                    // it outside a transaction.
                    alarms.add(realm.copyFromRealm(alarm));
                }
            }
            // A title goes in only for a type with at least one match: two General matches and one
            // Memory match give the General title, both alarms, the Memory title and the memory,
            // five entries.
            if (!alarms.isEmpty()) {
                items.add(getString(TYPE_TITLES[i]));
                items.addAll(alarms);
            }
        }
        // The whole list was replaced, so the adapter is told that everything changed.
        adapter.notifyDataSetChanged();
        binding.txtNoTaskFound.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
        binding.rvTask.setVisibility(items.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /** Stores the switch and arms or cancels the alarm. */
    public void setActive(AlarmData alarm, boolean active) {
        // The row holds a detached copy, so the flag is set on the copy and then written over the
        // stored record by copyToRealmOrUpdate.
        alarm.setIsActive(active);
        Realm realm = alarmDatabaseManager.getRealm();
        realm.executeTransaction(transactionRealm -> realm.copyToRealmOrUpdate(alarm));
        AlarmUtils utils = new AlarmUtils();
        if (active) {
            // In a transaction, as refreshAlarm stores a habit's next time on its record.
            realm.executeTransaction(transactionRealm -> utils.refreshAlarm(alarm.getLocalAlarmId()));
        } else {
            // Switching off only cancels the scheduled alarm; the record stays in the store with
            // isActive false.
            utils.cancelAlarm(alarm.getLocalAlarmId());
        }
    }

    /** Opens the alarm's create screen with its id. */
    public void editAlarm(AlarmData alarm) {
        // Any type string other than Habit, Sunrise or Memory opens the General screen.
        Class<?> screen = CreateGeneralAlarmActivity.class;
        if (AlarmType.Habit.toString().equals(alarm.getAlarmType())) {
            screen = CreateHabitAlarmActivity.class;
        } else if (AlarmType.Sunrise.toString().equals(alarm.getAlarmType())) {
            screen = CreateSunriseSunsetAlarmActivity.class;
        } else if (AlarmType.Memory.toString().equals(alarm.getAlarmType())) {
            screen = CreateMemoryActivity.class;
        }
        Intent intent = new Intent(this, screen);
        intent.putExtra("extra_alarm_id", alarm.getLocalAlarmId());
        // The category extra is sent only for an alarm that carries habit data.
        if (alarm.getHabitData() != null) {
            intent.putExtra("extra_alarm_type", alarm.getHabitData().getCategory());
        }
        startActivity(intent);
    }

    /** Cancels the alarm, removes it from the store, tells the server and lists again. */
    public void deleteAlarm(AlarmData alarm) {
        String id = alarm.getLocalAlarmId();
        // The scheduled alarm is cancelled first, so it is cancelled even when no stored record is
        // found below.
        new AlarmUtils().cancelAlarm(id);
        Realm realm = alarmDatabaseManager.getRealm();
        // The managed record is looked up again by localAlarmId, as only a managed object can be
        // removed from the Realm; an id with no record skips the delete.
        AlarmData stored = realm.where(AlarmData.class).equalTo("localAlarmId", id).findFirst();
        if (stored != null) {
            realm.executeTransaction(transactionRealm -> stored.deleteFromRealm());
        }
        DeleteAlarmRequest request = new DeleteAlarmRequest();
        request.setLocalAlarmId(id);
        ServerRequest<DeleteAlarmRequest> serverRequest = new ServerRequest<>();
        serverRequest.setData(request);
        // The request carries only the local id.
        alarmService.deleteAlarm(serverRequest, 7003, null);
        // Reloading from the store, where the record is already gone, drops its row, and its
        // type's title too when it was that type's last alarm.
        loadAlarms();
    }

    /** The list rows: a title per type, then one row per alarm in that type's row binding. */
    public class AlarmAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public int getItemViewType(int position) {
            Object item = items.get(position);
            // 0 is a title; an alarm's type code ("1" to "4") is its row type.
            return item instanceof AlarmData ? Integer.parseInt(((AlarmData) item).getAlarmType()) : 0;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            // Each alarm type has its own row binding, but all four are wrapped in AlarmRow with
            // their switch, edit and delete views and setter, so binding a row works the same way
            // for every type.
            if (viewType == 1) {
                AlarmItemGeneralBinding row = DataBindingUtil.inflate(inflater, R.layout.item_alarm, parent, false);
                return new AlarmRow(row, row.swActive, row.btnEdit, row.btnDelete, row::setAlarm);
            } else if (viewType == 2) {
                AlarmItemHabitBinding row = DataBindingUtil.inflate(inflater, R.layout.item_alarm_habit, parent, false);
                return new AlarmRow(row, row.swActive, row.btnEdit, row.btnDelete, row::setAlarm);
            } else if (viewType == 3) {
                // The same row as General, bound with the sunrise remark in place of the label.
                AlarmItemBindingImpl row = new AlarmItemBindingImpl(null, inflater.inflate(R.layout.item_alarm, parent, false));
                return new AlarmRow(row, row.swActive, row.btnEdit, row.btnDelete, row::setAlarm);
            } else if (viewType == 4) {
                MemoryItemBinding row = DataBindingUtil.inflate(inflater, R.layout.item_memory, parent, false);
                // These two views are made visible here for the main list; MemoriesActivity
                // inflates the same layout and leaves them as the layout has them.
                row.getRoot().findViewById(R.id.vButton).setVisibility(View.VISIBLE);
                row.getRoot().findViewById(R.id.llDelete).setVisibility(View.VISIBLE);
                // The memory binding names its switch switchActive rather than swActive.
                return new AlarmRow(row, row.switchActive, row.btnEdit, row.btnDelete, row::setAlarm);
            }
            // Any other view type, which getItemViewType gives only as 0, is a title.
            TaskTitleItemBinding title = DataBindingUtil.inflate(inflater, R.layout.item_task_title, parent, false);
            return new TitleRow(title);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            Object item = items.get(position);
            // The holder class follows from the view type of the same item, so a TitleRow always
            // gets a String and an AlarmRow an AlarmData.
            if (holder instanceof TitleRow) {
                ((TitleRow) holder).title.txtTitle.setText((String) item);
            } else {
                ((AlarmRow) holder).bind((AlarmData) item);
            }
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }

    public static class TitleRow extends RecyclerView.ViewHolder {
        public final TaskTitleItemBinding title;

        public TitleRow(TaskTitleItemBinding title) {
            super(title.getRoot());
            this.title = title;
        }
    }

    /** One alarm row, whichever binding draws it: its switch, edit and delete views and setter. */
    public class AlarmRow extends RecyclerView.ViewHolder {
        /**
         * Kept as the shared base type so that executePendingBindings can be called whichever of
         * the four bindings drew the row.
         */
        public final ViewDataBinding row;
        public final SwitchCompat swActive;
        public final View btnEdit;
        public final View btnDelete;
        /**
         * Each binding's own setAlarm, passed in as a method reference, since the four bindings
         * share no common setter.
         */
        public final Consumer<AlarmData> setAlarm;

        public AlarmRow(ViewDataBinding row, SwitchCompat swActive, View btnEdit, View btnDelete, Consumer<AlarmData> setAlarm) {
            super(row.getRoot());
            this.row = row;
            this.swActive = swActive;
            this.btnEdit = btnEdit;
            this.btnDelete = btnDelete;
            this.setAlarm = setAlarm;
        }

        public void bind(AlarmData alarm) {
            // The listener is set after the bound state so that binding a row does not toggle it.
            swActive.setOnCheckedChangeListener(null);
            setAlarm.accept(alarm);
            // Pending bindings run at once, so the switch already shows the alarm's state when the
            // listener below is attached.
            row.executePendingBindings();
            swActive.setOnCheckedChangeListener((button, checked) -> setActive(alarm, checked));
            // Listeners are set again on every bind because holders are recycled; each must
            // capture the alarm now shown in this row, not the one it showed before.
            btnEdit.setOnClickListener(v -> editAlarm(alarm));
            btnDelete.setOnClickListener(v -> deleteAlarm(alarm));
        }
    }
}
