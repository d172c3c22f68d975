// Stand-in for the app's wallpaper web service, which cannot be had here: a small HTTP server on
// 127.0.0.1 that answers WallpaperApi, FeedbackService and the ad-slot file of AdApi from the data
// files in stubs/server-data, and serves the pictures, videos and policy pages those files name.
package com.pritevel.stub.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;

public class WallpaperServer {
    private final Gson gson = new Gson();
    private final Path dir;
    private final List<JsonObject> kinds, wallpapers, couples, users, banners;
    private final JsonObject picks;
    private final List<Map<String, String>> feedbacks = new CopyOnWriteArrayList<>();
    private final HttpServer http;
    private final ExecutorService pool;

    /** The port from the system property wallpaper.port (default 18080, the one config.json names). */
    public static int configuredPort() {
        return Integer.getInteger("wallpaper.port", 18080);
    }

    /** Starts on 127.0.0.1:port with the data of wallpaper.data (default stubs/server-data, from the repo root). */
    public static WallpaperServer start(int port) throws IOException {
        return new WallpaperServer(port, Paths.get(System.getProperty("wallpaper.data", "stubs/server-data")));
    }

    public static void main(String[] args) throws IOException {
        System.out.println("Wallpaper server stand-in at " + start(configuredPort()).baseUrl());
    }

