/*
 * Stand-in for the on-device streaming and download proxy (a native engine the app talks to on
 * 127.0.0.1, not available): serves /resource.m3u8 (a play list fetched from its source, with
 * segment addresses made absolute; with type=2 it adds a download task instead, with type=10 it
 * drops the play task), /control?msg=download_info (the tasks as JSON), /control?msg=up_ck
 * (a source's cookie) and /download_control (type 3 resume, 4 pause, 5 delete). Downloads
 * really fetch the play list and its segments into a folder, and the ones found there are listed
 * again when a new proxy starts on that folder: the finished ones, and the unfinished ones paused.
 * Ports start at 7000, as the app expects of a running engine.
 */
package com.ys.resemble.stub.proxy;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class LocalProxy {
    public static final int FIRST_PORT = 7000;

    private final HttpServer server;
    private final File downloadDir;
    private final Map<String, Task> tasks = new LinkedHashMap<>();
    private final Map<String, String> cookies = new HashMap<>();
    private final Map<String, String> config = new HashMap<>();
    private final ExecutorService downloads = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "local-proxy-download");
        t.setDaemon(true);
        return t;
    });

    /** A download task, as download_info reports it. */
    private static class Task {
        String resource;
        String source;
        int status = 1;
        int percent;
        long size;
        long rate;
        long time = System.currentTimeMillis();
    }

    public LocalProxy(File downloadDir) throws IOException {
        this.downloadDir = downloadDir;
        HttpServer created = null;
        for (int port = FIRST_PORT; created == null; port++) {
            try {
                created = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            } catch (BindException e) {
                if (port > FIRST_PORT + 100) {
                    throw e;
                }
            }
        }
        server = created;
        restore();
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "local-proxy");
            t.setDaemon(true);
            return t;
        }));
    }

    /**
     * Lists the downloads of an earlier run: each folder with its source; one without its local
     * play list is unfinished and listed paused, at the share of its source list's segments it holds.
     */
    private void restore() throws IOException {
        File[] dirs = downloadDir.listFiles();
        if (dirs == null) {
            return;
        }
        for (File dir : dirs) {
            File list = new File(dir, "index.m3u8");
            File source = new File(dir, "source");
            if (!source.isFile()) {
                continue;
            }
            Task task = new Task();
            task.resource = dir.getName();
            task.source = new String(readAll(new FileInputStream(source)), StandardCharsets.UTF_8);
            task.status = 4;
            task.percent = 100;
            task.time = source.lastModified();
            File[] segments = dir.listFiles((d, name) -> name.endsWith(".ts"));
            for (File segment : segments) {
                task.size += segment.length();
            }
            if (!list.isFile()) {
                int total = 0;
                for (String line : new String(readAll(new FileInputStream(new File(dir, "source.m3u8"))), StandardCharsets.UTF_8).split("\n")) {
                    total += line.trim().isEmpty() || line.startsWith("#") ? 0 : 1;
                }
                task.status = 3;
                task.percent = segments.length * 100 / Math.max(1, total);
            }
            tasks.put(task.resource, task);
        }
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
        downloads.shutdownNow();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** Engine settings pushed by the app (e.g. "update_config" "ck", "update_client" "vpn"). */
    public synchronized void setConfig(String group, String key, String value) {
        config.put(group + "." + key, value);
    }

    public synchronized String getConfig(String group, String key) {
        return config.get(group + "." + key);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
        String path = exchange.getRequestURI().getPath();
        try {
            if (path.equals("/resource.m3u8")) {
                resource(exchange, query);
            } else if (path.equals("/control")) {
                control(exchange, query);
            } else if (path.equals("/download_control")) {
                downloadControl(query);
                send(exchange, 200, "text/plain", "ok".getBytes(StandardCharsets.UTF_8));
            } else {
                send(exchange, 404, "text/plain", new byte[0]);
            }
        } catch (IOException e) {
            send(exchange, 502, "text/plain", String.valueOf(e.getMessage()).getBytes(StandardCharsets.UTF_8));
        }
    }

    private void resource(HttpExchange exchange, Map<String, String> query) throws IOException {
        String source = decodeSource(query.get("src"));
        if (source == null) {
            send(exchange, 400, "text/plain", new byte[0]);
            return;
        }
        if (query.containsKey("ck")) {
            synchronized (this) {
                cookies.put(source, query.get("ck"));
            }
        }
        String type = query.get("type");
        if ("2".equals(type)) {
            Task task = addTask(source);
            JsonObject answer = new JsonObject();
            answer.addProperty("resource", task.resource);
            answer.addProperty("status", task.status);
            send(exchange, 200, "application/json", answer.toString().getBytes(StandardCharsets.UTF_8));
        } else if ("10".equals(type)) {
            send(exchange, 200, "text/plain", "ok".getBytes(StandardCharsets.UTF_8));
        } else {
            File local = localPlayList(source);
            byte[] body = local != null ? readAll(new FileInputStream(local))
                    : absolutePlayList(source, new String(fetch(source), StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8);
            send(exchange, 200, "application/vnd.apple.mpegurl", body);
        }
    }

    private void control(HttpExchange exchange, Map<String, String> query) throws IOException {
        String msg = query.get("msg");
        if ("download_info".equals(msg)) {
            JsonArray list = new JsonArray();
            synchronized (this) {
                for (Task task : tasks.values()) {
                    JsonObject o = new JsonObject();
                    o.addProperty("resource", task.resource);
                    o.addProperty("download_status", task.status);
                    o.addProperty("download_percent", task.percent);
                    o.addProperty("download_rate", task.rate);
                    o.addProperty("download_size", task.size);
                    o.addProperty("download_time", String.valueOf(task.time));
                    list.add(o);
                }
            }
            send(exchange, 200, "application/json", list.toString().getBytes(StandardCharsets.UTF_8));
        } else if ("up_ck".equals(msg)) {
            String source = decodeSource(query.get("src"));
            synchronized (this) {
                cookies.put(source, query.get("ck"));
            }
            send(exchange, 200, "text/plain", "ok".getBytes(StandardCharsets.UTF_8));
        } else {
            send(exchange, 400, "text/plain", new byte[0]);
        }
    }

    private void downloadControl(Map<String, String> query) {
        String resource = query.get("resource");
        Task task;
        synchronized (this) {
            task = tasks.get(resource);
            if (task == null) {
                return;
            }
            switch (String.valueOf(query.get("type"))) {
                case "3":
                    if (query.containsKey("ck")) {
                        cookies.put(task.source, query.get("ck"));
                    }
                    if (task.status == 3 || task.status == 5) {
                        task.status = 1;
                        downloads.execute(() -> download(task));
                    }
                    return;
                case "4":
                    if (task.status == 1 || task.status == 2) {
                        task.status = 3;
                    }
                    return;
                case "5":
                    tasks.remove(resource);
                    task.status = 5;
                    break;
                default:
                    return;
            }
        }
        deleteDir(new File(downloadDir, resource));
    }

    private synchronized Task addTask(String source) {
        for (Task task : tasks.values()) {
            if (task.source.equals(source)) {
                return task;
            }
        }
        Task task = new Task();
        task.source = source;
        task.resource = Integer.toHexString(source.hashCode()) + Long.toHexString(task.time);
        tasks.put(task.resource, task);
        downloads.execute(() -> download(task));
        return task;
    }

    /** Fetches the play list and each segment into downloadDir/resource, unless paused or deleted. */
    private void download(Task task) {
        synchronized (this) {
            if (task.status != 1) {
                return;
            }
            task.status = 2;
            task.size = 0;
        }
        File dir = new File(downloadDir, task.resource);
        try {
            String list = absolutePlayList(task.source, new String(fetch(task.source), StandardCharsets.UTF_8));
            List<String> segments = new ArrayList<>();
            for (String line : list.split("\n")) {
                if (!line.trim().isEmpty() && !line.startsWith("#")) {
                    segments.add(line.trim());
                }
            }
            dir.mkdirs();
            // The source and its list first, so that an unfinished download is found again.
            try (OutputStream out = new FileOutputStream(new File(dir, "source"))) {
                out.write(task.source.getBytes(StandardCharsets.UTF_8));
            }
            try (OutputStream out = new FileOutputStream(new File(dir, "source.m3u8"))) {
                out.write(list.getBytes(StandardCharsets.UTF_8));
            }
            StringBuilder local = new StringBuilder();
            int index = 0;
            long started = System.currentTimeMillis();
            for (String line : list.split("\n")) {
                if (line.trim().isEmpty() || line.startsWith("#")) {
                    local.append(line).append('\n');
                    continue;
                }
                File segment = new File(dir, index + ".ts");
                if (!segment.exists()) {
                    byte[] bytes = fetch(line.trim());
                    try (OutputStream out = new FileOutputStream(segment)) {
                        out.write(bytes);
                    }
                }
                local.append(segment.toURI()).append('\n');
                index++;
                synchronized (this) {
                    if (task.status != 2) {
                        return;
                    }
                    task.size += segment.length();
                    task.percent = index * 100 / Math.max(1, segments.size());
                    task.rate = task.size * 1000 / Math.max(1, System.currentTimeMillis() - started);
                }
            }
            try (OutputStream out = new FileOutputStream(new File(dir, "index.m3u8"))) {
                out.write(local.toString().getBytes(StandardCharsets.UTF_8));
            }
            synchronized (this) {
                task.percent = 100;
                task.status = 4;
            }
        } catch (IOException e) {
            synchronized (this) {
                if (task.status == 2) {
                    task.status = 5;
                }
            }
        }
    }

    /** A finished download's local play list, for offline playback. */
    private synchronized File localPlayList(String source) {
        for (Task task : tasks.values()) {
            if (task.source.equals(source) && task.status == 4) {
                return new File(new File(downloadDir, task.resource), "index.m3u8");
            }
        }
        return null;
    }

    private byte[] fetch(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        String cookie;
        synchronized (this) {
            cookie = cookies.get(url);
        }
        if (cookie != null && !cookie.isEmpty()) {
            connection.setRequestProperty("Cookie", cookie);
        }
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(20000);
        if (connection.getResponseCode() != 200) {
            throw new IOException("HTTP " + connection.getResponseCode() + " for " + url);
        }
        return readAll(connection.getInputStream());
    }

    private static String absolutePlayList(String source, String list) throws IOException {
        StringBuilder out = new StringBuilder();
        URL base = new URL(source);
        for (String line : list.split("\r?\n")) {
            if (line.trim().isEmpty() || line.startsWith("#")) {
                out.append(line);
            } else {
                out.append(new URL(base, line.trim()));
            }
            out.append('\n');
        }
        return out.toString();
    }

    /** src is standard Base64 left raw in the query, so '+' stays '+'. */
    private static String decodeSource(String src) {
        if (src == null) {
            return null;
        }
        try {
            return new String(Base64.getMimeDecoder().decode(src), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> query = new HashMap<>();
        if (raw == null) {
            return query;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            if (!key.equals("src")) {
                try {
                    value = URLDecoder.decode(value, "UTF-8");
                } catch (IOException | IllegalArgumentException ignored) {
                    // keep the raw value
                }
            }
            query.put(key, value);
        }
        return query;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = input.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static void deleteDir(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteDir(child);
            }
        }
        file.delete();
    }
}
