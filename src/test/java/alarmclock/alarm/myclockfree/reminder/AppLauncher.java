/*
 * Runs the app inside Robolectric from SplashScreenActivity with StandInServer listening on the
 * port of App.serverUrl(). Each activity started by the current screen is built from that exact
 * intent, so its extras arrive as sent. The chain stops at the first screen that starts nothing,
 * and that screen's visible text is dumped as an indented tree.
 */
package alarmclock.alarm.myclockfree.reminder;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import alarmclock.alarm.myclockfree.reminder.ui.activities.SplashScreenActivity;

import app.core.utils.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.net.URI;
import java.util.concurrent.TimeUnit;

/**
 * Not a test: the README's start command. Starts the app as Android does (MyApplication, then the
 * launcher activity) with the stand-in server running, lets -Dwait.ms of time pass (default 4000),
 * follows the activities it opens and prints what the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    @Test
    public void start() throws Exception {
        // The host's framework clock starts near 1970: give it the wall-clock time.
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        // The stand-in server, on the address the setting app.server.url names.
        server.StandInServer.startOnce(URI.create(App.serverUrl()).getPort());
        // setup() runs create, start, resume and makes the window visible before the clock moves.
        Activity activity = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        // Long.getLong reads the system property and falls back to 4000 ms. Delayed main-thread
        // work up to that point runs.
        ShadowLooper.idleMainLooper(Long.getLong("wait.ms", 4000), TimeUnit.MILLISECONDS);
        Intent next;
        while ((next = Shadows.shadowOf(activity).getNextStartedActivity()) != null) {
            // asSubclass throws ClassCastException if the started component is not an Activity.
            Class<? extends Activity> nextType = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(nextType, next).setup();
            // Runs the new screen's pending main-thread work without advancing the clock.
            ShadowLooper.idleMainLooper();
            activity = controller.get();
        }
        System.out.println("== Screen: " + activity.getClass().getSimpleName());
        print(activity.getWindow().getDecorView(), "");
    }

    private static void print(View view, String indent) {
        // INVISIBLE and GONE views are skipped along with all their children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Covers every TextView subclass, such as buttons. Empty text is left out, and each level
        // of depth adds two spaces.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
