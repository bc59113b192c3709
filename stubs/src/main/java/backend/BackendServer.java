// Stands in for the app's backend, which can't be had: a small HTTP server on loopback that answers
// every path of network/ApiService.kt with the BaseModel JSON the app parses (code / msg / data /
// result) and serves the H5 pages under /h5/. Rules are in Api, data in Store (seeded from
// backend/seed.json), pages in Pages. Start: `java -cp <stubs classes>:<gson jar> backend.BackendServer <port>`,
// then point the app at it with -Dlcb.baseUrl=http://127.0.0.1:<port>/.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackendServer {
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final Store store = new Store();
    private final Api api = new Api(store);
    private final Pages pages = new Pages(store);
    private final HttpServer server;
    private final ExecutorService pool;

    private BackendServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        pool = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(pool);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts the server on 127.0.0.1 at this port (0: any free port) with a fresh store from the seed. */
    public static BackendServer start(int port) throws IOException { return new BackendServer(port); }

    public int port() { return server.getAddress().getPort(); }

    /** The value for the app's base-address setting (lcb.baseUrl), e.g. "http://127.0.0.1:18080/". */
    public String baseUrl() { return "http://127.0.0.1:" + port() + "/"; }

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
    }

    /** The SMS code last sent to this phone and not yet used (null if none); it is also printed to the log. */
    public String lastSmsCode(String phone) {
        synchronized (store) {
            Store.Sms s = store.codes.get(phone);
            return s == null ? null : s.code();
        }
    }

    /**
     * Marks the order paid, as the payment platform would on a WeChat or Alipay payment, and makes its report, as the
     * backend does for a paid order (one that needs its enterprise chosen first gets it from authUrl, as before).
     * No HTTP route confirms a payment; the app pays from the balance (see setBalance) by asking createReport.
     */
    public boolean markPaid(String orderId) {
        synchronized (store) {
            Store.Order o = store.orders.get(orderId);
            if (o == null) return false;
            o.paid = true;
            try { api.finish(o); } catch (Api.Fail enterpriseNotChosen) { }
            return true;
        }
    }

    /** Sets the account's balance ("beikebi", e.g. "25.00"), as the billing service holds it; no route or seed entry sets it. */
    public void setBalance(String userId, String amount) {
        synchronized (store) {
            Objects.requireNonNull(store.users.get(userId), "no account " + userId).balance = new BigDecimal(amount).setScale(2);
        }
    }

    /** The id of the account with this phone, or null. */
    public String userIdOf(String phone) {
        synchronized (store) {
            Store.User u = store.userByMobile(phone);
            return u == null ? null : u.id;
        }
    }

    /** Bodies recorded by a tracking route (e.g. "report/register", "report/paid", "mobile/app/applyChan"), oldest first. */
    public List<JsonObject> recorded(String route) {
        synchronized (store) {
            return store.events.stream().filter(e -> Store.str(e, "kind").equals(route)).map(JsonObject::deepCopy).toList();
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath(), host = ex.getRequestHeaders().getFirst("Host");
            String base = "http://" + (host == null ? "127.0.0.1:" + port() : host) + "/";
            if (path.startsWith("/h5/")) {
                Pages.Page p;
                synchronized (store) { p = pages.render(path.substring(4), query(ex.getRequestURI().getRawQuery())); }
                log(ex, path, p.status());
                send(ex, p.status(), "text/html; charset=utf-8", p.html().replace("{base}", base));
                return;
            }
            String route = api.route(path);
            Api.Reply reply;
            if (route == null) reply = new Api.Reply(404, "接口不存在: " + path, null, "");
            else {
                try {
                    String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                    JsonObject body = text.isBlank() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
                    synchronized (store) { reply = api.call(route, body, ex.getRequestHeaders()); }
                } catch (Api.Fail f) {
                    reply = new Api.Reply(f.code, f.getMessage(), null, "");
                } catch (RuntimeException e) { // unreadable JSON or a field of the wrong type
                    reply = new Api.Reply(400, "请求参数错误", null, "");
                }
            }
            JsonObject out = new JsonObject();
            out.addProperty("code", reply.code());
            out.addProperty("msg", reply.msg());
            out.add("data", reply.data());
            out.addProperty("result", reply.result());
            log(ex, path, reply.code());
            send(ex, route == null ? 404 : 200, "application/json; charset=utf-8", GSON.toJson(out).replace("{base}", base));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain; charset=utf-8", "stand-in error: " + e);
        } finally {
            ex.close();
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new LinkedHashMap<>();
        if (raw != null) for (String part : raw.split("&")) {
            String[] kv = part.split("=", 2);
            if (!kv[0].isEmpty()) q.put(decode(kv[0]), kv.length > 1 ? decode(kv[1]) : "");
        }
        return q;
    }

    private static String decode(String s) { return URLDecoder.decode(s, StandardCharsets.UTF_8); }

    private static void log(HttpExchange ex, String path, int code) {
        System.out.println("[backend] " + ex.getRequestMethod() + " " + path + " -> " + code);
    }

    private static void send(HttpExchange ex, int status, String type, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        ex.getResponseBody().write(bytes);
    }

    public static void main(String[] args) throws IOException {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Backend stand-in listening on " + s.baseUrl() + " (run the app with -Dlcb.baseUrl=" + s.baseUrl() + ")");
    }
}
