/*
 * Runs SocketManager against the server that StandInServer starts. It covers registering on
 * connect, emits with acknowledgements, reconnecting, and storing requests as PendingRequest rows
 * in Realm while offline. SocketManager is a singleton: each test clears its instance so
 * getInstance builds a fresh one, and closes it afterwards. Socket work happens on other threads,
 * so tests poll with waitFor or wait on a latch. Replies arrive encoded and are read back with
 * MessageSerializer.decode.
 */
package app.socket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import alarmclock.alarm.myclockfree.reminder.models.PendingRequest;
import alarmclock.alarm.myclockfree.reminder.models.requests.DeleteAlarmRequest;
import alarmclock.alarm.myclockfree.reminder.models.requests.ServerRequest;
import alarmclock.alarm.myclockfree.reminder.models.requests.SocketRegisterRequest;

import android.content.Context;
import android.net.ConnectivityManager;

import app.alarm.clock.core.serializer.MessageSerializer;
import app.core.utils.App;

import io.realm.Realm;

import java.net.URI;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StandInServer;

/** The socket against the stand-in server: registering on connect, emits, and queuing offline. */
@RunWith(RobolectricTestRunner.class)
public class SocketManagerTest {

    public SocketManager manager;

    @Before
    public void setUp() throws Exception {
        StandInServer.startOnce(URI.create(App.serverUrl()).getPort());
        // Clearing the static instance makes getInstance create a new manager instead of returning
        // the one a previous test closed.
        SocketManager.instance = null;
        manager = SocketManager.getInstance();
    }

    @After
    public void tearDown() {
        // Closing after every test keeps one test's connection from answering the next.
        manager.close();
    }

    /**
     * Polls every 100 ms for about 10 seconds, then asserts once more, so a condition that never
     * turns true fails as a plain assertion.
     */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(100);
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void connectRegistersAndKeepsTheSocketId() throws Exception {
        manager.connect();
        // socketId is filled in only after connecting and registering, so waiting on it shows the
        // register step ran.
        waitFor(() -> manager.socketId != null);
        assertTrue(manager.isConnected());
    }

    @Test
    public void emitSendsThroughTheConnectedSocket() throws Exception {
        manager.connect();
        waitFor(manager::isConnected);
        ServerRequest<SocketRegisterRequest> request = new ServerRequest<>();
        // A SocketRegister request sent by hand; its acknowledgement carries the socket id.
        request.setEventName("SocketRegister");
        request.setData(new SocketRegisterRequest());
        CountDownLatch answered = new CountDownLatch(1);
        String[] reply = new String[1];
        // The acknowledgement's first argument is the encoded reply. decode turns it back into
        // JSON text with ReturnValue and Data fields.
        manager.emit("req", request, args -> {
            reply[0] = new MessageSerializer().decode(args[0].toString());
            answered.countDown();
        });
        assertTrue(answered.await(10, TimeUnit.SECONDS));
        JSONObject response = new JSONObject(reply[0]);
        assertTrue(response.getBoolean("ReturnValue"));
        assertNotNull(response.getJSONObject("Data").getString("SocketId"));
    }

    @Test
    public void connectingAgainClosesTheSocketStillConnecting() throws Exception {
        manager.connect();
        io.socket.client.Socket first = manager.socket;
        // A second connect while the first socket may still be connecting replaces manager.socket.
        // The first socket ends inactive and never connected, while the new one connects.
        manager.connect();
        assertNotSame(first, manager.socket);
        waitFor(() -> !first.isActive());
        waitFor(manager::isConnected);
        assertFalse(first.connected());
    }

    @Test
    public void requestTextThatIsNotJsonIsNeitherSentNorQueued() {
        // Rows are counted before and after, since the default realm may already hold queued
        // requests.
        int before = Realm.getDefaultInstance().where(PendingRequest.class).findAll().size();
        // Text that does not parse as JSON is dropped: it is not emitted and adds no
        // PendingRequest.
        manager.emit("req", "not json", null);
        assertEquals(before, Realm.getDefaultInstance().where(PendingRequest.class).findAll().size());
    }

    @Test
    public void withoutNetworkEmitQueuesAPendingRequestButNotSocketRegister() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the manager treat the device as offline, so it does not
        // send.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        String id = UUID.randomUUID().toString();
        ServerRequest<DeleteAlarmRequest> delete = new ServerRequest<>();
        delete.setEventName("DeleteAlarm");
        delete.setData(new DeleteAlarmRequest());
        delete.getData().setLocalAlarmId(id);
        ServerRequest<SocketRegisterRequest> register = new ServerRequest<>();
        register.setEventName("SocketRegister");
        register.setData(new SocketRegisterRequest());
        int before = Realm.getDefaultInstance().where(PendingRequest.class).findAll().size();

        // Offline, the delete is stored as one PendingRequest with its event name and request
        // JSON. SocketRegister is not queued, so the count grows by exactly one.
        manager.emit("req", delete, null);
        manager.emit("req", register, null);

        assertFalse(manager.isConnected());
        List<PendingRequest> pending = Realm.getDefaultInstance().where(PendingRequest.class).findAll();
        assertEquals(before + 1, pending.size());
        // The last row is taken as the new one. Its stored request keeps LocalAlarmId under Data.
        PendingRequest queued = pending.get(pending.size() - 1);
        assertEquals("req", queued.getEventName());
        assertEquals(id, new JSONObject(queued.getRequest()).getJSONObject("Data").getString("LocalAlarmId"));
    }

    @Test
    public void serializerDecodesWhatItEncodes() {
        MessageSerializer serializer = new MessageSerializer();
        // Non-ASCII text checks that encode followed by decode keeps every character intact.
        String text = "{\"EventName\":\"Réveil ⏰\"}";
        assertEquals(text, serializer.decode(serializer.encode(text)));
    }
}
