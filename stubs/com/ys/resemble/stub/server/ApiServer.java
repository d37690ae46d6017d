/*
 * Stand-in for the app's backend API server (not available): answers every path of
 * com.ys.resemble.data.ApiService on loopback with the envelope {"code","message","result"},
 * computed from stubs/data/api-data.json (read from the working directory, the project root)
 * and from the request. Users, tokens, profiles, collections, comments, barrage, feedback and
 * uploads live in memory. It also serves the pictures (one solid colour each), the play lists,
 * the uploaded files, and the share and agreement pages that the answers and the app link to (a
 * share link's page shows its inviter's command "#invited#<id>#@#"). "{base}" in the data file
 * is this server's URL.
 */
package com.ys.resemble.stub.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

import javax.imageio.ImageIO;

public class ApiServer {
    public static final String DATA_FILE = "stubs/data/api-data.json";
    private static final int NOT_LOGGED_IN = 401;

    private final HttpServer server;
    private final JsonObject data;
    private final List<JsonObject> videos = new ArrayList<>();
    private final Map<Integer, JsonObject> users = new LinkedHashMap<>();
    private final Map<String, Integer> tokens = new HashMap<>();
    private final List<JsonObject> comments = new ArrayList<>();
    private final List<JsonObject> barrages = new ArrayList<>();
    private final List<JsonObject> feedbacks = new ArrayList<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, Integer> slideSessions = new HashMap<>();
    private final Set<String> verified = new HashSet<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final Map<String, Integer> stats = new HashMap<>();
    private final Random random = new Random();
    private int nextUserId = 1000;
    private int nextCommentId = 1;

