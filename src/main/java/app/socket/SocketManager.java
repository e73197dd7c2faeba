/*
 * Holds one process-wide socket.io connection, reached through getInstance. connect() opens the
 * socket to App.serverUrl() and, once connected, sends a SocketRegister request through emit. emit
 * turns a request into JSON and picks one of three paths: with network and a live socket it sends
 * the request, with network but no socket it passes the request to ApiEmitter, and with no network
 * it stores the request as a PendingRequest in Realm. Acks for "req" go to
 * SocketResponseHandler.handleResponse, which writes socketId back here after a successful
 * register.
 */
package app.socket;

import alarmclock.alarm.myclockfree.reminder.models.PendingRequest;
import alarmclock.alarm.myclockfree.reminder.models.requests.ServerRequest;
import alarmclock.alarm.myclockfree.reminder.models.requests.SocketRegisterRequest;

import app.core.utils.App;
import app.alarm.clock.core.helpers.JsonUtils;
import app.alarm.clock.core.serializer.MessageSerializer;

import common.base.utils.NetworkUtils;

import io.realm.Realm;
import io.socket.client.Ack;
import io.socket.client.IO;
import io.socket.client.Socket;

import java.net.URISyntaxException;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class SocketManager {
    public static SocketManager instance;
    public MessageSerializer serializer;
    public Socket socket;
    /**
     * Stays null until a SocketRegister ack arrives with ReturnValue true.
     * SocketResponseHandler.handleRegisterAck then stores the id taken from the response data.
     */
    public String socketId;

    public SocketManager() {
        this.serializer = new MessageSerializer();
    }

    public static SocketManager getInstance() {
        if (instance == null) {
            instance = new SocketManager();
        }
        return instance;
    }

    /**
     * Nulling the field makes isConnected() return false, so a later connect() builds a new
     * socket.
     */
    public void close() {
        if (socket != null) {
            Timber.d("Closing socket");
            socket.disconnect();
            socket.off();
            socket = null;
        }
    }

    /**
     * A JSONObject request is used as is, a String is parsed, and anything else goes through
     * JsonUtils. If conversion throws, nothing is sent or queued.
     */
    public void emit(String event, Object request, Ack callback) {
        JSONObject data;

        try {
            if (request instanceof JSONObject) {
                data = (JSONObject) request;
            } else if (request instanceof String) {
                data = new JSONObject((String) request);
            } else {
                data = new JSONObject(JsonUtils.toJson(request));
            }

        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        if (data != null) {
            try {
                serializer.encode(data.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The device network check comes first and the socket check second. Together they pick the
        // path: network and an open socket sends, network without a socket goes to ApiEmitter, and
        // no network queues.
        if (NetworkUtils.isConnected(App.getInstance().getContext())) {
            if (isConnected()) {
                Timber.d("********** Socket Called in emit**********");
                Timber.d("********** " + data.optString("EventName") + " **********\n" + JsonUtils.toJson(request));
                if (callback != null) {
                    // A caller-supplied Ack replaces the default handler below, so that response
                    // never reaches SocketResponseHandler.
                    socket.emit(event, new Object[]{data}, callback);
                } else {
                    socket.emit(event, new Object[]{data}, args -> {
                        try {
                            String decoded = null;
                            // Only acks to the "req" event are decoded and routed. Acks to any
                            // other event name are ignored.
                            if (event.equals("req")) {
                                try {
                                    decoded = new MessageSerializer().decode(args[0].toString());
                                    JSONObject response = new JSONObject(decoded);
                                    // A failed response whose ReturnCode is "502" is dropped
                                    // without logging. Any other failure still goes to
                                    // handleResponse. If a failed response has no ReturnCode,
                                    // getString throws and the catch logs the decoded text.
                                    if (!response.optBoolean("ReturnValue")) {
                                        if (response.getString("ReturnCode").equalsIgnoreCase("502")) {
                                            return;
                                        }
                                    }
                                    // For example, the ack to the register request sent from
                                    // connect() carries EventName "SocketRegister", so
                                    // handleResponse passes it to handleRegisterAck, which sets
                                    // socketId.
                                    SocketResponseHandler.getInstance().handleResponse(response.getString("EventName"), decoded);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    Timber.d("Error response Socket %s", decoded);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    });
                }
            } else {
                Timber.d("********** API Called in emit**********");
                Timber.d("********** " + data.optString("EventName") + " **********\n" + JsonUtils.toJson(request));
                // The name passed on is the payload's EventName field, not the socket event name
                // such as "req".
                ApiEmitter.getInstance().emit(data.optString("EventName"), request);
            }
        } else {
            // The queued copy is rebuilt from the original request: a JSONObject is kept as it is,
            // and anything else goes through JsonUtils. If that conversion throws, nothing is
            // stored.
            JSONObject pendingData = null;
            try {
                if (request instanceof JSONObject) {
                    pendingData = (JSONObject) request;
                } else {
                    pendingData = new JSONObject(JsonUtils.toJson(request));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (pendingData != null) {
                // SocketRegister is never queued because connect builds and sends a fresh one on
                // every connect.
                if (!pendingData.optString("EventName").equals("SocketRegister")) {
                    Realm realm = Realm.getDefaultInstance();
                    PendingRequest pendingRequest = new PendingRequest();
                    // The stored event name is the socket event, for example "req", and the
                    // request is stored as JSON text.
                    pendingRequest.setEventName(event);
                    pendingRequest.setRequest(pendingData.toString());
                    // The instance from Realm.getDefaultInstance() is closed right after this write.
                    realm.executeTransaction((r) -> r.copyToRealm(pendingRequest));
                    realm.close();
                }
            }
        }
    }

    /**
     * Returns early when already connected, so repeated calls don't open a second socket; a
     * socket still connecting or dropped is closed first. A bad URI is rethrown unchecked.
     */
    public void connect() {
        Timber.d("connect()");
        // A socket that exists but is not connected, such as one left after a failed attempt,
        // reaches close() and is replaced.
        if (isConnected())
            return;
        close();
        try {
            socket = IO.socket(App.serverUrl());
        } catch (URISyntaxException e) {
            throw new RuntimeException(e);
        }
        socket.connect();
        // The register request uses event "req" with no callback, so its ack goes through emit's
        // default handler and then handleResponse.
        socket.on("connect", args -> {
            Timber.d("**************    Socket Connected Successfully    **************");
            ServerRequest<SocketRegisterRequest> serverRequest = new ServerRequest<>();
            serverRequest.setEventName("SocketRegister");
            serverRequest.setData(new SocketRegisterRequest());
            emit("req", serverRequest, null);
        }).on("res", args -> {
            try {
                String decoded = serializer.decode(args[0].toString());
                JSONObject response = new JSONObject(decoded);
                if (!response.optBoolean("ReturnValue")) {
                    return;
                }
                Timber.d("on socket %s", decoded);
                SocketResponseHandler.getInstance().logEvent(response.getString("EventName"), decoded);
            } catch (Exception e) {
                e.printStackTrace();
                Timber.e(e, "Error on socket ");
            }
        }).on("connect_error", args -> onConnectionFailed()).on("error", args -> onConnectionFailed()).on("connect_timeout", args -> onConnectionFailed());
    }

    /**
     * True only when a socket exists and socket.connected() returns true.
     */
    public boolean isConnected() {
        return socket != null && socket.connected();
    }


    /**
     * Only logs. The failed socket stays assigned, so the next connect() finds isConnected()
     * false, closes it and builds a new one.
     */
    public final void onConnectionFailed() {
        Timber.d("Socket connection failed.");
    }
}
