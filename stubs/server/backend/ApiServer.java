/*
 * Serves the app's PHP paths from one handler. start loads the data file on first use and binds
 * localhost, and stop frees the port. Each request goes through these steps: a team logo, 404 for
 * an unknown path, and 405 unless ayarlar.php and userinfo.php come as GET and all other paths as
 * POST; POST bodies are then also read as form fields. Answers are built under one lock that
 * guards the data and the user state. Coins and subscriptions are credited only when the request
 * has a non-empty Authorization header and a signature. It must also carry a responsedata purchase
 * that names the SKU, with a purchase token not used before.
 */
package backend;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Stand-in for the app's web API (the PHP endpoints under {@code R.string.api}), for the tests and
 * the local start. It is not the real server: a small in-memory HTTP server on
 * http://localhost:18089/ that answers each request from the request itself and from its state.
 *
 * <p>Settings, coupons, matches, single tips, live matches, coin packs and subscription ids come
 * from {@code data.json} next to this class. Users, their coins, their bought coupons and the
 * purchase tokens already used live in memory (kept across stop/start within one class loader).
 * JSON answers escape every non-ASCII character as \\uXXXX, as PHP's json_encode does, because the
 * app decodes some bodies as ISO-8859-1. Bad input gets {"status":"Failed"}, never a 500.
 */
public final class ApiServer {
    public static final int PORT = 18089;
    private static final String BASE = "http://localhost:" + PORT + "/";
    private static final Set<String> ENDPOINTS = Set.of("/ayarlar.php", "/userkayit.php", "/userinfo.php",
            "/cmaclar.php", "/kuponlar.php", "/skuponlar.php", "/maclar.php", "/fmaclar.php", "/ucoin.php",
            "/userupdate.php");

    private static HttpServer server;
    private static ExecutorService executor;

    private static final Object LOCK = new Object();
    private static JSONObject data;
    private static final Map<String, User> users = new HashMap<>();        // by u_id
    private static final Map<String, String> uidByEmail = new HashMap<>();
    private static final Set<String> usedTokens = new HashSet<>();

    private static final class User {
        String email, name, country, phone, pre = "Pasif", ban = "0";
        int coin;
        final Set<String> bought = new HashSet<>();
    }

    private ApiServer() {
    }