    public ApiServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        String text = new String(Files.readAllBytes(new File(DATA_FILE).toPath()), StandardCharsets.UTF_8);
        data = JsonParser.parseString(text.replace("{base}", getUrl())).getAsJsonObject();
        for (JsonElement e : data.getAsJsonArray("videos")) {
            videos.add(e.getAsJsonObject());
        }
        for (JsonElement e : data.getAsJsonArray("comments")) {
            JsonObject c = e.getAsJsonObject();
            addComment(c.get("vod_id").getAsInt(), 0, 0, c.get("user").getAsString(), "", c.get("content").getAsString());
        }
        for (JsonElement e : data.getAsJsonArray("barrages")) {
            barrages.add(e.getAsJsonObject());
        }
    }

    public ApiServer start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public String getUrl() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    /** The data the answers are computed from; a change shows in the next answer. */
    public JsonObject data() {
        return data;
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/api/")) {
                Map<String, String> p = params(ex);
                String token = ex.getRequestHeaders().getFirst("token");
                JsonObject reply = api(path.substring(5), p, token == null ? "" : token);
                send(ex, 200, "application/json; charset=utf-8", new GsonBuilder().disableHtmlEscaping().create().toJson(reply).getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/img/")) {
                send(ex, 200, "image/png", picture(path));
            } else if (path.startsWith("/media/")) {
                media(ex, path);
            } else if (path.startsWith("/files/") && files.containsKey(path)) {
                send(ex, 200, "application/octet-stream", files.get(path));
            } else if (path.equals("/verify/slide")) {
                send(ex, 200, "text/html; charset=utf-8", slidePage(num(params(ex), "vod_id", 0)));
            } else if (path.startsWith("/share/") || path.startsWith("/wn/")) {
                // A share link's page shows the inviter's command, which the invited phone copies.
                String invitedBy = params(ex).getOrDefault("invited_by", "");
                String shown = invitedBy.isEmpty() ? String.valueOf(ex.getRequestURI()) : "复制口令打开App：#invited#" + invitedBy + "#@#";
                send(ex, 200, "text/html; charset=utf-8", ("<html><body>" + shown + "</body></html>").getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /**
     * Query and form fields; a multipart body's "file" part is stored and named by "file".
     */
    private Map<String, String> params(HttpExchange ex) throws IOException {
        Map<String, String> p = new HashMap<>();
        decodeForm(ex.getRequestURI().getRawQuery(), p);
        byte[] body = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/form-data")) {
            String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
            String text = new String(body, StandardCharsets.ISO_8859_1);
            for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
                int split = part.indexOf("\r\n\r\n");
                if (split < 0) continue;
                String head = part.substring(0, split);
                String content = part.substring(split + 4, Math.max(split + 4, part.length() - 2));
                String name = headerParam(head, "name");
                String filename = headerParam(head, "filename");
                if (filename != null) {
                    String stored = "/files/" + (files.size() + 1) + "_" + filename.replaceAll("[^A-Za-z0-9._-]", "_");
                    files.put(stored, content.getBytes(StandardCharsets.ISO_8859_1));
                    p.put(name, stored);
                } else if (name != null) {
                    p.put(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
                }
            }
        } else {
            decodeForm(new String(body, StandardCharsets.UTF_8), p);
        }
        return p;
    }

    private static String headerParam(String head, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private static void decodeForm(String form, Map<String, String> p) throws IOException {
        if (form == null || form.isEmpty()) return;
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                p.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    /**
     * A solid picture whose colour follows from its name.
     */
    private static byte[] picture(String path) throws IOException {
        boolean square = path.contains("avatar");
        BufferedImage image = new BufferedImage(square ? 96 : 120, square ? 96 : 160, BufferedImage.TYPE_INT_RGB);
        Color color = Color.getHSBColor((path.hashCode() & 0xff) / 255f, 0.45f, 0.8f);
        for (int x = 0; x < image.getWidth(); x++) {
            for (int y = 0; y < image.getHeight(); y++) image.setRGB(x, y, color.getRGB());
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    /**
     * /media/{vod}/{ep}.m3u8 (and /media/short/{n}.m3u8): an HLS list of six 40 s segments (four
     * minutes, past the player's three-minute mid-roll timer); a segment is blank MPEG-TS.
     */
    private void media(HttpExchange ex, String path) throws IOException {
        String[] seg = path.split("/");
        if (path.endsWith(".m3u8") && seg.length == 4) {
            String ep = seg[3].replace(".m3u8", "");
            boolean known = seg[2].equals("short") ? num(ep) >= 1 && num(ep) <= data.getAsJsonArray("short_videos").size()
                    : video(num(seg[2])) != null && num(ep) >= 1 && num(ep) <= video(num(seg[2])).get("episodes").getAsInt();
            if (known) {
                StringBuilder m3u8 = new StringBuilder("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:40\n#EXT-X-MEDIA-SEQUENCE:0\n");
                for (int i = 0; i < 6; i++) m3u8.append("#EXTINF:40.0,\n").append(ep).append('/').append(i).append(".ts\n");
                send(ex, 200, "application/vnd.apple.mpegurl", m3u8.append("#EXT-X-ENDLIST\n").toString().getBytes(StandardCharsets.UTF_8));
                return;
            }
        } else if (path.endsWith(".ts")) {
            byte[] ts = new byte[188 * 16];
            Arrays.fill(ts, (byte) 0xff);
            for (int i = 0; i < ts.length; i += 188) {
                ts[i] = 0x47;
                ts[i + 1] = 0x1f;
                ts[i + 3] = 0x10;
            }
            send(ex, 200, "video/mp2t", ts);
            return;
        }
        send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
    }

    // ---- envelope and parameters ----

    private static JsonObject ok(Object result) {
        return reply(0, "success", result);
    }

    private static JsonObject reply(int code, String message, Object result) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        o.add("result", result == null ? JsonNull.INSTANCE
                : result instanceof JsonElement ? (JsonElement) result : new JsonPrimitive(result.toString()));
        return o;
    }

    private static int num(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static int num(Map<String, String> p, String key, int def) {
        String v = p.get(key);
        return v == null || v.trim().isEmpty() ? def : num(v);
    }

    private static String str(Map<String, String> p, String key) {
        String v = p.get(key);
        return v == null ? "" : v.trim();
    }

    private static List<Integer> ids(String csv) {
        List<Integer> list = new ArrayList<>();
        for (String s : csv.split(",")) {
            if (num(s) != 0) list.add(num(s));
        }
        return list;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static <T> List<T> page(List<T> list, int pn, int size) {
        int from = Math.max(0, (Math.max(pn, 1) - 1) * size);
        return from >= list.size() ? new ArrayList<>() : new ArrayList<>(list.subList(from, Math.min(list.size(), from + size)));
    }

    private static JsonArray array(List<? extends JsonElement> list) {
        JsonArray a = new JsonArray();
        for (JsonElement e : list) a.add(e);
        return a;
    }

    private int pageSize() {
        return data.get("page_size").getAsInt();
    }

    // ---- videos and topics ----

    private JsonObject video(int id) {
        for (JsonObject v : videos) {
            if (v.get("id").getAsInt() == id) return v;
        }
        return null;
    }

    /**
     * A video as the lists show it: the data fields plus the counts, labels and badge (1 hot,
     * 2 high score) derived from them.
     */
    private JsonObject item(JsonObject v) {
        JsonObject o = v.deepCopy();
        int episodes = v.get("episodes").getAsInt();
        o.remove("episodes");
        o.remove("hits");
        o.addProperty("vod_total", episodes);
        o.addProperty("vod_serial", String.valueOf(episodes));
        o.addProperty("collection_new_title", v.get("type_pid").getAsInt() == 1 ? "正片"
                : v.get("vod_isend").getAsInt() == 1 ? episodes + "集全" : "更新至" + episodes + "集");
        JsonObject badges = data.getAsJsonObject("badges");
        o.addProperty("icon_type", v.get("hits").getAsInt() >= badges.get("hot_hits").getAsInt() ? 1
                : score(v) >= badges.get("high_score").getAsDouble() ? 2 : 0);
        o.addProperty("vod_from_id", "1");
        o.addProperty("vid", 0);
        o.addProperty("check_page_url", "");
        o.addProperty("hide_ad", 0);
        o.addProperty("server_time", System.currentTimeMillis() / 1000);
        return o;
    }

    private JsonArray items(List<JsonObject> list) {
        JsonArray a = new JsonArray();
        for (JsonObject v : list) a.add(item(v));
        return a;
    }

    private static double score(JsonObject v) {
        try {
            return Double.parseDouble(v.get("vod_douban_score").getAsString());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static Comparator<JsonObject> order(String order) {
        if ("score".equals(order) || "评分".equals(order)) {
            return (a, b) -> Double.compare(score(b), score(a));
        }
        if ("year".equals(order) || "最新".equals(order)) {
            return (a, b) -> a.get("vod_year").getAsString().equals(b.get("vod_year").getAsString())
                    ? b.get("id").getAsInt() - a.get("id").getAsInt()
                    : b.get("vod_year").getAsString().compareTo(a.get("vod_year").getAsString());
        }
        return (a, b) -> b.get("hits").getAsInt() - a.get("hits").getAsInt();
    }

    private List<JsonObject> ofType(int typePid) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject v : videos) {
            if (typePid == 0 || v.get("type_pid").getAsInt() == typePid) list.add(v);
        }
        return list;
    }

    private List<JsonObject> topics(int type) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("topics")) {
            if (type == 0 || e.getAsJsonObject().get("type").getAsInt() == type) list.add(e.getAsJsonObject());
        }
        return list;
    }

    private JsonObject topic(int id) {
        for (JsonObject t : topics(0)) {
            if (t.get("id").getAsInt() == id) return t;
        }
        return null;
    }

    /**
     * A topic's videos: its listed ids, or (rank topics) its type ordered by its rule.
     */
    private List<JsonObject> topicVideos(JsonObject t) {
        List<JsonObject> list = new ArrayList<>();
        if (t == null) return list;
        if (t.has("vod_ids")) {
            for (JsonElement id : t.getAsJsonArray("vod_ids")) {
                if (video(id.getAsInt()) != null) list.add(video(id.getAsInt()));
            }
            return list;
        }
        list = ofType(t.get("type_pid").getAsInt());
        list.sort(order(t.get("order").getAsString()));
        return list;
    }

    private JsonObject topicInfo(JsonObject t) {
        JsonObject o = new JsonObject();
        o.addProperty("id", t.get("id").getAsInt());
        o.addProperty("name", t.get("name").getAsString());
        o.addProperty("icon", t.get("icon").getAsString());
        o.addProperty("content", t.get("content").getAsString());
        o.addProperty("vod_num", topicVideos(t).size());
        int collectors = 0;
        for (JsonObject u : users.values()) {
            if (u.getAsJsonArray("topics").contains(t.get("id"))) collectors++;
        }
        o.addProperty("user_num", collectors);
        return o;
    }

    private JsonObject block(JsonObject t, List<JsonObject> vods) {
        JsonObject b = new JsonObject();
        b.addProperty("topic_id", t.get("id").getAsInt());
        b.addProperty("block_name", t.get("name").getAsString());
        b.addProperty("banner_pic", t.get("icon").getAsString());
        b.addProperty("content", t.get("content").getAsString());
        b.addProperty("jump_type", 1);
        b.addProperty("jump_url", "");
        b.add("vod_list", items(vods));
        if (!vods.isEmpty()) b.add("vod_info", item(vods.get(0)));
        return b;
    }

    private JsonObject module(int id, int type, int isTitle, String name, int jumpChannel, JsonArray blocks) {
        JsonObject m = new JsonObject();
        m.addProperty("module_id", id);
        m.addProperty("type", type);
        m.addProperty("is_title", isTitle);
        m.addProperty("module_name", name);
        m.addProperty("jump_channel_id", jumpChannel);
        m.add("block_list", blocks);
        return m;
    }

    /**
     * The home page rows of a channel: a banner of its best rated videos, a hot row, one row per
     * rank topic (of its type), then the recommend tab's feature block and guess row, or a type
     * channel's special topics.
     */
    private List<JsonObject> modules(int channelId) {
        List<JsonObject> list = new ArrayList<>();
        JsonObject channel = null;
        for (JsonElement e : data.getAsJsonArray("channels")) {
            if (e.getAsJsonObject().get("id").getAsInt() == channelId) channel = e.getAsJsonObject();
        }
        if (channel == null) return list;
        int type = channel.get("vod_type_id").getAsInt();
        List<JsonObject> best = ofType(type);
        best.sort(order("score"));
        JsonArray banner = new JsonArray();
        for (JsonObject v : page(best, 1, 5)) {
            JsonObject b = new JsonObject();
            b.addProperty("block_name", v.get("vod_name").getAsString());
            b.addProperty("banner_pic", v.get("vod_pic").getAsString());
            b.addProperty("content", v.get("vod_blurb").getAsString());
            b.addProperty("jump_type", 1);
            b.addProperty("jump_url", "");
            b.addProperty("topic_id", 0);
            b.add("vod_info", item(v));
            banner.add(b);
        }
        int id = channelId * 100;
        list.add(module(++id, 1, 0, channel.get("channel_name").getAsString(), channelId, banner));
        for (JsonObject t : topics(1)) {
            int tp = t.get("type_pid").getAsInt();
            if (type == 0 || tp == type) {
                boolean hot = "hits".equals(t.get("order").getAsString()) && list.size() == 1;
                list.add(module(++id, hot ? 6 : 7, 1, t.get("name").getAsString(), channelId, array(Collections.singletonList(block(t, page(topicVideos(t), 1, 6))))));
            }
        }
        List<JsonObject> specials = new ArrayList<>();
        for (JsonObject t : topics(2)) {
            for (JsonObject v : topicVideos(t)) {
                if (type == 0 || v.get("type_pid").getAsInt() == type) {
                    specials.add(t);
                    break;
                }
            }
        }
        if (type == 0) {
            if (!specials.isEmpty()) {
                // The feature block: block 0 the topic's first video, block 1 the cells of the rest.
                List<JsonObject> vods = topicVideos(specials.get(0));
                list.add(module(++id, 8, 0, specials.get(0).get("name").getAsString(), channelId,
                        array(Arrays.asList(block(specials.get(0), vods), block(specials.get(0), vods.subList(1, vods.size()))))));
            }
            List<JsonObject> guess = new ArrayList<>(videos);
            Collections.shuffle(guess, random);
            JsonObject t = new JsonObject();
            t.addProperty("id", 0);
            t.addProperty("name", "猜你喜欢");
            t.addProperty("icon", "");
            t.addProperty("content", "");
            list.add(module(++id, 11, 1, "猜你喜欢", channelId, array(Collections.singletonList(block(t, page(guess, 1, 6))))));
        } else {
            for (JsonObject t : specials) {
                list.add(module(++id, 9, 1, t.get("name").getAsString(), channelId, array(Collections.singletonList(block(t, page(topicVideos(t), 1, 6))))));
            }
            JsonArray all = new JsonArray();
            for (JsonObject t : topics(2)) all.add(block(t, new ArrayList<>()));
            list.add(module(++id, 10, 1, "专题", channelId, all));
        }
        return list;
    }

    private JsonArray episodes(JsonObject v) {
        JsonArray a = new JsonArray();
        int count = v.get("episodes").getAsInt();
        for (int k = 1; k <= count; k++) {
            JsonObject e = new JsonObject();
            int vodId = v.get("id").getAsInt();
            e.addProperty("id", vodId * 1000 + k);
            e.addProperty("vod_id", vodId);
            e.addProperty("collection", k);
            e.addProperty("title", count == 1 ? "正片" : "第" + k + "集");
            e.addProperty("title_desc", v.get("vod_name").getAsString() + " " + (count == 1 ? "正片" : "第" + k + "集"));
            e.addProperty("vod_token", Integer.toHexString((vodId + ":" + k).hashCode()));
            e.addProperty("cur_time", String.valueOf(System.currentTimeMillis() / 1000));
            e.addProperty("vid", 0);
            // The episodes "ad_episodes" lists (by video id) carry an ad before them.
            JsonElement adEpisodes = data.getAsJsonObject("ad_episodes").get(String.valueOf(vodId));
            boolean isAd = false;
            for (JsonElement n : adEpisodes == null ? new JsonArray() : adEpisodes.getAsJsonArray()) {
                isAd |= n.getAsInt() == k;
            }
            e.addProperty("is_ad", isAd ? 1 : 0);
            a.add(e);
        }
        return a;
    }

    private JsonObject detail(JsonObject v) {
        JsonObject o = item(v);
        o.add("vod_collection", episodes(v));
        return o;
    }

    // ---- verification to watch ----

    /**
     * The check a video asks for before it plays ("vid" in the data, by video id: 1 the slide
     * page, 2 a phone and SMS code), answered until this token passes it for the video.
     */
    private JsonObject gate(JsonObject o, JsonObject v, String token) {
        JsonElement vid = data.getAsJsonObject("vid").get(v.get("id").getAsString());
        int check = vid == null || verified.contains(token + ":" + v.get("id").getAsInt()) ? 0 : vid.getAsInt();
        o.addProperty("vid", check);
        o.addProperty("check_page_url", check == 1 ? getUrl() + "verify/slide?vod_id=" + v.get("id").getAsInt() : "");
        return o;
    }

    /**
     * Passes the video for this token on a session id that the slide page issued for it, or on a
     * phone with the code last sent to it; a wrong code gets an error.
     */
    private JsonObject verify(JsonObject v, Map<String, String> p, String token) {
        String key = token + ":" + v.get("id").getAsInt();
        Integer issued = slideSessions.remove(str(p, "session_id"));
        if (issued != null && issued == v.get("id").getAsInt()) verified.add(key);
        if (!str(p, "phone").isEmpty()) {
            if (!str(p, "code").equals(smsCodes.get(str(p, "phone")))) return reply(1, "验证码错误", null);
            verified.add(key);
        }
        return null;
    }

    /**
     * The slide page: sliding to the end hands a session id for the video to the app's
     * SlideVerifyJsInterface.
     */
    private synchronized byte[] slidePage(int vodId) {
        String session = UUID.randomUUID().toString().replace("-", "");
        slideSessions.put(session, vodId);
        String result = "{\"session_id\":\"" + session + "\",\"sig\":\"" + Integer.toHexString(session.hashCode())
                + "\",\"nc_token\":\"" + vodId + "_" + session.substring(0, 8) + "\"}";
        return ("<html><body><p>向右滑动完成验证</p><script>var data = '" + result + "';</script>"
                + "<input type=\"range\" min=\"0\" max=\"100\" value=\"0\" style=\"width:90%\" "
                + "onchange=\"if (this.value == 100) SlideVerifyJsInterface.getSlideVerifyData(data)\"></body></html>")
                .getBytes(StandardCharsets.UTF_8);
    }

    /** The code last sent to a phone, as the phone receives it. */
    public synchronized String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    // ---- users ----

    private JsonObject user(String token) {
        Integer id = tokens.get(token);
        return id == null ? null : users.get(id);
    }

    private JsonObject newUser(String account, String password, String invitedBy) {
        JsonObject u = new JsonObject();
        int id = nextUserId++;
        u.addProperty("user_id", id);
        u.addProperty("account", account);
        u.addProperty("password", password);
        u.addProperty("nickname", account.isEmpty() ? "游客" + id : account);
        u.addProperty("head_img", data.getAsJsonArray("avatars").get(id % data.getAsJsonArray("avatars").size()).getAsString());
        u.addProperty("sex", 2);
        u.addProperty("birthday", "");
        u.addProperty("intro", "");
        u.addProperty("phone", "");
        u.addProperty("is_update", 0);
        u.addProperty("login_type", account.isEmpty() ? 0 : 1);
        u.addProperty("invited_by", invitedBy);
        u.addProperty("create_time", now());
        u.addProperty("vip_until", 0L);
        u.add("videos", new JsonArray());
        u.add("topics", new JsonArray());
        users.put(id, u);
        // Each invited user earns the inviter invited_reward seconds of VIP time, and the
        // invited_conf step the inviter's count reaches its invited_reward_vip seconds more.
        JsonObject inviter = users.get(num(invitedBy));
        if (inviter != null && inviter != u) {
            long now = System.currentTimeMillis() / 1000;
            long reward = data.getAsJsonObject("share").get("invited_reward").getAsLong();
            for (JsonElement step : data.getAsJsonObject("share").getAsJsonArray("invited_conf")) {
                if (step.getAsJsonObject().get("invited_user").getAsInt() == invitedBy(inviter).size()) {
                    reward += step.getAsJsonObject().get("invited_reward_vip").getAsLong();
                }
            }
            inviter.addProperty("vip_until", Math.max(now, inviter.get("vip_until").getAsLong()) + reward);
        }
        return u;
    }

    private String login(JsonObject u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, u.get("user_id").getAsInt());
        return token;
    }

    private JsonObject account(JsonObject u, String token) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"user_id", "account", "nickname", "head_img"}) o.add(k, u.get(k));
        o.addProperty("token", token);
        return o;
    }

    private List<JsonObject> invitedBy(JsonObject u) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject other : users.values()) {
            if (other.get("invited_by").getAsString().equals(u.get("user_id").getAsString())) list.add(other);
        }
        return list;
    }

    private long vipSeconds(JsonObject u) {
        return Math.max(0, u.get("vip_until").getAsLong() - System.currentTimeMillis() / 1000);
    }

    private JsonObject profile(JsonObject u) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"nickname", "head_img", "sex", "birthday", "intro", "phone", "is_update"}) o.add(k, u.get(k));
        boolean feedback = false;
        for (JsonObject f : feedbacks) feedback |= f.get("user_id").getAsInt() == u.get("user_id").getAsInt();
        o.addProperty("has_feedback", feedback ? 1 : 0);
        o.addProperty("is_vip", vipSeconds(u) > 0 ? 1 : 0);
        o.addProperty("vip_validity", u.get("vip_until").getAsLong());
        o.addProperty("invited_count", invitedBy(u).size());
        o.add("age_list", data.get("age_list"));
        return o;
    }

    // ---- comments ----

    private JsonObject addComment(int vodId, int pid, int userId, String nickname, String headImg, String content) {
        JsonObject c = new JsonObject();
        c.addProperty("id", nextCommentId++);
        c.addProperty("vod_id", vodId);
        c.addProperty("pid", pid);
        c.addProperty("user_id", userId);
        c.addProperty("nickname", nickname);
        c.addProperty("head_img", headImg);
        c.addProperty("content", content);
        c.addProperty("create_at", now());
        comments.add(c);
        return c;
    }

    private JsonObject comment(int id) {
        for (JsonObject c : comments) {
            if (c.get("id").getAsInt() == id) return c;
        }
        return null;
    }

    private List<JsonObject> replies(int pid) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : comments) {
            if (c.get("pid").getAsInt() == pid) list.add(c);
        }
        return list;
    }

    private JsonObject commentItem(JsonObject c) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"id", "pid", "user_id", "content", "create_at"}) o.add(k, c.get(k));
        List<JsonObject> replies = replies(c.get("id").getAsInt());
        o.addProperty("discuss_count", replies.size());
        JsonArray list = new JsonArray();
        for (JsonObject r : page(replies, 1, 3)) {
            JsonObject d = new JsonObject();
            for (String k : new String[]{"id", "pid", "user_id", "content", "nickname", "head_img"}) d.add(k, r.get(k));
            list.add(d);
        }
        o.add("discuss_list", list);
        JsonObject info = new JsonObject();
        info.add("user_id", c.get("user_id"));
        info.add("nickname", c.get("nickname"));
        info.add("head_img", c.get("head_img"));
        o.add("user_info", info);
        return o;
    }

    // ---- endpoints ----

    private synchronized JsonObject api(String path, Map<String, String> p, String token) {
        JsonObject u = user(token);
        switch (path) {
            case "home/titles":
                return ok(data.get("channels"));
            case "home/modules":
                return ok(array(page(modules(num(p, "channel_id", 0)), num(p, "pn", 1), num(p, "psize", 20))));
            case "home/module_change": {
                Set<Integer> shown = new LinkedHashSet<>(ids(str(p, "not_vod_ids")));
                List<JsonObject> rest = new ArrayList<>();
                List<JsonObject> all = topicVideos(topic(num(p, "topic_id", 0)));
                for (JsonObject v : all) {
                    if (!shown.contains(v.get("id").getAsInt())) rest.add(v);
                }
                for (JsonObject v : all) {
                    if (shown.contains(v.get("id").getAsInt())) rest.add(v);
                }
                return ok(items(page(rest, 1, num(p, "psize", 6))));
            }
            case "home/module_more": {
                JsonObject o = new JsonObject();
                o.add("vod_list", items(page(topicVideos(topic(num(p, "topic_id", 0))), num(p, "pn", 1), pageSize())));
                return ok(o);
            }
            case "home/guess_like": {
                List<JsonObject> list = new ArrayList<>(videos);
                list.sort(order("hits"));
                return ok(items(page(list, num(p, "pn", 1), 6)));
            }
            case "home/videos": {
                List<JsonObject> list = ofType(num(p, "videoType", 0));
                list.sort(order("year"));
                int pn = num(p, "curPage", 1);
                int size = num(p, "pageSize", pageSize());
                JsonObject o = new JsonObject();
                o.addProperty("pageNum", pn);
                o.addProperty("hasNextPage", pn * size < list.size());
                o.add("list", items(page(list, pn, size)));
                return ok(o);
            }
            case "home/slides": {
                List<JsonObject> list = ofType(num(p, "videoType", 0));
                list.sort(order("score"));
                return ok(items(page(list, 1, 5)));
            }
            case "channel/filters": {
                JsonArray result = new JsonArray();
                for (Map.Entry<String, JsonElement> t : data.getAsJsonObject("type_names").entrySet()) {
                    Set<String> tags = new LinkedHashSet<>(Collections.singletonList("全部"));
                    Set<String> areas = new LinkedHashSet<>(Collections.singletonList("全部"));
                    List<String> years = new ArrayList<>();
                    for (JsonObject v : ofType(num(t.getKey()))) {
                        tags.addAll(Arrays.asList(v.get("vod_tag").getAsString().split(",")));
                        areas.add(v.get("vod_area").getAsString());
                        if (!years.contains(v.get("vod_year").getAsString())) years.add(v.get("vod_year").getAsString());
                    }
                    years.sort(Collections.reverseOrder());
                    years.add(0, "全部");
                    JsonArray msg = new JsonArray();
                    String[] names = {"type", "area", "year", "sort"};
                    List<?>[] values = {new ArrayList<>(tags), new ArrayList<>(areas), years, new Gson().fromJson(data.get("sorts"), List.class)};
                    for (int i = 0; i < names.length; i++) {
                        JsonObject m = new JsonObject();
                        m.addProperty("name", names[i]);
                        m.add("data", new Gson().toJsonTree(values[i]));
                        msg.add(m);
                    }
                    JsonObject f = new JsonObject();
                    f.addProperty("id", num(t.getKey()));
                    f.addProperty("name", t.getValue().getAsString());
                    f.add("msg", msg);
                    result.add(f);
                }
                return ok(result);
            }
            case "video/filter": {
                List<JsonObject> list = new ArrayList<>();
                int uploader = num(p, "upload_user_id", 0);
                for (JsonObject v : ofType(num(p, "type_id", 0))) {
                    if (uploader != 0 && (!v.has("upload_user_id") || v.get("upload_user_id").getAsInt() != uploader)) continue;
                    if (!str(p, "type").isEmpty() && !Arrays.asList(v.get("vod_tag").getAsString().split(",")).contains(str(p, "type"))) continue;
                    if (!str(p, "area").isEmpty() && !v.get("vod_area").getAsString().equals(str(p, "area"))) continue;
                    if (!str(p, "year").isEmpty() && !v.get("vod_year").getAsString().equals(str(p, "year"))) continue;
                    list.add(v);
                }
                list.sort(order(str(p, "sort").isEmpty() ? "hits" : str(p, "sort")));
                return ok(items(page(list, num(p, "pn", 1), pageSize())));
            }
            case "video/guess": {
                List<JsonObject> list = new ArrayList<>();
                for (JsonObject v : ofType(num(p, "type_id", 0))) {
                    if (!str(p, "area").isEmpty() && !v.get("vod_area").getAsString().equals(str(p, "area"))) continue;
                    list.add(v);
                }
                if (list.size() < num(p, "psize", 6)) {
                    for (JsonObject v : ofType(num(p, "type_id", 0))) if (!list.contains(v)) list.add(v);
                }
                if (num(p, "is_random", 0) == 1) Collections.shuffle(list, random);
                return ok(items(page(list, 1, num(p, "psize", 6))));
            }
            case "video/detail":
            case "video/episodes": {
                JsonObject v = video(num(p, "vod_id", 0));
                if (v == null) return reply(404, "视频不存在", null);
                JsonObject wrong = verify(v, p, token);
                return wrong != null ? wrong : ok(gate(detail(v), v, token));
            }
            case "video/play": {
                JsonObject v = video(num(p, "vod_id", 0));
                int ep = num(p, "collection_id", 0) % 1000;
                if (v == null || ep < 1 || ep > v.get("episodes").getAsInt()) return reply(404, "剧集不存在", null);
                JsonObject wrong = verify(v, p, token);
                if (wrong != null) return wrong;
                JsonObject e = episodes(v).get(ep - 1).getAsJsonObject();
                String url = data.get("play_url").getAsString().replace("{vod_id}", v.get("id").getAsString()).replace("{ep}", String.valueOf(ep));
                e.addProperty("vod_url", url);
                e.addProperty("orginal_url", url);
                e.addProperty("tc_vod_url", "");
                e.addProperty("ck", UUID.randomUUID().toString().replace("-", ""));
                e.addProperty("is_p2p", 0);
                gate(e, v, token);
                e.add("official_json", new JsonArray());
                JsonArray lines = new JsonArray();
                for (JsonElement line : data.getAsJsonArray("lines")) {
                    JsonObject l = line.getAsJsonObject().deepCopy();
                    l.addProperty("url", l.get("url").getAsString().replace("{vod_id}", v.get("id").getAsString()).replace("{ep}", String.valueOf(ep)));
                    lines.add(l);
                }
                e.addProperty("m3u8_json", lines.toString());
                e.addProperty("jx_json", "");
                return ok(e);
            }
            case "video/report":
                feedback(u, 2, str(p, "suggestContent"), "", num(p, "videoId", 0), "");
                return reply(0, "举报已提交", "");
            case "search/hot": {
                JsonArray a = new JsonArray();
                for (JsonElement e : data.getAsJsonArray("hot_words")) {
                    JsonObject h = e.getAsJsonObject().deepCopy();
                    for (JsonObject v : videos) {
                        if (v.get("vod_name").getAsString().equals(h.get("name").getAsString())) h.add("pic", v.get("vod_pic"));
                    }
                    a.add(h);
                }
                return ok(a);
            }
            case "search/suggest": {
                JsonArray a = new JsonArray();
                for (JsonObject v : search(str(p, "kw"), 0)) {
                    JsonObject s = new JsonObject();
                    s.add("vod_name", v.get("vod_name"));
                    a.add(s);
                }
                return ok(a);
            }
            case "search/list":
                return ok(items(page(search(str(p, "kw"), num(p, "type_pid", 0)), num(p, "pn", 1), pageSize())));
            case "topic/list": {
                JsonArray a = new JsonArray();
                for (JsonObject t : page(topics(num(p, "type_id", 2)), num(p, "pn", 1), pageSize())) a.add(topicInfo(t));
                return ok(a);
            }
            case "topic/detail": {
                JsonObject t = topic(num(p, "id", 0));
                if (t == null) return reply(404, "专题不存在", null);
                JsonObject o = new JsonObject();
                o.add("projectCoverUrl", t.get("icon"));
                o.add("projectTitle", t.get("name"));
                o.add("projectDesc", t.get("content"));
                o.add("videoList", items(topicVideos(t)));
                return ok(o);
            }
            case "topic/videos":
            case "rank/list": {
                JsonObject t = topic(num(p, "topic_id", 0));
                if (t == null) return reply(404, "专题不存在", null);
                JsonObject o = topicInfo(t);
                // Rank lists go 20 a page, as the app numbers their entries.
                o.add("vod_list", items(page(topicVideos(t), num(p, "pn", 1), path.equals("rank/list") ? 20 : pageSize())));
                return ok(o);
            }
            case "topic/similar": {
                JsonArray a = new JsonArray();
                for (JsonObject t : topics(2)) {
                    if (topicVideos(t).contains(video(num(p, "vod_id", 0)))) a.add(topicInfo(t));
                }
                return ok(a);
            }
            case "short/list": {
                List<JsonElement> list = new ArrayList<>();
                for (JsonElement e : data.getAsJsonArray("short_videos")) list.add(e);
                Collections.shuffle(list, random);
                return ok(array(list));
            }
            case "conf/get": {
                JsonElement v = data.getAsJsonObject("conf").get(str(p, "conf_key"));
                return v == null ? reply(404, "配置不存在", null) : ok(v.getAsString());
            }
            case "conf/short_video":
                return ok(data.get("short_video_conf"));
            case "ad/info":
                return ok(data.get("ads"));
            case "app/clipboard":
                return ok(data.get("clipboard").getAsString());
            case "vip/active": {
                // A watched reward ad grants the user vip.free_days days without ads.
                if (u != null) {
                    long now = System.currentTimeMillis() / 1000;
                    u.addProperty("vip_until", Math.max(now, u.get("vip_until").getAsLong()) + data.getAsJsonObject("vip").get("free_days").getAsLong() * 86400);
                }
                JsonObject o = new JsonObject();
                o.add("msg", data.getAsJsonObject("vip").get("active_msg"));
                return ok(o);
            }
            case "vip/free": {
                JsonObject o = new JsonObject();
                o.add("activity_pic", data.getAsJsonObject("vip").get("free_activity_pic"));
                return ok(o);
            }
            case "user/device": {
                if (u == null) {
                    u = newUser("", "", str(p, "invited_by"));
                    token = login(u);
                }
                JsonObject info = new JsonObject();
                info.add("user_id", u.get("user_id"));
                info.addProperty("token", token);
                info.add("login_type", u.get("login_type"));
                info.add("create_time", u.get("create_time"));
                JsonObject o = new JsonObject();
                o.add("user_info", info);
                o.add("sys_conf", data.get("sys_conf"));
                return ok(o);
            }
            case "user/register": {
                String account = str(p, "account");
                if (account.isEmpty() || str(p, "password").isEmpty()) return reply(1, "请输入账号和密码", null);
                for (JsonObject other : users.values()) {
                    if (other.get("account").getAsString().equals(account)) return reply(1, "账号已存在", null);
                }
                // The device's invite counted when it registered: the account is not invited again.
                JsonObject created = newUser(account, str(p, "password"), "");
                return reply(0, "注册成功", account(created, login(created)));
            }
            case "user/login": {
                for (JsonObject other : users.values()) {
                    if (!other.get("account").getAsString().isEmpty() && other.get("account").getAsString().equals(str(p, "account"))) {
                        if (!other.get("password").getAsString().equals(str(p, "password"))) return reply(1, "密码错误", null);
                        return reply(0, "登录成功", account(other, login(other)));
                    }
                }
                return reply(1, "账号不存在", null);
            }
            case "user/avatars":
                return ok(data.get("avatars"));
            case "sms/code": {
                if (str(p, "phone").length() < 6) return reply(1, "手机号不正确", null);
                String code = String.format("%04d", random.nextInt(10000));
                smsCodes.put(str(p, "phone"), code);
                return reply(0, "验证码已发送", code);
            }
            case "file/upload": {
                String file = p.get("file");
                if (file == null) return reply(1, "没有文件", null);
                JsonObject o = new JsonObject();
                o.addProperty("file_name", getUrl() + file.substring(1));
                return reply(0, "上传成功", o);
            }
            case "stat/ad_link":
            case "stat/download":
            case "stat/stay_time": {
                String key = path + ":" + str(p, "vod_id");
                stats.put(key, stats.getOrDefault(key, 0) + 1);
                return reply(0, "stat/download".equals(path) ? "已加入下载" : "success", String.valueOf(stats.get(key)));
            }
            default:
                break;
        }
        if (u == null && !path.equals("comment/list") && !path.equals("barrage/list")) {
            return reply(NOT_LOGGED_IN, "请先登录", null);
        }
        return userApi(path, p, u);
    }

    private List<JsonObject> search(String kw, int typePid) {
        List<JsonObject> list = new ArrayList<>();
        if (kw.isEmpty()) return list;
        for (JsonObject v : ofType(typePid)) {
            if (v.get("vod_name").getAsString().contains(kw) || v.get("vod_actor").getAsString().contains(kw)
                    || v.get("vod_director").getAsString().contains(kw)) {
                list.add(v);
            }
        }
        list.sort(order("hits"));
        return list;
    }

    private void feedback(JsonObject u, int type, String content, String tags, int vodId, String imgs) {
        JsonObject f = new JsonObject();
        f.addProperty("user_id", u == null ? 0 : u.get("user_id").getAsInt());
        f.addProperty("type", type);
        f.addProperty("content", content);
        f.addProperty("tags", tags);
        f.addProperty("vod_id", vodId);
        f.addProperty("imgs", imgs);
        f.addProperty("create_at", now());
        f.addProperty("reply_content", "");
        feedbacks.add(0, f);
    }

    /**
     * Endpoints that need the user of the request's token (reading comments and barrage does not).
     */
    private JsonObject userApi(String path, Map<String, String> p, JsonObject u) {
        int userId = u == null ? 0 : u.get("user_id").getAsInt();
        switch (path) {
            case "user/info":
                return ok(profile(u));
            case "user/edit":
                for (String k : new String[]{"nickname", "head_img", "intro", "birthday"}) {
                    if (p.containsKey(k)) u.addProperty(k, str(p, k));
                }
                if (p.containsKey("sex")) u.addProperty("sex", num(p, "sex", 2));
                u.addProperty("is_update", 1);
                return reply(0, "修改成功", profile(u));
            case "share/info": {
                JsonObject share = data.getAsJsonObject("share");
                JsonObject o = new JsonObject();
                o.add("invited_by", u.get("user_id"));
                o.addProperty("invited_count", invitedBy(u).size());
                o.add("invited_reward", share.get("invited_reward"));
                o.add("invited_conf", share.get("invited_conf"));
                o.addProperty("wx_app_url", share.get("wx_app_url").getAsString() + "?invited_by=" + userId);
                o.addProperty("app_share_url", share.get("app_share_url").getAsString() + "?invited_by=" + userId);
                o.add("share_pic_url", share.get("share_pic_url"));
                return ok(o);
            }
            case "share/records": {
                JsonArray a = new JsonArray();
                for (JsonObject other : invitedBy(u)) {
                    JsonObject r = new JsonObject();
                    r.add("nickname", other.get("nickname"));
                    r.add("head_img", other.get("head_img"));
                    r.add("create_at", other.get("create_time"));
                    a.add(r);
                }
                JsonObject o = new JsonObject();
                o.add("invited_list", a);
                return ok(o);
            }
            case "share/video": {
                JsonObject o = new JsonObject();
                o.addProperty("wx_app_url", data.getAsJsonObject("share").get("wx_app_url").getAsString()
                        + "?vod_id=" + num(p, "vod_id", 0) + "&invited_by=" + userId);
                return ok(o);
            }
            case "feedback/submit":
                if (str(p, "content").isEmpty() && str(p, "tags").isEmpty()) return reply(1, "请填写反馈内容", null);
                feedback(u, num(p, "type", 1), str(p, "content"), str(p, "tags"), num(p, "vod_id", 0), str(p, "imgs"));
                return reply(0, "反馈成功，感谢您的支持", "");
            case "feedback/list": {
                JsonArray a = new JsonArray();
                for (JsonObject f : feedbacks) {
                    if (f.get("user_id").getAsInt() == userId) a.add(f);
                }
                return ok(a);
            }
            case "collect/add": {
                JsonObject o = new JsonObject();
                if (p.containsKey("topic_id")) {
                    if (topic(num(p, "topic_id", 0)) == null) return reply(404, "专题不存在", null);
                    JsonPrimitive id = new JsonPrimitive(num(p, "topic_id", 0));
                    if (!u.getAsJsonArray("topics").contains(id)) u.getAsJsonArray("topics").add(id);
                    o.add("topic_id", id);
                } else {
                    JsonObject v = video(num(p, "vod_id", 0));
                    if (v == null) return reply(404, "视频不存在", null);
                    if (!u.getAsJsonArray("videos").contains(v.get("id"))) u.getAsJsonArray("videos").add(v.get("id"));
                    o.add("vod_id", v.get("id"));
                    o.add("type_pid", v.get("type_pid"));
                }
                return reply(0, "收藏成功", o);
            }
            case "collect/videos": {
                JsonArray a = new JsonArray();
                int typePid = num(p, "type_pid", 0);
                for (JsonElement id : u.getAsJsonArray("videos")) {
                    JsonObject v = video(id.getAsInt());
                    if (v != null && (typePid == 0 || v.get("type_pid").getAsInt() == typePid)) a.add(item(v));
                }
                return ok(a);
            }
            case "collect/topics": {
                JsonArray a = new JsonArray();
                for (JsonElement id : u.getAsJsonArray("topics")) {
                    if (topic(id.getAsInt()) != null) a.add(topicInfo(topic(id.getAsInt())));
                }
                return ok(a);
            }
            case "collect/video_del":
                for (int id : ids(str(p, "vod_ids"))) u.getAsJsonArray("videos").remove(new JsonPrimitive(id));
                return reply(0, "已取消收藏", "");
            case "collect/topic_del":
                for (int id : ids(str(p, "topic_ids"))) u.getAsJsonArray("topics").remove(new JsonPrimitive(id));
                return reply(0, "已取消收藏", "");
            case "comment/list": {
                int last = num(p, "last_discuss_id", 0);
                List<JsonObject> list = new ArrayList<>();
                int total;
                if (p.containsKey("discuss_id")) {
                    for (JsonObject c : replies(num(p, "discuss_id", 0))) {
                        if (c.get("id").getAsInt() > last) list.add(c);
                    }
                    total = replies(num(p, "discuss_id", 0)).size();
                } else {
                    int vodId = num(p, "vod_id", 0);
                    total = 0;
                    for (JsonObject c : comments) {
                        if (c.get("vod_id").getAsInt() != vodId) continue;
                        total++;
                        if (c.get("pid").getAsInt() == 0 && (last == 0 || c.get("id").getAsInt() < last)) list.add(0, c);
                    }
                    // sort 1: the most replied first; otherwise the newest first.
                    if (num(p, "sort", 0) == 1) list.sort((a, b) -> replies(b.get("id").getAsInt()).size() - replies(a.get("id").getAsInt()).size());
                }
                JsonArray a = new JsonArray();
                for (JsonObject c : page(list, 1, pageSize())) a.add(commentItem(c));
                JsonObject o = new JsonObject();
                o.addProperty("total_discuss_num", total);
                o.add("list", a);
                return ok(o);
            }
            case "comment/add": {
                if (str(p, "content").isEmpty()) return reply(1, "请输入评论内容", null);
                int pid = num(p, "discuss_id", 0);
                JsonObject parent = comment(pid);
                if (pid != 0 && parent == null) return reply(404, "评论不存在", null);
                int vodId = parent != null ? parent.get("vod_id").getAsInt() : num(p, "vod_id", 0);
                JsonObject c = addComment(vodId, pid, userId, u.get("nickname").getAsString(), u.get("head_img").getAsString(), str(p, "content"));
                JsonObject o = new JsonObject();
                o.add("id", c.get("id"));
                o.addProperty("pid", pid);
                o.addProperty("discuss_count", pid == 0 ? 0 : replies(pid).size());
                return reply(0, "评论成功", o);
            }
            case "comment/del": {
                JsonObject c = comment(num(p, "discuss_id", 0));
                if (c == null) return reply(404, "评论不存在", null);
                if (c.get("user_id").getAsInt() != userId) return reply(403, "只能删除自己的评论", null);
                comments.removeAll(replies(c.get("id").getAsInt()));
                comments.remove(c);
                return reply(0, "删除成功", String.valueOf(c.get("id").getAsInt()));
            }
            case "barrage/list": {
                JsonArray a = new JsonArray();
                for (JsonObject b : barrages) {
                    int t = b.get("send_time").getAsInt();
                    if (b.get("vod_id").getAsInt() == num(p, "vod_id", 0) && b.get("collection").getAsInt() == num(p, "collection", 0)
                            && t >= num(p, "start_time", 0) && t <= num(p, "end_time", Integer.MAX_VALUE)) {
                        JsonObject o = new JsonObject();
                        o.add("content", b.get("content"));
                        o.add("send_time", b.get("send_time"));
                        a.add(o);
                    }
                }
                return ok(a);
            }
            case "barrage/add": {
                if (str(p, "content").isEmpty()) return reply(1, "请输入弹幕内容", null);
                JsonObject b = new JsonObject();
                b.addProperty("vod_id", num(p, "vod_id", 0));
                b.addProperty("collection", num(p, "collection", 0));
                b.addProperty("content", str(p, "content"));
                b.addProperty("send_time", num(p, "send_time", 0));
                barrages.add(b);
                return reply(0, "发送成功", "");
            }
            default:
                return reply(404, "unknown path " + path, null);
        }
    }
}
