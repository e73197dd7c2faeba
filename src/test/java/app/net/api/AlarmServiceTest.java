/*
 * Exercises AlarmService's network calls end to end against the server that StandInServer starts
 * on the App.serverUrl() port, using the service from the app's Dagger component. Every call
 * reports through an ApiCallback. await() turns that into a blocking call that returns either the
 * typed reply or the ApiException. Most tests first sign up a device with signUp(), which stores
 * the returned token in App, and then check replies, HTTP error codes, logging and upload. The
 * last test builds its own client aimed at a closed port to reach the transport error path.
 */
package app.net.api;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import alarmclock.alarm.myclockfree.reminder.models.requests.DeleteAlarmRequest;
import alarmclock.alarm.myclockfree.reminder.models.requests.RegisterRequestNew;
import alarmclock.alarm.myclockfree.reminder.models.requests.ServerRequest;
import alarmclock.alarm.myclockfree.reminder.models.responses.AlarmData;
import alarmclock.alarm.myclockfree.reminder.models.responses.RegisterResponse;
import alarmclock.alarm.myclockfree.reminder.models.responses.ServerResponse;

import app.core.AppComponentHolder;
import app.core.AppModule;
import app.core.utils.App;

import com.google.gson.GsonBuilder;

import java.io.File;
import java.net.ServerSocket;
import java.net.URI;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StandInServer;

/** AlarmService's calls against the stand-in server, through the app's Dagger graph. */
@RunWith(RobolectricTestRunner.class)
public class AlarmServiceTest {

    public AlarmService service;

    @Before
    public void setUp() throws Exception {
        StandInServer.startOnce(URI.create(App.serverUrl()).getPort());
        // The service comes from the app's component, so it uses the app's configured client and
        // server address.
        service = AppComponentHolder.INSTANCE.getAppComponent().alarmService();
    }

    /** Runs one call and waits for its callback: the typed reply, or the ApiException. */
    public static Object await(Consumer<ApiCallback> call) throws InterruptedException {
        // The latch lets the test thread wait for a callback that runs on another thread. The
        // one-slot array carries the result out of the anonymous class.
        CountDownLatch done = new CountDownLatch(1);
        Object[] result = new Object[1];
        call.accept(new ApiCallback() {
            @Override
            public void onSuccess(int requestCode, Object output) {
                result[0] = output;
                done.countDown();
            }

            @Override
            public void onError(int requestCode, ApiException error) {
                result[0] = error;
                done.countDown();
            }
        });
        // Fails the test if neither callback runs within 10 seconds. Otherwise it returns
        // whichever value was stored, and callers cast it to the type they expect.
        assertTrue(done.await(10, TimeUnit.SECONDS));
        return result[0];
    }

    public static <T> ServerRequest<T> request(T data) {
        // Wraps the payload in the ServerRequest envelope every endpoint takes. Null is passed for
        // calls that send no data.
        ServerRequest<T> request = new ServerRequest<>();
        request.setData(data);
        return request;
    }

    public static AlarmData alarm(String id, String time) {
        // Only the id and time are set; the tests tell alarms apart by these two fields.
        AlarmData alarm = new AlarmData();
        alarm.setLocalAlarmId(id);
        alarm.setAlarmTime(time);
        return alarm;
    }

    /** Signs a new device up and keeps its token, as WelcomeActivity does. */
    public RegisterResponse signUp() throws InterruptedException {
        RegisterRequestNew device = new RegisterRequestNew();
        device.setDeviceType("Android");
        // A random device id gives a new user on each call, so the alarm count in one test is not
        // affected by another.
        device.setDeviceId(UUID.randomUUID().toString());
        ServerResponse<?> reply = (ServerResponse<?>) await(cb -> service.signup(request(device), 7001, cb));
        RegisterResponse user = (RegisterResponse) reply.getData();
        // The token is stored in App before returning, so the following calls are made as this
        // user.
        App.getInstance().setToken(user.getToken());
        return user;
    }

