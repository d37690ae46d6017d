/*
 * Stand-in for the ad server of com.seldenix.ssp.ad (not available), on loopback. It answers
 * getad/request/handle with the position's entry of stubs/data/ad-data.json, chosen by the plain
 * sposid of the request (the encrypted rest of the query is not read), each ad given a request id
 * and, for every tracking event, a URL of this server. It serves what the ads link to: img/RRGGBB.png
 * (a picture of that one colour; img/RRGGBB.gif the same as a GIF), video/N.m3u8 (an HLS play list of N one-second segments),
 * land/NAME.html, apk/NAME.apk (a small archive; a Range gets its rest), and answers track/...
 * with 200, keeping every path it was asked for (hits) so the reports can be checked. "{base}" in
 * the data file is this server's URL; the SDK finds it through the system property
 * seldenix.ad.base.
 */
package com.seldenix.ssp.ad.stub.server;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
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
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

public class AdServer {
    public static final String DATA_FILE = "stubs/data/ad-data.json";
    public static final String BASE_PROPERTY = "seldenix.ad.base";
    private static final String[] EVENTS = {"pa", "ca", "leready", "levideostart", "levideomid", "levideoend",
            "lepause", "lemute", "leunmute", "leskip", "levideoloaderror", "ledownstarttrs", "ledowncomptrs", "leinstallstarttrs"};

    private final HttpServer server;
    private final JsonObject positions;
    private final List<String> hits = new ArrayList<>();

    public AdServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        String text = new String(Files.readAllBytes(new File(DATA_FILE).toPath()), StandardCharsets.UTF_8);
        positions = JsonParser.parseString(text.replace("{base}", getUrl())).getAsJsonObject().getAsJsonObject("positions");
    }

    public AdServer start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    public String getUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** Every path (with its query) asked for so far, in order. */
    public synchronized List<String> hits() {
        return new ArrayList<>(hits);
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String query = ex.getRequestURI().getRawQuery();
        synchronized (this) {
            hits.add(path.substring(1) + (query == null ? "" : "?" + query));
        }
        try {
            if (path.equals("/getad/request/handle")) {
                String body = new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8);
                String answer = new GsonBuilder().disableHtmlEscaping().create().toJson(answer(sposid(query + "&" + body)));
                send(ex, 200, "application/json; charset=utf-8", answer.getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/img/")) {
                String format = path.endsWith(".gif") ? "gif" : "png";
                send(ex, 200, "image/" + format, picture(path.substring(5, path.length() - 4), format));
            } else if (path.startsWith("/video/")) {
                video(ex, path.substring(7));
            } else if (path.startsWith("/land/")) {
                send(ex, 200, "text/html; charset=utf-8", ("<html><body><h1>" + path.substring(6) + "</h1></body></html>").getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/apk/")) {
                ex.getResponseHeaders().add("Content-Disposition", "attachment; filename=" + path.substring(5));
                byte[] apk = apk(path.substring(5));
                // A Range ("bytes=FROM-...") gets the rest from FROM (206), or 416 when nothing is left.
                String range = ex.getRequestHeaders().getFirst("Range");
                int from = range == null ? 0 : Integer.parseInt(range.substring(6, range.indexOf('-')));
                send(ex, range == null ? 200 : from < apk.length ? 206 : 416, "application/vnd.android.package-archive",
                        Arrays.copyOfRange(apk, Math.min(from, apk.length), apk.length));
            } else if (path.startsWith("/track/")) {
                send(ex, 200, "text/plain", new byte[0]);
            } else {
                send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static String sposid(String query) {
        for (String pair : query.split("&")) {
            if (pair.startsWith("sposid=")) {
                return pair.substring(7);
            }
        }
        return "";
    }

    private JsonObject answer(String sposid) {
        JsonObject entry = positions.getAsJsonObject(sposid);
        if (entry == null) {
            JsonObject none = new JsonObject();
            none.addProperty("message", "unknown position " + sposid);
            return none;
        }
        JsonObject out = entry.deepCopy();
        if (out.has("data") && out.get("data").isJsonArray()) {
            for (JsonElement e : out.getAsJsonArray("data")) {
                JsonObject ad = e.getAsJsonObject();
                String id = UUID.randomUUID().toString().replace("-", "");
                ad.addProperty("crequestid", id);
                JsonObject monitor = new JsonObject();
                for (String event : EVENTS) {
                    JsonArray urls = new JsonArray();
                    urls.add(getUrl() + "track/" + event + "?sposid=" + sposid + "&id=" + id);
                    monitor.add(event, urls);
                }
                ad.add("monitor", monitor);
            }
        }
        return out;
    }

    private static byte[] picture(String colour, String format) throws IOException {
        BufferedImage image = new BufferedImage(640, 360, BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics g = image.getGraphics();
        g.setColor(new Color(Integer.parseInt(colour, 16)));
        g.fillRect(0, 0, image.getWidth(), image.getHeight());
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, format, out);
        return out.toByteArray();
    }

    private static void video(HttpExchange ex, String name) throws IOException {
        if (name.endsWith(".m3u8")) {
            int seconds = Integer.parseInt(name.substring(0, name.length() - 5));
            StringBuilder list = new StringBuilder("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:1\n");
            for (int i = 0; i < seconds; i++) {
                list.append("#EXTINF:1.0,\nsegment").append(i).append(".ts\n");
            }
            list.append("#EXT-X-ENDLIST\n");
            send(ex, 200, "application/vnd.apple.mpegurl", list.toString().getBytes(StandardCharsets.UTF_8));
        } else {
            byte[] packet = new byte[188];
            packet[0] = 0x47;
            send(ex, 200, "video/mp2t", packet);
        }
    }

    private static byte[] apk(String name) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(new ZipEntry("AndroidManifest.xml"));
            zip.write(("<manifest package=\"example." + name.replace(".apk", "") + "\" />").getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
            zip.putNextEntry(new ZipEntry("assets/filler.bin"));
            zip.write(new byte[48 * 1024]);
            zip.closeEntry();
        }
        return out.toByteArray();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().add("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
