/*
 * Loopback stand-in for the mobile app's backend, which can't be had. Serves the table of the app's
 * api.SputnikApi under /api/v1/ from an in-memory store seeded by stubs/backend/mobile/seed.json:
 * every answer is {"status": bool, "data": ..., "message": str}; the Authorization header (with or
 * without "Bearer ") names the user. A channel's slug is the address of its stream (a live HLS
 * playlist under /stub/streams/); its chat is a socket.io server (Engine.IO 4) on a port of its own.
 * Run: mvn -q -pl stubs compile exec:java
 * -Dexec.mainClass=stubs.backend.mobile.MobileStubServer -Dexec.args="PORT"
 */
package stubs.backend.mobile;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import io.socket.engineio.server.EngineIoServer;
import io.socket.engineio.server.JettyWebSocketHandler;
import io.socket.socketio.server.SocketIoNamespace;
import io.socket.socketio.server.SocketIoServer;
import io.socket.socketio.server.SocketIoSocket;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;
import org.eclipse.jetty.websocket.server.NativeWebSocketServletContainerInitializer;
import org.eclipse.jetty.websocket.server.WebSocketUpgradeFilter;
import org.json.JSONObject;
import stubs.backend.Images;

/**
 * Holds the seed's users and channels in memory and answers the mobile API over the JDK HTTP
 * server, while a separate Jetty server on a free loopback port carries the chat socket. Each call
 * is parsed in handle, which looks up the Authorization token's user object in sessions and runs
 * route (and profile for profile and search calls) under this object's monitor. Routed calls
 * therefore change lists, orders and history one at a time. User objects are edited in place, so a
 * profile change or notifyPaid shows in every later answer for that user. The socket relays a
 * message only if a stored one has the same hash.
 */
public final class MobileStubServer {
    private static final Gson GSON = new Gson();
    private final HttpServer http;
    private final Server socketServer = new Server();
    private final EngineIoServer engineIo = new EngineIoServer();
    private final SocketIoNamespace chatSocket = new SocketIoServer(engineIo).namespace("/");
    private final JsonObject seed;
    private final List<JsonObject> users = new ArrayList<>(), channels = new ArrayList<>(), chat = new ArrayList<>();
    private final Map<String, JsonObject> sessions = new ConcurrentHashMap<>();
    private final Map<Integer, List<String>> history = new HashMap<>();
    /** Orders made for payment, by order id: the user each one subscribes once it is paid. */
    private final Map<Long, JsonObject> orders = new ConcurrentHashMap<>();
    private final long start = System.currentTimeMillis() / 1000;

    /** An answer: HTTP code and body. */
    private record Answer(int code, JsonObject body) {
    }

    private MobileStubServer(int port) throws IOException {
        try (var in = new InputStreamReader(getClass().getResourceAsStream("/stubs/backend/mobile/seed.json"), StandardCharsets.UTF_8)) {
            seed = JsonParser.parseReader(in).getAsJsonObject();
        }
        seed.getAsJsonArray("users").forEach(u -> users.add(u.getAsJsonObject()));
        seed.getAsJsonArray("channels").forEach(c -> channels.add(c.getAsJsonObject()));
        for (JsonElement m : seed.getAsJsonArray("chat")) {
            JsonObject o = m.getAsJsonObject();
            chat.add(message(o.get("channel").getAsInt(), o.get("user").getAsString(), o.get("message").getAsString(),
                    start - o.get("minutes_ago").getAsLong() * 60));
        }
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/api/v1/", this::handle);
        http.createContext("/stub/streams/", this::stream);
        http.createContext("/stub/img/", this::image);
        http.start();
        startChat();
    }

    /** A live HLS playlist that holds no segment yet: the player waits for the stream. */
    private void stream(HttpExchange ex) throws IOException {
        byte[] out = "#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:10\n#EXT-X-MEDIA-SEQUENCE:0\n".getBytes(StandardCharsets.UTF_8);
        send(ex, 200, "application/vnd.apple.mpegurl", out);
    }

    /** GET /stub/img/NAME.png: a square whose colour follows NAME. */
    private void image(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        send(ex, 200, "image/png", Images.square(path.substring("/stub/img/".length(), path.length() - ".png".length())));
    }

    /** The address of the picture NAME on this server. */
    private String image(String name) {
        return address("/stub/img/" + name + ".png");
    }

