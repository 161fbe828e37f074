/*
 * Loopback stand-in for the TV app's backend, which can't be had. One Jetty server on 127.0.0.1
 * serves the HTTP API under /api/ (see Backend), the chat as socket.io (Engine.IO 4) under
 * /socket.io/, and stub-only helpers under /stub/: POST /stub/qr/{room}/approve plays the phone
 * that scans the log-in QR and publishes the tokens on the Redis channel named after the room;
 * GET /stub/img/{name}.png and /stub/streams/{slug}.m3u8 answer the URLs the seed data holds.
 * Run: mvn -q -pl stubs compile exec:java -Dexec.args="PORT [REDIS_HOST REDIS_PORT]"
 */
package stubs.backend;

import com.google.gson.JsonObject;
import io.socket.engineio.server.EngineIoServer;
import io.socket.engineio.server.JettyWebSocketHandler;
import io.socket.socketio.server.SocketIoNamespace;
import io.socket.socketio.server.SocketIoServer;
import io.socket.socketio.server.SocketIoSocket;
import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;
import org.eclipse.jetty.util.thread.QueuedThreadPool;
import org.eclipse.jetty.websocket.server.NativeWebSocketServletContainerInitializer;
import org.eclipse.jetty.websocket.server.WebSocketUpgradeFilter;
import org.json.JSONObject;
import redis.clients.jedis.Jedis;

public final class StubServer implements AutoCloseable {
    /** The seeded user: log-in, password and a token pair valid for an hour from start. */
    public static final int SEED_USER_ID = 1;
    public static final String SEED_EMAIL = "viewer@example.com", SEED_PASSWORD = "secret123";
    public static final String SEED_ACCESS_TOKEN = "seed-access-token", SEED_REFRESH_TOKEN = "seed-refresh-token";

    /** A token pair as the API and the QR log-in message give it; expiresIn is in seconds. */
    public record Tokens(int userId, String accessToken, String refreshToken, long expiresIn) {
    }

    private final Backend backend = new Backend();
    private final Server jetty;
    private final EngineIoServer engineIo = new EngineIoServer();
    private final SocketIoNamespace chat = new SocketIoServer(engineIo).namespace("/");
    private final Map<String, Integer> socketChannels = new ConcurrentHashMap<>();
    private final String redisHost;
    private final int redisPort;

    private StubServer(int port, String redisHost, int redisPort) throws Exception {
        this.redisHost = redisHost;
        this.redisPort = redisPort;
        QueuedThreadPool threads = new QueuedThreadPool(32, 2);
        threads.setName("stub-backend");
        threads.setDaemon(true);
        jetty = new Server(threads);
        ServerConnector connector = new ServerConnector(jetty);
        connector.setHost("127.0.0.1");
        connector.setPort(port);
        jetty.addConnector(connector);
        ServletContextHandler context = new ServletContextHandler();
        context.addServlet(new ServletHolder(servlet(this::api)), "/api/*");
        context.addServlet(new ServletHolder(servlet(this::stub)), "/stub/*");
        ServletHolder socketIo = new ServletHolder(servlet(engineIo::handleRequest));
        socketIo.setAsyncSupported(true);
        context.addServlet(socketIo, "/socket.io/*");
        NativeWebSocketServletContainerInitializer.configure(context, (servletContext, ws) ->
                ws.addMapping("/socket.io/*", (req, resp) -> new JettyWebSocketHandler(engineIo)));
        WebSocketUpgradeFilter.configure(context);
        jetty.setHandler(context);
        chat.on("connection", args -> onConnect((SocketIoSocket) args[0]));
        jetty.start();
        backend.root = "http://127.0.0.1:" + port() + "/";
    }

    /** Starts a server on 127.0.0.1 (port 0: any free one) that publishes QR log-ins to Redis at 127.0.0.1:6379. */
    public static StubServer start(int port) throws Exception {
        return new StubServer(port, "127.0.0.1", 6379);
    }

    public static StubServer start(int port, String redisHost, int redisPort) throws Exception {
        return new StubServer(port, redisHost, redisPort);
    }

