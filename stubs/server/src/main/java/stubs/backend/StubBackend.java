/*
 * Stand-in for the app's backend, for tests only (it is not the real service). It serves, over HTTPS on loopback, the
 * endpoints the app's Retrofit interfaces call (api / static / store API hosts, Skyflag, AppDriver, Aigent), the page
 * images and store files on cdn.reader.example and the pages the WebViews open, from data.json, with per-user state
 * kept in memory. Files and encryption: Assets.java.
 * Build:  javac -d stubs/server/build/classes -cp $HOME/.m2/repository/com/google/code/gson/gson/2.11.0/gson-2.11.0.jar stubs/server/src/main/java/stubs/backend/*.java
 * Start:  java -cp stubs/server/build/classes:stubs/server/src/main/resources:$HOME/.m2/repository/com/google/code/gson/gson/2.11.0/gson-2.11.0.jar stubs.backend.StubBackend 8443
 * Client: -Djdk.net.hosts.file=build/stub-tls/hosts -Djavax.net.ssl.trustStore=build/stub-tls/truststore.p12 -Djavax.net.ssl.trustStorePassword=changeit
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class StubBackend {
    public static final String[] HOSTS = {"api.reader-service.example", "static.reader-service.example",
        "store.reader-service.example", "cdn.reader.example", "skyflag.reader-service.example",
        "appdriver.reader-service.example", "lorvibex.silveregg.net", "static.comicapp.example", "static.comics.example",
        "static.comic-app.example", "static.app.example"};
    static final String CDN = "https://cdn.reader.example";
    static final String PASSWORD = "changeit";
    static final ZoneId JST = ZoneId.of("Asia/Tokyo");
    /** The loopback address it serves on and the hosts file names (-Dstub.address: another 127.x address lets runs side by side). */
    static final String ADDRESS = System.getProperty("stub.address", "127.0.0.1");
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSSxx");

    private final HttpsServer server;
    final JsonObject data;
    private final JsonObject shapes;
    private final Map<String, JsonObject> titles = new LinkedHashMap<>();
    private final Map<String, JsonObject[]> volumes = new LinkedHashMap<>(); // content id -> {store title, volume}
    private final Map<String, User> users = new ConcurrentHashMap<>();
    private final Map<String, String> playPurchases = new ConcurrentHashMap<>();
    private final Set<String> usedTokens = new HashSet<>();
    private final Map<String, List<JsonObject>> comments = new HashMap<>();
    private final List<Route> routes = new ArrayList<>();
    private final AtomicInteger seq = new AtomicInteger(1000);
    private final Assets assets = new Assets();
    private volatile boolean maintenance;
    private volatile boolean firstCoinPurchaseEvent;

    public static void main(String[] args) throws Exception {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 443);
        System.out.println("stub backend up; hosts file " + new File(tlsDir(), "hosts").getAbsolutePath());
    }

    public static StubBackend start(int port) throws Exception {
        return new StubBackend(port);
    }

    public void stop() {
        server.stop(0);
    }

    /** While set, every request answers 503 (the app's maintenance path). */
    public void setMaintenance(boolean on) {
        maintenance = on;
    }

    /** While set, the backend runs data.json's first coin purchase campaign (else it answers 404: none running). */
    public void setFirstCoinPurchaseEvent(boolean on) {
        firstCoinPurchaseEvent = on;
    }

    /** The counts the backend keeps for the user with this API key (a test reads what a job changed). */
    public Map<String, Integer> counts(String apiKey) {
        User u = users.get(apiKey);
        return Map.of("coin", u.coin, "point", u.point, "sp_medal", u.spMedal, "premium_tickets", u.premiumTickets,
            "time_savings", u.timeSavings, "bonus_medal", u.bonusMedals.values().stream().mapToInt(Integer::intValue).sum());
    }

    /** A test that sets a purchase in the billing stand-in registers its token here; only such tokens earn coins. */
    public void registerPlayPurchase(String token, String productId) {
        playPurchases.put(token, productId);
    }

    /** Every user owns volume [volume] of the legacy free book title [key] (its shop is gone: a test sets what users bought there). */
    public synchronized void registerFreeBookPurchase(String key, int volume) {
        freeBookTitle(key);
        for (User u : users.values()) u.freeBooks.computeIfAbsent(key, k -> new java.util.TreeSet<>()).add(volume);
    }

    private StubBackend(int port) throws Exception {
        data = JsonParser.parseReader(new InputStreamReader(
            StubBackend.class.getResourceAsStream("/stubs/backend/data.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        shapes = data.getAsJsonObject("shapes");
        for (JsonElement t : data.getAsJsonArray("titles")) titles.put(str(t, "key"), t.getAsJsonObject());
        for (JsonElement s : data.getAsJsonArray("store_titles"))
            for (JsonElement v : s.getAsJsonObject().getAsJsonArray("volumes"))
                volumes.put(str(v, "content_id"), new JsonObject[] {s.getAsJsonObject(), v.getAsJsonObject()});
        for (JsonElement m : data.getAsJsonArray("members")) { // accounts registered before (login from another device)
            User u = newUser();
            u.email = str(m, "email");
            u.password = str(m, "password");
            u.coin = num(m, "coin_count");
            for (JsonElement k : m.getAsJsonObject().getAsJsonArray("read")) u.browsed.put(k.getAsString(), now()); // titles read on the other device
            for (Map.Entry<String, JsonElement> b : m.getAsJsonObject().getAsJsonObject("bought").entrySet()) // episodes bought there
                for (JsonElement n : b.getValue().getAsJsonArray())
                    u.reads.computeIfAbsent(b.getKey(), k -> new LinkedHashMap<>()).put(n.getAsInt(), o("episode_number", n, "read_at", now(), "purchased", true, "expire_at", null));
        }
        for (Map.Entry<String, JsonElement> c : data.getAsJsonObject("comments").entrySet()) // other readers' comments, by "key/episode"
            for (JsonElement x : c.getValue().getAsJsonArray()) comments.computeIfAbsent(c.getKey(), k -> new ArrayList<>()).add(x.getAsJsonObject());
        routes();
        server = HttpsServer.create(new InetSocketAddress(InetAddress.getByName(ADDRESS), port), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(sslContext()));
        server.setExecutor(Executors.newCachedThreadPool()); // a thread per open exchange: a client that stalls mid-request holds no other test's request
        server.createContext("/", this::handle);
        server.start();
    }

    // ---- TLS: key store made by the JDK's keytool, trust store and hosts file for clients ----

    static File tlsDir() {
        return new File(System.getProperty("stub.tls.dir", "build/stub-tls"));
    }

    private static SSLContext sslContext() throws Exception {
        File dir = tlsDir();
        File p12 = new File(dir, "server.p12");
        if (!p12.exists()) {
            dir.mkdirs();
            StringBuilder san = new StringBuilder("SAN=");
            for (String h : HOSTS) san.append(san.length() > 4 ? "," : "").append("dns:").append(h);
            String keytool = System.getProperty("java.home") + "/bin/keytool";
            keytool(keytool, "-genkeypair", "-alias", "stub", "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650",
                "-dname", "CN=reader-service.example", "-ext", san.toString(), "-keystore", p12.getPath(),
                "-storetype", "PKCS12", "-storepass", PASSWORD, "-keypass", PASSWORD);
            File crt = new File(dir, "server.crt");
            keytool(keytool, "-exportcert", "-rfc", "-alias", "stub", "-keystore", p12.getPath(), "-storepass", PASSWORD,
                "-file", crt.getPath());
            new File(dir, "truststore.p12").delete();
            keytool(keytool, "-importcert", "-noprompt", "-alias", "stub", "-file", crt.getPath(), "-keystore",
                new File(dir, "truststore.p12").getPath(), "-storetype", "PKCS12", "-storepass", PASSWORD);
        }
        StringBuilder hosts = new StringBuilder();
        for (String h : HOSTS) hosts.append(ADDRESS).append(' ').append(h).append('\n');
        Files.writeString(new File(dir, "hosts").toPath(), hosts);
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(p12)) {
            ks.load(in, PASSWORD.toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, PASSWORD.toCharArray());
        SSLContext ctx = SSLContext.getInstance("TLS");
        ctx.init(kmf.getKeyManagers(), null, null);
        return ctx;
    }

    private static void keytool(String... cmd) throws Exception {
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (p.waitFor() != 0) throw new IllegalStateException("keytool failed: " + out);
    }

    // ---- routing ----

    interface Handler {
        Object handle(Req r) throws Exception;
    }

    static final class Route {
        String method, host, shape;
        Pattern pattern;
        List<String> names = new ArrayList<>();
        boolean auth;
        Handler h;
    }

    static final class Req {
        String method, path, host;
        final Map<String, String> p = new HashMap<>();
        final Map<String, List<String>> all = new HashMap<>();
        User user;
        String cookie;

        String s(String k) {
            return p.get(k);
        }

        int i(String k, int def) {
            String v = p.get(k);
            return v == null || v.isEmpty() ? def : Integer.parseInt(v);
        }
    }

    /** A reply that is not shaped JSON. */
    static final class Raw {
        final int code;
        final String type;
        final byte[] body;

        Raw(int code, String type, byte[] body) {
            this.code = code;
            this.type = type;
            this.body = body;
        }
    }

    /** An HTTP error with the JSON body the app reads ({"error": ...}). */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;
        final JsonObject body;

        Fail(int code, Object... kv) {
            super(null, null, false, false);
            this.code = code;
            this.body = o(kv);
        }
    }

    /** spec "METHOD /path/{param}"; host: null = API hosts, "cdn" = cdn.reader.example, "*" = any host. */
    private void on(String spec, String shape, Handler h) {
        Route r = new Route();
        String[] parts = spec.split(" ");
        r.method = parts[0];
        String path = parts[1];
        r.host = path.startsWith("cdn:") ? "cdn" : path.startsWith("*:") ? "*" : null;
        path = path.substring(path.indexOf(':') + 1);
        Matcher m = Pattern.compile("\\{(\\w+)}").matcher(path);
        StringBuilder re = new StringBuilder();
        int last = 0;
        while (m.find()) {
            re.append(Pattern.quote(path.substring(last, m.start()))).append("([^/]+?)");
            r.names.add(m.group(1));
            last = m.end();
        }
        r.pattern = Pattern.compile(re.append(Pattern.quote(path.substring(last))).toString());
        r.shape = shape;
        r.auth = r.host == null && (path.contains("/user") || path.contains("_user_") || !r.method.equals("GET"))
            && !path.equals("/api/v1/user.json") && !path.startsWith("/api/v1/registration")
            && !path.equals("/api/v1/user/reset_password.json") && !path.startsWith("/api/v1/app_logs");
        r.h = h;
        routes.add(r);
    }

    private void handle(HttpExchange ex) {
        try {
            if (maintenance) {
                send(ex, new Raw(503, "application/json", "{\"error\":\"MAINTENANCE\"}".getBytes(StandardCharsets.UTF_8)));
                return;
            }
            Req r = new Req();
            r.method = ex.getRequestMethod();
            r.path = ex.getRequestURI().getRawPath();
            String host = ex.getRequestHeaders().getFirst("Host");
            r.host = host == null ? "" : host.replaceAll(":\\d+$", "");
            r.cookie = String.join("; ", ex.getRequestHeaders().getOrDefault("Cookie", List.of()));
            params(r, ex.getRequestURI().getRawQuery());
            byte[] body = ex.getRequestBody().readAllBytes();
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.contains("x-www-form-urlencoded"))
                params(r, new String(body, StandardCharsets.UTF_8));
            boolean cdn = r.host.equals("cdn.reader.example");
            Route found = null;
            Matcher m = null;
            boolean pathKnown = false;
            for (Route rt : routes) {
                Matcher mm = rt.pattern.matcher(r.path);
                if (!mm.matches() || !("*".equals(rt.host) || cdn == "cdn".equals(rt.host))) continue;
                pathKnown = true;
                if (rt.method.equals(r.method)) {
                    found = rt;
                    m = mm;
                    break;
                }
            }
            if (found == null) {
                send(ex, new Raw(pathKnown ? 405 : 404, "application/json", "{\"error\":\"NOT_FOUND\"}".getBytes()));
                return;
            }
            for (int i = 0; i < found.names.size(); i++)
                r.p.put(found.names.get(i), URLDecoder.decode(m.group(i + 1), StandardCharsets.UTF_8));
            String key = ex.getRequestHeaders().getFirst("X-Api-Key");
            if (key != null) r.user = users.get(key);
            if (r.user != null) seen(r.user);
            Object result;
            if (found.auth && r.user == null) {
                result = new Fail(401, "error", "UNAUTHORIZED");
            } else {
                try {
                    synchronized (this) {
                        result = found.h.handle(r);
                    }
                } catch (Fail f) {
                    result = f;
                }
            }
            if (result instanceof Fail) {
                Fail f = (Fail) result;
                send(ex, new Raw(f.code, "application/json", f.body.toString().getBytes(StandardCharsets.UTF_8)));
            } else if (result instanceof Raw) {
                send(ex, (Raw) result);
            } else {
                JsonElement json = result == null ? new JsonObject() : (JsonElement) result;
                json = found.shape == null ? json : shape(shapes.get(found.shape), json);
                send(ex, new Raw(200, "application/json; charset=utf-8", json.toString().getBytes(StandardCharsets.UTF_8)));
            }
        } catch (Exception e) {
            e.printStackTrace();
            try {
                send(ex, new Raw(500, "application/json", "{\"error\":\"UNKNOWN_ERROR\"}".getBytes()));
            } catch (Exception ignored) {
                // the reply had already started
            }
        } finally {
            ex.close();
        }
    }

    private static void params(Req r, String raw) {
        if (raw == null || raw.isEmpty()) return;
        for (String kv : raw.split("&")) {
            if (kv.isEmpty()) continue;
            int eq = kv.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? kv : kv.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(kv.substring(eq + 1), StandardCharsets.UTF_8);
            r.p.putIfAbsent(k, v);
            r.all.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
    }

    private static void send(HttpExchange ex, Raw raw) throws Exception {
        ex.getResponseHeaders().set("Content-Type", raw.type);
        if (ex.getRequestMethod().equals("HEAD")) { // the length of what a GET gets, without the body
            ex.getResponseHeaders().set("Content-Length", String.valueOf(raw.body.length));
            ex.sendResponseHeaders(raw.code, -1);
            return;
        }
        ex.sendResponseHeaders(raw.code, raw.body.length == 0 ? -1 : raw.body.length);
        if (raw.body.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(raw.body);
            }
        }
    }

    /** Fills every field the entity requires (data.json "shapes") that the handler left out; lists of objects per item. */
    static JsonElement shape(JsonElement shape, JsonElement value) {
        if (shape == null) return value;
        if (value == null || value.isJsonNull()) {
            if (shape.isJsonArray()) return new JsonArray();
            return shape.isJsonObject() ? shape(shape, new JsonObject()) : shape.deepCopy();
        }
        if (value.isJsonArray()) {
            JsonElement item = shape.isJsonArray() ? (shape.getAsJsonArray().isEmpty() ? null : shape.getAsJsonArray().get(0)) : shape;
            JsonArray out = new JsonArray();
            for (JsonElement e : value.getAsJsonArray()) out.add(item == null ? e : shape(item, e));
            return out;
        }
        if (shape.isJsonObject() && value.isJsonObject()) {
            JsonObject out = value.getAsJsonObject().deepCopy();
            for (Map.Entry<String, JsonElement> e : shape.getAsJsonObject().entrySet())
                out.add(e.getKey(), shape(e.getValue(), out.get(e.getKey())));
            return out;
        }
        return value;
    }

    // ---- small JSON helpers ----

    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], j(kv[i + 1]));
        return o;
    }

    static JsonElement j(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof Iterable) {
            JsonArray a = new JsonArray();
            for (Object x : (Iterable<?>) v) a.add(j(x));
            return a;
        }
        return new JsonPrimitive(v.toString());
    }

    static JsonObject put(JsonObject to, JsonObject from) {
        for (Map.Entry<String, JsonElement> e : from.entrySet()) to.add(e.getKey(), e.getValue());
        return to;
    }

    static String str(JsonElement o, String k) {
        JsonElement v = o.getAsJsonObject().get(k);
        return v == null || v.isJsonNull() ? null : v.getAsString();
    }

    static int num(JsonElement o, String k) {
        JsonElement v = o.getAsJsonObject().get(k);
        return v == null || v.isJsonNull() ? 0 : v.getAsInt();
    }

    static String now() {
        return ZonedDateTime.now(JST).format(TIME);
    }

    static String later(long hours) {
        return ZonedDateTime.now(JST).plusHours(hours).format(TIME);
    }

    static String today() {
        return LocalDate.now(JST).toString();
    }

    // ---- users ----

    /** The push token each user registered last (api key -> token). */
    private final Map<String, String> fcmTokens = new ConcurrentHashMap<>();

    public String fcmToken(String apiKey) {
        return fcmTokens.get(apiKey);
    }

    static final class User {
        String id, apiKey, deviceId, email, password, day = "", bonusMedalDay = "";
        int coin, bonusCoin, point, spMedal, freeMedal, premiumTickets, timeSavings, loginBonusLeft, dailyBonusLeft;
        boolean charged, missionJoined, takenOver;
        final LocalDate signedUp = LocalDate.now(JST);
        LocalDate newUserStepDay; // the day of the new-user mission's last step
        int newUserStep;
        LocalDate lastSeen = LocalDate.now(JST);
        String comeback = "not_eligible", comebackClosesAt; // the comeback mission's step and end
        final Map<String, Integer> bonusMedals = new HashMap<>();
        final Map<String, Map<Integer, JsonObject>> reads = new LinkedHashMap<>();
        final Map<String, String> browsed = new LinkedHashMap<>();
        final Map<String, Long> ticketUsed = new HashMap<>();
        final Map<String, JsonObject> contents = new LinkedHashMap<>();
        final List<JsonObject> coinBuys = new ArrayList<>(), coinUses = new ArrayList<>(), pointUses = new ArrayList<>(),
            premiumHistory = new ArrayList<>(), timeSavingHistory = new ArrayList<>(), items = new ArrayList<>();
        final Set<String> gifts = new HashSet<>(), likes = new HashSet<>(), firstReadMissions = new HashSet<>();
        final Set<Integer> rewardedTasks = new HashSet<>();
        final Map<String, Set<Integer>> freeBooks = new LinkedHashMap<>(); // legacy free book title key -> bought volumes
    }

    private User newUser() {
        User u = new User();
        u.id = String.valueOf(seq.incrementAndGet());
        u.apiKey = UUID.randomUUID().toString().replace("-", "");
        u.deviceId = UUID.randomUUID().toString();
        JsonObject n = data.getAsJsonObject("new_user");
        u.coin = num(n, "coin_count");
        u.bonusCoin = num(n, "bonus_coin_count");
        u.point = num(n, "point_count");
        u.spMedal = num(n, "sp_medal_count");
        u.freeMedal = num(n, "free_medal_count");
        u.premiumTickets = num(n, "premium_tickets");
        u.timeSavings = num(n, "time_saving_items");
        for (JsonElement p : n.getAsJsonArray("presents")) // the present box starts with the welcome presents
            u.items.add(put(o("user_id", u.id, "used", false, "created_at", now(), "updated_at", now(),
                "raw_hash_key_value", u.id, "raw_range_key_value", u.id + "-" + u.items.size()), p.getAsJsonObject().deepCopy()));
        users.put(u.apiKey, u);
        return u;
    }

    /** Per-day allowances (login bonus, daily bonus, free medals) start again each day. */
    private User day(User u) {
        if (!u.day.equals(today())) {
            u.day = today();
            u.loginBonusLeft = num(data.get("login_bonus"), "per_day");
            u.dailyBonusLeft = num(data.get("daily_bonus"), "per_day");
            u.freeMedal = Math.max(u.freeMedal, num(data.get("new_user"), "free_medal_count"));
        }
        return u;
    }

    private JsonObject userJson(User u) {
        day(u);
        return o("id", u.id, "api_key", u.apiKey, "device_id", u.deviceId, "coin_count", u.coin, "bonus_coin_count", u.bonusCoin,
            "point_count", u.point, "sp_medal_count", u.spMedal, "free_medal_count", u.freeMedal, "charged", u.charged,
            "welcome_medal_given", true, "registered_accounts", u.email == null ? o() : o("email", u.email));
    }

    private JsonObject coins(User u) {
        return o("coin_count", u.coin, "bonus_coin_count", u.bonusCoin, "point_count", u.point, "sp_medal_count", u.spMedal,
            "free_medal_count", u.freeMedal);
    }

    /** Takes coinCount coins (bonus coins first) and pointCount points, or fails with the error the app maps. */
    private void pay(User u, int coinCount, int pointCount, String title) {
        if (pointCount > u.point) throw new Fail(400, "error", "NOT_ENOUGH_POINT");
        if (coinCount > u.coin + u.bonusCoin) throw new Fail(400, "error", "NOT_ENOUGH_COIN");
        int fromBonus = Math.min(coinCount, u.bonusCoin);
        u.bonusCoin -= fromBonus;
        u.coin -= coinCount - fromBonus;
        u.point -= pointCount;
        if (coinCount > 0) u.coinUses.add(o("title", title, "coin_count", coinCount, "date", now()));
        if (pointCount > 0) u.pointUses.add(o("title", title, "point_count", pointCount, "created_at", now()));
    }

    // ---- catalogue ----

    private JsonObject title(String key) {
        JsonObject t = titles.get(key);
        if (t == null) throw new Fail(404, "error", "NOT_FOUND");
        return t;
    }

    /** A title as a list item: the fields of all the app's title list entities (each reads the ones it declares). */
    private JsonObject item(JsonObject t) {
        String key = str(t, "key");
        JsonObject o = o("key", key, "id", t.get("id"), "title", str(t, "title"), "name", str(t, "title"),
            "author_name", str(t, "author_name"), "publisher_name", str(t, "publisher_name"),
            "image_url", CDN + "/images/" + key + ".png", "cover_image_url", CDN + "/images/" + key + "_cover.png",
            "url", "https://static.reader-service.example/book_titles/" + key, "webtoon", t.get("webtoon"),
            "revenue_type", str(t, "revenue_type"), "book_type", str(t, "revenue_type"), "new_flag", t.get("new_flag"), "update_flag", t.get("update_flag"),
            "description", str(t, "description"), "tags", t.get("tags"), "genres", t.get("genres"),
            "published_episode_count", t.getAsJsonArray("episodes").size(), "update_date", now(), "tracking_id", "title_" + key,
            "image_urls", List.of(CDN + "/images/" + key + "_1.png"), "last_read_flag", false);
        return o;
    }

    private JsonArray items(Iterable<?> keys) {
        JsonArray a = new JsonArray();
        for (Object k : keys) {
            String key = k instanceof JsonElement ? ((JsonElement) k).getAsString() : k.toString();
            if (titles.containsKey(key)) a.add(item(titles.get(key)));
        }
        return a;
    }

    private JsonArray allItems() {
        return items(titles.keySet());
    }

    /** The titles that data.json advertises, as the ad-book lists carry them. */
    private JsonArray adBooks() {
        JsonArray a = new JsonArray();
        for (JsonElement t : items(data.getAsJsonArray("ad_books")))
            a.add(o("book_type", str(t, "revenue_type"), "book_id", str(t, "key"), "name", str(t, "title"), "url", str(t, "url"), "image_url", str(t, "image_url")));
        return a;
    }

    private JsonObject feature(String pathname) {
        for (JsonElement f : data.getAsJsonArray("features"))
            if (pathname.equals(str(f, "pathname")))
                return o("name", str(f, "name"), "title", str(f, "name"), "pathname", pathname,
                    "book_titles", items(f.getAsJsonObject().getAsJsonArray("keys")));
        throw new Fail(404, "error", "NOT_FOUND");
    }

    private JsonArray ranking(String type) {
        for (JsonElement r : data.getAsJsonArray("rankings"))
            if (type == null || type.equalsIgnoreCase(str(r, "ranking_type")))
                return items(r.getAsJsonObject().getAsJsonArray("keys"));
        return allItems();
    }

    private JsonObject episode(JsonObject t, int n) {
        for (JsonElement e : t.getAsJsonArray("episodes"))
            if (num(e, "n") == n) return e.getAsJsonObject();
        throw new Fail(404, "error", "NOT_FOUND");
    }

    /** 48 characters; the viewer takes characters 32..48 as the AES key of the episode's pages. */
    static String secretKey(String key, int n) {
        return Assets.hex(Assets.sha256("episode:" + key + ":" + n)).substring(0, 48);
    }

    private JsonObject episodeItem(JsonObject t, JsonObject e) {
        String key = str(t, "key");
        int n = num(e, "n");
        return o("id", num(t, "id") * 1000 + n, "episode_number", n, "short_title", "#" + n,
            "episode_title", str(t, "title") + " #" + n, "total_page_num", num(e, "pages"), "price", num(e, "price"),
            "purchase_price", num(e, "price"), "episode_type", str(e, "type"), "book_volume", 1, "comments_count",
            comments.getOrDefault(key + "/" + n, List.of()).size(), "book_volume_image_url", CDN + "/images/" + key + "_" + n + ".png",
            "purchase_available", !"free".equals(str(e, "type")), "rental_available", !"free".equals(str(e, "type")),
            "updated", false, "opens_at", "2026-01-01T00:00:00.0000+0900");
    }

    private JsonObject models(JsonObject t, JsonObject o) {
        String open = "2026-01-01T00:00:00.0000+0900";
        switch (str(t, "revenue_type")) {
            case "medal":
                o.add("medal_model", o("id", num(t, "id"), "open_date", open, "bonus_medal_available",
                    data.getAsJsonArray("bonus_medal_titles").contains(t.get("key"))));
                break;
            case "ticket":
                o.add("ticket_model", o("id", num(t, "id"), "open_date", open, "recovery_interval",
                    data.get("ticket_recovery_hours").getAsInt(), "movie_count", 1, "time_saving_available", true,
                    "premium_ticket_available", true));
                break;
            default:
                o.add("sell_model", o("id", num(t, "id"), "open_date", open));
        }
        return o;
    }

    private JsonObject titleDetail(JsonObject t) {
        JsonArray eps = new JsonArray();
        for (JsonElement e : t.getAsJsonArray("episodes")) eps.add(episodeItem(t, e.getAsJsonObject()));
        JsonArray storeBooks = new JsonArray();
        JsonArray storeTitles = new JsonArray();
        for (JsonElement s : data.getAsJsonArray("store_titles")) {
            if (num(s, "title_id") != num(t, "store_book_title_id")) continue;
            storeTitles.add(o("book_title_id", num(s, "title_id"), "name", str(s, "title_name"), "image_url", CDN + "/images/store_" + num(s, "title_id") + ".png"));
            for (JsonElement v : s.getAsJsonObject().getAsJsonArray("volumes")) {
                JsonObject vol = o("content_id", str(v, "content_id"), "price", num(v, "price"));
                storeBooks.add(o("title_name", str(s, "title_name"), "volume", num(v, "volume_no"), "author_name", str(s, "author_name"),
                    "publisher_name", str(s, "publisher_name"), "updated", false, "image_url", CDN + "/images/" + str(v, "content_id") + ".png",
                    num(v, "price") == 0 ? "free" : "paid", vol));
            }
        }
        JsonObject o = item(t);
        o.add("title_status", t.get("title_status"));
        o.add("episodes", eps);
        o.add("store_books", storeBooks);
        o.add("freemium_book_titles_ranking_store_book_titles", storeTitles);
        o.addProperty("purchase_available", true);
        o.addProperty("rental_available", true);
        if (t.has("store_book_title_id")) {
            o.add("store_book_title_id", t.get("store_book_title_id"));
            o.add("store_book_title_name", storeTitles.isEmpty() ? null : storeTitles.get(0).getAsJsonObject().get("name"));
        }
        o.add("freemium_top10_ranking", ranking("total"));
        return models(t, o);
    }

    private JsonObject episodeDetail(JsonObject t, int n) {
        JsonObject e = episode(t, n);
        JsonObject o = item(t);
        o.entrySet().removeIf(x -> x.getKey().equals("id"));
        put(o, episodeItem(t, e));
        o.addProperty("book_title", str(t, "title"));
        o.add("title_status", t.get("title_status"));
        o.addProperty("secret_key", secretKey(str(t, "key"), n));
        o.addProperty("disable_ad", false);
        JsonArray pickups = new JsonArray();
        for (JsonObject other : titles.values()) if (other != t && pickups.size() < 2) pickups.add(item(other));
        o.add("pickup_titles", pickups);
        for (JsonElement x : t.getAsJsonArray("episodes")) {
            int m = num(x, "n");
            if (m == n - 1) o.add("previous_episode", episodeItem(t, x.getAsJsonObject()));
            if (m == n + 1) o.add("next_episode", episodeItem(t, x.getAsJsonObject()));
        }
        return models(t, o);
    }

    // ---- reading ----

    private JsonObject record(User u, String key, int n, boolean purchased, String expireAt) {
        String at = now();
        JsonObject r = o("episode_number", n, "read_at", at, "purchased", purchased, "expire_at", expireAt);
        JsonObject old = u.reads.computeIfAbsent(key, k -> new LinkedHashMap<>()).get(n);
        if (old != null && old.get("purchased").getAsBoolean()) r.addProperty("purchased", true);
        u.reads.get(key).put(n, r);
        u.browsed.remove(key);
        u.browsed.put(key, at);
        return r;
    }

    private static Fail cannotRead(String reason) {
        return new Fail(400, "error", "CAN_NOT_READ_EPISODE", "reason", reason);
    }

    /** POST .../{medal,ticket,sell}/read_episode.json: checks and spends what the read type needs. */
    private JsonObject read(Req r, String model) {
        User u = day(r.user);
        JsonObject t = title(r.s("key"));
        int n = r.i("episode_number", 0);
        JsonObject e = episode(t, n);
        String type = str(e, "type");
        String readType = r.s("read_type");
        if (!model.equals(str(t, "revenue_type"))) throw cannotRead("REVENUE_TYPE_CHANGED");
        boolean purchased = false;
        String expireAt = later(72);
        JsonObject extra = new JsonObject();
        switch (readType) {
            case "free":
                if (!type.equals("free")) throw cannotRead("EPISODE_TYPE_CHANGED");
                expireAt = null;
                break;
            case "free_medal":
                if (u.freeMedal < 1) throw cannotRead("NO_FREE_MEDALS");
                u.freeMedal--;
                break;
            case "sp_medal":
                if (u.spMedal < 1) throw cannotRead("NO_SP_MEDALS");
                u.spMedal--;
                break;
            case "bonus_medal": {
                int left = u.bonusMedals.getOrDefault(str(t, "key"), 0);
                if (left < 1) throw cannotRead("NO_BONUS_MEDALS");
                u.bonusMedals.put(str(t, "key"), left - 1);
                extra.add("bonus_medal_count", o("key", str(t, "key"), "medal_count", left - 1, "expires_at", later(24 * 7)));
                break;
            }
            case "ticket": {
                Long used = u.ticketUsed.get(str(t, "key"));
                long recovery = data.get("ticket_recovery_hours").getAsLong() * 3600_000L;
                if (used != null && System.currentTimeMillis() - used < recovery) throw cannotRead("CHARGING");
                u.ticketUsed.put(str(t, "key"), System.currentTimeMillis());
                extra.addProperty("recovery_at", later(data.get("ticket_recovery_hours").getAsLong()));
                break;
            }
            case "premium_ticket":
                if (u.premiumTickets < 1) throw new Fail(400, "error", "NOT_ENOUGH_PREMIUM_TICKET");
                u.premiumTickets--;
                u.premiumHistory.add(o("action", "use", "increment", -1, "reason", str(t, "title"), "created_at", now()));
                break;
            case "movie":
                break;
            case "coin":
            case "purchase": {
                int price = num(e, "price");
                int coinCount = r.i("coin_count", price), pointCount = r.i("point_count", 0);
                if (price == 0) throw cannotRead("EPISODE_PRICE_MISSING");
                if (coinCount + pointCount != price) throw cannotRead("PRICE_CHANGED");
                pay(u, coinCount, pointCount, str(t, "title") + " #" + n);
                purchased = readType.equals("purchase");
                if (purchased) expireAt = null;
                break;
            }
            default:
                throw new Fail(400, "error", "INVALID_PARAMETER");
        }
        JsonObject rec = record(u, str(t, "key"), n, purchased, expireAt);
        JsonObject out = coins(u);
        out.add("read_at", rec.get("read_at"));
        out.add("purchased", rec.get("purchased"));
        out.add("expire_at", rec.get("expire_at"));
        out.add("users_items_premium_tickets_count", o("total_ticket_count", u.premiumTickets));
        return put(out, extra);
    }

    /** GET .../episode_rental_status.json: the last read of the episode, or 404 when there is none. */
    private JsonObject rental(Req r) {
        JsonObject rec = r.user.reads.getOrDefault(r.s("key"), Map.of()).get(r.i("episode_number", 0));
        if (rec == null) throw new Fail(404, "error", "NOT_FOUND");
        JsonObject out = coins(r.user);
        put(out, rec);
        out.add("users_items_premium_tickets_count", o("total_ticket_count", r.user.premiumTickets));
        return out;
    }

    private JsonObject ticketStatus(User u, String key) {
        Long used = u.ticketUsed.get(key);
        long recovery = data.get("ticket_recovery_hours").getAsLong() * 3600_000L;
        boolean can = used == null || System.currentTimeMillis() - used >= recovery;
        return o("can_read", can, "recovery_at", can ? null
            : ZonedDateTime.ofInstant(Instant.ofEpochMilli(used + recovery), JST).format(TIME));
    }

    private JsonArray purchaseHistories(User u, String keyword) {
        JsonArray a = new JsonArray();
        for (Map.Entry<String, Map<Integer, JsonObject>> e : u.reads.entrySet()) {
            long bought = e.getValue().values().stream().filter(x -> x.get("purchased").getAsBoolean()).count();
            JsonObject t = titles.get(e.getKey());
            if (bought == 0 || t == null || (keyword != null && !str(t, "title").toLowerCase().contains(keyword.toLowerCase()))) continue;
            JsonObject h = item(t);
            h.addProperty("purchased_at", now());
            h.addProperty("purchased_episode_count", bought);
            h.addProperty("opened_episode_count", t.getAsJsonArray("episodes").size());
            a.add(h);
        }
        return a;
    }

    // ---- missions ----

    private JsonObject mission(User u) {
        JsonObject m = data.getAsJsonObject("mission").deepCopy();
        m.addProperty("banner_image_url", CDN + "/images/mission_banner.png");
        m.addProperty("book_banner_image_url", CDN + "/images/mission_book.png");
        m.addProperty("top_banner_image_url", CDN + "/images/mission_top.png");
        for (JsonElement task : m.getAsJsonArray("tasks")) put(task.getAsJsonObject(), taskProgress(u, task.getAsJsonObject()));
        return m;
    }

    private JsonObject taskProgress(User u, JsonObject task) {
        List<Integer> read = new ArrayList<>();
        if (u != null) read.addAll(u.reads.getOrDefault(str(task, "book_title_key"), Map.of()).keySet());
        int need = num(task, "required_episode_count");
        String status = u != null && u.rewardedTasks.contains(num(task, "id")) ? "received"
            : read.size() >= need ? "completed" : "in_progress";
        return o("task_status", status, "progress", Math.min(read.size(), need), "read_episode_numbers", read);
    }

    private JsonObject task(int id) {
        for (JsonElement t : data.getAsJsonObject("mission").getAsJsonArray("tasks"))
            if (num(t, "id") == id) return t.getAsJsonObject();
        throw new Fail(404, "error", "NOT_FOUND");
    }

    // ---- store ----

    /** A test's own grant: coins for the user with this api key (as a verified coin purchase gives them). */
    public void addCoins(String apiKey, int coins) {
        users.get(apiKey).coin += coins;
    }

    /** A test's own grant: points for the user with this api key (as a coin purchase's point back gives them). */
    public void addPoints(String apiKey, int points) {
        users.get(apiKey).point += points;
    }

    /** A test's own grant: time-saving items for the user with this api key (as mission rewards give them). */
    public void addTimeSavingItems(String apiKey, int count) {
        users.get(apiKey).timeSavings += count;
    }

    /** A test's own purchase: the user with this api key buys the volume elsewhere (another device), with coins it holds. */
    public synchronized void purchaseElsewhere(String apiKey, String contentId) {
        buyVolume(users.get(apiKey), contentId, num(volume(contentId)[1], "price"), 0, null);
    }

    /** The content ids the user with this api key has bought. */
    public Set<String> purchasedContents(String apiKey) {
        return new HashSet<>(users.get(apiKey).contents.keySet());
    }

    private JsonObject[] volume(String contentId) {
        JsonObject[] v = volumes.get(contentId);
        if (v == null) throw new Fail(404, "error", "CONTENT_NOT_FOUND");
        return v;
    }

    private JsonObject storeTitleItem(JsonObject s) {
        int id = num(s, "title_id");
        return o("title_id", id, "title_name", str(s, "title_name"), "author_name", str(s, "author_name"),
            "publisher_name", str(s, "publisher_name"), "image_url", CDN + "/images/store_" + id + ".png",
            "total_volume", s.getAsJsonArray("volumes").size(), "completed", s.get("completed"), "description", str(s, "description"),
            "has_free_volume", hasFree(s), "free_volume_count", hasFree(s) ? 1 : 0, "genre_name", str(s, "genre_name"),
            "name", str(s, "title_name"), "mddc_id", String.valueOf(id), "url", "https://store.reader-service.example/titles/" + id);
    }

    private static boolean hasFree(JsonObject s) {
        for (JsonElement v : s.getAsJsonArray("volumes")) if (num(v, "price") == 0) return true;
        return false;
    }

    private JsonObject content(JsonObject[] sv) {
        JsonObject s = sv[0], v = sv[1];
        String id = str(v, "content_id");
        JsonObject o = storeTitleItem(s);
        o.addProperty("content_id", id);
        o.addProperty("content_name", str(s, "title_name") + " " + num(v, "volume_no"));
        o.addProperty("image_url", CDN + "/images/" + id + ".png");
        o.addProperty("content_image_url", CDN + "/images/" + id + ".png");
        o.add("price", v.get("price"));
        o.add("regular_price", v.get("regular_price"));
        o.add("volume_no", v.get("volume_no"));
        o.add("order_in_title", v.get("volume_no"));
        o.addProperty("is_free", num(v, "price") == 0);
        o.addProperty("is_new", num(v, "volume_no") == s.getAsJsonArray("volumes").size());
        o.addProperty("short_description", str(s, "description"));
        o.addProperty("publish_start_date", "2026-01-01T00:00:00.0000+0900");
        o.addProperty("read_period_content_flag", false);
        o.addProperty("sample_cont_format_id", id + "s");
        return o;
    }

    private List<JsonObject[]> allVolumes() {
        return new ArrayList<>(volumes.values());
    }

    private JsonArray contents(List<JsonObject[]> list) {
        JsonArray a = new JsonArray();
        for (JsonObject[] sv : list) a.add(content(sv));
        return a;
    }

    private JsonArray storeTitles() {
        JsonArray a = new JsonArray();
        for (JsonElement s : data.getAsJsonArray("store_titles")) a.add(storeTitleItem(s.getAsJsonObject()));
        return a;
    }

    private JsonObject buyVolume(User u, String contentId, int coinCount, int pointCount, Integer price) {
        JsonObject[] sv = volume(contentId);
        int actual = num(sv[1], "price");
        if (price != null && price != actual) throw new Fail(400, "error", "INVALID_PRICE");
        if (coinCount + pointCount != actual) throw new Fail(400, "error", "INVALID_PRICE");
        if (!u.contents.containsKey(contentId)) {
            pay(u, coinCount, pointCount, str(sv[0], "title_name") + " " + num(sv[1], "volume_no"));
            JsonObject h = content(sv);
            h.addProperty("user_id", u.id);
            h.add("author_name_list", j(List.of(str(sv[0], "author_name"))));
            h.addProperty("created_at", now());
            h.addProperty("updated_at", now());
            h.addProperty("issue_form", "comic");
            u.contents.put(contentId, h);
        }
        return u.contents.get(contentId);
    }

    /** The licence code of a volume: only for its buyer, or anyone for a free volume or a sample. */
    private String licence(User u, String contentId, boolean sample) {
        JsonObject[] sv = volume(contentId);
        if (!sample && num(sv[1], "price") > 0 && !u.contents.containsKey(contentId))
            throw new Fail(404, "error", "CONTENT_FILE_NOT_FOUND");
        return Assets.contentKey(contentId);
    }

    private JsonObject resource(User u, String contentId, boolean sample) {
        licence(u, contentId, sample);
        String token = Assets.hex(Assets.sha256("cookie:" + u.apiKey + ":" + contentId)).substring(0, 32);
        return o("resource_config_url", CDN + "/store/" + contentId + "/config.json",
            "resource_epub_url", CDN + "/store/" + contentId + "/book.epub",
            "resource_signed_cookie", List.of("stub-content=" + token));
    }

    /** Store files on the CDN need the cookie that download_resource handed out for that volume. */
    private Raw storeFile(Req r, boolean epub) throws Exception {
        String id = r.s("id");
        volume(id);
        boolean ok = false;
        for (User u : users.values())
            if (r.cookie.contains("stub-content=" + Assets.hex(Assets.sha256("cookie:" + u.apiKey + ":" + id)).substring(0, 32))) ok = true;
        if (!ok) return new Raw(403, "text/plain", "forbidden".getBytes());
        String key = Assets.contentKey(id);
        return epub ? new Raw(200, "application/epub+zip", assets.epub(id, key))
            : new Raw(200, "application/octet-stream", Assets.encryptBase64(("{\"content_id\":\"" + id + "\"}").getBytes(), key));
    }

    // ---- pages ----

    private Raw html(String title, String body) {
        String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
            + title + "</h1><p>" + body + "</p></body></html>";
        return new Raw(200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }

    private JsonObject announcement(int id) {
        for (JsonElement a : data.getAsJsonArray("announcements")) if (num(a, "id") == id) return a.getAsJsonObject();
        throw new Fail(404, "error", "NOT_FOUND");
    }

    private JsonObject gift(String code) {
        for (JsonElement g : data.getAsJsonArray("gifts")) if (code.equals(str(g, "code"))) return g.getAsJsonObject();
        throw new Fail(404, "error", "GIFT_NOT_FOUND");
    }

    /** The new-user mission: one step a day from the sign-up day (step1 that day), up to step7; a day missed ends it. */
    private JsonObject newUserMission(User u) {
        LocalDate due = newUserStepDue(u);
        if (u.newUserStep < 7 && LocalDate.now(JST).isAfter(due)) return o("step", "invalid");
        JsonObject m = o("step", "step" + u.newUserStep, "next_deadline_at", (u.newUserStep < 7 ? due : u.newUserStepDay).plusDays(1).atStartOfDay(JST).format(TIME));
        if (u.newUserStepDay != null) m.addProperty("last_mission_achieved_at", u.newUserStepDay.atStartOfDay(JST).format(TIME));
        return m;
    }

    /** A user back after a month away (last seen before the 1st of the previous month, as the app checks) gets the comeback mission for a week. */
    private static void seen(User u) {
        LocalDate today = LocalDate.now(JST);
        if (u.lastSeen.isBefore(today.minusMonths(1).withDayOfMonth(1))) {
            u.comeback = "eligible";
            u.comebackClosesAt = later(24 * 7);
        }
        u.lastSeen = today;
    }

    private static boolean comebackOpen(User u) {
        return u.comebackClosesAt != null && !past(u.comebackClosesAt);
    }

    private static int comebackStep(User u) {
        return u.comeback.startsWith("step") ? Integer.parseInt(u.comeback.substring(4)) : 0;
    }

    private static JsonObject comeback(User u) {
        if (u.comebackClosesAt == null) return o("step", u.comeback);
        return o("step", comebackOpen(u) || u.comeback.equals("step3") ? u.comeback : "invalid", "closes_at", u.comebackClosesAt);
    }

    /** A test's user last used the app on [day] (a user back after some time away). */
    public synchronized void setLastSeen(String apiKey, LocalDate day) {
        users.get(apiKey).lastSeen = day;
    }

    private static LocalDate newUserStepDue(User u) {
        return u.newUserStepDay == null ? u.signedUp : u.newUserStepDay.plusDays(1);
    }

    private static boolean past(String time) {
        return ZonedDateTime.parse(time, TIME).isBefore(ZonedDateTime.now(JST));
    }

    // ---- the route table ----

    private JsonObject freeBookTitle(String key) {
        for (JsonElement t : data.getAsJsonArray("free_book_titles")) if (str(t, "key").equals(key)) return t.getAsJsonObject();
        throw new Fail(404, "error", "NOT_FOUND");
    }

    private JsonObject freeBook(String key, String id) {
        for (JsonElement b : freeBookTitle(key).getAsJsonArray("books")) if (String.valueOf(num(b, "id")).equals(id)) return b.getAsJsonObject();
        throw new Fail(404, "error", "NOT_FOUND");
    }

    private Raw freeBookFile(Req r) throws Exception {
        return new Raw(200, "application/octet-stream", assets.zbook(r.s("key"), r.s("id"), num(freeBook(r.s("key"), r.s("id")), "pages")));
    }

    private void routes() {
        // account
        on("POST /api/v1/user.json", "entity/UserEntity", r -> userJson(newUser()));
        on("GET /api/v2/user.json", "v2/UserEntity", r -> userJson(r.user));
        on("POST /api/v2/user/login.json", "v2/UserEntity", r -> {
            for (User u : users.values())
                if (r.s("account") != null && r.s("account").equals(u.email) && java.util.Objects.equals(r.s("password"), u.password))
                    return userJson(u);
            throw new Fail(400, "error", "INVALID_ACCOUNT");
        });
        on("POST /api/v1/registration.json", null, r -> {
            User u = r.user == null ? newUser() : r.user;
            u.email = r.s("account");
            return o("activation_key", u.apiKey);
        });
        on("POST /api/v1/registration/account_activation.json", null, r -> {
            User u = users.get(r.s("activation_key"));
            if (u == null) throw new Fail(400, "error", "NOT_REGISTERED_ACCOUNT");
            if (!data.get("activation_code").getAsString().equals(r.s("activation_code")))
                throw new Fail(400, "error", "ACTIVATION_CODE_NOT_MATCH");
            u.password = r.s("password");
            return o();
        });
        on("POST /api/v1/user/edit_password.json", null, r -> {
            if (!java.util.Objects.equals(r.user.password, r.s("password"))) throw new Fail(400, "error", "INVALID_PASSWORD");
            r.user.password = r.s("new_password");
            return o();
        });
        on("POST /api/v1/user/reset_password.json", null, r -> o());
        on("POST /api/v1/user/generate/nonce", "NonceEntity", r -> o("nonce", UUID.randomUUID().toString()));
        on("POST /api/v2/user/resign", null, r -> {
            users.remove(r.user.apiKey);
            return o();
        });
        on("POST /api/v2/user/register_fcm_token.json", null, r -> {
            fcmTokens.put(r.user.apiKey, r.s("fcm_token"));
            return o();
        });
        on("GET /api/v2/users/{app}_takeover/status", null, r -> o("status", r.user.takenOver ? "completed" : "none"));
        on("POST /api/v2/users/{app}_takeover/execute", null, r -> { // the former app's account with these codes brings its coins
            JsonObject t = data.getAsJsonObject("takeover");
            if (!str(t, "user_code").equals(r.s("user_code")) || !str(t, "entry_code").equals(r.s("entry_code")))
                throw new Fail(400, "error", "INVALID_CODE", "message", "No account has these codes.");
            if (!r.user.takenOver) r.user.coin += num(t, "coin_count");
            r.user.takenOver = true;
            return o("status", "processing", "message", "");
        });
        on("POST /api/v1/app_logs/upload_error_logs.json", null, r -> o());
        on("GET /api/v1/home/current_time.json", null, r -> o("current_time",
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").format(ZonedDateTime.now(ZoneId.of("UTC")))));

        // coins, points, items
        on("POST /api/v1/user/purchase_coin.json", "UserCoinEntity", r -> {
            Integer amount = data.getAsJsonObject("coin_products").has(r.s("product_id"))
                ? data.getAsJsonObject("coin_products").get(r.s("product_id")).getAsInt() : null;
            if (amount == null) throw new Fail(400, "error", "INVALID_PRODUCT_ID");
            if (!r.s("product_id").equals(playPurchases.get(r.s("token"))) || usedTokens.contains(r.s("token")))
                throw new Fail(400, "error", "INVALID_PURCHASE");
            usedTokens.add(r.s("token"));
            r.user.coin += amount;
            r.user.charged = true;
            r.user.coinBuys.add(o("title", r.s("product_id"), "coin_count", amount, "date", now(), "expire_date", later(24 * 180)));
            return coins(r.user);
        });
        on("POST /api/v1/user/exchange/play_points.json", null, r -> {
            if (!r.s("product_id").equals(playPurchases.get(r.s("token"))) || usedTokens.contains(r.s("token")))
                throw new Fail(400, "error", "VERITY_OR_ACKNOWLEDGE_ERROR", "retryable", false);
            usedTokens.add(r.s("token"));
            // the product's special medals (com.lorvibex.10spmedal.rew: 10) go to the present box
            r.user.items.add(o("user_id", r.user.id, "used", false, "created_at", now(), "updated_at", now(), "raw_hash_key_value", r.user.id,
                "raw_range_key_value", r.user.id + "-" + r.user.items.size(), "title", "Play Points exchange", "item_type", "medal",
                "amount", Integer.parseInt(r.s("product_id").replaceAll("\\D", "")), "time_ago", "today"));
            return new Raw(201, "application/json", "{}".getBytes());
        });
        on("GET /api/v1/user/coin_histories.json", "CoinHistoriesEntity", r -> o("coin_count", r.user.coin,
            "bonus_coin_count", r.user.bonusCoin, "coin_purchase_histories", r.user.coinBuys, "coin_use_histories", r.user.coinUses));
        on("GET /api/v2/user/point_count", "UserPointCountEntity", r -> o("total_point_count", r.user.point));
        on("GET /api/v2/user/point_histories", "UserPointHistoriesEntity", r -> o("total_point_count", r.user.point,
            "point_use_histories", r.user.pointUses));
        on("GET /api/v2/user/items", "v2/PresentBoxItemEntity", r -> j(r.user.items));
        on("PUT /api/v2/user/use_item", "v2/UseItemResultEntity", r -> {
            for (JsonObject it : r.user.items)
                if (r.s("range_key").equals(str(it, "raw_range_key_value")) && !it.get("used").getAsBoolean()) {
                    it.addProperty("used", true);
                    r.user.spMedal += num(it, "amount");
                    JsonObject out = coins(r.user);
                    out.addProperty("result", true);
                    return out;
                }
            JsonObject out = coins(r.user);
            out.addProperty("result", false);
            return out;
        });
        on("GET /api/v2/users/items/premium_tickets/count", "UsersItemsPremiumTicketsCountEntity", r ->
            o("total_ticket_count", r.user.premiumTickets, "earliest_expire_at", r.user.premiumTickets > 0 ? later(24 * 30) : null));
        on("GET /api/v2/users/items/premium_tickets/histories", "UsersItemsPremiumTicketsHistoriesEntity", r ->
            o("premium_ticket_counts", r.user.premiumHistory));
        on("GET /api/v2/users/items/time_savings/count", "UsersItemsTimeSavingsCountEntity", r ->
            o("total_item_count", r.user.timeSavings, "earliest_expire_at", r.user.timeSavings > 0 ? later(24 * 30) : null));
        on("GET /api/v2/users/items/time_savings/histories", "UsersItemsTimeSavingsHistoriesEntity", r ->
            o("time_saving_item_counts", r.user.timeSavingHistory));
        on("PUT /api/v2/users/items/time_savings/use_item", "UsersItemsTimeSavingsUseItemEntity", r -> {
            if (!titles.containsKey(r.s("book_title_key"))) throw new Fail(400, "error", "BOOK_TITLE_NOT_FOUND");
            if (ticketStatus(r.user, r.s("book_title_key")).get("can_read").getAsBoolean()) throw new Fail(400, "error", "TICKET_STATUS_CAN_READ");
            // one item for each hour (begun) of the recovery left, as the app counts them
            long left = r.user.ticketUsed.get(r.s("book_title_key")) + data.get("ticket_recovery_hours").getAsLong() * 3600_000L - System.currentTimeMillis();
            int need = (int) Math.ceil(left / 3600_000.0);
            if (r.user.timeSavings < need) throw new Fail(400, "error", "ITEM_NOT_ENOUGH");
            r.user.timeSavings -= need;
            r.user.ticketUsed.remove(r.s("book_title_key"));
            r.user.timeSavingHistory.add(o("action", "use", "increment", -need, "reason", r.s("book_title_key"), "created_at", now()));
            return o("total_item_count", r.user.timeSavings, "earliest_expire_at", later(24 * 30), "recovery_at", now());
        });
        on("GET /api/v2/promotion_first_coin_purchase_event", "PromotionFirstCoinPurchaseEventEntity", r ->
            firstCoinPurchaseEvent ? data.get("first_coin_purchase_event") : new Raw(404, "application/json", "{}".getBytes()));
        on("GET /api/v2/users/promotion_point_back_events/{id}", null, r -> {
            for (JsonElement e : data.getAsJsonArray("promotion_events"))
                if (num(e.getAsJsonObject(), "id") == r.i("id", 0)) return html(str(e.getAsJsonObject(), "name"), "Coins bought during the event earn points back.");
            throw new Fail(404, "error", "NOT_FOUND");
        });
        on("GET /api/v2/users/promotion_point_back_events/{id}/check_entry", "PromotionPointBackEventCheckEntryEntity", r -> o("result", false));

        // bonuses, missions, gifts
        on("GET /api/v2/user/daily_bonus", "DailyBonusEntity", r -> {
            User u = day(r.user);
            JsonObject d = data.getAsJsonObject("daily_bonus");
            if (u.dailyBonusLeft < 1) throw new Fail(400, "error", "DAILY_BONUS_LIMIT_EXCEEDED");
            u.dailyBonusLeft--;
            u.premiumTickets += num(d, "item_count");
            u.premiumHistory.add(o("action", "add", "increment", num(d, "item_count"), "reason", "daily bonus", "created_at", now()));
            return o("remaining_count", u.dailyBonusLeft, "current_date", today(), "item_type", str(d, "item_type"),
                "item_count", num(d, "item_count"), "total_item_count", u.premiumTickets, "expire_at", later(24 * 30));
        });
        on("GET /api/v2/user/daily_bonus_remaining_count", "DailyBonusRemainingCountEntity", r -> o("remaining_count", day(r.user).dailyBonusLeft));
        on("POST /api/v1/user/request_daily_bonus_reward.json", "RequestDailyBonusRewardResultEntity", r -> {
            User u = day(r.user);
            if (u.loginBonusLeft < 1) throw new Fail(400, "error", "DUPLICATED_REQUEST");
            u.loginBonusLeft--;
            u.spMedal += num(data.get("login_bonus"), "sp_medal_count");
            return o("sp_medal_count", u.spMedal);
        });
        on("POST /api/v2/users/login_bonus", "LoginBonusEntity", r -> {
            User u = day(r.user);
            if (u.loginBonusLeft < 1) throw new Fail(422, "error", "BONUS_LIMIT_EXCEEDED", "message", "Already received today.");
            u.loginBonusLeft--;
            u.spMedal += num(data.get("login_bonus"), "sp_medal_count");
            return o("sp_medal_count", u.spMedal, "remaining_count", u.loginBonusLeft);
        });
        on("GET /api/v2/users/login_bonus_remaining_count", "LoginBonusRemainingCountEntity", r -> o("remaining_count", day(r.user).loginBonusLeft));
        on("GET /api/v2/new_user_mission_v2_steps", "NewUserMissionV2StatusEntity", r -> newUserMission(r.user));
        on("POST /api/v2/new_user_mission_v2_steps", "NewUserMissionV2AchievementEntity", r -> {
            User u = r.user;
            JsonObject m = newUserMission(u);
            if (!LocalDate.now(JST).equals(newUserStepDue(u)) || u.newUserStep >= 7) return m; // not due today, ended or done
            u.newUserStep++;
            u.newUserStepDay = LocalDate.now(JST);
            u.spMedal += num(data.get("new_user_mission"), "sp_medal_count");
            return put(newUserMission(u), o("achieved_item", o("type", "sp_medal", "count", num(data.get("new_user_mission"), "sp_medal_count"), "total_count", u.spMedal)));
        });
        on("GET /api/v2/new_user_mission_logs", "NewUserMissionLogStatusEntity", r -> o("step", "completed", "sp_medal_count", r.user.spMedal, "deadline_time", later(24)));
        on("POST /api/v2/new_user_mission_logs", "NewUserMissionLogAchievementEntity", r -> o("step", "completed", "sp_medal_count", r.user.spMedal, "achieved_sp_medal", 0));
        on("GET /api/v2/users/comeback_mission_steps", "ComebackMissionStatusEntity", r -> comeback(r.user));
        on("POST /api/v2/users/comeback_mission_steps", "ComebackMissionAchievementEntity", r -> {
            User u = r.user; // the steps are achieved in order while the mission is open, each for a premium ticket
            if (!comebackOpen(u) || r.i("step", 0) != comebackStep(u) + 1 || r.i("step", 0) > 3) return comeback(u);
            u.comeback = "step" + r.i("step", 0);
            u.premiumTickets++;
            u.premiumHistory.add(o("action", "add", "increment", 1, "reason", "comeback mission", "created_at", now()));
            JsonArray items = new JsonArray();
            items.add(o("type", "premium_ticket", "count", 1, "total_count", u.premiumTickets));
            return put(comeback(u), o("achieved_items", items));
        });
        on("GET /api/v2/users/comeback_mission_achievable_steps", "ComebackMissionAchievableStepsEntity", r -> {
            JsonObject steps = o("current_step", comeback(r.user).get("step").getAsString());
            if (comebackOpen(r.user) && comebackStep(r.user) < 3) steps.addProperty("achievable_step", "step" + (comebackStep(r.user) + 1));
            return steps;
        });
        on("GET /api/v2/missions/current", "CurrentMissionBasicInfoEntity", r -> o("mission", mission(null)));
        on("GET /api/v2/users/missions/current", "CurrentUserMissionEntity", r -> o("mission", mission(r.user), "joined", r.user.missionJoined));
        on("POST /api/v2/users/missions/join", "MissionWithProgressEntity", r -> {
            if (r.i("mission_id", 0) != num(data.get("mission"), "id")) throw new Fail(404, "error", "NOT_FOUND");
            r.user.missionJoined = true;
            return mission(r.user);
        });
        on("PATCH /api/v2/users/missions/tasks/{task_id}", "MissionTaskWithProgressEntity", r -> {
            JsonObject t = task(r.i("task_id", 0)).deepCopy();
            put(t, taskProgress(r.user, t));
            return t;
        });
        on("POST /api/v2/users/missions/tasks/{task_id}/rewards", "RewardReceiveResultEntity", r -> {
            JsonObject t = task(r.i("task_id", 0));
            if (!"completed".equals(str(taskProgress(r.user, t), "task_status"))) throw new Fail(400, "error", "NOT_ACHIEVED");
            r.user.rewardedTasks.add(num(t, "id"));
            r.user.timeSavings += num(t, "reward_quantity");
            r.user.timeSavingHistory.add(o("action", "add", "increment", num(t, "reward_quantity"), "reason", "mission", "created_at", now()));
            return o("reward_type", "time_saving_item", "reward_quantity", num(t, "reward_quantity"), "total_item_count", r.user.timeSavings);
        });
        on("GET /api/v2/users/limited_time_gifts/{code}", "LimitedTimeGiftShowEntity", r -> {
            JsonObject g = gift(r.s("code"));
            if (past(str(g, "campaign_expires_at"))) throw new Fail(410, "error", "GIFT_EXPIRED");
            JsonObject out = g.deepCopy();
            out.addProperty("already_received", r.user.gifts.contains(r.s("code")));
            return out;
        });
        on("POST /api/v2/users/limited_time_gifts/{code}/receive", "LimitedTimeGiftReceiveEntity", r -> {
            JsonObject g = gift(r.s("code"));
            if (past(str(g, "campaign_expires_at"))) throw new Fail(410, "error", "GIFT_EXPIRED");
            boolean fresh = r.user.gifts.add(r.s("code"));
            if (fresh) r.user.spMedal += num(g, "item_amount");
            return o("success", fresh, "item_type", str(g, "item_type"), "item_amount", num(g, "item_amount"), "total_count", r.user.spMedal);
        });
        on("GET /freemium_api/v2/users/bonus_medal_counts.json", "FreemiumBonusMedalCountEntity", r -> {
            for (Map.Entry<String, Integer> e : r.user.bonusMedals.entrySet())
                if (e.getValue() > 0) return o("key", e.getKey(), "medal_count", e.getValue(), "expires_at", later(24 * 7));
            return new Raw(404, "application/json", "{}".getBytes());
        });
        on("GET /freemium_api/v2/users/bonus_medal_counts/receivable.json", "BonusMedalReceivableEntity", r -> {
            boolean received = r.user.bonusMedalDay.equals(today());
            return o("receivable", !received, "receive_status", received ? "received" : "receivable", "today_read_free_medal_keys", List.of());
        });
        on("POST /freemium_api/v2/users/bonus_medal_counts/receive.json", "ReceiveFreemiumBonusMedalCountEntity", r -> {
            JsonObject t = title(r.s("key"));
            if (!data.getAsJsonArray("bonus_medal_titles").contains(t.get("key"))) throw new Fail(400, "error", "NOT_BONUS_MEDAL_TITLE");
            if (r.user.bonusMedalDay.equals(today())) throw new Fail(400, "error", "ALREADY_RECEIVED");
            r.user.bonusMedalDay = today();
            int count = r.user.bonusMedals.getOrDefault(str(t, "key"), 0) + data.get("bonus_medal_count").getAsInt();
            r.user.bonusMedals.put(str(t, "key"), count);
            return o("key", str(t, "key"), "title", str(t, "title"), "medal_count", count, "expires_at", later(24 * 7));
        });
        on("GET /freemium_api/v2/users/bonus_medal_recommends", "FreemiumBonusMedalRecommendEntity", r -> items(data.getAsJsonArray("bonus_medal_titles")));
        on("GET /freemium_api/v2/bonus_medal_titles.json", "BonusMedalTitleEntity", r -> items(data.getAsJsonArray("bonus_medal_titles")));
        on("GET /freemium_api/v2/users/first_read_mission_logs/exist", "FirstReadMissionLogsExistEntity", r -> o("exist", r.user.firstReadMissions.contains(r.s("mission_key"))));
        on("POST /freemium_api/v2/users/first_read_mission_logs/achievement", "FirstReadMissionLogsAchievementEntity", r -> {
            if (r.user.firstReadMissions.add(r.s("mission_key"))) r.user.spMedal += 1;
            return o("sp_medal_count", r.user.spMedal);
        });

        // freemium reading
        on("POST /freemium_api/v2/users/medal/read_episode.json", "MedalReadEpisodeEntity", r -> read(r, "medal"));
        on("POST /freemium_api/v2/users/ticket/read_episode.json", "TicketReadEpisodeEntity", r -> read(r, "ticket"));
        on("POST /freemium_api/v2/users/sell/read_episode.json", "SellReadEpisodeEntity", r -> read(r, "sell"));
        on("GET /freemium_api/v2/users/medal/episode_rental_status.json", "MedalReadEpisodeEntity", this::rental);
        on("GET /freemium_api/v2/users/ticket/episode_rental_status.json", "TicketReadEpisodeEntity", this::rental);
        on("GET /freemium_api/v2/users/sell/episode_rental_status.json", "SellReadEpisodeEntity", this::rental);
        on("GET /freemium_api/v2/users/medal/usable_movie_count.json", "MedalUsableMovieCountEntity", r -> o("movie_count", 1));
        on("GET /freemium_api/v2/users/ticket/usable_movie_count.json", "TicketUsableMovieCountEntity", r -> o("movie_count", 1));
        on("GET /freemium_api/v2/users/ticket/ticket_status.json", "TicketStatusEntity", r -> ticketStatus(r.user, title(r.s("key")).get("key").getAsString()));
        on("POST /freemium_api/v2/users/book_titles/{key}/reread_episode.json", "FreemiumRereadEpisodeEntity", r -> {
            JsonObject rec = r.user.reads.getOrDefault(r.s("key"), Map.of()).get(r.i("episode_number", 0));
            if (rec == null) throw new Fail(400, "error", "CAN_NOT_READ_EPISODE");
            JsonObject out = record(r.user, r.s("key"), r.i("episode_number", 0), rec.get("purchased").getAsBoolean(),
                rec.get("expire_at").isJsonNull() ? null : rec.get("expire_at").getAsString());
            if (out.get("expire_at").isJsonNull()) out.addProperty("expire_at", later(24 * 365 * 10));
            return out;
        });
        on("POST /freemium_api/v2/users/book_titles/{key}/bulk_purchase_episodes", "BulkPurchaseEpisodesEntity", r -> {
            JsonObject t = title(r.s("key"));
            List<String> ns = r.all.getOrDefault("episode_numbers[]", List.of());
            int total = 0;
            for (String n : ns) {
                JsonObject e = episode(t, Integer.parseInt(n));
                if ("free".equals(str(e, "type"))) throw new Fail(400, "error", "INCLUDE_FREE_EPISODE");
                JsonObject rec = r.user.reads.getOrDefault(r.s("key"), Map.of()).get(Integer.parseInt(n));
                if (rec != null && rec.get("purchased").getAsBoolean()) throw new Fail(400, "error", "INCLUDE_PURCHASED_EPISODE");
                total += num(e, "price");
            }
            int coinCount = r.i("coin_count", 0), pointCount = r.i("point_count", 0);
            if (coinCount + pointCount != total) throw new Fail(400, "error", "MISMATCH_TOTAL_EPISODE_PRICE");
            pay(r.user, coinCount, pointCount, str(t, "title"));
            String at = now();
            for (String n : ns) at = record(r.user, r.s("key"), Integer.parseInt(n), true, null).get("read_at").getAsString();
            JsonObject out = coins(r.user);
            out.addProperty("read_at", at);
            out.add("episode_numbers", j(ns.stream().map(Integer::valueOf).toList()));
            return out;
        });
        on("GET /freemium_api/v2/users/book_titles/{key}/read_episodes.json", "ReadEpisodeEntity", r ->
            j(new ArrayList<>(r.user.reads.getOrDefault(r.s("key"), Map.of()).values())));
        on("GET /freemium_api/v2/users/book_browsing_histories", "FreemiumBookBrowsingHistoryEntity", r -> {
            JsonArray a = new JsonArray();
            List<String> keys = new ArrayList<>(r.user.browsed.keySet());
            for (int i = keys.size() - 1; i >= 0; i--) {
                JsonObject h = item(titles.get(keys.get(i)));
                h.addProperty("read_at", r.user.browsed.get(keys.get(i)));
                a.add(h);
            }
            return a;
        });
        on("DELETE /freemium_api/v2/users/book_browsing_histories/bulk_delete", null, r -> {
            for (String k : r.all.getOrDefault("keys[]", List.of())) r.user.browsed.remove(k);
            return o();
        });
        on("GET /freemium_api/v2/users/title_purchase_histories", "FreemiumTitlePurchaseHistoriesEntity", r ->
            o("title_purchase_histories", purchaseHistories(r.user, null), "next_token", ""));
        on("GET /freemium_api/v2/users/title_purchase_histories/search", "SearchFreemiumTitlePurchaseHistoriesEntity", r ->
            o("title_purchase_histories", purchaseHistories(r.user, r.s("keyword"))));

        // comments
        on("GET /freemium_api/v2/book_titles/{key}/episodes/{n}/comments.json", "FreemiumEpisodeCommentsEntity", r -> {
            episode(title(r.s("key")), r.i("n", 0));
            List<JsonObject> list = new ArrayList<>(comments.getOrDefault(r.s("key") + "/" + r.s("n"), List.of()));
            if ("like_count".equals(r.s("sort_type"))) list.sort((a, b) -> num(b, "like_count") - num(a, "like_count"));
            else java.util.Collections.reverse(list);
            return o("comments", list);
        });
        on("POST /freemium_api/v2/book_titles/{key}/episodes/{n}/comments.json", "FreemiumEpisodeCommentEntity", r -> {
            try {
                episode(title(r.s("key")), r.i("n", 0));
            } catch (Fail f) {
                throw new Fail(404, "error", "INVALID_EPISODE");
            }
            if (r.s("message") == null || r.s("message").isBlank()) throw new Fail(400, "error", "COMMENT_CREATION_FAILED");
            JsonObject c = o("id", "c" + seq.incrementAndGet(), "message", r.s("message"), "like_count", 0, "created_at", now(),
                "user_id", r.user.id, "reported", false);
            comments.computeIfAbsent(r.s("key") + "/" + r.s("n"), k -> new ArrayList<>()).add(c);
            return c;
        });
        on("PUT /freemium_api/v2/comments/{id}/like.json", null, r -> {
            for (List<JsonObject> list : comments.values())
                for (JsonObject c : list)
                    if (r.s("id").equals(str(c, "id"))) {
                        if (r.user.likes.add(r.s("id"))) c.addProperty("like_count", num(c, "like_count") + 1);
                        return o();
                    }
            throw new Fail(404, "error", "NOT_FOUND");
        });
        on("POST /freemium_api/v2/comments/{id}/report.json", null, r -> {
            for (List<JsonObject> list : comments.values())
                for (JsonObject c : list) if (r.s("id").equals(str(c, "id"))) c.addProperty("reported", true);
            return o();
        });

        // catalogue
        on("GET /api/v2/top/index.json", "FindTopEntity", r -> {
            JsonArray rankings = new JsonArray();
            for (JsonElement k : data.getAsJsonArray("rankings"))
                rankings.add(o("ranking_type", str(k, "ranking_type"), "ranking_name", str(k, "ranking_name"), "book_titles", ranking(str(k, "ranking_type"))));
            JsonArray features = new JsonArray();
            for (JsonElement f : data.getAsJsonArray("features")) {
                JsonObject x = feature(str(f, "pathname"));
                x.addProperty("type", "top_feature");
                features.add(x);
            }
            JsonArray originals = feature("original").getAsJsonArray("book_titles");
            for (int i = 0; i < originals.size(); i++) {
                originals.get(i).getAsJsonObject().addProperty("episode_number", 1);
                originals.get(i).getAsJsonObject().addProperty("message", "New episode");
                originals.get(i).getAsJsonObject().addProperty("position", i + 1);
            }
            JsonArray banners = data.getAsJsonArray("home_banners");
            return o("home_banners", banners, "free_features", features, "top_rankings", rankings, "original_book_titles", originals,
                "freemium_title_previews", ranking("total"), "freemium_top10_ranking", ranking("total"), "ad_books", adBooks(),
                "mission", mission(null));
        });
        on("GET /api/v2/home_messages.json", "HomeMessageEntity", r -> data.getAsJsonArray("home_messages"));
        on("GET /api/v2/book_titles/all.json", null, r -> {
            JsonArray a = allItems();
            for (JsonElement e : a) e.getAsJsonObject().add("inheriting_book_titles", new JsonArray());
            return a;
        });
        on("GET /api/v2/book_titles/browsing_history_announcements.json", null, r -> new JsonArray());
        for (String g : new String[] {"isekai", "woman", "original", "new_arrival", "webtoon"}) {
            on("GET /api/v2/genre_features/" + g, "GenreFeatureEntity", r -> j(List.of(feature(g))));
        }
        on("GET /api/v2/feature_updates", "FeatureUpdatesEntity", r -> o("new_arrival", now(), "original", now(), "isekai", now(), "woman", now(), "webtoon", now()));
        on("GET /api/v2/free_features/{pathname}.json", "v2/FreeFeatureEntity", r -> feature(r.s("pathname")));
        on("GET /api/v2/book_titles/ranking_types.json", "RankingTypesEntity", r -> {
            JsonArray a = new JsonArray();
            for (JsonElement k : data.getAsJsonArray("rankings")) a.add(o("ranking_type", str(k, "ranking_type"), "ranking_name", str(k, "ranking_name")));
            return a;
        });
        on("GET /api/v2/book_titles/custom_ranking.json", "CustomRankingFreemiumBookTitleEntity", r -> ranking(r.s("ranking_type")));
        on("GET /api/v2/book_titles/ranking.json", "ListItemFreemiumBookTitleEntity", r -> ranking(r.s("ranking_type")));
        on("GET /api/v2/book_titles/search_tag_list.json", "SearchTagListBookTitlesEntity", r -> o("tag_names", data.get("tags")));
        on("GET /api/v2/book_titles/tag_search.json", "TagSearchBookTitlesEntity", r -> {
            List<String> keys = new ArrayList<>();
            for (JsonObject t : titles.values()) if (t.getAsJsonArray("tags").contains(new JsonPrimitive(r.s("tag_name")))) keys.add(str(t, "key"));
            return o("tag_id", 1, "tag_name", r.s("tag_name"), "book_titles", items(keys), "next_page", null);
        });
        on("GET /api/v2/book_titles/keyword_search.json", "KeywordSearchBookTitlesEntity", r -> {
            String q = r.s("keyword") == null ? "" : r.s("keyword").toLowerCase();
            List<String> keys = new ArrayList<>();
            for (JsonObject t : titles.values())
                if (str(t, "title").toLowerCase().contains(q) || str(t, "author_name").toLowerCase().contains(q)) keys.add(str(t, "key"));
            return o("keyword", r.s("keyword"), "book_titles", items(keys), "next_page", null);
        });
        on("GET /api/v2/book_titles/today_update_list.json", null, r -> {
            JsonArray a = new JsonArray();
            // published an hour ago: "now" to the ten-thousandth, which the app reads as milliseconds, is seconds ahead of the device
            for (JsonObject t : titles.values()) if (t.get("update_flag").getAsBoolean()) { JsonObject i = item(t); i.addProperty("update_date", later(-1)); a.add(i); }
            return a;
        });
        on("GET /api/v2/book_titles/ad_books.json", "AdBookEntity", r -> adBooks());
        on("GET /api/v2/rich_landing_pages/{name}", "RichLandingPageResponseEntity", r -> o("name", r.s("name"), "title", r.s("name"),
            "background_color", "#FFFFFF", "images", List.of(o("position", 1, "image_url", CDN + "/images/lp_" + r.s("name") + ".png")),
            "buttons", List.of(o("position", 1, "identifier", "top", "text", "Read", "url", "https://static.reader-service.example/book_titles/harbor", "color", "#3F7FBF"))));
        on("GET /api/v2/simple_landing_pages/{name}", "SimpleLandingPageEntity", r -> o("name", r.s("name"), "title", r.s("name"),
            "image_urls", List.of(CDN + "/images/slp_" + r.s("name") + ".png")));
        on("GET /api/v2/promotion_events", "PromotionEventsEntity", r -> o("promotion_events", data.get("promotion_events"), "next_page", null));
        on("GET /api/v2/entertainment_space.json", "v2/EntertainmentSpaceEntity", r -> allItems());
        on("GET /api/v2/short_videos", "ShortVideosResponseEntity", r -> {
            JsonArray a = new JsonArray();
            for (JsonElement v : data.getAsJsonArray("short_videos")) {
                JsonObject t = item(title(str(v, "key")));
                a.add(put(t, o("id", str(v, "id"), "video_url", CDN + "/videos/" + str(v, "id") + ".mp4", "video_name", str(v, "video_name"))));
            }
            return o("short_videos", a);
        });
        on("GET /freemium_api/v2/book_titles.json", "FreemiumBookTitlesEntity", r -> {
            List<String> keys = new ArrayList<>();
            for (JsonObject t : titles.values()) if (str(t, "revenue_type").equals(r.s("revenue_type"))) keys.add(str(t, "key"));
            return o("book_titles", items(keys), "next_page", null);
        });
        on("GET /freemium_api/v2/book_titles/{key}", "FreemiumBookTitleDetailEntity", r -> titleDetail(title(r.s("key"))));
        on("GET /freemium_api/v2/inheriting_book_titles/{key}.json", "FreemiumBookTitleDetailEntity", r -> titleDetail(title(r.s("key"))));
        on("GET /freemium_api/v2/book_titles/{key}/episodes/{n}.json", "FreemiumEpisodeDetailEntity", r -> episodeDetail(title(r.s("key")), r.i("n", 0)));
        on("GET /freemium_api/v2/book_titles/{key}/recommend_medal_book_titles", "RecommendMedalBookTitleEntity", r -> {
            title(r.s("key"));
            List<String> keys = new ArrayList<>();
            for (JsonObject t : titles.values()) if (!str(t, "key").equals(r.s("key")) && "medal".equals(str(t, "revenue_type"))) keys.add(str(t, "key"));
            return items(keys);
        });
        on("GET /freemium_api/v2/series/{pathname}", "SeriesEntity", r -> o("id", 1, "pathname", r.s("pathname"), "name", "Series " + r.s("pathname"),
            "series_type", "title", "book_titles", allItems()));
        on("GET /freemium_api/v2/trend_search_titles", "TrendSearchTitleEntity", r -> ranking("total"));
        on("GET /freemium_api/v2/daily_bonus_titles", "DailyBonusTitlesEntity", r -> o(
            "time_saving_item_titles", items(data.getAsJsonObject("daily_bonus").getAsJsonArray("time_saving_item_titles")),
            "premium_ticket_titles", items(data.getAsJsonObject("daily_bonus").getAsJsonArray("premium_ticket_titles"))));

        // legacy v1
        on("GET /api/v1/announcements.json", "NewsCountEntity", r -> o("news_count", data.getAsJsonArray("announcements").size()));
        on("GET /api/v1/announcements/titles.json", "AnnouncementsTitlesEntity", r -> o("announcements", data.getAsJsonArray("announcements")));
        // legacy free books (trial shelf): data.json "free_book_titles"; a closed title's bought volumes stay readable
        on("GET /api/v1/book_titles.json", null, r -> {
            JsonArray open = new JsonArray(), closed = new JsonArray();
            for (JsonElement t : data.getAsJsonArray("free_book_titles"))
                (t.getAsJsonObject().get("closed").getAsBoolean() ? closed : open).add(o("key", str(t, "key"), "title", str(t, "title"), "author_name", str(t, "author_name")));
            return o("titles", open, "closed_titles", closed);
        });
        on("GET /api/v1/free_book_titles/{key}.json", null, r -> {
            JsonObject t = freeBookTitle(r.s("key"));
            JsonArray books = new JsonArray();
            for (JsonElement b : t.getAsJsonArray("books"))
                books.add(o("id", num(b, "id"), "key", str(t, "key"), "title", str(t, "title") + " " + num(b, "volume"), "short_title", "Vol. " + num(b, "volume"),
                    "episode_title", str(t, "title") + " vol. " + num(b, "volume"), "volume", num(b, "volume"), "coin_count", num(b, "coin_count"),
                    "free", b.getAsJsonObject().get("free").getAsBoolean(), "total_page_num", num(b, "pages"), "expiration_date", "2099-12-31",
                    "last_book", b.equals(t.getAsJsonArray("books").get(t.getAsJsonArray("books").size() - 1))));
            return o("title", str(t, "title"), "author_name", str(t, "author_name"), "books", books);
        });
        on("GET /api/v1/book_titles/{key}/books/{book_id}/signed_url.json", null, r -> {
            JsonObject b = freeBook(r.s("key"), r.s("book_id"));
            if (!b.get("free").getAsBoolean()) {
                if (r.user == null) throw new Fail(401, "error", "UNAUTHORIZED");
                if (!r.user.freeBooks.getOrDefault(r.s("key"), Set.of()).contains(num(b, "volume"))) throw new Fail(403, "error", "NOT_PURCHASED");
            }
            return o("signed_url", CDN + "/freetime/" + r.s("key") + "/" + num(b, "id") + ".zbook");
        });
        on("GET /api/v1/user/book_purchase_histories.json", null, r -> {
            JsonArray a = new JsonArray();
            for (Map.Entry<String, Set<Integer>> e : r.user.freeBooks.entrySet())
                for (int v : e.getValue()) a.add(o("key", e.getKey(), "volume", v));
            return o("book_purchase_histories", a);
        });

        // store
        on("GET /store_api/v2/home", null, r -> {
            JsonArray genres = new JsonArray();
            for (JsonElement s : data.getAsJsonArray("store_titles"))
                genres.add(o("ranking_type", "genre_" + num(s, "title_id"), "genre_name", str(s, "genre_name"), "store_titles", List.of(storeTitleItem(s.getAsJsonObject()))));
            return o("ranking_store_titles", storeTitles(), "media_ranking_score_titles", storeTitles(), "genre_store_titles", genres,
                "new_store_contents", contents(allVolumes()), "home_banners", new JsonArray(),
                "features", List.of(o("title", "All volumes", "position", 1, "opens_at", "2026-01-01T00:00:00.0000+0900",
                    "closes_at", "2099-12-31T23:59:59.0000+0900", "pathname", "all", "store_contents", contents(allVolumes()))));
        });
        on("GET /store_api/v2/ranking", "StoreRankingBookTitleWithRankingPeriodEntity", r -> o("next_page", null, "store_titles", storeTitles(),
            "period_started_at", "2026-01-01T00:00:00.0000+0900", "period_ended_at", later(24)));
        on("GET /store_api/v2/new_contents", "StoreNewContentsEntity", r -> o("next_page", null, "store_contents", contents(allVolumes())));
        on("GET /store_api/v2/new_releases", "StoreNewReleasesEntity", r -> o("new_releases", contents(allVolumes())));
        on("GET /store_api/v2/search", "StoreSearchBookTitleWithNextPageEntity", r -> {
            String q = r.s("q") == null ? "" : r.s("q").toLowerCase();
            JsonArray a = new JsonArray();
            for (JsonElement s : storeTitles()) if (str(s, "title_name").toLowerCase().contains(q)) a.add(s);
            return o("next_page", -1, "store_titles", a);
        });
        on("GET /store_api/v2/search/keywords", null, r -> data.get("search_keywords"));
        on("GET /store_api/v2/features/{pathname}", "store/StoreFeatureEntity", r -> o("title", "All volumes", "pathname", r.s("pathname"),
            "books", contents(allVolumes()), "store_contents", contents(allVolumes())));
        on("GET /store_api/v2/free_features/{pathname}", "StoreFreeFeatureDetailEntity", r -> {
            JsonArray a = new JsonArray();
            for (JsonElement s : data.getAsJsonArray("store_titles")) if (hasFree(s.getAsJsonObject())) a.add(storeTitleItem(s.getAsJsonObject()));
            return o("name", "Free volumes", "titles", a);
        });
        on("GET /store_api/v2/titles/{title_id}", "StoreTitleDetailEntity", r -> {
            for (JsonElement s : data.getAsJsonArray("store_titles"))
                if (num(s, "title_id") == r.i("title_id", 0)) {
                    List<JsonObject[]> list = new ArrayList<>();
                    for (JsonElement v : s.getAsJsonObject().getAsJsonArray("volumes")) list.add(volume(str(v, "content_id")));
                    return o("title", storeTitleItem(s.getAsJsonObject()), "contents", contents(list), "popular_titles", storeTitles(), "author_titles", new JsonArray());
                }
            throw new Fail(404, "error", "TITLE_NOT_FOUND");
        });
        on("GET /store_api/v2/contents/{content_id}", "StoreTitleContentDetailEntity", r -> {
            JsonObject[] sv = volume(r.s("content_id"));
            JsonObject c = content(sv);
            c.add("title_info", storeTitleItem(sv[0]));
            List<JsonObject[]> others = new ArrayList<>();
            for (JsonElement v : sv[0].getAsJsonArray("volumes")) others.add(volume(str(v, "content_id")));
            c.add("other_volume_contents", contents(others));
            c.add("store_ranking", storeTitles());
            return c;
        });
        on("GET /store_api/v2/books/{id}/next_book", "StoreContentEntity", r -> {
            JsonObject[] sv = volume(r.s("id"));
            for (JsonElement v : sv[0].getAsJsonArray("volumes"))
                if (num(v, "volume_no") == num(sv[1], "volume_no") + 1) return content(volume(str(v, "content_id")));
            throw new Fail(404, "error", "NEXT_BOOK_NOT_FOUND");
        });
        on("GET /store_api/v2/bookshelf_books", "StoreContentDetailsEntity", r -> {
            for (JsonElement s : data.getAsJsonArray("store_titles"))
                if (num(s, "title_id") == r.i("title_id", 0)) {
                    List<JsonObject[]> list = new ArrayList<>();
                    for (JsonElement v : s.getAsJsonObject().getAsJsonArray("volumes")) list.add(volume(str(v, "content_id")));
                    return o("name", str(s, "title_name"), "total_volume", list.size(), "store_content_details", contents(list));
                }
            throw new Fail(404, "error", "TITLE_NOT_FOUND");
        });
        on("POST /store_api/v2/user/purchase_books", "store/PurchaseStoreBookEntity", r -> {
            JsonObject h = buyVolume(r.user, r.s("content_id"), r.i("coin_count", 0), r.i("point_count", 0), r.i("price", 0));
            JsonObject out = coins(r.user);
            out.add("store_purchase_history", h);
            return out;
        });
        on("POST /store_api/v1/user/purchase_books.json", "entity/PurchaseStoreBookEntity", r -> {
            JsonArray a = new JsonArray();
            for (String id : r.s("book_ids").split(",")) {
                int price = num(volume(id)[1], "price");
                int points = Math.min(price, r.i("point_count", 0));
                JsonObject h = buyVolume(r.user, id, price - points, points, null);
                a.add(o("user_id", r.user.id, "title", str(h, "content_name"), "coin_count", price, "date", now(), "mddc_id", id,
                    "book_title_id", String.valueOf(num(h, "title_id")), "book_title_name", str(h, "title_name"), "volume", num(h, "volume_no")));
            }
            JsonObject out = coins(r.user);
            out.add("book_purchase_histories", a);
            return out;
        });
        on("GET /store_api/v2/user/book_purchase_histories", "StorePurchaseHistoriesEntity", r ->
            o("store_purchase_histories", new ArrayList<>(r.user.contents.values()), "next_token", ""));
        on("GET /store_api/v2/user/contents/{id}/license_code", "ContentLicenseKeyEntity", r -> o("license_code", licence(r.user, r.s("id"), false)));
        on("GET /store_api/v2/user/contents/{id}/download_resource", "ContentDownloadResourceEntity", r -> resource(r.user, r.s("id"), false));
        on("GET /store_api/v2/user/content_samples/{id}/license_code", "ContentLicenseKeyEntity", r -> o("license_code", licence(r.user, r.s("id"), true)));
        on("GET /store_api/v2/user/content_samples/{id}/download_resource", "ContentSampleDownloadResourceEntity", r -> resource(r.user, r.s("id"), true));

        // outside partners: offer wall, reward ads, recommendations
        on("GET /external/offer/list", "OfferEntity", r -> new JsonArray());
        on("GET /6/1/reward_push/v2/images/{site_id}", null, r -> o("campaigns", new JsonArray()));
        on("GET /pycre5/json/recommend", null, r -> {
            // store titles (ids "store_<title id>", as the app asks with prod) other than those asked about
            JsonArray row = new JsonArray();
            List<String> asked = r.all.getOrDefault("prod", List.of());
            for (JsonElement t : data.getAsJsonArray("store_titles"))
                if (!asked.contains("store_" + num(t, "title_id")))
                    row.add(o("_id", "store_" + num(t, "title_id"), "title", str(t, "title_name"), "desc", str(t, "description"),
                        "price_string", num(t.getAsJsonObject().getAsJsonArray("volumes").get(0), "price") + " coins",
                        "img_url", CDN + "/images/" + num(t, "title_id") + ".png", "ct_url", "https://store.reader-service.example/titles/" + num(t, "title_id")));
            return o("spec", r.s("spec"), "cookie", r.s("cookie") == null ? "" : r.s("cookie"), "rqid", "rq" + seq.incrementAndGet(), "items", List.of(row));
        });
        on("GET /pycre5/click", null, r -> o());
        on("GET /pycre5/purchase", null, r -> o());

        // CDN: page images, covers, store files
        on("GET cdn:/freemium/{key}/{n}/page_{page}.dat", null, r -> {
            JsonObject t = title(r.s("key"));
            int n = Integer.parseInt(r.s("n")), page = Integer.parseInt(r.s("page"));
            if (page < 1 || page > num(episode(t, n), "pages")) throw new Fail(404, "error", "NOT_FOUND");
            return new Raw(200, "application/octet-stream", assets.page(secretKey(str(t, "key"), n).substring(32, 48).trim(), r.s("key"), n, page));
        });
        on("GET cdn:/freetime/{key}/{id}.zbook", null, r -> freeBookFile(r));
        on("HEAD cdn:/freetime/{key}/{id}.zbook", null, r -> freeBookFile(r));
        on("GET cdn:/images/{name}.png", null, r -> new Raw(200, "image/png", assets.placeholder(r.s("name"))));
        on("GET cdn:/store/{id}/book.epub", null, r -> storeFile(r, true));
        on("GET cdn:/store/{id}/config.json", null, r -> storeFile(r, false));

        // pages the WebViews open
        on("GET *:/api/v1/home/{page}.html", null, r -> html(r.s("page").replace('_', ' '), "This page of the test service has no content."));
        on("GET *:/api/v1/announcements/{id}.html", null, r -> {
            JsonObject a = announcement(r.i("id", 0));
            return html(str(a, "title"), str(a, "body"));
        });
    }
}
