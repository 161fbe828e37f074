/*
 * Stand-in for the TV app's backend, which can't be had: answers every call of the app's Retrofit
 * interface (relative paths v2/...) from an in-memory store seeded by seed.json. Bodies are shaped
 * as the app's Gson models name their fields: {"data": ...}, {"data": ..., "next_page": n} for
 * paged lists, {"message": ...} for errors (401 bad or expired token, 403 denied, 404 unknown,
 * 422 refused input). Times are epoch seconds. One lock around each call.
 */
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Backend {
    static final Gson GSON = new Gson();

    /** An answer other than 200: its status and the text of the {"message"} body. */
    static final class Fail extends RuntimeException {
        final int status;

        Fail(int status, String message) {
            super(message, null, false, false);
            this.status = status;
        }
    }

    /** A signed-in device: its tokens and the user and profile they act for. */
    static final class Session {
        int userId, profileId, deviceId;
        String access, refresh;
        long expiresAt;
    }

    /** One call as a handler sees it: the path's match, the query, the JSON body and the bare token. */
    private record Req(Matcher path, Map<String, String> query, JsonObject body, String token) {
        int id() {
            return Integer.parseInt(path.group(1));
        }

        String str(String key) {
            JsonElement e = body.get(key);
            return e == null || e.isJsonNull() ? null : e.getAsString();
        }

        int integer(String key) {
            if (!body.has(key)) throw new Fail(422, "The " + key + " field is required.");
            return Integer.parseInt(body.get(key).getAsString());
        }
    }

    /** The caller's session, or null for a call without a token; a bad or expired token is refused. */
    private Session session(Req r) {
        if (r.token.isEmpty()) return null;
        Session s = sessions.get(r.token);
        if (s == null || s.expiresAt <= now()) throw new Fail(401, "Unauthenticated.");
        JsonObject device = find(user(s).getAsJsonArray("devices"), s.deviceId);
        if (device != null) device.addProperty("last_visit", now());
        return s;
    }

    private Session auth(Req r) {
        Session s = session(r);
        if (s == null) throw new Fail(401, "Unauthenticated.");
        return s;
    }

    private record Route(String method, Pattern pattern, Function<Req, JsonElement> handler) {
    }

    private final JsonObject seed;
    private final List<Route> routes = new ArrayList<>();
    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<Integer, List<JsonObject>> programmes = new HashMap<>();
    private final List<JsonObject> messages = new ArrayList<>();
    private final Map<String, String> pendingPhones = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private long nextMessageId = 1000;
    final Map<String, Integer> qrRooms = new HashMap<>();
    final List<Map<String, String>> checkouts = new ArrayList<>();
    volatile String latestVersion, minVersion;
    /** The server's own URL with a trailing slash, for the pictures and streams it serves. */
    volatile String root = "http://127.0.0.1/";

    Backend() {
        try (var in = Backend.class.getResourceAsStream("seed.json")) {
            seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (Exception e) {
            throw new IllegalStateException("seed.json unreadable", e);
        }
        latestVersion = seed.get("latest_version").getAsString();
        minVersion = seed.get("min_version").getAsString();
        for (JsonObject user : all("users")) {
            for (JsonObject t : list(user.getAsJsonArray("tokens"))) {
                Session s = new Session();
                s.userId = id(user, "user_id");
                s.profileId = id(t, "profile_id");
                s.deviceId = id(t, "device_id");
                s.access = t.get("access_token").getAsString();
                s.refresh = t.get("refresh_token").getAsString();
                s.expiresAt = now() + num("token_ttl_seconds");
                sessions.put(s.access, s);
            }
            for (JsonObject d : list(user.getAsJsonArray("devices"))) d.addProperty("last_visit", now());
        }
        long slot = num("slot_minutes") * 60, first = now() / slot * slot - 12 * slot;
        for (JsonObject ch : all("channels")) {
            List<JsonObject> day = new ArrayList<>();
            JsonArray shows = ch.getAsJsonArray("shows");
            for (int i = 0; i < 24; i++) {
                String title = shows.get(i % shows.size()).getAsString();
                day.add(obj("id", id(ch) * 100 + i, "title", title, "start", first + i * slot, "stop", first + (i + 1) * slot,
                        "description", title + " on " + ch.get("title").getAsString()));
            }
            programmes.put(id(ch), day);
        }
        for (JsonObject m : all("chat")) {
            JsonObject copy = m.deepCopy();
            copy.addProperty("id", nextMessageId++);
            copy.addProperty("created_at", now() - m.get("minutes_ago").getAsLong() * 60);
            copy.addProperty("hash", UUID.randomUUID().toString());
            copy.add("reactions", new JsonObject());
            messages.add(copy);
        }
        routes();
    }

    private void routes() {
        get("v2/list/countries", r -> data(seed.get("countries")));
        get("v2/list/avatars", r -> data(images("avatars")));
        get("v2/list/reactions", r -> data(images("reactions")));
        get("v2/list/subscriptions", this::subscriptions);
        get("v2/server-info", r -> data(obj("server_time", now())));
        get("v2/check-update", r -> {
            String version = r.query.getOrDefault("version", "0");
            return data(obj("is_new_version_released", compare(version, latestVersion) < 0,
                    "is_update_required", compare(version, minVersion) < 0));
        });
        post("v2/checkout", this::checkout);
        get("v2/auth/qr", this::qr);
        post("v2/auth/refresh", this::refresh);
        post("v2/auth/logout", r -> {
            Session s = auth(r);
            dropDevice(user(s), s.deviceId);
            return obj("message", "Logged out.");
        });
        get("v2/me", r -> data(userV2(user(auth(r)))));
        post("v2/me/update", this::updateUser);
        post("v2/me/update/phone", r -> {
            pendingPhones.put(auth(r).userId + ":" + phone(r.str("phone")), confirmCode());
            return data(obj("message", "A confirmation code has been sent."));
        });
        post("v2/me/confirm-code", this::confirmPhone);
        post("v2/me/update/email", r -> {
            user(auth(r)).addProperty("email", email(r.str("new_email")));
            return data(obj("message", "The e-mail is changed."));
        });
        post("v2/me/update/avatar", r -> {
            JsonObject user = user(auth(r));
            user.addProperty("avatar_id", avatar(r.integer("avatar_id")));
            return data(userV2(user));
        });
        get("v2/me/interests", this::interests);
        post("v2/me/interests/update", this::updateInterests);
        get("v2/me/profiles/list", this::profiles);
        post("v2/me/profiles/create", r -> saveChild(r, null));
        post("v2/me/profiles/update/(\\d+)", r -> saveChild(r, r.id()));
        post("v2/me/profiles/delete/(\\d+)", this::deleteChild);
        post("v2/me/profiles/auth", this::switchProfile);
        get("v2/me/visit-list", this::devices);
        post("v2/me/visit-remove/all", r -> removeDevices(r, null));
        post("v2/me/visit-remove/(\\d+)", r -> removeDevices(r, r.id()));
        post("v2/me/add-favourite/(\\d+)", r -> favourite(r, true));
        post("v2/me/remove-favourite/(\\d+)", r -> favourite(r, false));
        get("v2/tv/categories", r -> data(images("categories", "title")));
        get("v2/tv/categories/(\\d+)", this::category);
        get("v2/tv/tags/by-id/(\\d+)", r -> {
            JsonObject tag = find(seed.getAsJsonArray("tags"), r.id());
            if (tag == null) throw new Fail(404, "No such tag.");
            return channelList(session(r), ch -> ch.getAsJsonArray("tags").contains(tag.get("id")));
        });
        get("v2/tv/channels/all", r -> channelList(session(r), ch -> true));
        get("v2/tv/channels/collection", this::collection);
        get("v2/tv/channels/favourites", r -> {
            Session s = session(r);
            return s == null ? data(new JsonArray()) : channelList(s, ch -> favouriteIds(s).contains(ch.get("id")));
        });
        get("v2/tv/channels/stream/(\\d+)", r -> {
            Session s = session(r);
            JsonObject ch = channel(r.id(), s);
            if (locked(ch, s)) throw new Fail(403, "A subscription is needed for this channel.");
            return data(obj("url", url(ch.get("stream"))));
        });
        get("v2/tv/channels/program/(\\d+)", r -> {
            JsonArray list = new JsonArray();
            for (JsonObject p : programmes.get(id(channel(r.id(), session(r))))) list.add(program2(p));
            return data(list);
        });
        get("v2/tv/channels/([^/]+)", r -> {
            Session s = session(r);
            for (JsonObject ch : visible(s)) if (ch.get("slug").getAsString().equals(r.path.group(1))) return data(channel2(ch, s));
            throw new Fail(404, "No such channel.");
        });
        get("v2/search/channel", this::search);
        get("v2/advert", r -> {
            channel(Integer.parseInt(r.query.getOrDefault("channel_id", "0")), session(r));
            return data(new JsonObject());
        });
        get("v2/tv/chat/(\\d+)/show-messages", this::chatHistory);
        post("v2/tv/chat/(\\d+)/add-message", r -> {
            Session s = auth(r);
            channel(r.id(), s);
            JsonObject u = user(s);
            Long parentId = r.str("parent_id") == null ? null : Long.parseLong(r.str("parent_id"));
            return data(addMessage(r.id(), s.userId, u.get("nickname").getAsString(), u.get("color").getAsString(),
                    r.str("message"), parentId));
        });
        post("v2/tv/chat-messages/(\\d+)/click-reaction", this::clickReaction);
        get("v2/tv/chat-messages/(\\d+)/get-reaction", r -> data(reactions(message(Long.parseLong(r.path.group(1))), session(r))));
        post("v2/profile/report", r -> {
            if (!r.query.containsKey("user_id") && !r.query.containsKey("cookie_user_id")) {
                throw new Fail(422, "user_id or cookie_user_id is required.");
            }
            return data(obj("message", "The report is sent."));
        });
    }

    /**
     * Answers one call. path is relative to the API root (v2/...), authorization the raw header
     * ("Bearer x", "x", empty or null). Returns the status and the JSON body.
     */
    synchronized Map.Entry<Integer, String> answer(String method, String path, Map<String, String> query,
                                                   String body, String authorization) {
        try {
            JsonObject json = new JsonObject();
            if (body != null && !body.isBlank()) {
                JsonElement parsed = JsonParser.parseString(body);
                if (!parsed.isJsonObject()) throw new Fail(422, "The body must be a JSON object.");
                json = parsed.getAsJsonObject();
            }
            String token = authorization == null ? "" : authorization.trim();
            if (token.regionMatches(true, 0, "Bearer ", 0, 7)) token = token.substring(7).trim();
            int status = 404;
            for (Route route : routes) {
                Matcher m = route.pattern.matcher(path);
                if (!m.matches()) continue;
                if (route.method.equals(method)) return Map.entry(200, GSON.toJson(route.handler.apply(new Req(m, query, json, token))));
                status = 405;
            }
            throw new Fail(status, status == 404 ? "Not found." : "Method not allowed.");
        } catch (Fail f) {
            return Map.entry(f.status, GSON.toJson(obj("message", f.getMessage())));
        } catch (NumberFormatException | IllegalStateException | UnsupportedOperationException | com.google.gson.JsonParseException e) {
            return Map.entry(422, GSON.toJson(obj("message", "Malformed input: " + e.getMessage())));
        }
    }

    // ---- sessions and users

    /** Signs a user in on a new device (as a log-in by QR does) and returns its tokens. */
    synchronized StubServer.Tokens issueToken(int userId, String deviceName, String deviceType) {
        JsonObject user = userById(userId);
        JsonArray devices = user.getAsJsonArray("devices");
        Session s = new Session();
        s.userId = userId;
        s.profileId = id(user, "profile_id");
        s.deviceId = 1;
        for (JsonObject d : list(devices)) s.deviceId = Math.max(s.deviceId, id(d) + 1);
        devices.add(obj("id", s.deviceId, "device", deviceName, "type", deviceType, "country", countryTitle(user), "last_visit", now()));
        renew(s);
        return new StubServer.Tokens(s.userId, s.access, s.refresh, s.expiresAt - now());
    }

    synchronized void expire(String accessToken) {
        Session s = sessions.get(accessToken);
        if (s != null) s.expiresAt = 0;
    }

    synchronized void revoke(String accessToken) {
        Session s = sessions.get(accessToken);
        if (s != null) dropDevice(user(s), s.deviceId);
    }

    private void renew(Session s) {
        if (s.access != null) sessions.remove(s.access);
        s.access = "at-" + UUID.randomUUID().toString().replace("-", "");
        s.refresh = "rt-" + UUID.randomUUID().toString().replace("-", "");
        s.expiresAt = now() + num("token_ttl_seconds");
        sessions.put(s.access, s);
    }

    private static JsonObject tokens(Session s) {
        return data(obj("user_id", s.userId, "access_token", s.access, "refresh_token", s.refresh, "expires_in", s.expiresAt - now()));
    }

    private JsonElement refresh(Req r) {
        String refresh = r.str("refresh_token");
        Session s = sessions.values().stream().filter(x -> x.refresh.equals(refresh)).findFirst()
                .orElseThrow(() -> new Fail(401, "The refresh token is invalid."));
        renew(s);
        return tokens(s);
    }

    private void dropDevice(JsonObject user, int deviceId) {
        JsonArray devices = user.getAsJsonArray("devices");
        devices.remove(find(devices, deviceId));
        sessions.values().removeIf(s -> s.userId == id(user, "user_id") && s.deviceId == deviceId);
    }

    private JsonObject user(Session s) {
        return userById(s.userId);
    }

    private JsonObject userById(int id) {
        JsonObject u = find(seed.getAsJsonArray("users"), id, "user_id");
        if (u == null) throw new Fail(404, "No such user.");
        return u;
    }

    private JsonObject userV2(JsonObject u) {
        return obj("user_id", u.get("user_id"), "nickname", u.get("nickname"), "avatar", avatarUrl(u.get("avatar_id")),
                "avatar_id", u.get("avatar_id"), "email", u.get("email"), "phone", u.get("phone"),
                "have_subscription", !u.getAsJsonArray("subscriptions").isEmpty(), "gender", u.get("gender"),
                "registered_at", u.get("registered_at"), "birthday", u.get("birthday"), "country", countryTitle(u),
                "country_id", u.get("country_id"), "child_password", u.has("child_password"));
    }

    private String countryTitle(JsonObject u) {
        JsonObject c = u.has("country_id") ? find(seed.getAsJsonArray("countries"), id(u, "country_id")) : null;
        return c == null ? null : c.get("title").getAsString();
    }

    /** Sets the keys present in the body (all or none); an empty phone or child password clears it. */
    private JsonElement updateUser(Req r) {
        JsonObject user = user(auth(r)), u = user.deepCopy();
        String v;
        if (r.body.has("nickname")) {
            if ((v = r.str("nickname")) == null || v.isBlank() || v.length() > 32) throw new Fail(422, "The nickname must have 1 to 32 characters.");
            u.addProperty("nickname", v.trim());
        }
        if (r.body.has("phone")) {
            if ((v = r.str("phone")) == null || v.isEmpty()) u.remove("phone");
            else u.addProperty("phone", phone(v));
        }
        if (r.body.has("new_email")) u.addProperty("email", email(r.str("new_email")));
        if (r.body.has("gender")) u.addProperty("gender", String.valueOf(r.str("gender")).toUpperCase());
        if (r.body.has("child_password")) {
            if ((v = r.str("child_password")) == null || v.isEmpty()) u.remove("child_password");
            else u.addProperty("child_password", v);
        }
        if (r.body.has("birthday")) {
            long b = Long.parseLong(String.valueOf(r.str("birthday")));
            u.addProperty("birthday", Math.abs(b) > 100_000_000_000L ? b / 1000 : b); // milliseconds or seconds
        }
        if (r.body.has("country_id")) {
            int id = Integer.parseInt(String.valueOf(r.str("country_id")));
            if (find(seed.getAsJsonArray("countries"), id) == null) throw new Fail(422, "No such country.");
            u.addProperty("country_id", id);
        }
        new ArrayList<>(user.keySet()).forEach(user::remove);
        u.entrySet().forEach(e -> user.add(e.getKey(), e.getValue()));
        return data(userV2(user));
    }

    private static String email(String value) {
        if (value == null || !value.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new Fail(422, "The e-mail is not valid.");
        return value;
    }

    private static String phone(String value) {
        if (value == null || !value.matches("\\+?[0-9 ()-]{5,20}")) throw new Fail(422, "The phone number is not valid.");
        return value.replaceAll("[ ()-]", "");
    }

    private JsonElement confirmPhone(Req r) {
        Session s = auth(r);
        String key = s.userId + ":" + phone(r.str("phone"));
        if (!confirmCode().equals(pendingPhones.get(key)) || !confirmCode().equals(r.str("code"))) {
            throw new Fail(422, "The confirmation code is wrong.");
        }
        pendingPhones.remove(key);
        user(s).addProperty("phone", phone(r.str("phone")));
        return data(obj("message", "The phone number is confirmed."));
    }

    /** The code that confirms a phone number, as the SMS would carry it. */
    String confirmCode() {
        return seed.get("confirm_code").getAsString();
    }

    // ---- profiles and devices

    /** A profile as the API shows it: the main one (child null) is the account itself. */
    private JsonObject profile(JsonObject u, JsonObject child) {
        JsonObject p = child == null ? obj("id", u.get("profile_id"), "name", u.get("nickname"), "age_limit", 18) : child;
        return obj("id", p.get("id"), "name", p.get("name"), "age_limit", p.get("age_limit"),
                "avatar", avatarUrl((child == null ? u : child).get("avatar_id")),
                "avatar_id", (child == null ? u : child).get("avatar_id"), "is_child", child != null);
    }

    /** The age limit of the session's profile: 18 for the main profile or a guest. */
    private int ageLimit(Session s) {
        JsonObject child = s == null ? null : find(user(s).getAsJsonArray("children"), s.profileId);
        return child == null ? 18 : id(child, "age_limit");
    }

    private JsonElement profiles(Req r) {
        JsonObject u = user(auth(r));
        JsonArray list = new JsonArray();
        list.add(profile(u, null));
        for (JsonObject c : list(u.getAsJsonArray("children"))) list.add(profile(u, c));
        return obj("data", list, "password", u.has("child_password"));
    }

    private JsonObject mainProfileUser(Req r) {
        Session s = auth(r);
        if (s.profileId != id(user(s), "profile_id")) throw new Fail(403, "Only the main profile may manage profiles.");
        return user(s);
    }

    private JsonElement saveChild(Req r, Integer id) {
        JsonObject u = mainProfileUser(r);
        JsonArray children = u.getAsJsonArray("children");
        String name = r.str("name");
        if (name == null || name.isBlank() || name.length() > 32) throw new Fail(422, "The name must have 1 to 32 characters.");
        int age = r.integer("age_limit");
        if (age < 0 || age > 18) throw new Fail(422, "The age limit must be 0 to 18.");
        JsonObject child;
        if (id == null) {
            if (children.size() >= 4) throw new Fail(422, "No more than 4 child profiles.");
            int next = id(u, "profile_id") + 1;
            for (JsonObject c : list(children)) next = Math.max(next, id(c) + 1);
            children.add(child = obj("id", next));
        } else if ((child = find(children, id)) == null) {
            throw new Fail(404, "No such profile.");
        }
        child.addProperty("name", name.trim());
        child.addProperty("avatar_id", avatar(r.integer("avatar_id")));
        child.addProperty("age_limit", age);
        return data(profile(u, child));
    }

    private JsonElement deleteChild(Req r) {
        JsonObject u = mainProfileUser(r);
        if (!u.getAsJsonArray("children").remove(find(u.getAsJsonArray("children"), r.id()))) throw new Fail(404, "No such profile.");
        u.getAsJsonObject("favourites").remove(String.valueOf(r.id()));
        sessions.values().removeIf(s -> s.userId == id(u, "user_id") && s.profileId == r.id());
        return obj("message", "The profile is deleted.");
    }

    /** Moves the session to another profile and renews its tokens; leaving a child profile needs the child password. */
    private JsonElement switchProfile(Req r) {
        Session s = auth(r);
        JsonObject u = user(s);
        int main = id(u, "profile_id");
        if (r.body.has("children_id")) {
            if (find(u.getAsJsonArray("children"), r.integer("children_id")) == null) throw new Fail(404, "No such profile.");
            s.profileId = r.integer("children_id");
        } else if (r.body.has("parent_id")) {
            if (r.integer("parent_id") != main) throw new Fail(404, "No such profile.");
            if (s.profileId != main && u.has("child_password") && !u.get("child_password").getAsString().equals(r.str("password"))) {
                throw new Fail(422, "The password is wrong.");
            }
            s.profileId = main;
        } else {
            throw new Fail(422, "children_id or parent_id is required.");
        }
        renew(s);
        return tokens(s);
    }

    private JsonElement devices(Req r) {
        Session s = auth(r);
        JsonArray list = new JsonArray();
        for (JsonObject d : list(user(s).getAsJsonArray("devices"))) {
            JsonObject copy = d.deepCopy();
            copy.addProperty("active", id(d) == s.deviceId);
            list.add(copy);
        }
        return data(list);
    }

    /** Signs out one device, or (id null) every device but the caller's. */
    private JsonElement removeDevices(Req r, Integer id) {
        Session s = auth(r);
        JsonObject u = user(s);
        if (id != null && find(u.getAsJsonArray("devices"), id) == null) throw new Fail(404, "No such device.");
        for (JsonObject d : list(u.getAsJsonArray("devices"))) {
            if (id == null ? id(d) != s.deviceId : id(d) == id) dropDevice(u, id(d));
        }
        return data(obj("message", "Logged out."));
    }

    // ---- catalogue

    /** A seed list as [{id, image}] (plus the named extra keys), with image URLs made absolute. */
    private JsonArray images(String key, String... extra) {
        JsonArray list = new JsonArray();
        for (JsonObject c : all(key)) {
            JsonObject o = obj("id", c.get("id"));
            for (String k : extra) o.add(k, c.get(k));
            o.addProperty("image", url(c.get("image")));
            list.add(o);
        }
        return list;
    }

    private int avatar(int id) {
        if (find(seed.getAsJsonArray("avatars"), id) == null) throw new Fail(422, "No such avatar.");
        return id;
    }

    private String avatarUrl(JsonElement id) {
        JsonObject a = id == null ? null : find(seed.getAsJsonArray("avatars"), id.getAsInt());
        return a == null ? null : url(a.get("image"));
    }

    /** The channels the session's profile may see (a child profile sees those within its age limit). */
    private List<JsonObject> visible(Session s) {
        int limit = ageLimit(s);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject ch : all("channels")) if (id(ch, "age_limit") <= limit) out.add(ch);
        return out;
    }

    private JsonObject channel(int id, Session s) {
        for (JsonObject ch : visible(s)) if (id(ch) == id) return ch;
        throw new Fail(404, "No such channel.");
    }

    /** A "plus" channel is locked unless the user has a subscription. */
    private boolean locked(JsonObject ch, Session s) {
        return ch.get("plus").getAsBoolean() && (s == null || user(s).getAsJsonArray("subscriptions").isEmpty());
    }

    private JsonArray favouriteIds(Session s) {
        JsonObject favs = user(s).getAsJsonObject("favourites");
        if (!favs.has(String.valueOf(s.profileId))) favs.add(String.valueOf(s.profileId), new JsonArray());
        return favs.getAsJsonArray(String.valueOf(s.profileId));
    }

    private JsonObject live(JsonObject ch) {
        long now = now();
        for (JsonObject p : programmes.get(id(ch))) if (p.get("start").getAsLong() <= now && now < p.get("stop").getAsLong()) return p;
        return null;
    }

    private static JsonObject program2(JsonObject p) {
        if (p == null) return null;
        long start = p.get("start").getAsLong(), stop = p.get("stop").getAsLong(), now = now();
        JsonObject o = p.deepCopy();
        o.addProperty("progress", now < start ? 0 : now >= stop ? 100 : (int) ((now - start) * 100 / (stop - start)));
        o.addProperty("live", start <= now && now < stop);
        return o;
    }

    private JsonObject channel2(JsonObject ch, Session s) {
        JsonArray tags = new JsonArray();
        for (JsonElement id : ch.getAsJsonArray("tags")) {
            JsonObject t = find(seed.getAsJsonArray("tags"), id.getAsInt());
            tags.add(obj("id", t.get("id"), "title", t.get("title"), "slug", t.get("slug"), "active", true, "image", url(t.get("image"))));
        }
        return obj("id", ch.get("id"), "slug", ch.get("slug"), "title", ch.get("title"), "category_id", ch.get("category_id"),
                "image", url(ch.get("image")), "program", program2(live(ch)), "excerpt", ch.get("excerpt"),
                "age_limit", id(ch, "age_limit") + "+", "is_favourite", s != null && favouriteIds(s).contains(ch.get("id")),
                "tags", tags, "access_by_geo", true, "access_by_subscribe", !locked(ch, s));
    }

    private JsonElement channelList(Session s, Predicate<JsonObject> filter) {
        JsonArray list = new JsonArray();
        for (JsonObject ch : visible(s)) if (filter.test(ch)) list.add(channel2(ch, s));
        return data(list);
    }

    private JsonElement category(Req r) {
        Session s = session(r);
        if (find(seed.getAsJsonArray("categories"), r.id()) == null) throw new Fail(404, "No such category.");
        JsonArray list = new JsonArray();
        for (JsonObject ch : visible(s)) {
            if (id(ch, "category_id") != r.id()) continue;
            list.add(obj("id", ch.get("id"), "title", ch.get("title"), "image", url(ch.get("image")), "slug", ch.get("slug"),
                    "program", program2(live(ch)), "need_subscribe", locked(ch, s)));
        }
        return data(list);
    }

    /** Channels matching the user's interests; all channels when none is chosen, or for a guest. */
    private JsonElement collection(Req r) {
        Session s = session(r);
        JsonArray interests = s == null ? new JsonArray() : user(s).getAsJsonArray("interests");
        return channelList(s, ch -> interests.isEmpty() || ch.getAsJsonArray("tags").asList().stream().anyMatch(interests::contains));
    }

    private JsonElement favourite(Req r, boolean add) {
        Session s = auth(r);
        JsonObject ch = channel(r.id(), s);
        JsonArray ids = favouriteIds(s);
        ids.remove(ch.get("id"));
        if (add) ids.add(ch.get("id"));
        return obj("message", add ? "The channel is added to favourites." : "The channel is removed from favourites.");
    }

    /** Channels whose title holds q (any case), a page at a time. */
    private JsonElement search(Req r) {
        Session s = session(r);
        String q = r.query.getOrDefault("q", "").trim().toLowerCase();
        List<JsonElement> found = new ArrayList<>();
        for (JsonObject ch : visible(s)) {
            if (!ch.get("title").getAsString().toLowerCase().contains(q)) continue;
            JsonObject p = live(ch);
            found.add(obj("id", ch.get("id"), "title", ch.get("title"), "image", url(ch.get("image")), "need_subscribe", locked(ch, s),
                    "slug", ch.get("slug"), "program", p == null ? null : obj("id", p.get("id"), "title", p.get("title"),
                            "start", p.get("start"), "stop", p.get("stop"), "description", p.get("description"))));
        }
        return page(found, r.query.get("page"), (int) num("search_page_size"));
    }

    private JsonElement interests(Req r) {
        JsonArray chosen = user(auth(r)).getAsJsonArray("interests");
        JsonArray list = images("tags", "title", "slug");
        for (JsonObject t : list(list)) t.addProperty("active", chosen.contains(t.get("id")));
        return data(list);
    }

    private JsonElement updateInterests(Req r) {
        JsonElement ids = r.body.get("interest");
        if (ids == null || !ids.isJsonArray()) throw new Fail(422, "The interest field must be a list.");
        JsonArray chosen = new JsonArray();
        for (JsonElement id : ids.getAsJsonArray()) {
            JsonObject t = find(seed.getAsJsonArray("tags"), id.getAsInt());
            if (t == null) throw new Fail(422, "No such interest: " + id);
            if (!chosen.contains(t.get("id"))) chosen.add(t.get("id"));
        }
        user(auth(r)).add("interests", chosen);
        return data(obj("message", "The interests are saved."));
    }

    private JsonElement subscriptions(Req r) {
        Session s = session(r);
        JsonArray mine = s == null ? new JsonArray() : user(s).getAsJsonArray("subscriptions");
        JsonArray list = new JsonArray();
        for (JsonObject sub : all("subscriptions")) {
            JsonObject o = sub.deepCopy();
            boolean active = mine.contains(sub.get("id"));
            o.addProperty("image", url(sub.get("image")));
            o.addProperty("active", active);
            if (active) o.addProperty("next_subscribe", now() + 30 * 86400L);
            list.add(o);
        }
        return data(list);
    }

    // ---- service calls

    /** Compares dotted versions number by number ("1.10" is after "1.9"). */
    static int compare(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            long p = i < x.length ? digits(x[i]) : 0, q = i < y.length ? digits(y[i]) : 0;
            if (p != q) return Long.compare(p, q);
        }
        return 0;
    }

    private static long digits(String part) {
        String d = part.replaceAll("\\D.*$", "");
        return d.isEmpty() ? 0 : Long.parseLong(d);
    }

    private JsonElement checkout(Req r) {
        for (String key : List.of("width", "height", "os", "platform")) {
            if (!r.query.containsKey(key)) throw new Fail(422, "The " + key + " parameter is required.");
        }
        checkouts.add(new HashMap<>(r.query));
        return data(obj("message", "The device is registered."));
    }

    /** The QR (a PNG in base64) and code of a log-in room; the QR holds the stub's approve URL. */
    private JsonElement qr(Req r) {
        String room = r.query.get("room");
        if (room == null || room.isBlank() || !r.query.containsKey("client_id")) throw new Fail(422, "client_id and room are required.");
        int code = qrRooms.computeIfAbsent(room, k -> 100000 + random.nextInt(900000));
        return data(obj("qr", Images.qrPngBase64(root + "stub/qr/" + room + "/approve?code=" + code), "code", code));
    }

    // ---- chat

    private JsonObject message(long id) {
        for (JsonObject m : messages) if (m.get("id").getAsLong() == id) return m;
        throw new Fail(404, "No such message.");
    }

    synchronized boolean hasMessage(long id) {
        return messages.stream().anyMatch(m -> m.get("id").getAsLong() == id);
    }

    private JsonObject parent(JsonObject m) {
        if (m.get("parent_id") == null || m.get("parent_id").isJsonNull()) return null;
        JsonObject p = message(m.get("parent_id").getAsLong());
        return obj("id", p.get("id"), "user", p.get("nickname"), "text", p.get("message"), "color", p.get("color"));
    }

    private static JsonArray reactions(JsonObject m, Session s) {
        JsonArray list = new JsonArray();
        for (Map.Entry<String, JsonElement> e : m.getAsJsonObject("reactions").entrySet()) {
            JsonArray users = e.getValue().getAsJsonArray();
            if (users.isEmpty()) continue;
            list.add(obj("reaction_id", Integer.parseInt(e.getKey()), "count", users.size(),
                    "active", s != null && users.contains(GSON.toJsonTree(s.userId))));
        }
        return list;
    }

    /** A channel's messages, newest first, a page at a time. */
    private JsonElement chatHistory(Req r) {
        Session s = session(r);
        int channelId = id(channel(r.id(), s));
        List<JsonElement> found = new ArrayList<>();
        for (int i = messages.size() - 1; i >= 0; i--) {
            JsonObject m = messages.get(i);
            if (id(m, "channel_id") != channelId) continue;
            found.add(obj("id", m.get("id"), "nickname", m.get("nickname"), "user_id", m.get("user_id"),
                    "cookie_user_id", m.get("cookie_user_id"), "message", m.get("message"), "color", m.get("color"),
                    "your_message", s != null && id(m, "user_id") == s.userId, "reactions", reactions(m, s),
                    "parent", parent(m), "is_admin", m.has("is_admin") && m.get("is_admin").getAsBoolean(), "is_hide", false));
        }
        return page(found, r.query.get("page"), (int) num("chat_page_size"));
    }

    /** Stores a chat message and returns it shaped as ModeratedMessage (also the socket payload). */
    synchronized JsonObject addMessage(int channelId, int userId, String nickname, String color, String text, Long parentId) {
        if (text == null || text.isBlank()) throw new Fail(422, "The message is empty.");
        if (text.length() > 500) throw new Fail(422, "The message is longer than 500 characters.");
        if (parentId != null) message(parentId);
        JsonObject m = obj("id", nextMessageId++, "channel_id", channelId, "user_id", userId, "nickname", nickname,
                "message", text.trim(), "color", color, "created_at", now(), "parent_id", parentId, "is_admin", false,
                "reactions", new JsonObject());
        m.addProperty("hash", UUID.randomUUID().toString());
        messages.add(m);
        return obj("id", m.get("id"), "user_id", userId, "nickname", nickname, "message", m.get("message"), "color", color,
                "hash", m.get("hash"), "created_at", m.get("created_at"), "parent", parent(m), "is_admin", false, "is_hide", false);
    }

    /** Toggles the caller's reaction on a message. */
    private JsonElement clickReaction(Req r) {
        Session s = auth(r);
        JsonObject m = message(Long.parseLong(r.path.group(1)));
        String reaction = String.valueOf(r.integer("reaction_id"));
        if (find(seed.getAsJsonArray("reactions"), Integer.parseInt(reaction)) == null) throw new Fail(422, "No such reaction.");
        JsonObject all = m.getAsJsonObject("reactions");
        if (!all.has(reaction)) all.add(reaction, new JsonArray());
        JsonElement me = GSON.toJsonTree(s.userId);
        if (!all.getAsJsonArray(reaction).remove(me)) all.getAsJsonArray(reaction).add(me);
        return data(reactions(m, s));
    }

    // ---- helpers

    private static JsonObject page(List<JsonElement> items, String pageParam, int size) {
        int page = pageParam == null ? 1 : Integer.parseInt(pageParam);
        if (page < 1) throw new Fail(422, "The page must be 1 or more.");
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(items.size(), page * size); i++) data.add(items.get(i));
        return obj("data", data, "next_page", items.size() > page * size ? page + 1 : null);
    }

    private String url(JsonElement path) {
        if (path == null || path.isJsonNull()) return null;
        return path.getAsString().contains("://") ? path.getAsString() : root + path.getAsString();
    }

    private long num(String key) {
        return seed.get(key).getAsLong();
    }

    private List<JsonObject> all(String key) {
        return list(seed.getAsJsonArray(key));
    }

    private static List<JsonObject> list(JsonArray array) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : array) out.add(e.getAsJsonObject());
        return out;
    }

    private static int id(JsonObject o) {
        return o.get("id").getAsInt();
    }

    private static int id(JsonObject o, String key) {
        return o.get(key).getAsInt();
    }

    private static JsonObject find(JsonArray array, int id) {
        return find(array, id, "id");
    }

    private static JsonObject find(JsonArray array, int id, String key) {
        for (JsonObject o : list(array)) if (id(o, key) == id) return o;
        return null;
    }

    static JsonObject data(JsonElement e) {
        return obj("data", e);
    }

    /** {"k1": v1, ...}; null values are left out when written. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            o.add((String) kv[i], v == null ? JsonNull.INSTANCE : v instanceof JsonElement e ? e : GSON.toJsonTree(v));
        }
        return o;
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private void get(String path, Function<Req, JsonElement> handler) {
        routes.add(new Route("GET", Pattern.compile(path), handler));
    }

    private void post(String path, Function<Req, JsonElement> handler) {
        routes.add(new Route("POST", Pattern.compile(path), handler));
    }
}
