/*
 * Stands in for the app's backend server (the shop API behind shop-api.example, mall.example and
 * shop.example, that network/HttpApi and the presenters call). It is a small working replacement on
 * the JDK's com.sun.net.httpserver: state in memory, seed data from the class-path resource
 * /backend/seed.json. Paths are matched case-insensitively and the host is ignored; GET query
 * parameters, POST form fields and multipart parts all count. Replies use the envelope that
 * BasePresenter reads: {"status":1,"msg":..,"result":..}, -1 with msg for a refusal, -2 when a call
 * that needs a user has a missing or expired "token" header.
 *
 * By hand: java backend.ShopServer [port] (default 8080), then run the app with
 * -Dyiqi.server=http://127.0.0.1:PORT. In tests: ShopServer s = ShopServer.start(0); s.url(); s.stop().
 */
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ShopServer {

    /** One route: gets the request and, for routes that need one, the signed-in user. */
    interface Route {
        JSONObject handle(Req req, JSONObject user);
    }

    /** Thrown by a route to refuse a request: status -1 with this message. */
    static final class Refused extends RuntimeException {
        Refused(String msg) {
            super(msg);
        }
    }

    private static final class Entry {
        final boolean needsUser;
        final Route route;

        Entry(boolean needsUser, Route route) {
            this.needsUser = needsUser;
            this.route = route;
        }
    }

    final ShopData data;
    private final Map<String, Entry> routes = new HashMap<>();
    private HttpServer http;
    private ExecutorService executor;

    private ShopServer() {
        data = ShopData.fromSeed();
        UserRoutes.register(this);
        GoodsRoutes.register(this);
        OrderRoutes.register(this);
        AccountRoutes.register(this);
        ApplyRoutes.register(this);
        AdRoutes.register(this);
    }

    /** Starts a server on 127.0.0.1; port 0 picks a free port. */
    public static ShopServer start(int port) {
        ShopServer server = new ShopServer();
        try {
            server.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        } catch (IOException e) {
            throw new IllegalStateException("cannot listen on port " + port, e);
        }
        server.executor = Executors.newFixedThreadPool(4);
        server.http.setExecutor(server.executor);
        server.http.createContext("/", server::serve);
        server.http.start();
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The value for the yiqi.server system property, e.g. http://127.0.0.1:38211 */
    public String url() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        ShopServer server = start(port);
        System.out.println("shop backend stand-in listening on " + server.url()
                + "  (run the app with -Dyiqi.server=" + server.url() + ")");
    }

    // ---------------------------------------------------------------- what tests may read

    /** The last SMS code issued to this mobile for this type (2 register, 3 exchange, 4 forgot password), or null. */
    public String lastSmsCode(String mobile, int type) {
        synchronized (data) {
            ShopData.Sms sms = data.sms.get(mobile + "#" + type);
            return sms == null ? null : sms.code;
        }
    }

    /** The last SMS code issued to this mobile, whatever its type, or null. */
    public String lastSmsCode(String mobile) {
        synchronized (data) {
            ShopData.Sms last = null;
            for (ShopData.Sms sms : data.sms.values()) {
                if (sms.mobile.equals(mobile) && (last == null || sms.seq > last.seq)) {
                    last = sms;
                }
            }
            return last == null ? null : last.code;
        }
    }

    /** A copy of the user with this mobile as the server holds it (password md5 included), or null. */
    public JSONObject user(String mobile) {
        synchronized (data) {
            JSONObject user = data.userByMobile(mobile);
            return user == null ? null : copy(user);
        }
    }

    /** Registers a user directly (as app_reg would, without an SMS code) and returns its user_id. */
    public String addUser(String mobile, String password) {
        synchronized (data) {
            return data.createUser(mobile, ShopData.md5(password), null).getString("user_id");
        }
    }

    /** Sets one balance of the user with this mobile (as the server's daily settlement would, e.g. today_get_money). */
    public void setMoney(String mobile, String field, String amount) {
        synchronized (data) {
            data.userByMobile(mobile).put(field, amount);
        }
    }

    /** The token the user with this mobile got at its last login, or null. */
    public String token(String mobile) {
        synchronized (data) {
            JSONObject user = data.userByMobile(mobile);
            return user == null ? null : user.getString("token");
        }
    }

    /** A copy of the cart rows of the user with this mobile (empty when none). */
    public JSONArray cart(String mobile) {
        return listOf(mobile, data.carts);
    }

    /** A copy of the orders of the user with this mobile, oldest first (empty when none). */
    public JSONArray orders(String mobile) {
        synchronized (data) {
            JSONObject user = data.userByMobile(mobile);
            JSONArray out = new JSONArray();
            if (user != null) {
                for (JSONObject order : data.orders) {
                    if (order.getString("user_id").equals(user.getString("user_id"))) {
                        out.add(copy(order));
                    }
                }
            }
            return out;
        }
    }

    /**
     * Ships an order as the shop would (shipping_status 1, with a tracking number); returns false
     * when no paid, unshipped order has this order_sn.
     */
    public boolean shipOrder(String orderSn, String invoiceNo) {
        synchronized (data) {
            for (JSONObject order : data.orders) {
                if (order.getString("order_sn").equals(orderSn) && order.getIntValue("pay_status") == 1
                        && order.getIntValue("order_status") == 1 && order.getIntValue("shipping_status") == 0) {
                    order.put("shipping_status", 1);
                    order.put("invoice_no", invoiceNo);
                    order.put("shipping_time", ShopData.now());
                    return true;
                }
            }
            return false;
        }
    }

    /** Approves the after-sales requests of the user with this mobile that wait for review (status 0 to 1), as the shop would. */
    public void approveReturns(String mobile) {
        synchronized (data) {
            String userId = data.userByMobile(mobile).getString("user_id");
            for (JSONObject r : data.returns) {
                if (r.getString("user_id").equals(userId) && r.getIntValue("status") == 0) {
                    r.put("status", 1);
                }
            }
        }
    }

    /**
     * The payment provider's notice that an unpaid order (by order_sn or master_order_sn) was paid;
     * returns false when there is none.
     */
    public boolean payOrder(String orderNumber, String payName) {
        synchronized (data) {
            boolean paid = false;
            for (JSONObject order : data.orders) {
                if ((order.getString("order_sn").equals(orderNumber) || order.getString("master_order_sn").equals(orderNumber))
                        && order.getIntValue("pay_status") == 0 && order.getIntValue("order_status") == 0) {
                    OrderRoutes.markPaid(order, payName);
                    paid = true;
                }
            }
            return paid;
        }
    }

    /** How many reports of this event (request, success, error, show, reward) the ad SDK sent for this advert. */
    public int adReports(String event, String advertId) {
        synchronized (data) {
            return (int) data.adReports.stream().filter(r -> r.getString("event").equals(event) && advertId.equals(r.getString("advertId"))).count();
        }
    }

    /** A copy of the delivery addresses of the user with this mobile. */
    public JSONArray addresses(String mobile) {
        return listOf(mobile, data.addresses);
    }

    /** A copy of the bank cards of the user with this mobile. */
    public JSONArray bankCards(String mobile) {
        return listOf(mobile, data.bankCards);
    }

    private JSONArray listOf(String mobile, Map<String, List<JSONObject>> byUser) {
        synchronized (data) {
            JSONObject user = data.userByMobile(mobile);
            JSONArray out = new JSONArray();
            if (user != null) {
                for (JSONObject row : byUser.getOrDefault(user.getString("user_id"), new ArrayList<>())) {
                    out.add(copy(row));
                }
            }
            return out;
        }
    }

    // ---------------------------------------------------------------- routing

    /** Registers a route under "controller/action" (lower case, without the leading api/). */
    void on(String key, boolean needsUser, Route route) {
        routes.put(key.toLowerCase(Locale.ROOT), new Entry(needsUser, route));
    }

    private void serve(HttpExchange exchange) throws IOException {
        int code = 200;
        JSONObject reply;
        try {
            Req req = Req.parse(exchange);
            Entry entry = null;
            // The longest registered prefix of the path names the route; ThinkPHP-style key/value
            // segments may follow it (e.g. Goods/goodsList/id/111/p/2).
            List<String> segs = req.segments;
            int used = 0;
            for (int n = Math.min(4, segs.size()); n >= 1 && entry == null; n--) {
                entry = routes.get(String.join("/", segs.subList(0, n)).toLowerCase(Locale.ROOT));
                used = n;
            }
            if (entry == null) {
                code = 404;
                reply = fail("接口不存在: " + req.path);
            } else {
                for (int i = used; i + 1 < segs.size(); i += 2) {
                    req.params.putIfAbsent(segs.get(i), decode(segs.get(i + 1)));
                }
                synchronized (data) {
                    JSONObject user = data.userByToken(exchange.getRequestHeaders().getFirst("token"));
                    if (entry.needsUser && user == null) {
                        reply = new JSONObject(true);
                        reply.put("status", -2);
                        reply.put("msg", "登录信息已失效,请重新登录");
                    } else {
                        try {
                            reply = entry.route.handle(req, user);
                        } catch (Refused refused) {
                            reply = fail(refused.getMessage());
                        }
                    }
                }
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            code = 500;
            reply = fail("服务器错误: " + e);
        }
        byte[] body = JSON.toJSONString(reply, SerializerFeature.WriteMapNullValue, SerializerFeature.DisableCircularReferenceDetect)
                .getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    // ---------------------------------------------------------------- envelope helpers

    static JSONObject ok(String msg, Object result) {
        JSONObject reply = new JSONObject(true);
        reply.put("status", 1);
        reply.put("msg", msg);
        if (result != null) {
            reply.put("result", result);
        }
        return reply;
    }

    static JSONObject ok(Object result) {
        return ok("请求成功", result);
    }

    /** Success with no "result", so BasePresenter hands the whole envelope to the screen. */
    static JSONObject done(String msg) {
        return ok(msg, null);
    }

    static JSONObject fail(String msg) {
        JSONObject reply = new JSONObject(true);
        reply.put("status", -1);
        reply.put("msg", msg);
        return reply;
    }

    static JSONObject obj(Object... keyValues) {
        JSONObject o = new JSONObject(true);
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            o.put((String) keyValues[i], keyValues[i + 1]);
        }
        return o;
    }

    static JSONObject copy(JSONObject o) {
        return JSON.parseObject(JSON.toJSONString(o, SerializerFeature.DisableCircularReferenceDetect));
    }

    static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    // ---------------------------------------------------------------- request

    /** A parsed request: method, path segments and all parameters (query, form and multipart text). */
    static final class Req {
        String method;
        String path;
        /** Path segments as sent, with a leading "api" taken off (index.php becomes its c and a). */
        final List<String> segments = new ArrayList<>();
        final Map<String, String> params = new HashMap<>();
        /** Uploaded files: part name → contents, in order. */
        final Map<String, List<byte[]>> files = new HashMap<>();

        boolean isPost() {
            return "POST".equals(method);
        }

        String str(String key) {
            String v = params.get(key);
            return v == null ? "" : v.trim();
        }

        /** The parameter, or a refusal with msg when it is missing or empty. */
        String need(String key, String msg) {
            String v = str(key);
            if (v.isEmpty()) {
                throw new Refused(msg);
            }
            return v;
        }

        int integer(String key, int fallback) {
            String v = str(key);
            try {
                return v.isEmpty() ? fallback : (int) Double.parseDouble(v);
            } catch (NumberFormatException e) {
                return fallback;
            }
        }

        /** Page number from "p" or "page", 1 when absent. */
        int page() {
            int p = integer("p", 0);
            if (p < 1) {
                p = integer("page", 1);
            }
            return Math.max(1, p);
        }

        static Req parse(HttpExchange exchange) throws IOException {
            Req req = new Req();
            req.method = exchange.getRequestMethod().toUpperCase(Locale.ROOT);
            String rawPath = exchange.getRequestURI().getRawPath();
            req.path = rawPath;
            for (String seg : rawPath.split("/")) {
                if (!seg.isEmpty()) {
                    req.segments.add(seg);
                }
            }
            readQuery(exchange.getRequestURI().getRawQuery(), req.params);
            byte[] body = readAll(exchange.getRequestBody());
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.toLowerCase(Locale.ROOT).startsWith("multipart/")) {
                readMultipart(body, type, req);
            } else if (body.length > 0 && type != null && type.toLowerCase(Locale.ROOT).startsWith("application/json")) {
                JSON.parseObject(new String(body, StandardCharsets.UTF_8)).forEach((k, v) -> req.params.put(k, v == null ? "" : v.toString()));
            } else if (body.length > 0) {
                readQuery(new String(body, StandardCharsets.UTF_8), req.params);
            }
            // /index.php?m=Home&c=Api&a=queryExpress is routed as api/queryExpress.
            if (!req.segments.isEmpty() && req.segments.get(0).equalsIgnoreCase("index.php")) {
                req.segments.clear();
                if (req.params.containsKey("c")) {
                    req.segments.add(req.params.get("c"));
                }
                if (req.params.containsKey("a")) {
                    req.segments.add(req.params.get("a"));
                }
            }
            if (!req.segments.isEmpty() && req.segments.get(0).equalsIgnoreCase("api")) {
                req.segments.remove(0);
            }
            return req;
        }

        private static void readQuery(String query, Map<String, String> into) {
            if (query == null || query.isEmpty()) {
                return;
            }
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                String key = decode(eq < 0 ? pair : pair.substring(0, eq));
                String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
                into.put(key, value);
            }
        }

        private static byte[] readAll(InputStream in) throws IOException {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            return out.toByteArray();
        }

        /** Splits a multipart body; text parts become params, parts with a filename become files. */
        private static void readMultipart(byte[] body, String contentType, Req req) {
            int b = contentType.indexOf("boundary=");
            if (b < 0) {
                return;
            }
            String boundary = contentType.substring(b + 9).replace("\"", "").split(";")[0].trim();
            // ISO-8859-1 maps each byte to one char, so offsets in the string are offsets in bytes.
            String text = new String(body, StandardCharsets.ISO_8859_1);
            String delimiter = "--" + boundary;
            int pos = text.indexOf(delimiter);
            while (pos >= 0) {
                int start = pos + delimiter.length();
                if (text.startsWith("--", start)) {
                    break;
                }
                int headersEnd = text.indexOf("\r\n\r\n", start);
                int next = text.indexOf("\r\n" + delimiter, headersEnd);
                if (headersEnd < 0 || next < 0) {
                    break;
                }
                String headers = text.substring(start, headersEnd);
                String name = attribute(headers, "name");
                String filename = attribute(headers, "filename");
                byte[] content = text.substring(headersEnd + 4, next).getBytes(StandardCharsets.ISO_8859_1);
                if (name != null) {
                    if (filename != null) {
                        req.files.computeIfAbsent(name, k -> new ArrayList<>()).add(content);
                    } else {
                        req.params.put(name, new String(content, StandardCharsets.UTF_8));
                    }
                }
                pos = next + 2;
            }
        }

        private static String attribute(String headers, String name) {
            String key = " " + name + "=\"";
            int i = headers.indexOf(key);
            if (i < 0) {
                key = ";" + name + "=\"";
                i = headers.indexOf(key);
            }
            if (i < 0) {
                return null;
            }
            int end = headers.indexOf('"', i + key.length());
            return end < 0 ? null : headers.substring(i + key.length(), end);
        }
    }
}
