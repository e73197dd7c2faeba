/*
 * Opens the sound list, toggles preview playback on one row, then picks that row. Preview state is
 * read two ways: from the activity's mediaPlayer field, which is set while a preview plays and
 * cleared when it stops, and from the resource id of the row's play icon. Tapping the row itself
 * finishes with RESULT_OK and the sound's name under "RingTone".
 */
package alarmclock.alarm.myclockfree.reminder.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import alarmclock.alarm.myclockfree.reminder.R;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The sound list, started directly (the purchase check stays in force). */
@RunWith(RobolectricTestRunner.class)
public class SelectSoundActivityTest {

    @Test
    public void playPreviewsAndARowComesBackByName() {
        // ShadowMediaPlayer needs media info for any data source it is handed, or preparing fails.
        // Here every source reports a 1000 ms length and no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        SelectSoundActivity activity = Robolectric.buildActivity(SelectSoundActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View list = activity.findViewById(R.id.rvSounds);
        // Child 6 of the list is the Bell row, as the final assertion confirms. This relies on at
        // least seven rows having been laid out after the looper drained.
        View bell = ((android.view.ViewGroup) list).getChildAt(6);
        ImageView play = bell.findViewById(R.id.imgPlay);

        play.performClick();
        assertNotNull(activity.mediaPlayer);
        assertEquals(R.drawable.ic_pause, shadowOf(play.getDrawable()).getCreatedFromResId());
        // A second tap stops the preview, drops the player and puts the play icon back.
        play.performClick();
        assertNull(activity.mediaPlayer);
        assertEquals(R.drawable.ic_play, shadowOf(play.getDrawable()).getCreatedFromResId());

        // A tap on the row, not on its icon, chooses the sound and sets the result.
        bell.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("Bell", shadowOf(activity).getResultIntent().getStringExtra("RingTone"));
    }
}
