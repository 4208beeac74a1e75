/*
 * Stand-in for the courier backend (every .../apis/ endpoint the app calls) and for the Telegram Bot
 * API's sendMessage. Our own small replacement, not the real services: an HTTP server on 127.0.0.1
 * that keeps its state in memory, loaded at start from a seed JSON file (stubs/backend/seed.json by
 * default), and computes every answer from the request and that state.
 *
 * Settings (system properties, or the arguments of main): backend.port (0 = any free port),
 * backend.seed (path of the seed file).
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

public final class BackendServer {

    public static final String SESSION_COOKIE = "sess_paket_id";
    public static final String DEFAULT_SEED = "stubs/backend/seed.json";

    private final HttpServer server;
    private final JsonObject app;
    private final List<JsonObject> drivers, pickups, bookings, customers, deliveries, codTransactions,
            areas, tariffs, vendorStatus, vendorInsurance, allowedWords;
    private final Map<String, String> sessions = new HashMap<>();
    private final List<JsonObject> pickupProofs = new ArrayList<>();
    private final List<JsonObject> handoverProofs = new ArrayList<>();
    private final List<JsonObject> deliveryProofs = new ArrayList<>();
    private final List<String> telegramTexts = new ArrayList<>();
    private int nextId;

    private BackendServer(JsonObject seed, int port) throws IOException {
        app = seed.has("app") ? seed.getAsJsonObject("app") : new JsonObject();
        drivers = list(seed, "drivers");
        pickups = list(seed, "pickups");
        bookings = list(seed, "bookings");
        customers = list(seed, "customers");
        deliveries = list(seed, "deliveries");
        codTransactions = list(seed, "cod_transactions");
        areas = list(seed, "areas");
        tariffs = list(seed, "tariffs");
        vendorStatus = list(seed, "vendor_status");
        vendorInsurance = list(seed, "vendor_insurance");
        allowedWords = list(seed, "allowed_words");
        nextId = app.has("next_id") ? app.get("next_id").getAsInt() : 1000;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts on the seed and port given by the settings backend.seed and backend.port. */
    public static BackendServer start() throws IOException {
        return start(System.getProperty("backend.seed", DEFAULT_SEED));
    }

    public static BackendServer start(String seedPath) throws IOException {
        return start(seedPath, Integer.getInteger("backend.port", 0));
    }

    public static BackendServer start(String seedPath, int port) throws IOException {
        try (Reader in = Files.newBufferedReader(Paths.get(seedPath), StandardCharsets.UTF_8)) {
            return new BackendServer(JsonParser.parseReader(in).getAsJsonObject(), port);
        }
    }

    /** e.g. http://127.0.0.1:41234/ ; the Telegram base URL as well. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** The app's API base URL (ends with apis/). */
    public String apiBaseUrl() {
        return baseUrl() + "apis/";
    }

    public void stop() {
        server.stop(0);
    }

    // ---- read access for tests and the start command ----

    public synchronized List<JsonObject> pickupProofs() { return new ArrayList<>(pickupProofs); }

    public synchronized List<JsonObject> handoverProofs() { return new ArrayList<>(handoverProofs); }

    public synchronized List<JsonObject> deliveryProofs() { return new ArrayList<>(deliveryProofs); }

    public synchronized List<String> telegramTexts() { return new ArrayList<>(telegramTexts); }

    public synchronized JsonObject pickup(String pickupId) { return copy(find(pickups, "pickup_id", pickupId)); }

    public synchronized JsonObject delivery(String bookingId) { return copy(find(deliveries, "booking_id", bookingId)); }

    public synchronized JsonObject driver(String email) { return copy(driverByEmail(email)); }

    /** Ends every session of that driver, as when the server expires it. */
    public synchronized void dropSessions(String email) {
        JsonObject d = driverByEmail(email);
        if (d != null) sessions.values().removeIf(uid -> uid.equals(s(d, "user_id")));
    }

    /** The branch takes the driver's cash: one COD transaction for the delivered, unsettled COD bookings. */
    public synchronized JsonObject settleCod(String email) {
        JsonObject d = driverByEmail(email);
        JsonArray rows = new JsonArray();
        double sum = 0;
        String codId = newId("C");
        for (JsonObject b : deliveries) {
            if (!s(b, "driver_id").equals(s(d, "user_id")) || !isTrue(b, "delivered") || isTrue(b, "cod_settled")
                    || dbl(b, "cod_amount") == 0) continue;
            b.addProperty("cod_settled", true);
            sum += dbl(b, "cod_amount");
            JsonObject r = new JsonObject();
            r.addProperty("id", newId("CB"));
            r.addProperty("cod_id", codId);
            r.addProperty("booking_id", s(b, "booking_id"));
            r.addProperty("reference_code", s(b, "reference_code"));
            r.addProperty("cod_amount", dbl(b, "cod_amount"));
            r.addProperty("pod_input_on", s(b, "delivered_on"));
            r.addProperty("created_on", now());
            rows.add(r);
        }
        JsonObject t = new JsonObject();
        t.addProperty("cod_id", codId);
        t.addProperty("driver_id", s(d, "user_id"));
        t.addProperty("transaction_code", "COD" + codId);
        t.addProperty("received_by", s(d, "vendor_branch_id"));
        t.addProperty("received_by_user_name", s(d, "vendor_branch_name"));
        t.addProperty("received_from", s(d, "user_name"));
        t.addProperty("created_on", now());
        t.addProperty("updated_on", now());
        t.addProperty("cod_amount", plain(sum));
        t.addProperty("total_package", String.valueOf(rows.size()));
        t.add("bookings", rows);
        codTransactions.add(t);
        d.addProperty("cod_balance", dbl(d, "cod_balance") - sum);
        return copy(t);
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        JsonObject out;
        int status = 200;
        try {
            Map<String, String> p = form(ex);
            String path = ex.getRequestURI().getRawPath();
            synchronized (this) {
                // Any bot token in the path is accepted here; the real Bot API answers 401
                // Unauthorized for a token it does not know.
                if (path.matches("/bot[^/]*/sendMessage")) {
                    out = telegram(p);
                    if (!out.get("ok").getAsBoolean()) status = 400;
                } else if (path.startsWith("/apis/")) {
                    out = api(ex, path.substring(6), p);
                } else {
                    out = fail("Endpoint tidak dikenal: " + path);
                }
            }
        } catch (RuntimeException e) {
            out = fail("Permintaan tidak valid: " + e);
        }
        byte[] body = new Gson().toJson(out).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.getResponseHeaders().set("Cache-Control", "no-store");
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    private static Map<String, String> form(HttpExchange ex) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        try (InputStream in = ex.getRequestBody()) {
            byte[] b = new byte[8192];
            for (int n; (n = in.read(b)) > 0; ) buf.write(b, 0, n);
        }
        Map<String, String> p = new HashMap<>();
        for (String pair : new String(buf.toByteArray(), StandardCharsets.UTF_8).split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            p.put(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
        }
        return p;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private String sessionToken(HttpExchange ex) {
        List<String> cookies = ex.getRequestHeaders().get("Cookie");
        if (cookies == null) return null;
        for (String header : cookies) {
            for (String part : header.split(";")) {
                String kv = part.trim();
                if (kv.startsWith(SESSION_COOKIE + "=")) return kv.substring(SESSION_COOKIE.length() + 1);
            }
        }
        return null;
    }

    private JsonObject api(HttpExchange ex, String ep, Map<String, String> p) {
        String[] seg = ep.split("/");
        for (int i = 0; i < seg.length; i++) seg[i] = decode(seg[i]);
        if (ep.equals("driver/get_pickup_data2") && p.containsKey("user_email")) return login(ex, p);
        String token = sessionToken(ex);
        JsonObject d = token == null ? null : find(drivers, "user_id", sessions.get(token));
        if (d == null) {
            JsonObject r = fail("Sesi Anda telah berakhir, silakan masuk kembali");
            r.addProperty("logged_out", 1);
            return r;
        }
        switch (ep) {
            case "driver/get_pickup_data2": return signinData(d, p, false);
            case "driver/logout": sessions.remove(token); return ok();
            case "driver/settings/get_driver_availability": return availability(d);
            case "driver/settings/set_driver_availability": return setAvailability(d, p);
            case "driver/get_nearby_pickup": return nearby(d);
            case "driver/accept_pickup": return accept(d, p);
            case "v3/mplace/request_pickup": return requestPickup(d, p);
            case "driver/get_customers": return customers(p);
            case "driver/process2": return process(d, p);
            case "driver/create_booking": return createBooking(d, p);
            case "driver/complete_pickup2": return completePickup(d, p);
            case "driver/get_pickup_handovers": return handovers(d);
            case "driver/get_pickup_detail": return handoverDetail(d, p);
            case "driver/complete_handover": return completeHandover(d, p);
            case "driver/get_deliveries": return deliveries(d);
            case "driver/create_delivery": return createDelivery(d, p);
            case "driver/deliver": return deliver(d, p);
            case "driver/get_cod_history": return codHistory(d, p);
            case "driver/get_cod_history_detail": return codDetail(d, p);
            case "driver/change_password": return changePassword(d, p);
            default:
        }
        if (seg.length == 3 && ep.startsWith("driver/tariff_code/")) return tariffCode(seg[2]);
        if (seg.length == 4 && ep.startsWith("driver/get_code/")) return tariffForBooking(d, seg[2], seg[3]);
        if (seg.length == 5 && ep.startsWith("driver/get_tariff/")) return tariff(seg[2], seg[3], seg[4], null);
        return fail("Endpoint tidak dikenal: " + ep);
    }

    // login: checks the password, opens a session and sets its cookie
    private JsonObject login(HttpExchange ex, Map<String, String> p) {
        JsonObject d = driverByEmail(p.get("user_email"));
        if (d == null || !s(d, "password").equals(p.get("user_password"))) {
            return fail("Email atau kata sandi salah");
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, s(d, "user_id"));
        if (p.containsKey("device_id")) d.addProperty("device_id", p.get("device_id"));
        ex.getResponseHeaders().add("Set-Cookie", SESSION_COOKIE + "=" + token + "; Path=/; HttpOnly");
        return signinData(d, p, true);
    }

    // sign-in data, after login or on reload; the vendor lists go with the login only (the app stores them with copyToRealmOrUpdate)
    private JsonObject signinData(JsonObject d, Map<String, String> p, boolean login) {
        JsonObject r = ok();
        JsonObject user = d.deepCopy();
        for (String k : new String[]{"password", "cod_balance", "device_id", "lat", "lon"}) user.remove(k);
        r.add("user", user);
        JsonArray own = new JsonArray();
        JsonArray packages = new JsonArray();
        for (JsonObject pk : pickups) {
            if (!s(pk, "driver_id").equals(s(d, "user_id"))) continue;
            own.add(pk.deepCopy());
            for (JsonObject b : bookings) if (s(b, "pickup_id").equals(s(pk, "pickup_id"))) packages.add(b.deepCopy());
        }
        r.add("pickup", own);
        r.add("pickup_package", packages);
        if (login) {
            r.add("vendor_status", ofVendor(vendorStatus, d));
            r.add("vendor_insurance", ofVendor(vendorInsurance, d));
            r.add("allowed_words", ofVendor(allowedWords, d));
        }
        r.addProperty("updated_on", now());
        int sent = p.containsKey("app_version") && p.get("app_version").matches("\\d+") ? Integer.parseInt(p.get("app_version")) : 0;
        r.addProperty("latest_version", app.has("latest_version") ? app.get("latest_version").getAsInt() : sent);
        r.addProperty("force_update", app.has("force_update") ? app.get("force_update").getAsInt() : 0);
        r.addProperty("update_msg", s(app, "update_msg"));
        r.addProperty("enable_ecod", isTrue(app, "enable_ecod"));
        return r;
    }

    private JsonObject availability(JsonObject d) {
        JsonObject r = ok();
        r.addProperty("available", s(d, "availability"));
        r.addProperty("lat", s(d, "lat"));
        r.addProperty("lon", s(d, "lon"));
        return r;
    }

    private JsonObject setAvailability(JsonObject d, Map<String, String> p) {
        String a = p.get("available");
        if (!"1".equals(a) && !"0".equals(a)) return fail("Nilai ketersediaan tidak valid");
        d.addProperty("availability", a);
        return ok();
    }

    // requested pickups of the driver's vendor location that nobody took yet, nearest first
    private JsonObject nearby(JsonObject d) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject pk : pickups) {
            if (!s(pk, "status").equals("1") || !s(pk, "driver_id").isEmpty()
                    || !s(pk, "location_id").equals(s(d, "vendor_location_id"))) continue;
            JsonObject row = new JsonObject();
            row.addProperty("pickup_id", s(pk, "pickup_id"));
            row.addProperty("name", s(pk, "user_name"));
            row.addProperty("address", s(pk, "address"));
            row.addProperty("lat", s(pk, "lat"));
            row.addProperty("lon", s(pk, "lon"));
            row.addProperty("distance", String.format(Locale.US, "%.1f", km(d, pk)));
            rows.add(row);
        }
        rows.sort((a, b) -> Double.compare(dbl(a, "distance"), dbl(b, "distance")));
        JsonObject r = ok();
        r.add("pickup_request", array(rows));
        return r;
    }

    private static double km(JsonObject a, JsonObject b) {
        double la1 = Math.toRadians(dbl(a, "lat")), la2 = Math.toRadians(dbl(b, "lat"));
        double dLa = la2 - la1, dLo = Math.toRadians(dbl(b, "lon") - dbl(a, "lon"));
        double h = Math.pow(Math.sin(dLa / 2), 2) + Math.cos(la1) * Math.cos(la2) * Math.pow(Math.sin(dLo / 2), 2);
        return 2 * 6371 * Math.asin(Math.sqrt(h));
    }

    // the request becomes one of the driver's pickups, on the way
    private JsonObject accept(JsonObject d, Map<String, String> p) {
        JsonObject pk = find(pickups, "pickup_id", p.get("pickup_id"));
        if (pk == null) return fail("Pickup tidak ditemukan");
        if (!s(pk, "status").equals("1") || !s(pk, "driver_id").isEmpty()) return fail("Pickup sudah diambil kurir lain");
        assign(pk, d);
        setStatus(pk, 3);
        return ok();
    }

    private static void assign(JsonObject pk, JsonObject d) {
        pk.addProperty("driver_id", s(d, "user_id"));
        pk.addProperty("driver_name", s(d, "user_name"));
        pk.addProperty("driver_phone", s(d, "user_phone"));
    }

    // a pickup for a corporate customer, assigned to the driver at once
    private JsonObject requestPickup(JsonObject d, Map<String, String> p) {
        for (String k : new String[]{"seller_name", "pickup_address", "lat", "lon"}) {
            if (s(p, k).isEmpty()) return fail("Data pickup tidak lengkap: " + k);
        }
        JsonObject c = find(customers, "vendor_customer_id", p.get("vendor_customer_id"));
        if (c == null || s(p, "vendor_customer_id").isEmpty()) c = find(customers, "user_email", p.get("seller_email"));
        JsonObject pk = new JsonObject();
        pk.addProperty("pickup_id", newId("P"));
        pk.addProperty("user_id", c == null ? "" : s(c, "vendor_customer_id"));
        pk.addProperty("user_name", p.get("seller_name"));
        pk.addProperty("user_phone", s(p, "seller_phone"));
        pk.addProperty("address", p.get("pickup_address"));
        pk.addProperty("administrative_area", s(p, "pickup_city"));
        pk.addProperty("lat", p.get("lat"));
        pk.addProperty("lon", p.get("lon"));
        pk.addProperty("job_type", s(p, "job_type"));
        pk.addProperty("created_from", "driver");
        pk.addProperty("created_on", now());
        pk.addProperty("extra_detail", "");
        pk.addProperty("pickup_properties", c == null || s(c, "pickup_properties").isEmpty()
                ? s(app, "pickup_properties") : s(c, "pickup_properties"));
        pk.addProperty("location_id", s(d, "vendor_location_id"));
        pk.addProperty("vendor_id", s(d, "vendor_id"));
        pk.addProperty("package_count", "");
        JsonObject owner = s(p, "driver_id").isEmpty() ? d : find(drivers, "user_id", p.get("driver_id"));
        assign(pk, owner == null ? d : owner);
        setStatus(pk, 3);
        pickups.add(pk);
        return ok();
    }

    private JsonObject customers(Map<String, String> p) {
        String q = s(p, "user_name").trim().toLowerCase(Locale.ROOT);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : customers) {
            if (!s(c, "user_name").toLowerCase(Locale.ROOT).contains(q)) continue;
            JsonObject row = new JsonObject();
            for (String k : new String[]{"user_email", "user_phone", "user_name", "address", "lat", "lon", "zip_code",
                    "administrative_area", "job_type", "vendor_customer_id"}) row.addProperty(k, s(c, k));
            rows.add(row);
        }
        JsonObject r = ok();
        r.add("customers", array(rows));
        return r;
    }

    // the pickup with its packages
    private JsonObject process(JsonObject d, Map<String, String> p) {
        JsonObject pk = ownPickup(d, p.get("pickup_id"));
        if (pk == null) return fail("Pickup tidak ditemukan");
        if (dbl(p, "lat") != 0 || dbl(p, "lon") != 0) {
            d.addProperty("lat", p.get("lat"));
            d.addProperty("lon", p.get("lon"));
        }
        JsonObject r = ok();
        r.add("pickup_data", pk.deepCopy());
        JsonArray codes = new JsonArray();
        for (JsonObject b : bookings) if (s(b, "pickup_id").equals(s(pk, "pickup_id"))) codes.add(b.deepCopy());
        r.add("available_codes", codes);
        return r;
    }

    // a new package of the pickup
    private JsonObject createBooking(JsonObject d, Map<String, String> p) {
        JsonObject pk = ownPickup(d, p.get("pickup_id"));
        if (pk == null) return fail("Pickup tidak ditemukan");
        if (s(p, "service").isEmpty() || dbl(p, "weight") <= 0) return fail("Layanan dan berat wajib diisi");
        JsonObject b = new JsonObject();
        String id = newId("B");
        b.addProperty("booking_id", id);
        b.addProperty("booking_code", "PKT" + id.substring(1));
        b.addProperty("reference_code", "REF" + id.substring(1));
        b.addProperty("pickup_id", s(pk, "pickup_id"));
        b.addProperty("service", p.get("service"));
        b.addProperty("tariff", p.get("tariff"));
        b.addProperty("weight", dbl(p, "weight"));
        b.addProperty("pcs", 1);
        b.addProperty("cod_amount", 0);
        b.addProperty("content", s(p, "content"));
        b.addProperty("note", s(p, "note"));
        b.addProperty("insured_value", s(p, "insured_value"));
        b.addProperty("premi_value", s(p, "premi_value"));
        b.addProperty("from_tariff_code", s(d, "from_tariff_code"));
        b.addProperty("from_name", s(pk, "user_name"));
        b.addProperty("from_address", s(pk, "address"));
        b.addProperty("created_on", now());
        b.addProperty("updated_on", now());
        JsonObject ins = find(vendorInsurance, "id", p.get("vendor_insurance_id"));
        if (ins != null) b.add("vendor_insurance", ins.deepCopy());
        bookings.add(b);
        JsonObject r = ok();
        r.add("booking", b.deepCopy());
        return r;
    }

    // proof of pickup; the pickup is picked (or cancelled by the driver), its packages stored
    private JsonObject completePickup(JsonObject d, Map<String, String> p) {
        JsonObject pk = ownPickup(d, p.get("pickup_id"));
        if (pk == null) return fail("Pickup tidak ditemukan");
        JsonObject pod = JsonParser.parseString(s(p, "pod")).getAsJsonObject();
        JsonArray packages = new JsonArray();
        JsonElement sent = JsonParser.parseString(p.containsKey("packages") ? p.get("packages") : "[]");
        for (JsonElement e : sent.getAsJsonArray()) {
            if (e.isJsonNull()) continue;
            JsonObject pack = e.isJsonPrimitive() ? JsonParser.parseString(e.getAsString()).getAsJsonObject() : e.getAsJsonObject();
            packages.add(pack);
            storePackage(pk, pack);
        }
        JsonObject vs = find(vendorStatus, "status_code", s(pod, "status_code"));
        setStatus(pk, vs != null && s(vs, "job_status").equals("0") ? -5 : 4);
        pk.addProperty("money_received", s(pod, "moneyReceived"));
        pk.addProperty("package_count", s(pod, "packageCount"));
        JsonObject proof = new JsonObject();
        proof.addProperty("pickup_id", s(pk, "pickup_id"));
        proof.addProperty("driver_id", s(d, "user_id"));
        proof.add("pod", pod);
        proof.add("packages", packages);
        pickupProofs.add(proof);
        JsonObject r = ok();
        r.addProperty("pickup_id", s(pk, "pickup_id"));
        return r;
    }

    private void storePackage(JsonObject pk, JsonObject pack) {
        String id = s(pack, "booking_id");
        JsonObject b = find(bookings, "booking_id", id);
        if (b == null) b = find(bookings, "reference_code", s(pack, "reference_code"));
        if (b == null) {
            b = new JsonObject();
            b.addProperty("booking_id", newId("B"));
            b.addProperty("booking_code", "PKT" + s(b, "booking_id").substring(1));
            b.addProperty("reference_code", s(pack, "reference_code").isEmpty() ? id : s(pack, "reference_code"));
            b.addProperty("created_on", now());
            bookings.add(b);
        }
        b.addProperty("pickup_id", s(pk, "pickup_id"));
        for (String k : new String[]{"from_tariff_code", "to_tariff_code", "service", "tariff", "note", "content",
                "insured_value", "premi_value"}) {
            if (pack.has(k)) b.addProperty(k, s(pack, k));
        }
        if (pack.has("weight")) b.addProperty("weight", dbl(pack, "weight"));
        b.addProperty("is_scanned", s(pack, "is_scanned"));
        b.addProperty("updated_on", now());
    }

    // couriers of the same location holding picked pickups not yet handed over
    private JsonObject handovers(JsonObject d) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject other : drivers) {
            if (other == d || !s(other, "vendor_location_id").equals(s(d, "vendor_location_id"))) continue;
            int count = 0, packs = 0;
            double money = 0;
            for (JsonObject pk : pickedBy(other)) {
                count++;
                money += dbl(pk, "money_received");
                for (JsonObject b : bookings) if (s(b, "pickup_id").equals(s(pk, "pickup_id"))) packs++;
            }
            if (count == 0) continue;
            JsonObject row = new JsonObject();
            row.addProperty("driver_id", s(other, "user_id"));
            row.addProperty("nama", s(other, "user_name"));
            row.addProperty("vendor_username", s(other, "user_email"));
            row.addProperty("pickups", String.valueOf(count));
            row.addProperty("packages", String.valueOf(packs));
            row.addProperty("money_received", plain(money));
            rows.add(row);
        }
        JsonObject r = ok();
        r.add("pickup_data", array(rows));
        return r;
    }

    private List<JsonObject> pickedBy(JsonObject driver) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject pk : pickups) {
            if (s(pk, "status").equals("4") && s(pk, "driver_id").equals(s(driver, "user_id"))) out.add(pk);
        }
        return out;
    }

    // the picked pickups of one courier, with their packages
    private JsonObject handoverDetail(JsonObject d, Map<String, String> p) {
        JsonObject other = find(drivers, "user_id", p.get("driver_id"));
        if (other == null || !s(other, "vendor_location_id").equals(s(d, "vendor_location_id"))) {
            return fail("Kurir tidak ditemukan");
        }
        JsonArray data = new JsonArray();
        JsonArray detail = new JsonArray();
        for (JsonObject pk : pickedBy(other)) {
            data.add(pk.deepCopy());
            for (JsonObject b : bookings) if (s(b, "pickup_id").equals(s(pk, "pickup_id"))) detail.add(b.deepCopy());
        }
        JsonObject r = ok();
        r.add("pickup_data", data);
        r.add("pickup_detail_data", detail);
        return r;
    }

    // proof of handover; the pickups are done and now held by the receiving driver
    private JsonObject completeHandover(JsonObject d, Map<String, String> p) {
        JsonArray ids = JsonParser.parseString(s(p, "pickup_id")).getAsJsonArray();
        List<JsonObject> handed = new ArrayList<>();
        for (JsonElement e : ids) {
            JsonObject pk = find(pickups, "pickup_id", e.getAsString());
            if (pk == null || !s(pk, "status").equals("4") || !s(pk, "driver_id").equals(s(p, "driver_id"))) {
                return fail("Pickup " + e.getAsString() + " tidak bisa diserahterimakan");
            }
            handed.add(pk);
        }
        for (JsonObject pk : handed) {
            pk.addProperty("handed_over_by", s(pk, "driver_id"));
            assign(pk, d);
            setStatus(pk, 5);
        }
        JsonObject proof = new JsonObject();
        proof.addProperty("driver_id", s(p, "driver_id"));
        proof.addProperty("received_by", s(d, "user_id"));
        proof.add("pickup_id", ids);
        proof.add("poh", JsonParser.parseString(s(p, "poh")));
        proof.add("packages", JsonParser.parseString(p.containsKey("packages") ? p.get("packages") : "[]"));
        handoverProofs.add(proof);
        return ok();
    }

    // the driver's pending deliveries and COD balance
    private JsonObject deliveries(JsonObject d) {
        JsonArray rows = new JsonArray();
        for (JsonObject b : deliveries) {
            if (s(b, "driver_id").equals(s(d, "user_id")) && s(b, "success_code").isEmpty()) rows.add(b.deepCopy());
        }
        JsonObject r = ok();
        r.add("deliveries", rows);
        r.addProperty("cod_balance", dbl(d, "cod_balance"));
        return r;
    }

    // a scanned reference code becomes one of the driver's deliveries
    private JsonObject createDelivery(JsonObject d, Map<String, String> p) {
        JsonObject b = find(deliveries, "reference_code", p.get("reference_code"));
        if (b == null) return fail("Kode " + s(p, "reference_code") + " tidak ditemukan");
        if (!s(b, "success_code").isEmpty()) return fail("Paket sudah diantar");
        if (!s(b, "driver_id").isEmpty() && !s(b, "driver_id").equals(s(d, "user_id"))) {
            return fail("Paket dibawa kurir lain");
        }
        b.addProperty("driver_id", s(d, "user_id"));
        JsonObject r = ok();
        JsonArray rows = new JsonArray();
        rows.add(b.deepCopy());
        r.add("deliveries", rows);
        return r;
    }

    // proof of delivery for one or more bookings
    private JsonObject deliver(JsonObject d, Map<String, String> p) {
        JsonObject pod = JsonParser.parseString(s(p, "pod_data")).getAsJsonObject();
        JsonArray ids = JsonParser.parseString(s(p, "booking_id")).getAsJsonArray();
        JsonObject vs = find(vendorStatus, "status_code", s(pod, "status_code"));
        if (vs == null) return fail("Status " + s(pod, "status_code") + " tidak dikenal");
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement e : ids) {
            JsonObject b = find(deliveries, "booking_id", e.getAsString());
            if (b == null || !s(b, "driver_id").equals(s(d, "user_id"))) return fail("Delivery " + e.getAsString() + " tidak ditemukan");
            items.add(b);
        }
        boolean success = s(vs, "category").contains("_SUCCESS");
        for (JsonObject b : items) {
            if (!s(b, "success_code").isEmpty()) continue;
            b.addProperty("success_code", s(vs, "status_code"));
            b.addProperty("status_text", s(vs, "status_text"));
            b.addProperty("received_by", s(p, "received_by"));
            b.addProperty("delivered", success);
            b.addProperty("delivered_on", s(pod, "input_on").isEmpty() ? now() : s(pod, "input_on"));
            if (success) {
                d.addProperty("cod_balance", dbl(d, "cod_balance") + dbl(b, "cod_amount"));
            } else {
                b.addProperty("delivery_fail_count", (int) dbl(b, "delivery_fail_count") + 1);
            }
        }
        JsonObject proof = new JsonObject();
        proof.addProperty("driver_id", s(d, "user_id"));
        proof.add("booking_id", ids);
        proof.add("pod_data", pod);
        proof.addProperty("received_by", s(p, "received_by"));
        proof.addProperty("battery_level", s(p, "battery_level"));
        deliveryProofs.add(proof);
        JsonObject r = ok();
        r.addProperty("cod_balance", dbl(d, "cod_balance"));
        return r;
    }

    // areas whose name, district, subdistrict, province or zip code contains the keyword
    private JsonObject tariffCode(String keyword) {
        String q = keyword.trim().toLowerCase(Locale.ROOT);
        JsonArray rows = new JsonArray();
        for (JsonObject a : areas) {
            String text = (s(a, "area") + "|" + s(a, "district") + "|" + s(a, "subdistrict") + "|" + s(a, "province")
                    + "|" + s(a, "zip_code")).toLowerCase(Locale.ROOT);
            if (!q.isEmpty() && text.contains(q)) rows.add(a.deepCopy());
        }
        JsonObject r = ok();
        r.add("area_info", rows);
        return r;
    }

    // prices from the driver's origin to the destination of a known booking
    private JsonObject tariffForBooking(JsonObject d, String code, String weight) {
        JsonObject b = find(bookings, "booking_code", code);
        if (b == null) b = find(bookings, "reference_code", code);
        if (b == null) b = find(deliveries, "booking_code", code);
        if (b == null) b = find(deliveries, "reference_code", code);
        if (b == null || s(b, "to_tariff_code").isEmpty()) return fail("Kode booking " + code + " tidak ditemukan");
        String origin = s(b, "from_tariff_code").isEmpty() ? s(d, "from_tariff_code") : s(b, "from_tariff_code");
        return tariff(origin, s(b, "to_tariff_code"), weight, b);
    }

    // prices per service = price per kg x whole kilograms (at least one)
    private JsonObject tariff(String origin, String dest, String weight, JsonObject booking) {
        double kg = Math.max(1, Math.ceil(Double.parseDouble(weight)));
        JsonArray rows = new JsonArray();
        for (JsonObject t : tariffs) {
            if (!s(t, "from_tariff_code").equals(origin) || !s(t, "to_tariff_code").equals(dest)) continue;
            JsonObject row = new JsonObject();
            row.addProperty("service_name", s(t, "service_name"));
            row.addProperty("service_code", s(t, "service_code"));
            row.addProperty("tariff", (int) Math.round(dbl(t, "price_per_kg") * kg));
            row.addProperty("etc", s(t, "etc"));
            rows.add(row);
        }
        if (rows.size() == 0) return fail("Tarif dari " + origin + " ke " + dest + " tidak tersedia");
        JsonObject detail = new JsonObject();
        JsonObject area = find(areas, "tariff_code", dest);
        if (booking != null) {
            detail.addProperty("service", s(booking, "service"));
            detail.addProperty("to_address", s(booking, "to_address"));
            detail.addProperty("to_zip_code", s(booking, "to_zip_code"));
        } else if (area != null) {
            detail.addProperty("to_address", s(area, "area") + ", " + s(area, "district") + ", " + s(area, "province"));
            detail.addProperty("to_zip_code", s(area, "zip_code"));
        }
        JsonObject r = ok();
        r.add("tariff", rows);
        r.addProperty("tariff_code", dest);
        r.add("detail", detail);
        return r;
    }

    // the driver's COD transactions, newest first, a page at a time (pages start at 1)
    private JsonObject codHistory(JsonObject d, Map<String, String> p) {
        int size = app.has("cod_page_size") ? app.get("cod_page_size").getAsInt() : 10;
        int page = Math.max(1, (int) dbl(p, "page"));
        List<JsonObject> own = new ArrayList<>();
        for (JsonObject t : codTransactions) if (s(t, "driver_id").equals(s(d, "user_id"))) own.add(t);
        own.sort((a, b) -> s(b, "created_on").compareTo(s(a, "created_on")));
        JsonArray rows = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(own.size(), page * size); i++) {
            JsonObject row = own.get(i).deepCopy();
            row.remove("bookings");
            row.remove("driver_id");
            rows.add(row);
        }
        JsonObject r = ok();
        r.add("cod_transaction", rows);
        return r;
    }

    private JsonObject codDetail(JsonObject d, Map<String, String> p) {
        JsonObject t = find(codTransactions, "cod_id", p.get("cod_id"));
        if (t == null || !s(t, "driver_id").equals(s(d, "user_id"))) return fail("Transaksi COD tidak ditemukan");
        JsonObject r = ok();
        r.add("cod_transaction_booking", t.has("bookings") ? t.get("bookings").deepCopy() : new JsonArray());
        return r;
    }

    private JsonObject changePassword(JsonObject d, Map<String, String> p) {
        if (!s(d, "password").equals(p.get("old_password"))) return fail("Kata sandi lama salah");
        if (s(p, "new_password").isEmpty()) return fail("Kata sandi baru wajib diisi");
        d.addProperty("password", p.get("new_password"));
        return ok();
    }

    // Telegram Bot API sendMessage; the text is kept
    private JsonObject telegram(Map<String, String> p) {
        JsonObject r = new JsonObject();
        // Only non-empty chat_id and text fields from the form body are checked, here as in
        // form(). The real sendMessage also takes parameters from the query string or a JSON body,
        // and answers 400 when the bot cannot reach the chat.
        if (s(p, "text").isEmpty() || s(p, "chat_id").isEmpty()) {
            r.addProperty("ok", false);
            r.addProperty("error_code", 400);
            r.addProperty("description", "Bad Request: chat_id and text are required");
            return r;
        }
        telegramTexts.add(p.get("text"));
        JsonObject msg = new JsonObject();
        // The id is the running count of texts across all chats, unlike Telegram, where message
        // ids are counted within each chat.
        msg.addProperty("message_id", telegramTexts.size());
        JsonObject chat = new JsonObject();
        // The chat id is echoed as the string that was sent, and no chat type is given; in
        // Telegram the id is a number and every chat has a type.
        chat.addProperty("id", p.get("chat_id"));
        msg.add("chat", chat);
        msg.addProperty("date", System.currentTimeMillis() / 1000);
        msg.addProperty("text", p.get("text"));
        r.addProperty("ok", true);
        r.add("result", msg);
        return r;
    }

    // ---- helpers ----

    private static final String[][] STATUS_TEXT = {{"-5", "Cancelled by Driver"}, {"1", "Requested"},
            {"2", "Accepted"}, {"3", "On The Way"}, {"4", "Picked"}, {"5", "Done"}};

    private static void setStatus(JsonObject pk, int status) {
        pk.addProperty("status", String.valueOf(status));
        pk.addProperty("status_number", status);
        for (String[] st : STATUS_TEXT) if (st[0].equals(String.valueOf(status))) pk.addProperty("status_text", st[1]);
        pk.addProperty("updated_on", now());
    }

    private JsonObject ownPickup(JsonObject d, String pickupId) {
        JsonObject pk = find(pickups, "pickup_id", pickupId);
        return pk != null && s(pk, "driver_id").equals(s(d, "user_id")) ? pk : null;
    }

    private JsonObject driverByEmail(String email) {
        for (JsonObject d : drivers) if (s(d, "user_email").equalsIgnoreCase(email == null ? "" : email.trim())) return d;
        return null;
    }

    private static JsonArray ofVendor(List<JsonObject> items, JsonObject d) {
        JsonArray out = new JsonArray();
        for (JsonObject o : items) if (!o.has("vendor_id") || s(o, "vendor_id").equals(s(d, "vendor_id"))) out.add(o.deepCopy());
        return out;
    }

    private String newId(String prefix) {
        return prefix + (nextId++);
    }

    private static JsonObject find(List<JsonObject> list, String key, String value) {
        if (value == null) return null;
        for (JsonObject o : list) if (s(o, key).equals(value)) return o;
        return null;
    }

    private static List<JsonObject> list(JsonObject seed, String key) {
        List<JsonObject> out = new ArrayList<>();
        if (seed.has(key)) for (JsonElement e : seed.getAsJsonArray(key)) out.add(e.getAsJsonObject());
        return out;
    }

    private static JsonArray array(List<JsonObject> rows) {
        JsonArray a = new JsonArray();
        for (JsonObject o : rows) a.add(o);
        return a;
    }

    private static String s(JsonObject o, String key) {
        return o == null || !o.has(key) || o.get(key).isJsonNull() ? "" : o.get(key).getAsString();
    }

    private static String s(Map<String, String> p, String key) {
        return p.get(key) == null ? "" : p.get(key);
    }

    private static double dbl(JsonObject o, String key) {
        String v = s(o, key).trim();
        return v.isEmpty() ? 0 : Double.parseDouble(v);
    }

    private static double dbl(Map<String, String> p, String key) {
        String v = s(p, key).trim();
        return v.isEmpty() ? 0 : Double.parseDouble(v);
    }

    private static boolean isTrue(JsonObject o, String key) {
        return o.has(key) && o.get(key).getAsBoolean();
    }

    private static String plain(double v) {
        return v == Math.rint(v) ? String.valueOf((long) v) : String.valueOf(v);
    }

    private static JsonObject copy(JsonObject o) {
        return o == null ? null : o.deepCopy();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }

    private static JsonObject ok() {
        JsonObject r = new JsonObject();
        r.addProperty("success", 1);
        r.addProperty("msg", "");
        r.addProperty("logged_out", 0);
        return r;
    }

    private static JsonObject fail(String msg) {
        JsonObject r = ok();
        r.addProperty("success", 0);
        r.addProperty("msg", msg);
        return r;
    }

    /** Command line: [--port N] [--seed path]; runs until stopped. */
    public static void main(String[] args) throws IOException {
        String seed = System.getProperty("backend.seed", DEFAULT_SEED);
        int port = Integer.getInteger("backend.port", 0);
        for (int i = 0; i + 1 < args.length; i += 2) {
            if (args[i].equals("--port")) port = Integer.parseInt(args[i + 1]);
            if (args[i].equals("--seed")) seed = args[i + 1];
        }
        BackendServer b = start(seed, port);
        System.out.println("Backend stand-in at " + b.apiBaseUrl() + " (Telegram at " + b.baseUrl() + ")");
    }
}