    @Test
    public void alarmCallsKeepTheUsersAlarmsOnTheServer() throws Exception {
        RegisterResponse user = signUp();

        ServerResponse<?> added = (ServerResponse<?>) await(cb -> service.addAlarm(request(alarm("a1", "07:00 AM")), 1, cb));
        assertEquals("07:00 AM", ((AlarmData) added.getData()).getAlarmTime());
        List<AlarmData> two = Arrays.asList(alarm("a2", "08:00 AM"), alarm("a3", "09:00 AM"));
        // addMultipleAlarm replies with a single alarm, and it is the last one sent, a3.
        ServerResponse<?> many = (ServerResponse<?>) await(cb -> service.addMultipleAlarm(request(two), 2, cb));
        assertEquals("a3", ((AlarmData) many.getData()).getLocalAlarmId());
        // Updating by localAlarmId a1 replaces that alarm's time.
        ServerResponse<?> updated = (ServerResponse<?>) await(cb -> service.updateAlarm(request(alarm("a1", "06:30 AM")), 3, cb));
        assertEquals("06:30 AM", ((AlarmData) updated.getData()).getAlarmTime());
        DeleteAlarmRequest delete = new DeleteAlarmRequest();
        delete.setLocalAlarmId("a2");
        // Delete echoes the request's id back in its reply.
        ServerResponse<?> deleted = (ServerResponse<?>) await(cb -> service.deleteAlarm(request(delete), 4, cb));
        assertEquals("a2", ((DeleteAlarmRequest) deleted.getData()).getLocalAlarmId());

        // Added a1, a2 and a3, deleted a2 and moved a1 to 06:30, so two remain, and the first
        // listed is a1 with its new time.
        ServerResponse<?> all = (ServerResponse<?>) await(cb -> service.getAllAlarm(request(null), 5, cb));
        List<?> alarms = (List<?>) all.getData();
        assertEquals(2, alarms.size());
        assertEquals("06:30 AM", ((AlarmData) alarms.get(0)).getAlarmTime());

        ServerResponse<?> out = (ServerResponse<?>) await(cb -> service.logout(request(null), 6, cb));
        // Logout replies with the user's uid. Afterwards the server refuses the token, and the 401
        // arrives through onError in ApiException.code.
        assertEquals(user.getUid(), ((RegisterResponse) out.getData()).getUid());
        ApiException afterLogout = (ApiException) await(cb -> service.getAllAlarm(request(null), 7, cb));
        assertEquals(401, afterLogout.code);
    }

    @Test
    public void callsLogNoTokenOutsideADebuggableBuild() throws Exception {
        // Collects every message that reaches the java.util.logging logger named after
        // OkHttpClient while the calls run.
        List<String> logged = Collections.synchronizedList(new ArrayList<>());
        Logger okhttp = Logger.getLogger(OkHttpClient.class.getName());
        Handler handler = new Handler() {
            @Override
            public void publish(LogRecord record) {
                logged.add(record.getMessage());
            }

            @Override
            public void flush() {
            }

            @Override
            public void close() {
            }
        };
        okhttp.addHandler(handler);
        try {
            String token = signUp().getToken();
            await(cb -> service.getAllAlarm(request(null), 5, cb));
            // No captured message may contain the token these calls carried.
            assertFalse(logged.toString().contains(token));
        } finally {
            // The handler is removed in finally so later tests do not keep writing into this list.
            okhttp.removeHandler(handler);
        }
    }

    @Test
    public void uploadStoresTheFileAndAnswersItsAddress() throws Exception {
        signUp();
        // A small temp file with known bytes. Whatever the returned address serves is compared
        // with them byte for byte.
        File photo = File.createTempFile("photo", ".jpg");
        byte[] bytes = {(byte) 0xFF, (byte) 0xD8, 1, 2, 3};
        Files.write(photo.toPath(), bytes);
        // The file goes in a part named "File". The text field "Type" carries "Memories", which
        // appears in the returned path.
        MultipartBody.Part part = MultipartBody.Part.createFormData("File", photo.getName(), AlarmService.toImageBody(photo));
        HashMap<String, RequestBody> fields = new HashMap<>();
        fields.put("Type", AlarmService.toTextBody("Memories"));

        ServerResponse<?> reply = (ServerResponse<?>) await(cb -> service.uploadMemoryImage(part, fields, 7005, cb));
        String address = (String) reply.getData();
        // The reply data is an absolute http address under /uploads/Memories/. The address itself
        // is the failure message.
        assertTrue(address, address.startsWith("http://") && address.contains("/uploads/Memories/"));
        // Fetched with a separate OkHttpClient, not the app's client, and closed by
        // try-with-resources.
        try (okhttp3.Response file = new OkHttpClient().newCall(new Request.Builder().url(address).build()).execute()) {
            assertArrayEquals(bytes, file.body().bytes());
        }
    }

    @Test
    public void unknownAlarmEndsInOnErrorWithTheHttpCode() throws Exception {
        signUp();
        // Updating an id this user never added reaches onError with HTTP status 404 in code.
        ApiException error = (ApiException) await(cb -> service.updateAlarm(request(alarm("missing", "07:00 AM")), 3, cb));
        assertEquals(404, error.code);
    }

    @Test
    public void deadServerEndsInOnErrorWithIoError() throws Exception {
        int port;
        // Binding port 0 gets a free port from the system. Closing the socket at once leaves
        // nothing listening there, so connecting fails.
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        // app.server.url is swapped only while provideRetrofit builds its Retrofit, and it is
        // restored in finally so other tests keep the normal address.
        String url = System.getProperty("app.server.url");
        System.setProperty("app.server.url", "http://127.0.0.1:" + port + "/");
        ApiClient client = new ApiClient();
        try {
            // The Retrofit built by AppModule with a plain OkHttpClient and Gson replaces this
            // client's field, so only this AlarmService uses the closed port.
            client.retrofit = new AppModule(RuntimeEnvironment.getApplication()).provideRetrofit(new OkHttpClient(), new GsonBuilder().create());
        } finally {
            System.setProperty("app.server.url", url);
        }
        ApiException error = (ApiException) await(cb -> new AlarmService(client).getAllAlarm(request(null), 5, cb));
        // A failed connection is reported through onError with ApiException.IO_ERROR instead of an
        // HTTP status.
        assertEquals(ApiException.IO_ERROR, error.code);
    }
}
