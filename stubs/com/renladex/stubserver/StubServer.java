// Stand-in for the app's back-end and the place-search service: a local HTTP server (JDK
// com.sun.net.httpserver) that answers the paths the app calls, matched by their ending, in
// HttpData's shape {code, message, data}. Every answer is computed from the request and from what
// the server has recorded; records(pathEnding) gives tests what was received.
package com.renladex.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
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
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StubServer {

    private static final String[] PATHS = {"user/getUserInfo.do", "pay/createPreOrder.do",
            "review/reviewRecord.do", "event/data/upload.do", "place/around"};
    private static final List<String> GOODS_IDS = Arrays.asList("1005", "1006", "1007");
    // Made-up payment account and the key the signature is made with.
    private static final String APP_ID = "wx0000000000000001";
    private static final String PARTNER_ID = "1900000001";
    private static final String SIGN_KEY = "stubserver-sign-key-000000000001";
    private static final double EARTH_RADIUS_M = 6371000;

    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();
    private final HttpServer server;
    private final ExecutorService executor = Executors.newFixedThreadPool(8);
    private final List<Restaurant> restaurants;
    private final List<Map.Entry<String, Map<String, String>>> records = new ArrayList<>();
    // Users: known ids, and the id given to each oaid.
    private final Set<String> userIds = new HashSet<>();
    private final Map<String, String> userIdByOaid = new HashMap<>();
    private int nextUserId = 10001;
    private int nextOrderId = 1;

    /** One restaurant of stubs/restaurants.json. */
    private static final class Restaurant {
        String name;
        double lat;
        double lng;
        String address;
        String shopHours;
        double price;
        double rating;
        String telephone;
        String detailUrl;
    }

    private static final class RestaurantFile {
        List<Restaurant> restaurants;
    }

    private StubServer() throws IOException {
        // Read from the working folder, the project's root.
        try (Reader reader = Files.newBufferedReader(Paths.get("stubs", "restaurants.json"), StandardCharsets.UTF_8)) {
            restaurants = gson.fromJson(reader, RestaurantFile.class).restaurants;
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts a server on a free local port. */
    public static StubServer start() {
        try {
            return new StubServer();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static void main(String[] args) {
        System.out.println(start().url());
    }

    /** "http://127.0.0.1:PORT/", the host for both the app's server and the place search. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** The parameters of each request received on a path with this ending, oldest first. */
    public List<Map<String, String>> records(String pathEnding) {
        List<Map<String, String>> found = new ArrayList<>();
        synchronized (records) {
            for (Map.Entry<String, Map<String, String>> record : records) {
                if (record.getKey().endsWith(pathEnding)) {
                    found.add(record.getValue());
                }
            }
        }
        return found;
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            String route = null;
            for (String p : PATHS) {
                if (path.endsWith(p)) {
                    route = p;
                }
            }
            if (route == null) {
                exchange.sendResponseHeaders(404, -1);
                return;
            }
            Map<String, String> params = readParams(exchange);
            synchronized (records) {
                records.add(new AbstractMap.SimpleImmutableEntry<>(path, Collections.unmodifiableMap(params)));
            }
            Map<String, Object> answer;
            try {
                answer = answer(route, params);
            } catch (NumberFormatException e) {
                answer = result(400, "参数格式错误", null);
            }
            byte[] body = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        } finally {
            exchange.close();
        }
    }

    private Map<String, Object> answer(String route, Map<String, String> params) {
        switch (route) {
            case "user/getUserInfo.do":
                return userInfo(params);
            case "pay/createPreOrder.do":
                return createPreOrder(params);
            case "place/around":
                return placeAround(params);
            default:
                // review/reviewRecord.do and event/data/upload.do: recorded above.
                return result(200, "ok", null);
        }
    }

    /** The same id again for a known userId or oaid, else a new one. */
    private synchronized Map<String, Object> userInfo(Map<String, String> params) {
        String userId = params.get("userId");
        String oaid = params.get("oaid");
        String id = null;
        if (userId != null && userIds.contains(userId)) {
            id = userId;
        } else if (oaid != null && !oaid.isEmpty()) {
            id = userIdByOaid.get(oaid);
        }
        if (id == null) {
            id = String.valueOf(nextUserId++);
            userIds.add(id);
        }
        if (oaid != null && !oaid.isEmpty()) {
            userIdByOaid.put(oaid, id);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("userId", id);
        return result(200, "ok", data);
    }

    /** payType 1: a signed WeChat pay request; payType 999: a free draw, answered with its order id. */
    private Map<String, Object> createPreOrder(Map<String, String> params) {
        String payType = params.get("payType");
        String phone = params.get("chargePhone");
        if (!GOODS_IDS.contains(params.get("goodsId"))) {
            return result(400, "商品不存在", null);
        }
        if (phone == null || !phone.matches("\\d{11}")) {
            return result(400, "请输入11位手机号", null);
        }
        if (!"1".equals(payType) && !"999".equals(payType)) {
            return result(400, "不支持的支付方式", null);
        }
        String orderId;
        synchronized (this) {
            orderId = String.valueOf(nextOrderId++);
        }
        if ("999".equals(payType)) {
            return result(200, "ok", orderId);
        }
        // The fields WeChat checks, signed as key=value pairs sorted by key, then &key=.
        Map<String, String> signed = new TreeMap<>();
        signed.put("appid", APP_ID);
        signed.put("partnerid", PARTNER_ID);
        // The prepay id is random hex, not one issued by WeChat Pay's unified order, so this
        // signed answer cannot open a real payment.
        signed.put("prepayid", "wx" + randomHex(14));
        signed.put("package", "Sign=WXPay");
        signed.put("noncestr", randomHex(16));
        signed.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, String> e : signed.entrySet()) {
            text.append(e.getKey()).append('=').append(e.getValue()).append('&');
        }
        text.append("key=").append(SIGN_KEY);

        Map<String, Object> data = new LinkedHashMap<>();
        data.put("appId", APP_ID);
        data.put("partnerId", PARTNER_ID);
        data.put("prepayId", signed.get("prepayid"));
        data.put("packageValue", signed.get("package"));
        data.put("nonceStr", signed.get("noncestr"));
        data.put("timeStamp", signed.get("timestamp"));
        data.put("sign", md5(text.toString()).toUpperCase());
        return result(200, "ok", data);
    }

    /** Restaurants within radius metres of location ("lng,lat"), nearest first, one page. */
    private Map<String, Object> placeAround(Map<String, String> params) {
        String[] location = params.getOrDefault("location", "").split(",");
        if (location.length != 2) {
            throw new NumberFormatException("location");
        }
        double lng = Double.parseDouble(location[0].trim());
        double lat = Double.parseDouble(location[1].trim());
        int radius = Integer.parseInt(params.getOrDefault("radius", "3000"));
        int page = Math.max(1, Integer.parseInt(params.getOrDefault("page", "1")));
        int pageSize = Math.max(1, Integer.parseInt(params.getOrDefault("pageSize", "20")));

        List<Map<String, Object>> found = new ArrayList<>();
        // Places come only from the restaurant list read at start, not from a live place search.
        for (Restaurant r : restaurants) {
            int distance = (int) Math.round(distance(lat, lng, r.lat, r.lng));
            if (distance <= radius) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("name", r.name);
                item.put("distance", distance);
                item.put("address", r.address);
                item.put("shopHours", r.shopHours);
                item.put("price", r.price);
                item.put("rating", r.rating);
                item.put("telephone", r.telephone);
                item.put("detailUrl", r.detailUrl);
                found.add(item);
            }
        }
        found.sort((a, b) -> Integer.compare((Integer) a.get("distance"), (Integer) b.get("distance")));
        int from = Math.min(found.size(), (page - 1) * pageSize);
        int to = Math.min(found.size(), from + pageSize);
        return result(200, "ok", new ArrayList<>(found.subList(from, to)));
    }

    /** Great-circle distance in metres (haversine). */
    private static double distance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * EARTH_RADIUS_M * Math.asin(Math.sqrt(a));
    }

    private static Map<String, Object> result(int code, String message, Object data) {
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("code", code);
        result.put("message", message);
        result.put("data", data);
        return result;
    }

    /** Query string, then the body: JSON when the content type says so, else a form. */
    private static Map<String, String> readParams(HttpExchange exchange) throws IOException {
        Map<String, String> params = new LinkedHashMap<>();
        parseForm(exchange.getRequestURI().getRawQuery(), params);
        String body = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);
        String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        if (contentType != null && contentType.startsWith("application/json") && !body.trim().isEmpty()) {
            JsonObject json = JsonParser.parseString(body).getAsJsonObject();
            for (Map.Entry<String, JsonElement> e : json.entrySet()) {
                if (!e.getValue().isJsonNull()) {
                    params.put(e.getKey(), e.getValue().isJsonPrimitive()
                            ? e.getValue().getAsString() : e.getValue().toString());
                }
            }
        } else {
            parseForm(body, params);
        }
        return params;
    }

    private static void parseForm(String text, Map<String, String> params) throws IOException {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(name, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        return hex(b);
    }

    private static String md5(String text) {
        try {
            return hex(MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hex(byte[] bytes) {
        StringBuilder s = new StringBuilder();
        for (byte b : bytes) {
            s.append(String.format("%02x", b));
        }
        return s.toString();
    }
}
