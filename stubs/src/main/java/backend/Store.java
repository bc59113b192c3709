// Stands in for the app's backend (the server behind network/ApiService.kt, which can't be had):
// the in-memory store of accounts, SMS codes, orders and reports, seeded from backend/seed.json.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.*;

/**
 * Holds mutable maps of users, templates, orders, reports, recharges and SMS codes, filled at
 * construction from the classpath resource /backend/seed.json, and throws IllegalStateException
 * when it is missing or unreadable. Seeding stamps each article with daysAgo by its position, and
 * turns each seeded report into an Order and a linked Report. The price comes from the template's
 * salePrice when the user's userType is 1, else from queryPrice, so each seeded report must name a
 * seeded user. nextId shares one counter, first 1001, across all prefixes and skips taken ids. A
 * code lasts five minutes and is removed once used.
 */
final class Store {
    static final long DAY = 24 * 3600_000L, CODE_TTL = 5 * 60_000L;

    static final class User {
        String id, mobile, name, password, chan = "", token = "", userClassify = "", bonusMoney = "0.00", preferredMoney = "0.00";
        int userType;
        boolean loggedIn;
        /** The balance ("beikebi") the cashier can pay from: 0.00 unless a test sets it (BackendServer.setBalance). */
        BigDecimal balance = new BigDecimal("0.00");
    }

    static final class Order {
        String id, userId, name, idCard, mobile, uscc, vin, price, chan = "", taskId = "", entName = "", creditCode = "";
        int templateId, enterpriseQuery;
        boolean paid, signed;
        long createTime;
    }

    static final class Report {
        String id, orderId, userId, progress;
        int templateId;
        boolean finished;
        long createTime;
    }

    record Sms(String code, long time) {}

    final JsonObject seed;
    final Map<String, User> users = new LinkedHashMap<>();
    final Map<Integer, JsonObject> templates = new LinkedHashMap<>();
    final Map<String, Order> orders = new LinkedHashMap<>();
    final Map<String, Report> reports = new LinkedHashMap<>();
    final Map<String, String> recharges = new LinkedHashMap<>(); // rechargeId -> orderId
    final Map<String, Sms> codes = new HashMap<>();
    final List<JsonObject> events = new ArrayList<>();
    private int seq = 1000;
    private final Random random = new SecureRandom();

    Store() {
        try (var in = new InputStreamReader(Objects.requireNonNull(Store.class.getResourceAsStream("/backend/seed.json")), StandardCharsets.UTF_8)) {
            seed = JsonParser.parseReader(in).getAsJsonObject();
        } catch (Exception e) {
            throw new IllegalStateException("backend/seed.json unreadable", e);
        }
        int day = 0; // articles are a day apart, newest first
        for (JsonElement e : seed.getAsJsonArray("articles")) e.getAsJsonObject().addProperty("daysAgo", day++);
        for (JsonElement e : seed.getAsJsonArray("templates")) templates.put(e.getAsJsonObject().get("id").getAsInt(), e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject j = e.getAsJsonObject();
            User u = new User();
            u.id = str(j, "userId"); u.mobile = str(j, "mobile"); u.name = str(j, "name");
            u.password = j.has("password") ? str(j, "password") : null;
            u.userType = j.get("userType").getAsInt(); u.userClassify = str(j, "userClassify");
            u.bonusMoney = str(j, "bonusMoney"); u.preferredMoney = str(j, "preferredMoney"); u.chan = str(j, "chan");
            users.put(u.id, u);
        }
        long now = System.currentTimeMillis();
        for (JsonElement e : seed.getAsJsonArray("reports")) {
            JsonObject j = e.getAsJsonObject();
            Order o = new Order();
            o.id = str(j, "orderId"); o.userId = str(j, "userId"); o.templateId = j.get("templateId").getAsInt();
            o.name = str(j, "name"); o.idCard = str(j, "idCard"); o.mobile = str(j, "mobile"); o.uscc = str(j, "uscc"); o.vin = str(j, "vin");
            o.price = str(template(o.templateId), users.get(o.userId).userType == 1 ? "salePrice" : "queryPrice");
            o.paid = j.get("paid").getAsBoolean(); o.signed = true;
            o.createTime = now - j.get("daysAgo").getAsLong() * DAY;
            orders.put(o.id, o);
            Report r = new Report();
            r.id = str(j, "id"); r.orderId = o.id; r.userId = o.userId; r.templateId = o.templateId; r.createTime = o.createTime;
            r.progress = str(j, "progress"); r.finished = "p_100".equals(r.progress);
            reports.put(r.id, r);
        }
    }

    /** A new id with this prefix that no seeded or made account, order, report or recharge has. */
    String nextId(String prefix) {
        String id;
        do id = prefix + (++seq); while (users.containsKey(id) || orders.containsKey(id) || reports.containsKey(id) || recharges.containsKey(id));
        return id;
    }

    /** A random 6-digit code for this phone, replacing any earlier one. */
    String newCode(String phone) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(phone, new Sms(code, System.currentTimeMillis()));
        return code;
    }

    /** True, and the code is used up, when it is the one last sent to this phone and not older than five minutes. */
    boolean useCode(String phone, String code) {
        Sms s = codes.get(phone);
        if (s == null || !s.code().equals(code) || System.currentTimeMillis() - s.time() > CODE_TTL) return false;
        codes.remove(phone);
        return true;
    }

    User userByMobile(String mobile) {
        return users.values().stream().filter(u -> u.mobile.equals(mobile)).findFirst().orElse(null);
    }

    JsonObject template(int id) { return templates.get(id); }

    /** Enterprises whose legal person has this name and id card. */
    List<JsonObject> enterprisesOf(String name, String idCard) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("enterprises")) {
            JsonObject j = e.getAsJsonObject();
            if (str(j, "ownerName").equals(name) && str(j, "ownerIdCard").equalsIgnoreCase(idCard)) out.add(j);
        }
        return out;
    }

    Report reportOfOrder(String orderId) {
        return reports.values().stream().filter(r -> r.orderId.equals(orderId)).findFirst().orElse(null);
    }

    /** The order's report; a new one (not yet generated, "p_0") if it has none. */
    Report reportFor(Order o) {
        Report r = reportOfOrder(o.id);
        if (r == null) {
            r = new Report();
            r.id = nextId("R"); r.orderId = o.id; r.userId = o.userId; r.templateId = o.templateId;
            r.createTime = System.currentTimeMillis(); r.progress = "p_0";
            reports.put(r.id, r);
        }
        return r;
    }

    void record(String kind, JsonObject body) {
        JsonObject e = body.deepCopy();
        e.addProperty("kind", kind);
        events.add(e);
    }

    // ---- small helpers shared by the routes and the pages ----

    static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int num(JsonObject o, String k, int dflt) {
        try { return str(o, k).isEmpty() ? dflt : Integer.parseInt(str(o, k)); } catch (NumberFormatException e) { return dflt; }
    }

    static String time(long millis) { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis)); }

    static String mask(String s, int head, int tail) {
        if (s == null || s.isEmpty()) return "";
        if (s.length() <= head + tail) return s.charAt(0) + "*".repeat(s.length() - 1);
        return s.substring(0, head) + "*".repeat(s.length() - head - tail) + s.substring(s.length() - tail);
    }

    static String maskName(String s) { return s == null || s.isEmpty() ? "" : s.charAt(0) + "*".repeat(s.length() - 1); }

    static JsonArray array(Collection<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        items.forEach(a::add);
        return a;
    }
}
