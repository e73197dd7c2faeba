/*
 * Foreground service that rings an alarm. An ADD_INTENT start loads the active alarm by id and
 * builds its notification, which also refreshes the alarm's schedule. It then goes into the
 * foreground, plays the alarm's sound on a loop at its volume, and opens AlarmActivity. An
 * OFF_INTENT start, or destroying the service, stops playback, posts an AlarmActivity event and
 * leaves the foreground. alarmId, alarmTitle and the player are fields, so they carry from one
 * start command to the next.
 */
package alarmclock.alarm.myclockfree.reminder;

import alarmclock.alarm.myclockfree.reminder.models.responses.AlarmData;
import alarmclock.alarm.myclockfree.reminder.ui.activities.AlarmActivity;
import alarmclock.alarm.myclockfree.reminder.utils.AlarmUtils;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.CountDownTimer;
import android.os.IBinder;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import app.core.utils.AlarmSounds;
import app.core.utils.AppUtils;
import app.helpers.ContextInitializer;

import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

public class AlarmService extends Service {


    public MediaPlayer mediaPlayer;
    /**
     * The application context is set in onCreate and used by createNotification and to launch the
     * alarm screen.
     */
    public Context context;
    public String alarmId;

  public CountDownTimer countDownTimer;
    public String alarmTitle;