    private WallpaperServer(int port, Path dir) throws IOException {
        this.dir = dir;
        kinds = list("kinds.json");
        wallpapers = list("wallpapers.json");
        couples = list("couples.json");
        users = list("users.json");
        banners = list("banners.json");
        picks = JsonParser.parseString(Files.readString(dir.resolve("picks.json"))).getAsJsonObject();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        pool = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "wallpaper-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        http.start();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** Feedback received so far, one map of the posted fields each, oldest first. */
    public List<Map<String, String>> feedbacks() {
        return new ArrayList<>(feedbacks);
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    private List<JsonObject> list(String name) throws IOException {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : JsonParser.parseString(Files.readString(dir.resolve(name))).getAsJsonArray()) out.add(e.getAsJsonObject());
        return out;
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring(1);
        try {
            if (path.isEmpty()) path = "pages/index.html";
            if (path.startsWith("media/") || path.startsWith("pages/")) {
                send(ex, 200, Files.readAllBytes(dir.resolve(path)), path);
            } else if (path.endsWith(".json")) {
                // AdApi.fetchADModels("<pkg>.<versionName>.<channel>.json"): one slot list for every such name.
                send(ex, 200, Files.readAllBytes(dir.resolve("ads.json")), path);
            } else {
                Map<String, String> q = params(ex.getRequestURI().getRawQuery());
                if ("POST".equals(ex.getRequestMethod())) q.putAll(params(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
                String host = ex.getRequestHeaders().getFirst("Host");
                json(ex, 200, body(200, "success", answer(path, q, "http://" + (host != null ? host : "127.0.0.1:" + port()) + "/")));
            }
        } catch (NoSuchElementException | java.nio.file.NoSuchFileException e) {
            json(ex, 404, body(404, "not found: " + path, null));
        } catch (NotFound e) {
            json(ex, 200, body(404, e.getMessage(), null));
        } catch (RuntimeException e) {
            json(ex, 500, body(500, String.valueOf(e), null));
        }
    }

    private Object answer(String path, Map<String, String> q, String h) {
        switch (path) {
            case "dynamic/v1.1/inquireAllDynamicWallpaperKind":
                return kinds("dynamic", k -> !q.containsKey("isPritevel") || k.get("pritevel").getAsBoolean() == Boolean.parseBoolean(q.get("isPritevel")), h);
            case "dynamic/v1.1/inquireHomeDynamicWallpaperKind":
                return kinds("dynamic", k -> k.get("home").getAsBoolean(), h);
            case "static/v1.0/inquireAllStaticWallpaperKind":
                return kinds("static", k -> true, h);
            case "static/v1.0/inquireHomeStaticWallpaperKind":
                return kinds("static", k -> k.get("home").getAsBoolean(), h);
            case "static/v1.0/inquireStaitcWallpaperDetailList":
                return map(page(q, select(wallpapers, "static", q)), w -> detail(w, h));
            case "dynamic/v1.0/inquireDynamicWallpaperDetailList":
                return map(page(q, select(wallpapers, "dynamic", q)), w -> detail(w, h));
            case "static/v1.0/inquireStaticWallpaperOfKind":
            case "static/v1.0/inquireStaticWallpaperOfUser":
                return map(page(q, select(wallpapers, "static", q)), w -> wpModel(w, h));
            case "dynamic/v1.0/inquireDynamicWallpaperOfKind":
            case "dynamic/v1.0/inquireDynamicWallpaperOfUser":
                return map(page(q, select(wallpapers, "dynamic", q)), w -> wpModel(w, h));
            case "dynamic/v1.0/inquireDayRecommendDynamicWallpaper":
                return map(byIds(picks.get("daily").toString()), w -> wpModel(w, h));
            case "dynamic/v1.0/inquireMoreRandomWallpaper":
                List<JsonObject> all = new ArrayList<>(wallpapers);
                Collections.shuffle(all);
                return map(all.subList(0, Math.min(all.size(), picks.get("randomCount").getAsInt())), w -> wpModel(w, h));
            case "dynamic/v1.0/inquireWallpaperDetail":
                return map(byIds(q.getOrDefault("ids", "")), w -> detail(w, h));
            case "dynamic/v1.1/inquirePritevelHomeBanner":
                return banners("banner", h);
            case "dynamic/v1.0/inquirePritevelHomeTheme":
                return banners("theme", h);
            case "dynamic/v1.1/inquireBannerDetail":
                JsonObject b = find(banners, "bannerId", q.get("bannerId"));
                Map<String, Object> d = new LinkedHashMap<>();
                d.put("picCacheKey", "banner" + b.get("bannerId"));
                d.put("picUrl", url(b, "pic", h));
                d.put("wallpaperOutputList", map(page(q, byIds(b.get("wallpapers").toString())), w -> wpModel(w, h)));
                return d;
            case "couple/v1.0/inquireCoupleWallpaper":
            case "couple/v1.0/inquireCoupleWallpaperOfUser":
                return map(page(q, select(couples, null, q)), c -> setPic(c, h));
            case "couple/v1.0/inquireCoupleWallpaperDetailList":
                List<Object> out = new ArrayList<>();
                for (JsonObject c : page(q, select(couples, null, q))) {
                    out.add(coupleDetail(c, "first", h));
                    out.add(coupleDetail(c, "second", h));
                }
                return out;
            case "user/v1.0/inquireUserInfo":
                return userInfo(find(users, "userId", q.get("userId")), h);
            case "feedback/v1.0/submitFeedback":
                feedbacks.add(q);
                return Collections.singletonMap("id", feedbacks.size());
            default:
                throw new NoSuchElementException(path);
        }
    }

    /** Rows of the given type (null: any) whose kindId and userId equal the query's, where it gives one above 0. */
    private static List<JsonObject> select(List<JsonObject> from, String type, Map<String, String> q) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : from)
            if ((type == null || type.equals(o.get("type").getAsString())) && match(o, q, "kindId") && match(o, q, "userId")) out.add(o);
        if (Boolean.parseBoolean(q.get("isReverseOrder"))) Collections.reverse(out);
        return out;
    }

    private static boolean match(JsonObject o, Map<String, String> q, String key) {
        long v = num(q.get(key), 0);
        return v <= 0 || o.has(key) && o.get(key).getAsLong() == v;
    }

    /** Page currentPage (from 1) of pageSize rows. */
    private static List<JsonObject> page(Map<String, String> q, List<JsonObject> all) {
        long size = num(q.get("pageSize"), 20), from = Math.max(0, (num(q.get("currentPage"), 1) - 1) * size);
        return from >= all.size() || size <= 0 ? new ArrayList<>() : all.subList((int) from, (int) Math.min(all.size(), from + size));
    }

    /** Wallpapers of the ids in one string (any separator), in its order; unknown ids are skipped. */
    private List<JsonObject> byIds(String ids) {
        List<JsonObject> out = new ArrayList<>();
        for (String id : ids.split("[^0-9]+"))
            for (JsonObject w : wallpapers) if (w.get("id").getAsString().equals(id)) out.add(w);
        return out;
    }

    private static JsonObject find(List<JsonObject> from, String key, String value) {
        for (JsonObject o : from) if (o.get(key).getAsString().equals(value)) return o;
        throw new NotFound("no " + key + " " + value);
    }

    private List<Object> kinds(String type, java.util.function.Predicate<JsonObject> keep, String h) {
        List<Object> out = new ArrayList<>();
        for (JsonObject k : kinds) {
            if (!type.equals(k.get("type").getAsString()) || !keep.test(k)) continue;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("kindName", k.get("kindName").getAsString());
            m.put("kindId", k.get("kindId").getAsInt());
            m.put("thumbCacheKey", "kind_" + type + k.get("kindId"));
            m.put("thumbUrl", url(k, "thumb", h));
            out.add(m);
        }
        return out;
    }

    private List<Object> banners(String place, String h) {
        List<Object> out = new ArrayList<>();
        for (JsonObject b : banners) {
            if (!place.equals(b.get("place").getAsString())) continue;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("bannerId", b.get("bannerId").getAsInt());
            m.put("bannerKind", b.get("bannerKind").getAsInt());
            m.put("bannerKindId", b.get("bannerKindId").getAsInt());
            m.put("desc", b.get("desc").getAsString());
            m.put("picCacheKey", "banner" + b.get("bannerId"));
            m.put("picUrl", url(b, "pic", h));
            m.put("appPackageName", b.has("appPackageName") ? b.get("appPackageName").getAsString() : null);
            m.put("downloadPath", url(b, "download", h));
            out.add(m);
        }
        return out;
    }

    private Map<String, Object> wpModel(JsonObject w, String h) {
        String id = w.get("id").getAsString();
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("wpType", "dynamic".equals(w.get("type").getAsString()) ? 1 : 0);
        m.put("wallpaperId", id);
        m.put("thumbUrl", url(w, "thumb", h));
        m.put("thumbCacheKey", "wp" + id + "_thumb");
        m.put("videoUrl", url(w, "video", h));
        m.put("videoCacheKey", w.has("video") ? "wp" + id + "_video" : null);
        return m;
    }

    private Map<String, Object> detail(JsonObject w, String h) {
        String id = w.get("id").getAsString();
        Map<String, Object> m = owner(w, h);
        m.put("wallpaperId", w.get("id").getAsLong());
        m.put("picUrl", url(w, "pic", h));
        m.put("picCacheKey", "wp" + id + "_pic");
        m.put("thumbUrl", url(w, "thumb", h));
        m.put("thumbCacheKey", "wp" + id + "_thumb");
        m.put("videoUrl", url(w, "video", h));
        m.put("videoCacheKey", w.has("video") ? "wp" + id + "_video" : null);
        return m;
    }

    /** One picture of a couple set; both carry the set's id, first before second. */
    private Map<String, Object> coupleDetail(JsonObject c, String which, String h) {
        String key = "couple" + c.get("id").getAsString() + "_" + which;
        Map<String, Object> m = owner(c, h);
        m.put("wallpaperId", c.get("id").getAsLong());
        m.put("picUrl", url(c, which, h));
        m.put("picCacheKey", key);
        m.put("thumbUrl", url(c, which, h));
        m.put("thumbCacheKey", key);
        return m;
    }

    private Map<String, Object> owner(JsonObject w, String h) {
        JsonObject u = find(users, "userId", w.get("userId").getAsString());
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("userId", u.get("userId").getAsLong());
        m.put("avatarUrl", url(u, "avatar", h));
        m.put("avatarCacheKey", "user" + u.get("userId") + "_avatar");
        m.put("likeCount", w.get("likes").getAsInt());
        m.put("downloadCount", w.get("downloads").getAsInt());
        return m;
    }

    private Map<String, Object> setPic(JsonObject c, String h) {
        String id = c.get("id").getAsString();
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", id);
        m.put("firstPicUrl", url(c, "first", h));
        m.put("firstPicCacheKey", "couple" + id + "_first");
        m.put("secondPicUrl", url(c, "second", h));
        m.put("secondPicCacheKey", "couple" + id + "_second");
        m.put("likeCount", c.get("likes").getAsInt());
        m.put("downloadCount", c.get("downloads").getAsInt());
        return m;
    }

    /** likeCount and uploadCount add up the user's wallpapers and couple sets. */
    private Map<String, Object> userInfo(JsonObject u, String h) {
        long id = u.get("userId").getAsLong();
        int likes = 0, uploads = 0;
        for (List<JsonObject> rows : List.of(wallpapers, couples))
            for (JsonObject w : rows)
                if (w.get("userId").getAsLong() == id) {
                    likes += w.get("likes").getAsInt();
                    uploads++;
                }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("userId", id);
        m.put("userName", u.get("userName").getAsString());
        m.put("avatarurl", url(u, "avatar", h));
        m.put("avatarCacheKey", "user" + id + "_avatar");
        m.put("likeCount", likes);
        m.put("uploadCount", uploads);
        return m;
    }

    private static String url(JsonObject o, String key, String h) {
        return o.has(key) ? h + o.get(key).getAsString() : null;
    }

    private static List<Object> map(List<JsonObject> rows, Function<JsonObject, Object> f) {
        List<Object> out = new ArrayList<>();
        for (JsonObject r : rows) out.add(f.apply(r));
        return out;
    }

    private static long num(String s, long fallback) {
        try {
            return s == null ? fallback : Long.parseLong(s.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static Map<String, String> params(String raw) {
        Map<String, String> out = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return out;
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            out.put(URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), StandardCharsets.UTF_8),
                    i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
        }
        return out;
    }

    private static Map<String, Object> body(int status, String desc, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("status", status);
        m.put("desc", desc);
        m.put("data", data);
        return m;
    }

    private void json(HttpExchange ex, int code, Object body) throws IOException {
        send(ex, code, gson.toJson(body).getBytes(StandardCharsets.UTF_8), ".json");
    }

    private static void send(HttpExchange ex, int code, byte[] bytes, String name) throws IOException {
        String type = name.endsWith(".png") ? "image/png" : name.endsWith(".mp4") ? "video/mp4"
                : name.endsWith(".html") ? "text/html; charset=utf-8" : "application/json; charset=utf-8";
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static class NotFound extends RuntimeException {
        NotFound(String message) {
            super(message);
        }
    }
}
