/*
 * Drives MyFirebaseMessagingService directly with RemoteMessages built from a Bundle. A failure is
 * detected as a log line starting with "onMessageReceived: ", so bad text counts only once the
 * service has tried to parse the payload.
 */
package alarmclock.alarm.myclockfree.reminder.data.firebase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import app.core.utils.App;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** Push messages: the refreshed token is saved; a message's payload is read for a signed-in user. */
@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {

    /**
     * setupService creates the service and runs onCreate before any test calls it.
     */
    public final MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);

    public static RemoteMessage message(String data) {
        Bundle bundle = new Bundle();
        bundle.putString("from", "sender-1");
        bundle.putString("EventName", "AddAlarm");
        bundle.putString("Data", data);
        return new RemoteMessage(bundle);
    }

    public static boolean loggedFailure() {
        // ShadowLog keeps every line logged in this test, so each check also covers all earlier
        // messages.
        return ShadowLog.getLogs().stream().anyMatch(log -> log.msg.startsWith("onMessageReceived: "));
    }

    @Test
    public void onNewTokenSavesTheToken() {
        service.onNewToken("token-42");
        assertEquals("token-42", App.getInstance().getPreferences().getString("pref_fcm_token"));
    }

    @Test
    public void payloadIsReadOnlyForASignedInUser() {
        // Not signed in: unreadable data logs nothing, so the payload was not parsed.
        service.onMessageReceived(message("not json"));
        assertFalse(loggedFailure());

        App.getInstance().setLoggedIn(true);
        // Valid JSON logs no failure, so the later line can come only from the bad text.
        service.onMessageReceived(message("{\"LocalAlarmId\":\"a1\"}"));
        assertFalse(loggedFailure());
        service.onMessageReceived(message("not json"));
        assertTrue(loggedFailure());
    }
}
