/*
 * Lists the app's bundled alarm sounds, lets the user preview one at a time and returns the chosen
 * name. onCreate fills the RecyclerView from AppConstants.SOUND_RES_IDS and SOUND_NAMES and routes
 * both the play icon and the row tap to onItemClick. mediaPlayer and playingIcon together track
 * the single preview in play. They are cleared when playback ends, when another preview starts,
 * when the same icon is tapped again, and in onPause.
 */
package alarmclock.alarm.myclockfree.reminder.ui.activities;

import alarmclock.alarm.myclockfree.reminder.R;
import alarmclock.alarm.myclockfree.reminder.models.SoundData;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.common.shared.ItemClickListener;
import app.core.common.shared.adapters.items.SoundAdapter;
import app.ui.base.BaseActivity;
import app.core.common.shared.util.AppConstants;

import java.util.ArrayList;

/**
 * Returns the chosen entry of AppConstants.SOUND_NAMES under "RingTone" with RESULT_OK. A position
 * indexes both SOUND_RES_IDS and SOUND_NAMES.
 */
public class SelectSoundActivity extends BaseActivity implements ItemClickListener {

    public SoundAdapter soundAdapter;
    public MediaPlayer mediaPlayer;
    public ImageView playingIcon;

    /**
     * Callback when a sound item is clicked.
     * Handles play/pause and selection.
     */
    @Override
    public void onItemClick(View view, int position) {
        if (view.getId() == R.id.imgPlay) {
            // Any running preview is released first, so at most one plays; tapping the icon that
            // is already playing only stops it.
            if (mediaPlayer != null) {

                mediaPlayer.release();
                mediaPlayer = null;
                if (playingIcon != null)
                    playingIcon.setImageResource(R.drawable.ic_play);
                if (playingIcon == view) {
                    return;
                }

            }
            // position indexes SOUND_RES_IDS, the same position that selects from SOUND_NAMES on a
            // row tap.
            mediaPlayer = MediaPlayer.create(getActivity(), AppConstants.SOUND_RES_IDS[position]);
            mediaPlayer.start();
            // On a natural end the player frees itself and resets the icon, so the next tap starts
            // fresh.
            mediaPlayer.setOnCompletionListener(mp -> {

                mp.release();
                mediaPlayer = null;
                if (playingIcon != null)
                    playingIcon.setImageResource(R.drawable.ic_play);
            });
            playingIcon = (ImageView) view;
            playingIcon.setImageResource(R.drawable.ic_pause);

        } else if (view.getId() == R.id.llMain) {
            // The row tap returns the sound's name, not its resource id; the caller reads it under
            // "RingTone".
            Intent intent = new Intent();
            intent.putExtra("RingTone", AppConstants.SOUND_NAMES[position]);
            getActivity().setResult(Activity.RESULT_OK, intent);
            getActivity().finish();
        }

    }

    /**
     * Lists the app's alarm sounds (AppConstants.SOUND_NAMES).
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_sound);

        setupToolbar(true, "Select sound");
        // Done closes without setting a result, so the caller receives RESULT_CANCELED.
        findViewById(R.id.txtDone).setOnClickListener(view -> finish());
        RecyclerView rvSounds = findViewById(R.id.rvSounds);
        rvSounds.setLayoutManager(new LinearLayoutManager(getActivity()));
        ArrayList notificationSounds = new ArrayList();
        RingtoneManager ringtoneManager = new RingtoneManager(getActivity());
        ringtoneManager.setType(RingtoneManager.TYPE_ALARM);
        Cursor cursor = ringtoneManager.getCursor();
        if (cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                do {
                    // Each entry's path is "<uri>/<id>".
                    notificationSounds.add(new SoundData(cursor.getString(RingtoneManager.TITLE_COLUMN_INDEX), cursor.getString(RingtoneManager.URI_COLUMN_INDEX) + "/" + cursor.getString(RingtoneManager.ID_COLUMN_INDEX)));
                } while (cursor.moveToNext());
            }
        }

        soundAdapter = new SoundAdapter(getActivity(), AppConstants.SOUND_RES_IDS, AppConstants.SOUND_NAMES);
        soundAdapter.setOnItemClickListener(this);
        rvSounds.setAdapter(soundAdapter);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the preview when the screen leaves the foreground and restores the play icon.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
            if (playingIcon != null)
                playingIcon.setImageResource(R.drawable.ic_play);
        }

    }
}
