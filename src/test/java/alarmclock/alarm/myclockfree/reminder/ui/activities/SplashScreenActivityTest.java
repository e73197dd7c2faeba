/*
 * Checks the splash screen's timed hand-off and that audio playback reuses one shared player.
 * Without a purchase, the splash starts AppPurchaseActivity after a delay. The main looper is
 * advanced in fixed steps to pin the moment that happens. AudioPlayer.INSTANCE holds a single
 * player, and play() on a new PlayerBuilder must not replace it.
 */
package alarmclock.alarm.myclockfree.reminder.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Intent;

import app.core.AudioPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenActivityTest {

    @Test
    public void opensPurchaseScreenAfterDelayWhenNotPurchased() {
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        // After 3400 ms of main-looper time nothing has started yet. After 100 ms more the
        // purchase screen has, so the delay lies between 3400 and 3500 ms.
        ShadowLooper.idleMainLooper(3400, TimeUnit.MILLISECONDS);
        assertNull(shadowOf(splash).peekNextStartedActivity());

        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(AppPurchaseActivity.class.getName(), next.getComponent().getClassName());
        // Building the purchase screen from the real intent checks that it can set up with
        // whatever extras the splash passed.
        Robolectric.buildActivity(AppPurchaseActivity.class, next).setup();
    }

    @Test
    public void startingPlaybackAgainKeepsTheOnePlayer() {
        Object player = AudioPlayer.INSTANCE.player;
        // play() on a new builder with another source must leave the same player object in
        // AudioPlayer.INSTANCE.
        new AudioPlayer.PlayerBuilder(RuntimeEnvironment.getApplication(), "again").play();
        assertSame(player, AudioPlayer.INSTANCE.player);
    }
}
