// Stand-in for the app's own server and for the sunrise-sunset service: one program on one loopback
// port. It keeps users, alarms and uploaded files in memory, answers the REST calls in the envelope
// that ServerResponse reads, speaks Socket.IO (a "req" event is answered through its ack in the
// MessageSerializer encoding) and computes the sun's times for a place and date (see Sun).
package server;

import app.alarm.clock.core.serializer.MessageSerializer;

import io.socket.engineio.server.EngineIoServer;
import io.socket.engineio.server.JettyWebSocketHandler;
import io.socket.socketio.server.SocketIoServer;
import io.socket.socketio.server.SocketIoSocket;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.servlet.MultipartConfigElement;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.Part;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;
import org.eclipse.jetty.util.thread.QueuedThreadPool;
import org.eclipse.jetty.websocket.servlet.WebSocketServlet;
import org.eclipse.jetty.websocket.servlet.WebSocketServletFactory;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Start: {@code mvn -q compile exec:java -Dexec.mainClass=server.StandInServer} (port 3001, or
 * {@code -Dserver.port=PORT}). Tests call {@link #startOnce(int)}.
 */
public class StandInServer {
    public static final int DEFAULT_PORT = 3001;
    /** Set once a server runs in this JVM, so that every test class can ask for one. */
    public static final String RUNNING = "standin.server.port";
    /** The REST paths of the app's server; the last segment is the event name. */
    public static final Set<String> REST = Set.of("user/SignupWithoutLogin", "Login", "user/Logout", "alarm/AddAlarm",
            "alarm/AddMultipleAlarm", "alarm/UpdateAlarm", "alarm/DeleteAlarm", "alarm/ViewAlarm");
    /** The stand-in's own ad configuration: the ad unit ids FindServer hands out, per app id. */
    public static final Map<String, Map<String, String>> ADS = Map.of("alarmclock.alarm.myclockfree.reminder", Map.of(
            "Admob_Intertial_All_Reminder_app_Android", "ca-app-pub-3940256099942544/1033173712",
            "Admob_Banner_All_Reminder_app_Android", "ca-app-pub-3940256099942544/6300978111",
            "Admob_Smart_Banner_All_Reminder_app_Android", "ca-app-pub-3940256099942544/6300978111",
            "Admob_Native_All_Reminder_app_Android", "ca-app-pub-3940256099942544/2247696110",
            "Admob_Rewarded_Video_All_Reminder_app_Android", "ca-app-pub-3940256099942544/5224354917",
            "Facebook_Intertial_All_Reminder_app_Android", "IMG_16_9_APP_INSTALL#1000000000000001_1",
            "Facebook_Banner_All_Reminder_app_Android", "IMG_16_9_APP_INSTALL#1000000000000001_2",
            "Facebook_Native_All_Reminder_app_Android", "IMG_16_9_APP_INSTALL#1000000000000001_3"));
    public static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssxxx");

    public final MessageSerializer serializer = new MessageSerializer();
    public final Map<String, User> usersByToken = new LinkedHashMap<>();
    /** Users by the device id they signed up with, or by "mobile:" and the number they logged in with. */
    public final Map<String, User> usersByKey = new LinkedHashMap<>();
    public final Map<String, Upload> uploads = new ConcurrentHashMap<>();
    /** The last id given to a user or an upload. */
    public int lastId;
    public final Server jetty;

    public static class User {
        public final String uid;
        public final String userName;
        public String token;
        public final Map<String, JSONObject> alarms = new LinkedHashMap<>();

        public User(String uid) {
            this.uid = uid;
            this.userName = "User " + uid;
        }

        public JSONObject json() throws JSONException {
            return new JSONObject().put("UserName", userName).put("Token", token == null ? JSONObject.NULL : token).put("Uid", uid);
        }
    }

    public static class Upload {
        public final byte[] bytes;
        public final String contentType;

        public Upload(byte[] bytes, String contentType) {
            this.bytes = bytes;
            this.contentType = contentType;
        }
    }

    public static void main(String[] args) throws Exception {
        int port = Integer.getInteger("server.port", DEFAULT_PORT);
        StandInServer server = new StandInServer(port);
        System.out.println("Stand-in server on http://127.0.0.1:" + port + "/");
        server.jetty.join();
    }

    /** Starts a server on the port unless one already runs in this JVM. */
    public static synchronized void startOnce(int port) throws Exception {
        if (System.getProperty(RUNNING) == null) {
            new StandInServer(port);
            System.setProperty(RUNNING, String.valueOf(port));
        }
    }

    public StandInServer(int port) throws Exception {
        EngineIoServer engineIo = new EngineIoServer();
        SocketIoServer socketIo = new SocketIoServer(engineIo);
        socketIo.namespace("/").on("connection", args -> onSocket((SocketIoSocket) args[0]));

        QueuedThreadPool threads = new QueuedThreadPool();
        threads.setDaemon(true);
        jetty = new Server(threads);
        ServerConnector connector = new ServerConnector(jetty);
        connector.setHost("127.0.0.1");
        connector.setPort(port);
        jetty.addConnector(connector);
        ServletContextHandler context = new ServletContextHandler(ServletContextHandler.SESSIONS);
        context.setContextPath("/");
        ServletHolder socket = new ServletHolder(new SocketServlet(engineIo));
        socket.setAsyncSupported(true);
        context.addServlet(socket, "/socket.io/*");
        ServletHolder rest = new ServletHolder(new RestServlet());
        rest.getRegistration().setMultipartConfig(new MultipartConfigElement(""));
        context.addServlet(rest, "/*");
        jetty.setHandler(context);
        jetty.start();
    }

    /** Engine.IO's polling requests and its WebSocket upgrades, both under /socket.io/. */
    public static class SocketServlet extends WebSocketServlet {
        public final EngineIoServer engineIo;

        public SocketServlet(EngineIoServer engineIo) {
            this.engineIo = engineIo;
        }

        @Override
        public void configure(WebSocketServletFactory factory) {
            factory.setCreator((request, response) -> new JettyWebSocketHandler(engineIo));
        }

        @Override
        protected void doGet(HttpServletRequest request, HttpServletResponse response) throws IOException {
            engineIo.handleRequest(request, response);
        }

        @Override
        protected void doPost(HttpServletRequest request, HttpServletResponse response) throws IOException {
            engineIo.handleRequest(request, response);
        }
    }

    public void onSocket(SocketIoSocket socket) {
        socket.on("req", args -> {
            JSONObject reply;
            try {
                JSONObject request = args[0] instanceof JSONObject ? (JSONObject) args[0] : new JSONObject(String.valueOf(args[0]));
                String token = request.has("Token") ? request.getString("Token") : null;
                reply = handle(request.optString("EventName"), token, request.opt("Data"), socket);
            } catch (JSONException e) {
                reply = envelope("", 400, "Malformed request", null);
            }
            Object ack = args[args.length - 1];
            if (ack instanceof SocketIoSocket.ReceivedByLocalAcknowledgementCallback) {
                ((SocketIoSocket.ReceivedByLocalAcknowledgementCallback) ack).sendAcknowledgement(serializer.encode(reply.toString()));
            }
        });
    }

    public static JSONObject envelope(String event, int code, String message, Object data) {
        try {
            return new JSONObject().put("ReturnValue", code < 300).put("ReturnMsg", message)
                    .put("ReturnCode", String.valueOf(code)).put("EventName", event)
                    .put("Data", data == null ? JSONObject.NULL : data);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Answers one event of the app's protocol, from REST (token from the AuthInterceptor header) or
     * from the socket (token from the request). The envelope's ReturnCode is also the HTTP status.
     */
    public synchronized JSONObject handle(String event, String token, Object data, SocketIoSocket socket) throws JSONException {
        JSONObject body = data instanceof JSONObject ? (JSONObject) data : new JSONObject();
        switch (event) {
            case "SignupWithoutLogin":
                return signup(event, body.optString("DeviceId"));
            case "Login":
                String mobile = body.optString("TrimMobileNumber");
                return mobile.isEmpty() ? envelope(event, 400, "TrimMobileNumber is required", null) : signup(event, "mobile:" + mobile);
            case "SocketRegister":
                if (token != null && !usersByToken.containsKey(token)) {
                    return envelope(event, 401, "Unknown token", null);
                }
                return envelope(event, 200, "Socket registered", new JSONObject().put("SocketId", socket.getId()));
            default:
        }
        User user = token == null ? null : usersByToken.get(token);
        if (user == null) {
            return envelope(event, 401, "Unknown or missing token", null);
        }
        String id = body.optString("LocalAlarmId");
        switch (event) {
            case "Logout":
                usersByToken.remove(token);
                user.token = null;
                return envelope(event, 200, "Logged out", user.json());
            case "AddAlarm":
                if (id.isEmpty()) {
                    return envelope(event, 400, "LocalAlarmId is required", null);
                }
                user.alarms.put(id, body);
                return envelope(event, 201, "Alarm added", body);
            case "AddMultipleAlarm":
                if (!(data instanceof JSONArray) || ((JSONArray) data).length() == 0) {
                    return envelope(event, 400, "A list of alarms is required", null);
                }
                JSONArray list = (JSONArray) data;
                for (int i = 0; i < list.length(); i++) {
                    if (list.optJSONObject(i) == null || list.getJSONObject(i).optString("LocalAlarmId").isEmpty()) {
                        return envelope(event, 400, "Alarm " + i + " has no LocalAlarmId", null);
                    }
                }
                for (int i = 0; i < list.length(); i++) {
                    user.alarms.put(list.getJSONObject(i).getString("LocalAlarmId"), list.getJSONObject(i));
                }
                return envelope(event, 201, list.length() + " alarms added", list.getJSONObject(list.length() - 1));
            case "UpdateAlarm":
                if (!user.alarms.containsKey(id)) {
                    return envelope(event, 404, "No alarm " + id, null);
                }
                user.alarms.put(id, body);
                return envelope(event, 200, "Alarm updated", body);
            case "DeleteAlarm":
                if (user.alarms.remove(id) == null) {
                    return envelope(event, 404, "No alarm " + id, null);
                }
                return envelope(event, 200, "Alarm deleted", new JSONObject().put("LocalAlarmId", id));
            case "ViewAlarm":
                return envelope(event, 200, user.alarms.size() + " alarms", new JSONArray(user.alarms.values()));
            default:
                return envelope(event, 404, "Unknown event " + event, null);
        }
    }

    /** The user of the key (a new one for an empty or unseen key), with a session token. */
    public JSONObject signup(String event, String key) throws JSONException {
        User user = key.isEmpty() ? null : usersByKey.get(key);
        boolean created = user == null;
        if (created) {
            user = new User(String.valueOf(++lastId));
            if (!key.isEmpty()) {
                usersByKey.put(key, user);
            }
        }
        if (user.token == null) {
            user.token = UUID.randomUUID().toString();
            usersByToken.put(user.token, user);
        }
        return envelope(event, created ? 201 : 200, created ? "User created" : "Signed in", user.json());
    }

    public class RestServlet extends HttpServlet {
        @Override
        protected void service(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {
            String path = request.getRequestURI().substring(1);
            String method = request.getMethod();
            try {
                if (path.equals("json")) {
                    sunrise(request, response);
                } else if (path.equals("user/FindServer") && method.equals("POST")) {
                    JSONObject body = new JSONObject(text(request));
                    Map<String, String> ads = ADS.get(body.optString("AppId"));
                    write(response, ads == null ? 404 : 200, ads == null ? envelope("FindServer", 404, "Unknown AppId", null) : new JSONObject(ads));
                } else if (path.equals("upload") && method.equals("PUT")) {
                    upload(request, response);
                } else if (path.startsWith("uploads/") && method.equals("GET") && uploads.containsKey(path)) {
                    Upload upload = uploads.get(path);
                    response.setContentType(upload.contentType);
                    response.getOutputStream().write(upload.bytes);
                } else if (REST.contains(path) && method.equals("POST")) {
                    JSONObject body = new JSONObject(text(request));
                    JSONObject reply = handle(path.substring(path.lastIndexOf('/') + 1), request.getHeader("Token"), body.opt("Data"), null);
                    write(response, Integer.parseInt(reply.getString("ReturnCode")), reply);
                } else {
                    write(response, REST.contains(path) ? 405 : 404, envelope("", REST.contains(path) ? 405 : 404, method + " " + path + " is not served", null));
                }
            } catch (JSONException e) {
                write(response, 400, envelope("", 400, "Malformed JSON: " + e.getMessage(), null));
            }
        }

        public String text(HttpServletRequest request) throws IOException {
            String text = new String(request.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            return text.isEmpty() ? "{}" : text;
        }

        public void write(HttpServletResponse response, int status, JSONObject json) throws IOException {
            response.setStatus(status);
            response.setContentType("application/json; charset=utf-8");
            response.getOutputStream().write(json.toString().getBytes(StandardCharsets.UTF_8));
        }

        /** PUT upload: multipart "File" and "Type"; stores the file and answers its address. */
        public void upload(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {
            Part file = request.getPart("File");
            Part type = request.getPart("Type");
            synchronized (StandInServer.this) {
                if (!usersByToken.containsKey(String.valueOf(request.getHeader("Token")))) {
                    write(response, 401, envelope("upload", 401, "Unknown or missing token", null));
                } else if (file == null) {
                    write(response, 400, envelope("upload", 400, "The part File is required", null));
                } else {
                    String folder = type == null ? "File" : new String(type.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
                    String name = file.getSubmittedFileName() == null ? "file" : file.getSubmittedFileName();
                    String path = "uploads/" + safe(folder) + "/" + (++lastId) + "-" + safe(name);
                    uploads.put(path, new Upload(file.getInputStream().readAllBytes(), String.valueOf(file.getContentType())));
                    write(response, 201, envelope("upload", 201, "File stored", "http://" + request.getHeader("Host") + "/" + path));
                }
            }
        }

        public String safe(String name) {
            return name.replaceAll("[^A-Za-z0-9._-]", "_");
        }

        /** json?lat=&lng=&date=yyyy-MM-dd&formatted=0: the sunrise service's reply for that place and day. */
        public void sunrise(HttpServletRequest request, HttpServletResponse response) throws IOException, JSONException {
            double lat;
            double lng;
            LocalDate date;
            try {
                lat = Double.parseDouble(request.getParameter("lat"));
                lng = Double.parseDouble(request.getParameter("lng"));
            } catch (NullPointerException | NumberFormatException e) {
                lat = Double.NaN;
                lng = Double.NaN;
            }
            if (!(Math.abs(lat) <= 90 && Math.abs(lng) <= 180)) {
                write(response, 400, new JSONObject().put("results", "").put("status", "INVALID_REQUEST"));
                return;
            }
            // A missing date gives INVALID_DATE in this stub, unlike the real service, which then
            // uses the current day.
            String day = request.getParameter("date");
            try {
                date = LocalDate.parse(day);
            } catch (NullPointerException | DateTimeParseException e) {
                write(response, 400, new JSONObject().put("results", "").put("status", "INVALID_DATE"));
                return;
            }
            Sun sun = new Sun(date, lat, lng);
            double rise = sun.event(Sun.RISE, true);
            double set = sun.event(Sun.RISE, false);
            long dayLength = Double.isNaN(rise) ? (sun.polarDay() ? 86400 : 0) : Math.round((set - rise) * 60);
            JSONObject results = new JSONObject()
                    .put("sunrise", time(sun, rise))
                    .put("sunset", time(sun, set))
                    .put("solar_noon", time(sun, sun.noon()))
                    .put("day_length", dayLength)
                    .put("civil_twilight_begin", time(sun, sun.event(Sun.CIVIL, true)))
                    .put("civil_twilight_end", time(sun, sun.event(Sun.CIVIL, false)))
                    .put("nautical_twilight_begin", time(sun, sun.event(Sun.NAUTICAL, true)))
                    .put("nautical_twilight_end", time(sun, sun.event(Sun.NAUTICAL, false)))
                    .put("astronomical_twilight_begin", time(sun, sun.event(Sun.ASTRONOMICAL, true)))
                    .put("astronomical_twilight_end", time(sun, sun.event(Sun.ASTRONOMICAL, false)));
            write(response, 200, new JSONObject().put("results", results).put("status", "OK"));
        }

        /** An event that does not happen that day is given as 1970-01-01T00:00:01, as the real service does. */
        public String time(Sun sun, double minutes) {
            OffsetDateTime time = Double.isNaN(minutes) ? OffsetDateTime.of(1970, 1, 1, 0, 0, 1, 0, ZoneOffset.UTC) : sun.at(minutes);
            return time.format(ISO);
        }
    }
}