    public int port() {
        return ((ServerConnector) jetty.getConnectors()[0]).getLocalPort();
    }

    /** The Retrofit base URL, http://127.0.0.1:PORT/api/ */
    public String apiUrl() {
        return backend.root + "api/";
    }

    /** The socket.io URL, http://127.0.0.1:PORT (default path /socket.io/). */
    public String socketUrl() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        try {
            jetty.stop();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        } finally {
            engineIo.shutdown();
        }
    }

    @Override
    public void close() {
        stop();
    }

    // ---- test hooks

    /** Makes the update check answer "update needed" (true) or "up to date" (false) for any version. */
    public void setUpdateRequired(boolean required) {
        setVersions(required ? "999999" : "0", required ? "999999" : "0");
    }

    /** The newest app version and the oldest one still allowed (dotted, compared number by number). */
    public void setVersions(String latest, String minimum) {
        backend.latestVersion = latest;
        backend.minVersion = minimum;
    }

    /** Makes an access token expire now: calls with it answer 401 until the app refreshes it. */
    public void expireAccessToken(String accessToken) {
        backend.expire(accessToken);
    }

    /** Signs the seed user in on a new device and returns its tokens. */
    public Tokens issueToken() {
        return backend.issueToken(SEED_USER_ID, "Test device", "tv");
    }

    /** The code that confirms a phone number (what the SMS would say). */
    public String confirmCode() {
        return backend.confirmCode();
    }

    /** The code shown with a room's QR, or null while the app has not asked for that room's QR. */
    public Integer qrCode(String room) {
        synchronized (backend) {
            return backend.qrRooms.get(room);
        }
    }

    /**
     * Approves a room's QR log-in as the scanning phone would: signs the seed user in on a new
     * device and PUBLISHes {"event":"login","data":{"user":{"access_token","refresh_token",
     * "user_id","expires_in"}}} on the Redis channel named after the room. Returns that message.
     */
    public String approveQr(String room) {
        if (qrCode(room) == null) throw new IllegalArgumentException("No QR was asked for room " + room);
        Tokens t = backend.issueToken(SEED_USER_ID, "Android TV", "tv");
        JsonObject user = Backend.obj("access_token", t.accessToken(), "refresh_token", t.refreshToken(),
                "user_id", t.userId(), "expires_in", t.expiresIn());
        String message = Backend.GSON.toJson(Backend.obj("event", "login", "data", Backend.obj("user", user)));
        try (Jedis redis = new Jedis(redisHost, redisPort, 3000)) {
            redis.publish(room, message);
        } catch (RuntimeException e) {
            backend.revoke(t.accessToken());
            throw new IllegalStateException("Redis at " + redisHost + ":" + redisPort + " failed: " + e.getMessage(), e);
        }
        return message;
    }

    // ---- chat: a socket joins the room of its handshake's channelId (or of a "join" event)

    private void onConnect(SocketIoSocket socket) {
        String channel = socket.getInitialQuery().get("channelId");
        if (channel != null) join(socket, channel);
        socket.on("join", args -> join(socket, String.valueOf(args[0])));
        socket.on("sendMessage", args -> {
            Integer channelId = socketChannels.get(socket.getId());
            if (channelId == null || args.length == 0) return;
            JSONObject payload = args[0] instanceof JSONObject o ? o : new JSONObject(String.valueOf(args[0]));
            if (!backend.hasMessage(payload.optLong("id", -1))) { // not stored through the API: store it now
                try {
                    payload = new JSONObject(Backend.GSON.toJson(backend.addMessage(channelId, payload.optInt("user_id", 0),
                            payload.optString("nickname", "Guest"), payload.optString("color", "#808080"),
                            payload.optString("message", null), null)));
                } catch (Backend.Fail f) {
                    return;
                }
            }
            chat.broadcast(room(channelId), "showNewMessage", payload);
        });
        socket.on("sendReaction", args -> {
            Integer channelId = socketChannels.get(socket.getId());
            if (channelId != null && args.length > 0) socket.broadcast(room(channelId), "showReaction", args[0]);
        });
        socket.on("disconnect", args -> {
            Integer channelId = socketChannels.remove(socket.getId());
            if (channelId != null) countOnline(channelId);
        });
    }

    private void join(SocketIoSocket socket, String channel) {
        if (!channel.trim().matches("\\d{1,9}")) return;
        int channelId = Integer.parseInt(channel.trim());
        Integer old = socketChannels.put(socket.getId(), channelId);
        if (old != null) {
            socket.leaveRoom(room(old));
            countOnline(old);
        }
        socket.joinRoom(room(channelId));
        countOnline(channelId);
    }

    private void countOnline(int channelId) {
        chat.broadcast(room(channelId), "showPeopleOnline", chat.getAdapter().listClients(room(channelId)).length);
    }

    private static String room(int channelId) {
        return "channel-" + channelId;
    }

    // ---- HTTP

    private interface Handler {
        void handle(HttpServletRequest req, HttpServletResponse resp) throws IOException;
    }

    private static HttpServlet servlet(Handler handler) {
        return new HttpServlet() {
            @Override
            protected void service(HttpServletRequest req, HttpServletResponse resp) throws IOException {
                handler.handle(req, resp);
            }
        };
    }

    private void api(HttpServletRequest req, HttpServletResponse resp) throws IOException {
        Map<String, String> query = new HashMap<>();
        for (String pair : req.getQueryString() == null ? new String[0] : req.getQueryString().split("&")) {
            String[] kv = pair.split("=", 2);
            query.putIfAbsent(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        String path = req.getPathInfo() == null ? "" : req.getPathInfo().substring(1);
        String body = new String(req.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        Map.Entry<Integer, String> answer = backend.answer(req.getMethod(), path, query, body, req.getHeader("Authorization"));
        send(resp, answer.getKey(), "application/json; charset=utf-8", answer.getValue().getBytes(StandardCharsets.UTF_8));
    }

    private void stub(HttpServletRequest req, HttpServletResponse resp) throws IOException {
        String path = req.getPathInfo() == null ? "" : req.getPathInfo();
        String[] part = path.split("/");
        if (req.getMethod().equals("POST") && path.matches("/qr/[^/]+/approve")) {
            int status = 200;
            String body;
            try {
                body = approveQr(URLDecoder.decode(part[2], StandardCharsets.UTF_8));
            } catch (RuntimeException e) {
                status = e instanceof IllegalArgumentException ? 404 : 503;
                body = Backend.GSON.toJson(Backend.obj("message", e.getMessage()));
            }
            send(resp, status, "application/json; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
        } else if (req.getMethod().equals("GET") && path.matches("/img/[\\w.-]+\\.png")) {
            send(resp, 200, "image/png", Images.square(part[2]));
        } else if (req.getMethod().equals("GET") && path.matches("/streams/[\\w-]+\\.m3u8")) {
            send(resp, 200, "application/vnd.apple.mpegurl", "#EXTM3U\n#EXT-X-TARGETDURATION:10\n#EXT-X-ENDLIST\n".getBytes(StandardCharsets.UTF_8));
        } else {
            send(resp, 404, "application/json", "{\"message\":\"Not found.\"}".getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpServletResponse resp, int status, String type, byte[] body) throws IOException {
        resp.setStatus(status);
        resp.setContentType(type);
        resp.setContentLength(body.length);
        resp.getOutputStream().write(body);
    }

    /** Arguments: [PORT (default 8080) [REDIS_HOST REDIS_PORT]]. Runs until killed. */
    public static void main(String[] args) throws Exception {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080, args.length > 1 ? args[1] : "127.0.0.1",
                args.length > 2 ? Integer.parseInt(args[2]) : 6379);
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        System.out.println("API " + server.apiUrl() + "  socket.io " + server.socketUrl() + "  QR approve: POST "
                + server.socketUrl() + "/stub/qr/{room}/approve (Redis " + server.redisHost + ":" + server.redisPort + ")");
        System.out.println("User " + SEED_EMAIL + " / " + SEED_PASSWORD + ", tokens " + SEED_ACCESS_TOKEN + " / " + SEED_REFRESH_TOKEN);
        server.jetty.join();
    }
}