    /**
     * Returns null when no active alarm has the current alarmId, and the caller then neither goes
     * foreground nor rings. The Realm instance is closed on both branches.
     */
    public final Notification createNotification(long alarmTime) {
        ContextInitializer.init(context);
        Realm realm = Realm.getDefaultInstance();

        RealmQuery<AlarmData> alarmQuery = realm.where(AlarmData.class);
        alarmQuery.equalTo("localAlarmId", alarmId);
        alarmQuery.equalTo("isActive", true);
        AlarmData alarmData = alarmQuery.findFirst();
        if (alarmData != null) {
            Intent notificationIntent = AlarmActivity.createIntent(this.context, alarmId, alarmTime);
            notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            // With request code 1 and FLAG_UPDATE_CURRENT, an earlier pending intent is reused but
            // its extras are replaced with this alarm's id and time.
            PendingIntent pendingIntent = PendingIntent.getActivity(this.context, 1, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            Notification notification = createNotificationBuilder(this.context, pendingIntent, alarmTitle).build();

            // Refreshing the alarm here, while it rings, is where the next occurrence gets
            // scheduled, inside a write transaction.
            realm.executeTransaction(transactionRealm -> new AlarmUtils().refreshAlarm(alarmId));

            realm.close();
            return notification;
        } else {
            realm.close();
            return null;
        }

    }

    /**
     * The channel id comes from AppUtils. With auto cancel, tapping the notification also removes
     * it.
     */
    public NotificationCompat.Builder createNotificationBuilder(Context context,
                                                PendingIntent pendingIntent, String body) {
      NotificationCompat.Builder builder = new NotificationCompat.Builder(context, AppUtils.getNotificationChannelId(context));
        builder.setContentIntent(pendingIntent);
        builder.setSmallIcon(R.drawable.ic_notification);
        builder.setContentText(body);
        builder.setAutoCancel(true);
        return builder;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
    }

    /**
     * This runs when AlarmReceiver or ActionReceiver calls stopService. The player is stopped and
     * reset only while it is playing, but it is released whenever it exists.
     */
    @Override
    public void onDestroy() {
      if (countDownTimer!=null) {
        countDownTimer.cancel();
        Timber.i("countDownTimer.cancel()");
      }
      else
        Timber.i("countDownTimer null");
        super.onDestroy();
        try {
            EventBus.getDefault().post(new AlarmActivity());
        } catch (Exception e) {
            e.printStackTrace();
        }
        stopForeground(true);
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            mediaPlayer.reset();
        }
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        Timber.d("Service called");

        // A restart by START_STICKY can deliver a null intent. That, or a missing ON_OFF extra,
        // returns here without ringing.
        String onOff = intent != null && intent.getExtras() != null ? intent.getExtras().getString("ON_OFF") : null;
        if (TextUtils.isEmpty(onOff)) {
            return START_STICKY;
        }
        switch (onOff) {
            case "alarmclock.alarm.myclockfree.reminder.utils.Constant.ADD_INTENT":
                this.alarmId = intent.getStringExtra("alarmId");
                this.alarmTitle = intent.getStringExtra("alarmTitle");
                long alarmTime = intent.getLongExtra("alarmTime", System.currentTimeMillis());
                Notification notification= createNotification(alarmTime);
                if (notification != null) {
                    // This must follow startForegroundService within the system's time limit, and
                    // it only happens when a notification could be built.
                    startForeground(1, notification);
                    Realm realm = Realm.getDefaultInstance();

                    RealmQuery<AlarmData> alarmQuery = realm.where(AlarmData.class);
                    alarmQuery.equalTo("localAlarmId", alarmId);
                    alarmQuery.equalTo("isActive", true);
                    AlarmData alarmData = alarmQuery.findFirst();
                    String sound = null;
                    // Used when no active alarm is found: 50 out of 100 with the system default
                    // alarm tone.
                    int volume = 50;
                    if (alarmData != null) {
                        sound = alarmData.getAlarmSound();
                        volume = alarmData.getAlarmVolume();
                    }
                    realm.close();

                    // A player still ringing for an earlier alarm is released first.
                    if (mediaPlayer != null) {
                        mediaPlayer.release();
                    }
                    if (TextUtils.isEmpty(sound)) {
                        mediaPlayer = MediaPlayer.create(this, Settings.System.DEFAULT_ALARM_ALERT_URI);
                    } else {
                        // soundNames and soundUris are parallel arrays, so the name's position
                        // picks the matching sound.
                        List<String> names = Arrays.asList(AlarmSounds.soundNames);
                        int index = names.indexOf(sound);
                        mediaPlayer = MediaPlayer.create(this, AlarmSounds.soundUris[index]);
                    }
                    // Either sound starts again when it ends. A sound that can't be opened gives
                    // no player, and the alarm screen still opens.
                    if (mediaPlayer != null) {
                        mediaPlayer.setOnCompletionListener(mp -> mediaPlayer.start());
                    }

                    AudioManager audioManager =
                            (AudioManager) getSystemService(Context.AUDIO_SERVICE);
                    // Scale the 0-100 alarm volume to the music stream's range
                    volume = volume / (100 / audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
                    // With a stream maximum of 15, 100 / 15 is 6 in integer division, so an alarm
                    // volume of 50 becomes 8. Flag 0 sets the volume without showing any volume
                    // UI.
                    audioManager.setStreamVolume(
                            AudioManager.STREAM_MUSIC,
                            volume, 0);
                    if (mediaPlayer != null) {
                        mediaPlayer.start();
                    }


                    // alarmTime goes to the alarm screen as well. The service context is not an
                    // activity, hence FLAG_ACTIVITY_NEW_TASK.
                    Intent dialogIntent = AlarmActivity.createIntent(context, alarmId, alarmTime);
                    dialogIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(dialogIntent);
                }


                break;
            case "alarmclock.alarm.myclockfree.reminder.utils.Constant.OFF_INTENT":
                // The player is stopped and reset but not released. The next ADD_INTENT releases
                // it before creating a new one.
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                    mediaPlayer.reset();
                }
                Timber.i("countDownTimer.cancel()");
                if (countDownTimer!=null) {
                    countDownTimer.cancel();
                    Timber.i("countDownTimer.cancel()");
                }
                else
                    Timber.i("countDownTimer null");
                try {
                    EventBus.getDefault().post(new AlarmActivity());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // This removes the notification but does not stop the service.
                stopForeground(true);
                break;
        }

        // START_STICKY lets the system recreate the service with a null intent, which the check at
        // the top handles.
        return START_STICKY;
    }

}
