/*
 * Singleton that processes decoded socket responses passed to it by SocketManager. handleResponse
 * dispatches on the event name: a SocketRegister ack is parsed into a typed ServerResponse, and on
 * success its socket id is written to SocketManager.socketId. Any other event is parsed as plain
 * JSON and logged. logEvent serves SocketManager's "res" listener.
 */
package app.socket;

import alarmclock.alarm.myclockfree.reminder.models.responses.ServerResponse;
import alarmclock.alarm.myclockfree.reminder.models.responses.SocketRegisterResponse;

import app.core.AppComponentHolder;
import app.alarm.clock.core.helpers.JsonUtils;

import com.google.gson.reflect.TypeToken;

import org.json.JSONObject;

import timber.log.Timber;

public class SocketResponseHandler {

    public static SocketResponseHandler instance;

    public SocketResponseHandler() {
        AppComponentHolder.INSTANCE.getAppComponent().prefs();
    }

    public static SocketResponseHandler getInstance() {
        if (instance == null) {
            instance = new SocketResponseHandler();
        }

        return instance;
    }

    public final void handleRegisterAck(String response) {
        // The anonymous TypeToken subclass keeps the generic type
        // ServerResponse<SocketRegisterResponse> available to Gson at runtime.
        ServerResponse<SocketRegisterResponse> result = JsonUtils.fromJson(response, new TypeToken<ServerResponse<SocketRegisterResponse>>() {
        });
        Timber.d("********** Acknowledgment %s **********\n%s", result.getEventName(), JsonUtils.toJson(result));
        // On a failed ack socketId keeps its earlier value, which is null if no register ever
        // succeeded.
        if (result.isReturnValue()) {
            SocketManager.getInstance().socketId = result.getData().getSocketId();
        }
    }

    public void handleResponse(String eventName, String data) {
        Timber.d("********** Response **********\n");
        switch (eventName) {
            case "SocketRegister":
                handleRegisterAck(data);
                break;
            default:
                try {
                    // A payload that is not valid JSON is printed and dropped, and nothing is
                    // thrown to the socket callback.
                    JSONObject response = new JSONObject(data);
                    Timber.d("********** Acknowledgment %s **********\n%s", response.optString("EventName"), JsonUtils.toJson(response));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    public void logEvent(String event, String data) {
        Timber.d(event + " : " + data);
    }
}