    /** Starts the server once; if another copy (another sandbox class loader) holds the port, does nothing. */
    public static synchronized void start() {
        if (server != null) return;
        try {
            synchronized (LOCK) {
                if (data == null) data = loadData();
            }
            HttpServer s = HttpServer.create(new InetSocketAddress("localhost", PORT), 0);
            ExecutorService pool = Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "ApiServer");
                t.setDaemon(true);
                return t;
            });
            s.createContext("/", ApiServer::handle);
            s.setExecutor(pool);
            s.start();
            server = s;
            executor = pool;
        } catch (BindException e) {
            // the port is already served by a server started in this JVM
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Stops this copy's server (if it started one), so tests can see network errors. */
    public static synchronized void stop() {
        if (server == null) return;
        server.stop(0);
        executor.shutdownNow();
        server = null;
        executor = null;
    }

    private static JSONObject loadData() throws IOException {
        try (InputStream in = ApiServer.class.getResourceAsStream("data.json")) {
            if (in == null) throw new IOException("backend/data.json not on the class path");
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw e;
        } catch (Exception e) {
            throw new IOException("backend/data.json is not valid JSON", e);
        }
    }

    // ---- HTTP plumbing ----

    private static void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String method = ex.getRequestMethod();
            Map<String, String> params = form(ex.getRequestURI().getRawQuery());
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            if (path.equals("/logo.png")) {
                send(ex, 200, "image/png", logo(params.getOrDefault("t", "")));
                return;
            }
            if (!ENDPOINTS.contains(path)) {
                send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                return;
            }
            boolean isGet = path.equals("/ayarlar.php") || path.equals("/userinfo.php");
            if (!method.equals(isGet ? "GET" : "POST")) {
                send(ex, 405, "text/plain", "method not allowed".getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (!isGet) params.putAll(form(body));
            JSONObject answer;
            synchronized (LOCK) {
                try {
                    answer = answer(path, params, body, ex.getRequestHeaders());
                } catch (Exception e) {
                    answer = status(false);   // bad input never becomes a 500
                }
            }
            send(ex, 200, "application/json; charset=utf-8", ascii(answer.toString()).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        ex.getResponseBody().write(body);
    }

    /** Parses a www-form-urlencoded string (UTF-8); tolerates null and junk. */
    private static Map<String, String> form(String raw) {
        Map<String, String> out = new HashMap<>();
        if (raw == null || raw.isEmpty()) return out;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            try {
                String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                if (!k.isEmpty()) out.put(k, v);
            } catch (IllegalArgumentException ignored) {
                // a malformed %-escape: skip the pair
            }
        }
        return out;
    }

    /** Escapes every char above 0x7E as \\uXXXX (JSON text stays valid: such chars only occur in strings). */
    private static String ascii(String json) {
        StringBuilder b = new StringBuilder(json.length() + 16);
        for (int i = 0; i < json.length(); i++) {
            char c = json.charAt(i);
            if (c > 0x7E) b.append(String.format("\\u%04x", (int) c));
            else b.append(c);
        }
        return b.toString();
    }

    /** A 48x48 PNG of one colour derived from the team name. */
    private static byte[] logo(String team) throws IOException {
        int rgb = Color.HSBtoRGB(Math.floorMod(team.hashCode() * 0x9E3779B1, 360) / 360f, 0.65f, 0.85f);
        BufferedImage img = new BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 48; y++) for (int x = 0; x < 48; x++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    // ---- the endpoints ----

    private static JSONObject answer(String path, Map<String, String> params, String body, Headers headers)
            throws Exception {
        String auth = headers.getFirst("Authorization");
        boolean signed = auth != null && !auth.trim().isEmpty();
        switch (path) {
            case "/ayarlar.php": {
                JSONObject a = data.getJSONObject("ayarlar");
                return obj("version", str(a, "version"), "iletisim", str(a, "iletisim"), "notif", str(a, "notif"));
            }
            case "/userkayit.php": return register(parse(body));
            case "/userinfo.php": return userInfo(params.get("uid"), params.get("pre"));
            case "/cmaclar.php": return obj("maclar", liveMatches());
            case "/kuponlar.php": return obj("kuponlar", coupons(true));
            case "/skuponlar.php": return obj("kuponlar", coupons(false));
            case "/maclar.php": {
                JSONObject c = coupon(params.get("id"));
                return obj("maclar", c == null ? new JSONArray() : matches(c.getJSONArray("maclar")));
            }
            case "/fmaclar.php": return obj("maclar", matches(data.getJSONArray("tekli")));
            case "/ucoin.php": {
                JSONObject req = parse(body);
                if (!signed || req == null) return status(false);
                String tip = str(req, "tip");
                return status(tip.equals("eksi") ? spend(req) : tip.equals("arti") && addCoins(req));
            }
            case "/userupdate.php": {
                JSONObject req = parse(body);
                return status(signed && req != null && subscribe(req));
            }
            default: return status(false);
        }
    }

    private static JSONObject register(JSONObject req) throws Exception {
        String email = str(req, "email").trim();
        if (email.isEmpty()) return status(false);
        String uid = uidByEmail.get(email);
        if (uid == null) {
            uid = "u" + (users.size() + 1);
            User u = new User();
            u.email = email;
            u.name = str(req, "isim");
            u.country = str(req, "ulke");
            u.phone = str(req, "tel");
            users.put(uid, u);
            uidByEmail.put(email, uid);
        }
        return obj("status", "Success", "u_id", uid);
    }

    private static JSONObject userInfo(String uid, String pre) throws Exception {
        User u = uid == null ? null : users.get(uid);
        if (u == null) return obj("email", "", "pre", "Pasif", "coin", "0", "ban", "0");
        if ("1".equals(pre)) u.pre = "Pasif";
        return obj("email", u.email, "pre", u.pre, "coin", String.valueOf(u.coin), "ban", u.ban);
    }

    /** tip "eksi": the user pays the coupon's price in coins. */
    private static boolean spend(JSONObject req) throws Exception {
        User u = users.get(str(req, "id"));
        String kid = str(req, "kid");
        JSONObject c = coupon(kid);
        int cost = number(str(req, "coin"));
        if (u == null || c == null || cost < 0 || cost != c.optInt("coin", -1) || u.coin < cost) return false;
        u.coin -= cost;
        u.bought.add(kid);
        return true;
    }

    /** tip "arti": a bought coin pack adds its coins. */
    private static boolean addCoins(JSONObject req) throws Exception {
        User u = users.get(str(req, "id"));
        String sku = str(req, "is_sku");
        JSONObject packs = data.getJSONObject("coinPacks");
        if (u == null || sku.isEmpty() || !packs.has(sku)) return false;
        int amount = packs.optInt(sku, -1);
        if (amount < 0 || number(str(req, "coin")) != amount || !claimToken(req, sku)) return false;
        u.coin += amount;
        return true;
    }

    /** userupdate.php: a bought subscription makes the user "Aktif". */
    private static boolean subscribe(JSONObject req) throws Exception {
        User u = users.get(str(req, "id"));
        String sku = str(req, "is_sku");
        JSONArray subs = data.getJSONArray("subscriptions");
        boolean known = false;
        for (int i = 0; i < subs.length(); i++) known |= sku.equals(subs.getString(i));
        if (u == null || !known || !claimToken(req, sku)) return false;
        u.pre = "Aktif";
        return true;
    }

    /** Whether the request carries a signature and a purchase naming sku whose token is new; if so, the token is used up. */
    private static boolean claimToken(JSONObject req, String sku) throws Exception {
        if (str(req, "signature").trim().isEmpty()) return false;
        JSONObject purchase = parse(str(req, "responsedata"));
        if (purchase == null) return false;
        boolean names = sku.equals(str(purchase, "productId"));
        JSONArray ids = purchase.optJSONArray("productIds");
        for (int i = 0; ids != null && i < ids.length(); i++) names |= sku.equals(ids.optString(i));
        String token = str(purchase, "purchaseToken");
        return names && !token.isEmpty() && usedTokens.add(token);
    }

    // ---- data file views ----

    private static JSONObject coupon(String id) throws Exception {
        JSONArray all = data.getJSONArray("kuponlar");
        for (int i = 0; id != null && i < all.length(); i++) {
            if (id.equals(str(all.getJSONObject(i), "id"))) return all.getJSONObject(i);
        }
        return null;
    }

    private static JSONArray coupons(boolean pending) throws Exception {
        JSONArray all = data.getJSONArray("kuponlar");
        JSONArray out = new JSONArray();
        for (int i = 0; i < all.length(); i++) {
            JSONObject c = all.getJSONObject(i);
            if (str(c, "durum").equals("Bekliyor") != pending) continue;
            JSONObject row = pick(c, "id", "tarih", "saat", "toran");
            row.put("macs", String.valueOf(c.getJSONArray("maclar").length()));
            row.put("coin", String.valueOf(c.getInt("coin")));
            for (String k : new String[] {"durum", "guven", "sys", "acik"}) row.put(k, str(c, k));
            out.put(row);
        }
        return out;
    }

    private static JSONArray matches(JSONArray list) throws Exception {
        JSONArray out = new JSONArray();
        for (int i = 0; i < list.length(); i++) {
            out.put(pick(list.getJSONObject(i), "id", "ev", "konuk", "tahmin", "oran", "snc", "durum", "tarih", "saat"));
        }
        return out;
    }

    private static JSONArray liveMatches() throws Exception {
        JSONArray live = data.getJSONArray("canli");
        JSONArray out = new JSONArray();
        for (int i = 0; i < live.length(); i++) {
            JSONObject m = live.getJSONObject(i);
            JSONObject row = pick(m, "ev", "konuk", "evgol", "konukgol", "saat", "dakika");
            row.put("evlogo", logoUrl(str(m, "ev")));
            row.put("konuklogo", logoUrl(str(m, "konuk")));
            out.put(row);
        }
        return out;
    }

    private static String logoUrl(String team) {
        return BASE + "logo.png?t=" + URLEncoder.encode(team, StandardCharsets.UTF_8);
    }

    // ---- small JSON helpers ----

    /** A value as a string; "" when missing or null. */
    private static String str(JSONObject o, String key) {
        Object v = o == null ? null : o.opt(key);
        return v == null || JSONObject.NULL.equals(v) ? "" : String.valueOf(v);
    }

    private static int number(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static JSONObject parse(String text) {
        try {
            return text == null || text.trim().isEmpty() ? null : new JSONObject(text);
        } catch (Exception e) {
            return null;
        }
    }

    private static JSONObject pick(JSONObject from, String... keys) throws Exception {
        JSONObject out = new JSONObject();
        for (String k : keys) out.put(k, str(from, k));
        return out;
    }

    private static JSONObject obj(Object... kv) throws Exception {
        JSONObject out = new JSONObject();
        for (int i = 0; i < kv.length; i += 2) out.put((String) kv[i], kv[i + 1]);
        return out;
    }

    private static JSONObject status(boolean ok) {
        Map<String, Object> m = new HashMap<>();
        m.put("status", ok ? "Success" : "Failed");
        return new JSONObject(m);
    }
}