    /** PATH's address on this server. */
    private String address(String path) {
        return "http://127.0.0.1:" + http.getAddress().getPort() + path;
    }

    private static void send(HttpExchange ex, int code, String type, byte[] out) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, out.length);
        ex.getResponseBody().write(out);
        ex.close();
    }

    /**
     * The chat socket: a socket joins the room of its handshake's "channel" (the slug); a "message"
     * the API accepted (its hash is stored) goes to every socket of that room.
     */
    private void startChat() {
        ServerConnector connector = new ServerConnector(socketServer);
        connector.setHost("127.0.0.1");
        socketServer.addConnector(connector);
        ServletContextHandler context = new ServletContextHandler();
        ServletHolder holder = new ServletHolder(new HttpServlet() {
            @Override
            protected void service(HttpServletRequest req, HttpServletResponse resp) throws IOException {
                engineIo.handleRequest(req, resp);
            }
        });
        holder.setAsyncSupported(true);
        context.addServlet(holder, "/socket.io/*");
        try {
            NativeWebSocketServletContainerInitializer.configure(context, (servletContext, ws) ->
                    ws.addMapping("/socket.io/*", (req, resp) -> new JettyWebSocketHandler(engineIo)));
            WebSocketUpgradeFilter.configure(context);
            socketServer.setHandler(context);
            chatSocket.on("connection", args -> {
                SocketIoSocket socket = (SocketIoSocket) args[0];
                String room = socket.getInitialQuery().get("channel");
                if (room == null) return;
                socket.joinRoom(room);
                socket.on("message", m -> {
                    JSONObject message = (JSONObject) m[0];
                    boolean accepted;
                    synchronized (this) {
                        accepted = chat.stream().anyMatch(x -> x.get("hash").getAsString().equals(message.optString("hash")));
                    }
                    if (accepted) chatSocket.broadcast(room, "message", message);
                });
            });
            socketServer.start();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static MobileStubServer start(int port) throws IOException {
        return new MobileStubServer(port);
    }

    public String apiUrl() {
        return address("/api/");
    }

    /** The chat socket's address, http://127.0.0.1:PORT (default path /socket.io/). */
    public String socketUrl() {
        return "http://127.0.0.1:" + ((ServerConnector) socketServer.getConnectors()[0]).getLocalPort();
    }

    public void stop() {
        http.stop(0);
        try {
            socketServer.stop();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        } finally {
            engineIo.shutdown();
        }
    }

    /** A token for the user with this e-mail, as log-in would give it (for runs and tests). */
    /**
     * The bank's notification that an order was paid (the payment stand-in pays none by itself):
     * its user holds the subscription for 30 days, renewing.
     */
    public synchronized void notifyPaid(long orderId) {
        JsonObject user = orders.get(orderId);
        user.addProperty("paid_until", System.currentTimeMillis() / 1000 + 30L * 24 * 3600);
        user.addProperty("repeat_payment", true);
    }

    public String tokenFor(String email) {
        return session(find(users, u -> u.get("email").getAsString().equals(email)));
    }

    public static void main(String[] args) throws IOException {
        MobileStubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8081);
        System.out.println("mobile stub backend at " + server.apiUrl() + "  chat socket at " + server.socketUrl());
    }

    private void handle(HttpExchange ex) throws IOException {
        Answer answer;
        try {
            String path = ex.getRequestURI().getPath().substring("/api/v1/".length());
            Map<String, String> query = new HashMap<>();
            String q = ex.getRequestURI().getRawQuery();
            if (q != null) for (String kv : q.split("&")) {
                String[] p = kv.split("=", 2);
                query.put(p[0], p.length > 1 ? java.net.URLDecoder.decode(p[1], StandardCharsets.UTF_8) : "");
            }
            String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            JsonObject body = text.isBlank() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            JsonObject user = auth == null ? null : sessions.get(auth.replaceFirst("^Bearer ", ""));
            synchronized (this) {
                answer = route(ex.getRequestMethod() + " " + path, query, body, user);
            }
        } catch (RuntimeException e) {
            answer = fail(400, "bad request: " + e.getMessage());
        }
        send(ex, answer.code, "application/json; charset=utf-8", GSON.toJson(answer.body).getBytes(StandardCharsets.UTF_8));
    }

    private Answer route(String call, Map<String, String> query, JsonObject body, JsonObject user) {
        Matcher m = Pattern.compile("/(\\d+)").matcher(call);
        int id = m.find() ? Integer.parseInt(m.group(1)) : 0;
        String route = call.replaceAll("/\\d+", "/{id}");
        int page = query.containsKey("page") ? Integer.parseInt(query.get("page")) : 1;
        switch (route) {
            case "POST auth/login": {
                JsonObject u = find(users, x -> x.get("email").getAsString().equals(str(body, "email")));
                if (u == null || !u.get("password").getAsString().equals(str(body, "password")))
                    return fail(401, "Неверный e-mail или пароль");
                return ok(token(u));
            }
            case "POST auth/registration": {
                String email = str(body, "email");
                if (find(users, x -> x.get("email").getAsString().equalsIgnoreCase(email)) != null)
                    return fieldError("email", "Этот e-mail уже зарегистрирован");
                JsonObject u = new JsonObject();
                u.addProperty("id", users.size() + 1);
                u.addProperty("email", email);
                u.addProperty("password", str(body, "password"));
                u.addProperty("avatar_id", 1);
                u.addProperty("plus", false);
                u.addProperty("registered", System.currentTimeMillis() / 1000);
                u.add("tags", new JsonArray());
                users.add(u);
                return ok(token(u));
            }
            case "POST auth/recover": {
                String email = str(body, "email");
                return find(users, x -> x.get("email").getAsString().equalsIgnoreCase(email)) == null
                        ? fail(422, "Пользователь с таким e-mail не найден")
                        : ok(JsonNull.INSTANCE, "Инструкция по смене пароля отправлена на " + email);
            }
            case "GET categories": {
                int size = seed.get("page_size").getAsInt();
                JsonArray cats = seed.getAsJsonArray("categories"), collections = new JsonArray(), banners = new JsonArray();
                for (int i = (page - 1) * size; i < Math.min(cats.size(), page * size); i++) {
                    JsonObject c = cats.get(i).getAsJsonObject(), col = new JsonObject();
                    List<JsonObject> in = byCategory(c.get("id").getAsInt());
                    col.addProperty("collection_id", c.get("id").getAsLong());
                    col.addProperty("collection_name", c.get("name").getAsString());
                    col.addProperty("next_page", nextPage(in.size(), 1, seed.get("channels_page_size").getAsInt()));
                    col.add("channels", channelPage(in, 1, user));
                    collections.add(col);
                }
                if (page == 1) channels.stream().filter(c -> c.get("banner").getAsBoolean()).forEach(c -> banners.add(channel(c, user)));
                JsonObject data = new JsonObject();
                data.add("banners", banners);
                data.add("collections", collections);
                return paged(data, nextPage(cats.size(), page, size));
            }
            case "GET categories/{id}/channels": {
                List<JsonObject> in = byCategory(id);
                int size = seed.get("channels_page_size").getAsInt();
                return paged(channelPage(in, page, user), nextPage(in.size(), page, size));
            }
            case "GET channels/{id}": {
                JsonObject c = find(channels, x -> x.get("id").getAsInt() == id);
                return c == null ? fail(404, "Канал не найден") : ok(channel(c, user));
            }
            case "POST channels/{id}/viewed":
                return user == null ? fail(401, "Unauthorized") : ok(JsonNull.INSTANCE, "");
            case "GET channels/{id}/program": {
                JsonObject c = find(channels, x -> x.get("id").getAsInt() == id);
                return c == null ? fail(404, "Канал не найден") : ok(programmes(c));
            }
            case "POST channels/favorite": {
                if (user == null) return fail(401, "Unauthorized");
                long channel = body.get("chanel_id").getAsLong();
                JsonArray fav = array(user, "favorites");
                fav.remove(new com.google.gson.JsonPrimitive(channel));
                if (body.get("chanel_isFavorite").getAsBoolean()) fav.add(channel);
                return ok(JsonNull.INSTANCE, "");
            }
            case "GET channels/{id}/vast":
                return fail(200, "Нет рекламы");
            case "GET chat/{id}/history":
            case "POST chat/{id}/history": {
                // a page of the newest messages older than "created", newest first
                long before = body.has("created") ? body.get("created").getAsLong() : Long.MAX_VALUE;
                JsonArray out = new JsonArray();
                chat.stream().filter(x -> x.get("channel").getAsInt() == id && x.get("created_at").getAsLong() < before)
                        .sorted((a, b) -> Long.compare(b.get("created_at").getAsLong(), a.get("created_at").getAsLong()))
                        .limit(seed.get("chat_page_size").getAsInt())
                        .forEach(x -> {
                            JsonObject o = x.deepCopy();
                            o.addProperty("is_your", user != null && o.get("user_name").getAsString().equals(name(user)));
                            out.add(o);
                        });
                return ok(out);
            }
            case "POST chat/{id}/send": {
                if (user == null) return fail(401, "Unauthorized");
                JsonObject msg = message(id, name(user), str(body, "message"), System.currentTimeMillis() / 1000);
                chat.add(msg);
                return ok(msg);
            }
            case "POST subscription/order": {
                if (user == null) return fail(401, "Unauthorized");
                JsonObject o = new JsonObject();
                long orderId = System.currentTimeMillis();
                orders.put(orderId, user);
                o.addProperty("order_id", orderId);
                return ok(o);
            }
            case "POST subscription/switch": {
                // Cancels or resumes the auto-renewal of an active subscription.
                if (user == null) return fail(401, "Unauthorized");
                if (user.has("paid_until")) user.addProperty("repeat_payment", !user.get("repeat_payment").getAsBoolean());
                JsonObject o = new JsonObject();
                o.addProperty("repeat_payment", user.has("repeat_payment") && user.get("repeat_payment").getAsBoolean());
                o.add("expiration_date", user.get("paid_until"));
                return ok(o);
            }
            case "GET subscription": {
                // Only a user seeded with "paid_until", or whose order the bank confirmed, is subscribed.
                if (user == null) return fail(401, "Unauthorized");
                JsonObject o = new JsonObject();
                o.addProperty("result", user.has("paid_until"));
                o.add("expiration_date", user.get("paid_until"));
                o.add("repeat_payment", user.get("repeat_payment"));
                return ok(o);
            }
            case "GET subscriptions": {
                JsonArray out = new JsonArray();
                for (JsonElement s : seed.getAsJsonArray("subscriptions")) {
                    JsonObject o = s.getAsJsonObject().deepCopy();
                    o.addProperty("user_active", false);
                    o.addProperty("repeat_payment", false);
                    out.add(o);
                }
                return ok(out);
            }
            case "GET tags":
                return ok(seed.getAsJsonArray("tags"));
            case "GET tags/{id}/channels": {
                JsonArray out = new JsonArray();
                channels.stream().filter(c -> c.getAsJsonArray("tags").contains(new com.google.gson.JsonPrimitive(id)))
                        .forEach(c -> out.add(channel(c, user)));
                return ok(out);
            }
            case "GET avatars": {
                JsonArray out = new JsonArray();
                avatars().forEach(out::add);
                return ok(out);
            }
            case "GET program": {
                // the guide of the day that holds "date" (ms): 0 is today, 1 tomorrow...
                long days = (long) Math.ceil((Long.parseLong(query.getOrDefault("date", "0")) / 1000.0 - start) / 86400.0);
                int size = seed.get("channels_page_size").getAsInt();
                JsonArray out = new JsonArray();
                for (int i = (page - 1) * size; i < Math.min(channels.size(), page * size); i++) {
                    JsonObject c = channels.get(i), o = new JsonObject();
                    o.addProperty("channel_id", c.get("id").getAsLong());
                    o.addProperty("channel_category_id", c.get("category").getAsLong());
                    o.addProperty("display_name", c.get("name").getAsString());
                    o.addProperty("icon", image(c.get("slug").getAsString()));
                    o.addProperty("order", i);
                    o.add("programmes", programmes(c, days));
                    out.add(o);
                }
                return paged(out, nextPage(channels.size(), page, size));
            }
            default:
                if (route.startsWith("GET profile") || route.startsWith("POST profile") || route.startsWith("GET search")
                        || route.startsWith("POST search")) {
                    return user == null ? fail(401, "Unauthorized") : profile(route, body, user);
                }
                return fail(404, "No route " + call);
        }
    }

    /** The signed-in user's own calls. */
    private Answer profile(String route, JsonObject body, JsonObject user) {
        switch (route) {
            case "GET profile": {
                JsonObject p = new JsonObject();
                p.addProperty("profile_id", user.get("id").getAsLong());
                p.addProperty("profile_name", user.has("name") ? user.get("name").getAsString() : null);
                p.addProperty("profile_avatar_id", user.get("avatar_id").getAsLong());
                p.addProperty("profile_avatar_src", find(avatars(), a -> a.get("id").equals(user.get("avatar_id"))).get("src").getAsString());
                p.addProperty("profile_isChild", false);
                p.addProperty("profile_email", user.get("email").getAsString());
                p.add("profile_phone", user.get("phone"));
                p.addProperty("profile_isPlus", user.get("plus").getAsBoolean());
                p.addProperty("profile_date_register", user.get("registered").getAsLong());
                JsonArray tags = new JsonArray();
                seed.getAsJsonArray("tags").forEach(t -> {
                    if (user.getAsJsonArray("tags").contains(t.getAsJsonObject().get("tag_id"))) tags.add(t);
                });
                p.add("tags", tags);
                return ok(p);
            }
            case "POST profile/name":
                user.addProperty("name", str(body, "profile_name"));
                return ok(user.get("name"));
            case "POST profile/password":
                if (!user.get("password").getAsString().equals(str(body, "current_password"))) return fail(200, "Неверный текущий пароль");
                if (!str(body, "new_password").equals(str(body, "new_password_confirmation"))) return fail(200, "Пароли не совпадают");
                user.addProperty("password", str(body, "new_password"));
                return ok(JsonNull.INSTANCE, "Пароль изменён");
            case "POST profile/email": {
                String email = str(body, "email");
                if (!user.get("password").getAsString().equals(str(body, "current_password"))) return fail(200, "Неверный пароль");
                if (find(users, x -> x.get("email").getAsString().equalsIgnoreCase(email)) != null) return fail(200, "Этот e-mail уже зарегистрирован");
                user.addProperty("email", email);
                return ok(JsonNull.INSTANCE, "E-mail изменён");
            }
            case "POST profile/phone/code":
                if (!seed.get("phone_code").getAsString().equals(str(body, "current_code"))) return fail(200, "Неверный код");
                if (user.has("pending_phone")) user.add("phone", user.remove("pending_phone"));
                return ok(JsonNull.INSTANCE, "Код подтверждён");
            case "POST profile/phone":
                // The number is held until the SMS code sent to it is confirmed.
                user.addProperty("pending_phone", str(body, "phone"));
                return ok(JsonNull.INSTANCE, "Код отправлен");
            case "POST profile/avatar":
                if (find(avatars(), a -> a.get("id").getAsLong() == body.get("profile_avatar_id").getAsLong()) == null) return fail(422, "Нет такого аватара");
                user.add("avatar_id", body.get("profile_avatar_id"));
                return ok(JsonNull.INSTANCE, "");
            case "POST profile/tags":
                user.add("tags", body.getAsJsonArray("tags_ids"));
                return ok(JsonNull.INSTANCE, "");
            case "GET search/history":
                return ok(GSON.toJsonTree(history.getOrDefault(user.get("id").getAsInt(), List.of())));
            case "POST search": {
                String query = str(body, "query").toLowerCase();
                history.computeIfAbsent(user.get("id").getAsInt(), k -> new ArrayList<>()).add(str(body, "query"));
                JsonArray out = new JsonArray();
                channels.stream().filter(c -> c.get("name").getAsString().toLowerCase().contains(query)).forEach(c -> out.add(channel(c, user)));
                return ok(out);
            }
            default:
                return fail(404, "No route " + route);
        }
    }

    private JsonObject token(JsonObject user) {
        JsonObject t = new JsonObject();
        t.addProperty("user_id", user.get("id").getAsLong());
        t.addProperty("token", session(user));
        t.addProperty("expires_at", System.currentTimeMillis() / 1000 + seed.get("token_ttl_seconds").getAsLong());
        return t;
    }

    private String session(JsonObject user) {
        String token = UUID.randomUUID().toString();
        sessions.put(token, user);
        return token;
    }

    private JsonObject channel(JsonObject c, JsonObject user) {
        JsonObject o = new JsonObject();
        String slug = c.get("slug").getAsString();
        boolean plus = c.get("plus").getAsBoolean();
        o.addProperty("chanel_id", c.get("id").getAsLong());
        o.addProperty("chanel_name", c.get("name").getAsString());
        o.addProperty("chanel_order", c.get("id").getAsLong());
        o.addProperty("chanel_category_id", c.get("category").getAsLong());
        o.addProperty("chanel_description", c.get("description").getAsString());
        o.addProperty("chanel_logo", image(slug));
        o.addProperty("chanel_program_now", programmes(c).get(0).getAsJsonObject().get("program_name").getAsString());
        o.addProperty("chanel_preview_image", image(slug + "-preview"));
        o.addProperty("chanel_pg", c.get("pg").getAsString());
        o.addProperty("chanel_isPlus", plus);
        o.addProperty("chanel_isFavorite", user != null && array(user, "favorites").contains(c.get("id")));
        o.addProperty("chanel_source", "stub/streams/" + slug + ".m3u8");
        o.addProperty("chanel_program", true);
        JsonArray tags = new JsonArray();
        seed.getAsJsonArray("tags").forEach(t -> {
            if (c.getAsJsonArray("tags").contains(t.getAsJsonObject().get("tag_id"))) tags.add(t);
        });
        o.add("chanel_tags", tags);
        o.addProperty("slug", address("/stub/streams/" + slug + ".m3u8"));
        o.addProperty("permission", !plus || user != null && user.get("plus").getAsBoolean());
        return o;
    }

    /** The channel's shows in turn, an hour each, from the hour the stub started. */
    private JsonArray programmes(JsonObject c) {
        return programmes(c, 0);
    }

    /** The same hours [days] days later, the shows in turn from the day's own first one. */
    private JsonArray programmes(JsonObject c, long days) {
        JsonArray shows = c.getAsJsonArray("shows"), out = new JsonArray();
        long hour = start / 3600 * 3600 + days * 86400;
        for (int i = 0; i < 6; i++) {
            JsonObject p = new JsonObject();
            p.addProperty("program_id", c.get("id").getAsLong() * 100 + days * 10 + i);
            p.addProperty("program_name", shows.get((int) Math.floorMod(i + days, (long) shows.size())).getAsString());
            p.addProperty("program_description", c.get("description").getAsString());
            p.addProperty("program_time_start", hour + i * 3600L);
            p.addProperty("program_time_stop", hour + (i + 1) * 3600L);
            out.add(p);
        }
        return out;
    }

    private JsonArray channelPage(List<JsonObject> in, int page, JsonObject user) {
        int size = seed.get("channels_page_size").getAsInt();
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(in.size(), page * size); i++) out.add(channel(in.get(i), user));
        return out;
    }

    private List<JsonObject> byCategory(int id) {
        return channels.stream().filter(c -> c.get("category").getAsInt() == id).toList();
    }

    /** The seed's avatars, each src the address of its picture on this server. */
    private List<JsonObject> avatars() {
        List<JsonObject> out = new ArrayList<>();
        seed.getAsJsonArray("avatars").forEach(a -> {
            JsonObject o = a.getAsJsonObject().deepCopy();
            o.addProperty("src", image(o.get("src").getAsString()));
            out.add(o);
        });
        return out;
    }

    private static JsonObject message(int channel, String user, String text, long createdAt) {
        JsonObject o = new JsonObject();
        o.addProperty("channel", channel);
        o.addProperty("message", text);
        o.addProperty("hash", UUID.randomUUID().toString());
        o.addProperty("user_name", user);
        o.addProperty("created_at", createdAt);
        return o;
    }

    private static String name(JsonObject user) {
        return user.has("name") && !user.get("name").isJsonNull() ? user.get("name").getAsString() : user.get("email").getAsString();
    }

    private static int nextPage(int total, int page, int size) {
        return page * size < total ? page + 1 : 0;
    }

    private static JsonArray array(JsonObject o, String key) {
        if (!o.has(key)) o.add(key, new JsonArray());
        return o.getAsJsonArray(key);
    }

    private static <T> T find(List<T> list, Predicate<T> p) {
        return list.stream().filter(p).findFirst().orElse(null);
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    private static Answer ok(JsonElement data) {
        return ok(data, "");
    }

    private static Answer ok(JsonElement data, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", true);
        o.add("data", data);
        o.addProperty("message", message);
        return new Answer(200, o);
    }

    private static Answer paged(JsonElement data, int nextPage) {
        Answer a = ok(data);
        a.body.addProperty("next_page", nextPage);
        return a;
    }

    private static Answer fail(int code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", false);
        o.addProperty("message", message);
        return new Answer(code, o);
    }

    /** A 422 naming the field that failed, as registration answers: data = {field: [message]}. */
    private static Answer fieldError(String field, String message) {
        Answer a = fail(422, message);
        JsonObject data = new JsonObject();
        JsonArray list = new JsonArray();
        list.add(message);
        data.add(field, list);
        a.body.add("data", data);
        return a;
    }
}
