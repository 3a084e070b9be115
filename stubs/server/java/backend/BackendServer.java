// Stand-in for the app's backend (which can't be had): one loopback HTTP server answering the API hosts
// (service.example, api.example), the image hosts (images.example, img.cdn.example), the OSS bucket host
// (upublic-release.oss-cn-hangzhou.aliyuncs.com) and the web pages (web.*.example). Point those names here
// with -Djdk.net.hosts.file=stubs/hosts. Run alone: java -cp OUT:gson-2.7.jar backend.BackendServer --port 8080
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BackendServer {

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /** One API endpoint: returns the envelope's data (or a Reply), or throws Fail. */
    interface Route {
        Object handle(Req r);
    }

    /** A refusal: result 0 with the message, or another HTTP status (401 for a missing or expired token). */
    static class Fail extends RuntimeException {
        final int status;

        Fail(String message) {
            this(200, message);
        }

        Fail(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    /** One part of a multipart body. */
    static class Part {
        String name, filename, contentType;
        byte[] data;
    }

    /** A parsed request: query, form-urlencoded body and multipart text parts all land in params. */
    static class Req {
        String method, host, path;
        byte[] body;
        String contentType;
        final Map<String, List<String>> params = new LinkedHashMap<>();
        final Map<String, Part> parts = new LinkedHashMap<>();

        String str(String name) {
            List<String> v = params.get(name);
            return v == null || v.isEmpty() ? null : v.get(0);
        }

        List<String> list(String name) {
            List<String> v = params.get(name);
            return v == null ? Collections.<String>emptyList() : v;
        }

        long num(String name, long def) {
            String v = str(name);
            if (v == null || v.trim().isEmpty()) return def;
            try {
                return (long) Double.parseDouble(v.trim());
            } catch (NumberFormatException e) {
                throw new Fail("参数 " + name + " 格式不正确");
            }
        }

        int integer(String name, int def) {
            return (int) num(name, def);
        }

        /** One page of rows by the long field ts, as lastModified and pageSize ask (see Store.page). */
        List<JsonObject> page(List<JsonObject> rows, String ts, boolean newer) {
            return Store.page(rows, ts, num("lastModified", 0), integer("pageSize", 10), newer);
        }

        String need(String name, String message) {
            String v = str(name);
            if (v == null || v.trim().isEmpty()) throw new Fail(message);
            return v.trim();
        }
    }

    /** A raw answer; routes return it when the envelope's message or the body itself is not the default. */
    static class Reply {
        int status = 200;
        String type = "application/json; charset=utf-8";
        byte[] body;
        final Map<String, String> headers = new LinkedHashMap<>();

        static Reply of(int status, String type, byte[] body) {
            Reply r = new Reply();
            r.status = status;
            r.type = type;
            r.body = body;
            return r;
        }

        static Reply envelope(int status, int result, String message, Object data) {
            JsonObject o = new JsonObject();
            o.addProperty("result", result);
            o.addProperty("message", message);
            if (data != null) o.add("data", GSON.toJsonTree(data));
            return of(status, "application/json; charset=utf-8", GSON.toJson(o).getBytes(StandardCharsets.UTF_8));
        }

        static Reply ok(Object data, String message) {
            return envelope(200, 1, message, data);
        }
    }

    final Store store;
    final Map<String, Route> routes = new HashMap<>();
    private final HttpServer http;
    private ExecutorService pool;

    public BackendServer(int port) throws IOException {
        this(port, null);
    }

    /** port 0 picks a free port (see getPort); dataDir null means stubs/server/data (or -Dbackend.data). */
    public BackendServer(int port, File dataDir) throws IOException {
        store = new Store(dataDir != null ? dataDir : defaultDataDir());
        new MemberApi(store).register(routes);
        new ContentApi(store).register(routes);
        new CircleApi(store).register(routes);
        new CollegeApi(store).register(routes);
        http = HttpServer.create(new InetSocketAddress(bindAddress(), port), 50);
        http.createContext("/", this::handle);
    }

    /** Where the hosts file points the app's API host (a loopback address), else 127.0.0.1. */
    static InetAddress bindAddress() {
        try {
            InetAddress address = InetAddress.getByName("service.example");
            if (address.isLoopbackAddress()) return address;
        } catch (IOException e) {
            // no hosts file: run alone on 127.0.0.1
        }
        return InetAddress.getLoopbackAddress();
    }

    static File defaultDataDir() {
        String p = System.getProperty("backend.data");
        if (p != null) return new File(p);
        File f = new File("stubs/server/data");
        return f.isDirectory() ? f : new File("data");
    }

    public BackendServer start() {
        pool = Executors.newFixedThreadPool(4);
        http.setExecutor(pool);
        http.start();
        log("listening on " + http.getAddress().getAddress().getHostAddress() + ":" + getPort() + ", data from " + store.dir);
        return this;
    }

    public void stop() {
        http.stop(0);
        if (pool != null) pool.shutdownNow();
        log("stopped");
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    /** Seconds a new access token lives (default 7200); tests shorten it to see tokens expire. */
    public void setTokenTtl(long seconds) {
        store.ttl = seconds;
    }

    /** The last SMS code sent to the number (also written to the log), or null. */
    public String lastCode(String mobile) {
        synchronized (store) {
            String[] c = store.codes.get(mobile);
            return c == null ? null : c[0];
        }
    }

    static void log(String s) {
        System.err.println("[backend] " + s);
    }

    private void handle(HttpExchange ex) throws IOException {
        Reply reply;
        Req r = null;
        try {
            r = parse(ex);
            synchronized (store) {
                reply = dispatch(r);
            }
        } catch (Fail f) {
            reply = Reply.envelope(f.status, 0, f.getMessage(), null);
        } catch (Exception e) {
            e.printStackTrace();
            reply = Reply.envelope(500, 0, "服务器错误: " + e, null);
        }
        String shown = reply.type.startsWith("application/json") && reply.body.length < 300
                ? new String(reply.body, StandardCharsets.UTF_8) : reply.body.length + " bytes " + reply.type;
        log(ex.getRequestMethod() + " " + (r == null ? "" : r.host) + ex.getRequestURI()
                + (r == null || r.parts.isEmpty() ? "" : " parts=" + r.parts.keySet()) + " -> " + reply.status + " " + shown);
        for (Map.Entry<String, String> h : reply.headers.entrySet()) ex.getResponseHeaders().set(h.getKey(), h.getValue());
        ex.getResponseHeaders().set("Content-Type", reply.type);
        boolean head = "HEAD".equals(ex.getRequestMethod());
        ex.sendResponseHeaders(reply.status, head || reply.body.length == 0 ? -1 : reply.body.length);
        if (!head && reply.body.length > 0) {
            OutputStream out = ex.getResponseBody();
            out.write(reply.body);
            out.close();
        }
        ex.close();
    }

    private Reply dispatch(Req r) {
        if (r.path.startsWith("/api/")) {
            Route route = routes.get(r.path.replaceAll("/+", "/").substring(1));
            if (route == null) throw new Fail(404, "没有这个接口: " + r.path);
            Object data = route.handle(r);
            return data instanceof Reply ? (Reply) data : Reply.ok(data, "成功");
        }
        if (r.host.endsWith("aliyuncs.com") || r.host.startsWith("images.") || r.host.startsWith("img.")) {
            return Files.object(store, r);
        }
        if (r.host.startsWith("web.")) return Files.page(store, r);
        throw new Fail(404, "未知的地址: " + r.host + r.path);
    }

    // ---- request parsing ----

    static Req parse(HttpExchange ex) throws IOException {
        Req r = new Req();
        r.method = ex.getRequestMethod();
        String host = ex.getRequestHeaders().getFirst("Host");
        r.host = host == null ? "" : host.replaceAll(":\\d+$", "").toLowerCase();
        r.path = ex.getRequestURI().getRawPath();
        r.contentType = ex.getRequestHeaders().getFirst("Content-Type");
        r.body = readAll(ex.getRequestBody());
        addForm(r, ex.getRequestURI().getRawQuery());
        String ct = r.contentType == null ? "" : r.contentType.toLowerCase();
        if (ct.startsWith("application/x-www-form-urlencoded")) {
            addForm(r, new String(r.body, StandardCharsets.UTF_8));
        } else if (ct.startsWith("multipart/")) {
            parseMultipart(r);
        }
        return r;
    }

    static void addForm(Req r, String raw) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = decode(eq < 0 ? pair : pair.substring(0, eq));
            String v = eq < 0 ? "" : decode(pair.substring(eq + 1));
            add(r, k, v);
        }
    }

    static void add(Req r, String k, String v) {
        List<String> l = r.params.get(k);
        if (l == null) r.params.put(k, l = new ArrayList<>());
        l.add(v);
    }

    static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    private static final Pattern NAME = Pattern.compile("\\bname=\"([^\"]*)\"");
    private static final Pattern FILENAME = Pattern.compile("filename=\"([^\"]*)\"");

    /** Enough multipart/form-data for the app's uploads: named parts, an optional filename and type. */
    static void parseMultipart(Req r) {
        Matcher bm = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(r.contentType);
        if (!bm.find()) throw new Fail(400, "multipart without boundary");
        byte[] delim = ("--" + bm.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        byte[] b = r.body;
        int pos = indexOf(b, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < b.length && b[start] == '-' && b[start + 1] == '-') break;
            start += 2; // CRLF after the delimiter
            int next = indexOf(b, delim, start);
            if (next < 0) break;
            int headEnd = indexOf(b, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd < 0 || headEnd > next) break;
            String head = new String(b, start, headEnd - start, StandardCharsets.UTF_8);
            Part p = new Part();
            int dataEnd = next - 2; // CRLF before the delimiter
            p.data = new byte[Math.max(0, dataEnd - headEnd - 4)];
            System.arraycopy(b, headEnd + 4, p.data, 0, p.data.length);
            Matcher m = NAME.matcher(head);
            p.name = m.find() ? m.group(1) : "";
            m = FILENAME.matcher(head);
            p.filename = m.find() ? m.group(1) : null;
            for (String line : head.split("\r\n")) {
                if (line.toLowerCase().startsWith("content-type:")) p.contentType = line.substring(13).trim();
            }
            r.parts.put(p.name, p);
            if (p.filename == null) add(r, p.name, new String(p.data, StandardCharsets.UTF_8));
            pos = next;
        }
    }

    static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    public static void main(String[] args) throws IOException {
        int port = 80;
        File data = null;
        long ttl = -1;
        for (int i = 0; i + 1 < args.length; i += 2) {
            if ("--port".equals(args[i])) port = Integer.parseInt(args[i + 1]);
            else if ("--data".equals(args[i])) data = new File(args[i + 1]);
            else if ("--token-ttl".equals(args[i])) ttl = Long.parseLong(args[i + 1]);
        }
        BackendServer s = new BackendServer(port, data);
        if (ttl > 0) s.setTokenTtl(ttl);
        s.start();
    }
}
