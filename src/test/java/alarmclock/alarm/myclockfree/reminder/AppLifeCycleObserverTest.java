/*
 * Checks the first-start server lookup. A Receiver is registered on the default EventBus,
 * fetchServerInfo runs against StandInServer, and the test polls up to 100 times at 100 ms, idling
 * the main looper each time until a reply arrives and the socket connects. It then checks that
 * each stored preference equals the server's value, that the post came at least 500 ms after the
 * call and on the main thread, and that the socket is up. tearDown unregisters the receiver and
 * closes the shared socket.
 */
package alarmclock.alarm.myclockfree.reminder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import alarmclock.alarm.myclockfree.reminder.models.responses.FindServerResponse;

import android.os.Looper;

import app.core.utils.App;
import app.socket.SocketManager;

import java.net.URI;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import server.StandInServer;

/** The app's first start: the FindServer reply saved, posted on the event bus, and the socket. */
@RunWith(RobolectricTestRunner.class)
public class AppLifeCycleObserverTest {

    /**
     * Each pair maps the preference key in [0] to the server's ad field name in [1], paired in the
     * loop at 582.
     */
    public static final String[][] KEYS = {
            {"admob_intertial_water_reminder_app", "Admob_Intertial_All_Reminder_app_Android"},
            {"admob_banner_water_reminder_app", "Admob_Banner_All_Reminder_app_Android"},
            {"admob_smart_banner_water_reminder_app", "Admob_Smart_Banner_All_Reminder_app_Android"},
            {"admob_native_water_reminder_app", "Admob_Native_All_Reminder_app_Android"},
            {"admob_rewarded_video_water_reminder_app", "Admob_Rewarded_Video_All_Reminder_app_Android"},
            {"facebook_intertial_water_reminder_app", "Facebook_Intertial_All_Reminder_app_Android"},
            {"facebook_banner_water_reminder_app", "Facebook_Banner_All_Reminder_app_Android"},
            {"facebook_native_water_reminder_app", "Facebook_Native_All_Reminder_app_Android"}};

    public static class Receiver {
        public FindServerResponse response;
        public boolean onMainThread;
        public long receivedAt;

        /**
         * With the default posting mode, EventBus delivers on the poster's thread, so onMainThread
         * shows where the reply was posted.
         */
        @Subscribe
        public void onServer(FindServerResponse response) {
            this.onMainThread = Looper.myLooper() == Looper.getMainLooper();
            // nanoTime is monotonic, so subtracting start gives a true elapsed time.
            this.receivedAt = System.nanoTime();
            this.response = response;
        }
    }

    public final Receiver receiver = new Receiver();

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(receiver);
        SocketManager.getInstance().close();
    }

    @Test
    public void fetchServerInfoSavesAdIdsPostsThemLaterAndConnectsTheSocket() throws Exception {
        StandInServer.startOnce(URI.create(App.serverUrl()).getPort());
        // A reply that an earlier start of the app posted late must not count here.
        Thread.sleep(600);
        // Runs late main-thread posts now, before the receiver is registered.
        ShadowLooper.idleMainLooper();
        EventBus.getDefault().register(receiver);
        // Forces a new SocketManager, so isConnected reflects only this run's connection.
        SocketManager.instance = null;
        long start = System.nanoTime();

        new AppLifeCycleObserver(RuntimeEnvironment.getApplication()).fetchServerInfo();
        // Stops once both a reply and a connection exist, or after about 10 seconds. Main-thread
        // posts run only when the looper is idled here.
        for (int i = 0; i < 100 && (receiver.response == null || !SocketManager.getInstance().isConnected()); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }

        assertNotNull(receiver.response);
        // Nanoseconds divided by 1,000,000 give milliseconds, so delivery must come at least 500
        // ms after the call.
        assertTrue((receiver.receivedAt - start) / 1_000_000 >= 500);
        assertTrue(receiver.onMainThread);
        // The server's ad values are keyed by the app's package name.
        Map<String, String> ads = StandInServer.ADS.get("alarmclock.alarm.myclockfree.reminder");
        for (String[] key : KEYS) {
            assertEquals(ads.get(key[1]), App.getInstance().getPreferences().getString(key[0]));
        }
        assertEquals(ads.get(KEYS[1][1]), receiver.response.getAdmob_Banner_All_Reminder_app_Android());
        assertTrue(SocketManager.getInstance().isConnected());
    }
}
