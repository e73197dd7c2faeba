/*
 * Runs the welcome flow against the server that StandInServer starts on the port taken from
 * App.serverUrl(). On a first launch, setup alone starts MainActivity, clears the first-launch
 * flag and finishes, while the slides still respond to Next. When first launch is already false,
 * setup begins a network registration. That registration leaves a token and uid in App before
 * MainActivity opens. Results that arrive later are found by draining the main looper repeatedly.
 */
package alarmclock.alarm.myclockfree.reminder.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import app.core.utils.App;

import java.net.URI;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

    /** The stand-in server, on the port the app's server setting names. */
    @BeforeClass
    public static void startServer() throws Exception {
        // The port comes from the server URL the app itself uses, so the app's requests reach this
        // server without any override.
        StandInServer.startOnce(URI.create(App.serverUrl()).getPort());
    }

    @Test
    public void firstLaunchLoggedOutGoesStraightToMain() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        Intent next = shadowOf(welcome).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(App.getInstance().isFirstLaunch());
        // The welcome screen finishes itself once it has started MainActivity.
        assertTrue(welcome.isFinishing());
    }

    @Test
    public void slidesDrawDotsAndNextEndsWithDone() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // getNextStartedActivity removes the intent from the shadow's queue. Popping the one
        // started during setup means the check at the end sees only the one started by Done.
        shadowOf(welcome).getNextStartedActivity();
        // Four slides give four dots. Three Next taps reach the last slide, where the button reads
        // Done and Skip is hidden.
        assertEquals(4, welcome.binding.layoutDots.getChildCount());
        for (int i = 0; i < 3; i++) {
            welcome.binding.btnNext.performClick();
        }
        assertEquals("Done", welcome.binding.btnNext.getText().toString());
        assertEquals(View.INVISIBLE, welcome.binding.btnSkip.getVisibility());
        // Done on the last slide starts MainActivity.
        welcome.binding.btnNext.performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void registrationStoresTheUserAndOpensMain() throws Exception {
        // With first launch cleared, setup begins the registration this test waits for.
        App.getInstance().setFirstLaunch(false);
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        Intent next = null;
        // Registration completes off the test thread. Each pass sleeps 50 ms, drains the main
        // looper and looks for a started activity, up to 100 passes (about 5 seconds).
        for (int i = 0; i < 100 && next == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            next = shadowOf(welcome).getNextStartedActivity();
        }
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // A successful registration leaves the user logged in, with a token and a uid stored in
        // App.
        assertTrue(App.getInstance().isLoggedIn());
        assertNotNull(App.getInstance().getToken());
        assertNotNull(App.getInstance().getUid());
    }
}
