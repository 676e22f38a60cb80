// Stand-in for the app's backend: a loopback HTTP server (JDK HttpServer + Gson) that answers every
// request the app sends to utils.C's BASE_URL, BASE_URL2 and wxApiUrl() (WeChat's sign-in) from state kept
// in memory (Store) and the back office's seed data (seed.json), and serves their pictures and uploads (/files/).
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

public final class Backend {

    /** One path's work; returns the data of a 200 reply, or a whole reply built with env(). */
    interface H {
        Object handle(Req q) throws Exception;
    }

    /** A failure answered as {code, msg}. */
    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** A reply envelope, sent as it is. */
    static final class Env extends LinkedHashMap<String, Object> {
    }

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping()
            .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();
    static final Map<String, H> ROUTES = new HashMap<>();
    static String base;
    static Path files;
    private static HttpServer server;

    private Backend() {
    }

    /** Starts the server once per JVM (port 0 = any free port) and returns its base URL. */
    public static synchronized String start(int port) {
        if (server != null) {
            return base;
        }
        try {
            HttpServer s = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            base = "http://127.0.0.1:" + s.getAddress().getPort();
            files = Files.createTempDirectory("backend-files");
            String seed = System.getProperty("backend.seed", "stubs/backend/seed.json");
            Store.load(new String(Files.readAllBytes(Paths.get(seed)), StandardCharsets.UTF_8));
            Accounts.routes(ROUTES);
            Mine.routes(ROUTES);
            Catalog.routes(ROUTES);
            Orders.routes(ROUTES);
            Mall.routes(ROUTES);
            Pets.routes(ROUTES);
            Videos.routes(ROUTES);
            WeChat.routes(ROUTES);
            ROUTES.put("/upload/uploadFiles", Backend::uploadFiles);
            ROUTES.put("/upload/upload", Backend::uploadOne);
            s.createContext("/", Backend::serve);
            s.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "backend");
                t.setDaemon(true);
                return t;
            }));
            // the dispatcher thread takes its daemon flag from the thread that starts it
            Thread starter = new Thread(s::start);
            starter.setDaemon(true);
            starter.start();
            starter.join();
            server = s;
            return base;
        } catch (Exception e) {
            throw new IllegalStateException("backend stand-in failed to start", e);
        }
    }

    public static void main(String[] args) throws Exception {
        System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : 0));
        Thread.currentThread().join();
    }

    /** The last SMS code issued to this phone (the stand-in is the SMS gateway too). */
    public static String smsCode(String phone) {
        synchronized (Store.class) {
            return Store.smsCodes.get(phone);
        }
    }

    /** The push service: the registration id the app sent for this user's device. */
    public static String pushId(String phone) {
        synchronized (Store.class) {
            Row u = Store.one("users", "phonenumber", phone);
            return u == null ? null : u.s("registrationId");
        }
    }

    /** The WeChat app, signed in as this WeChat user, authorises a login: the code its SendAuth.Resp carries. */
    public static String wxCode(String nickname) {
        synchronized (Store.class) {
            return WeChat.code(nickname);
        }
    }

    /** Back office: ships a paid order (status 2 -> 3) with a courier number. */
    public static void ship(String orderId) {
        synchronized (Store.class) {
            Orders.ship(orderId);
        }
    }

    /** Back office: records a shareholder of an operations centre (both by user id) with its share in percent. */
    public static void shareholder(String centreId, String holderId, int proportion) {
        synchronized (Store.class) {
            Store.add("shareholders", Store.row("userId", Store.num(centreId), "shareholderUserId", Store.num(holderId),
                    "proportionValue", proportion));
        }
    }

    /** Tests: the lucky wheel's next turn lands on this prize (turns are drawn at random otherwise). */
    public static void nextPrize(int prizeId) {
        synchronized (Store.class) {
            Mall.nextPrize = prizeId;
        }
    }

    /**
     * Back office: passes or rejects what waits for review. kind: adopt, love, video (by post id);
     * merchant, supplier, rescue, store, centre (by user id); withdraw; refund (finishes a refund).
     */
    public static void review(String kind, String id, boolean pass, String reason) {
        synchronized (Store.class) {
            Store.review(kind, id, pass, reason);
        }
    }

    // ---- replies

    static Env env(int code, String msg, Object data) {
        Env e = new Env();
        e.put("code", code);
        e.put("msg", msg);
        e.put("data", data);
        return e;
    }

    static Env ok(Object data) {
        return env(200, "操作成功", data);
    }

    static Fail fail(String msg) {
        return new Fail(500, msg);
    }

    // ---- server

    private static void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        try {
            if (path.startsWith("/files/")) {
                serveFile(ex, path.substring("/files/".length()));
                return;
            }
            Req q = new Req(ex);
            H h = ROUTES.get(path);
            Object out;
            if (h == null) {
                out = env(404, "接口不存在", null);
            } else {
                synchronized (Store.class) {
                    try {
                        Object r = h.handle(q);
                        out = r instanceof Env ? r : ok(r);
                    } catch (Fail f) {
                        out = env(f.code, f.getMessage(), null);
                    } catch (NumberFormatException e) {
                        out = env(500, "参数错误", null);
                    }
                }
            }
            send(ex, "application/json;charset=UTF-8", GSON.toJson(out).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            send(ex, "application/json;charset=UTF-8",
                    GSON.toJson(env(500, "服务器错误：" + e, null)).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    /** GET /files/NAME: an uploaded file, or a generated solid-colour picture for seed names. */
    private static void serveFile(HttpExchange ex, String name) throws IOException {
        Path p = files.resolve(name).normalize();
        byte[] body;
        if (p.startsWith(files) && Files.isRegularFile(p)) {
            body = Files.readAllBytes(p);
        } else if (name.matches("[\\w.-]+\\.(png|jpg|jpeg|gif)")) {
            body = png(name);
        } else if (name.matches("[\\w.-]+")) {
            body = ("stand-in file " + name).getBytes(StandardCharsets.UTF_8);
        } else {
            ex.sendResponseHeaders(404, -1);
            ex.close();
            return;
        }
        String n = name.toLowerCase();
        String type = n.endsWith(".png") ? "image/png" : n.endsWith(".jpg") || n.endsWith(".jpeg") ? "image/jpeg"
                : n.endsWith(".gif") ? "image/gif" : n.endsWith(".mp4") ? "video/mp4" : "application/octet-stream";
        send(ex, type, body);
    }

    /** A 64x64 PNG of one colour taken from the name (same name, same bytes). */
    static byte[] png(String name) {
        int rgb = name.hashCode() & 0xffffff;
        int w = 64;
        byte[] raw = new byte[w * (1 + w * 3)];
        for (int y = 0, i = 0; y < w; y++) {
            raw[i++] = 0;
            for (int x = 0; x < w; x++) {
                raw[i++] = (byte) (rgb >> 16);
                raw[i++] = (byte) (rgb >> 8);
                raw[i++] = (byte) rgb;
            }
        }
        Deflater d = new Deflater();
        d.setInput(raw);
        d.finish();
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        while (!d.finished()) {
            z.write(buf, 0, d.deflate(buf));
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'}, 0, 8);
        chunk(out, "IHDR", new byte[]{0, 0, 0, (byte) w, 0, 0, 0, (byte) w, 8, 2, 0, 0, 0});
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        int n = data.length;
        out.write(new byte[]{(byte) (n >> 24), (byte) (n >> 16), (byte) (n >> 8), (byte) n}, 0, 4);
        out.write(t, 0, 4);
        out.write(data, 0, n);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        long c = crc.getValue();
        out.write(new byte[]{(byte) (c >> 24), (byte) (c >> 16), (byte) (c >> 8), (byte) c}, 0, 4);
    }

    // ---- uploads

    /** Stores one uploaded part and returns the URL that serves it back. */
    static String store(Part part) throws IOException {
        String ext = "";
        int dot = part.filename == null ? -1 : part.filename.lastIndexOf('.');
        if (dot >= 0 && part.filename.substring(dot).matches("\\.\\w{1,5}")) {
            ext = part.filename.substring(dot).toLowerCase();
        }
        String name = "up" + Store.id() + ext;
        Files.write(files.resolve(name), part.data);
        return base + "/files/" + name;
    }

    /** The bytes behind a URL of this server, or null. */
    static byte[] fileBytes(String url) throws IOException {
        String prefix = base + "/files/";
        if (url == null || !url.startsWith(prefix)) {
            return null;
        }
        String name = url.substring(prefix.length());
        Path p = files.resolve(name).normalize();
        return p.startsWith(files) && Files.isRegularFile(p) ? Files.readAllBytes(p) : png(name);
    }

    /** Nothing uploaded (an optional picture left out) gives an empty list. */
    private static Object uploadFiles(Req q) throws IOException {
        List<String> urls = new ArrayList<>();
        for (Part p : q.files) {
            urls.add(store(p));
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("url", urls);
        return data;
    }

    /** Reply {code, msg, url}: the url sits beside code, not in data. */
    private static Object uploadOne(Req q) throws IOException {
        Part p = q.files.isEmpty() ? null : q.files.get(0);
        for (Part f : q.files) {
            if ("file".equals(f.name)) {
                p = f;
            }
        }
        if (p == null) {
            throw fail("请选择文件");
        }
        if (p.data.length > 20 * 1024 * 1024) {
            throw fail("文件不能超过20M");
        }
        Env e = new Env();
        e.put("code", 200);
        e.put("msg", "上传成功");
        e.put("url", store(p));
        return e;
    }

    // ---- requests

    static final class Part {
        String name;
        String filename;
        byte[] data;
    }

    /** A request: form, query or multipart fields, uploaded files and the token header. */
    static final class Req {
        final Map<String, List<String>> params = new LinkedHashMap<>();
        final List<Part> files = new ArrayList<>();
        final String token;

        Req(HttpExchange ex) throws IOException {
            token = ex.getRequestHeaders().getFirst("token");
            form(ex.getRequestURI().getRawQuery());
            byte[] body = readAll(ex.getRequestBody());
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.toLowerCase().startsWith("multipart/")) {
                multipart(body, type.replaceAll("(?i).*boundary=\"?([^\";]+)\"?.*", "$1"));
            } else if (body.length > 0) {
                form(new String(body, StandardCharsets.UTF_8));
            }
        }

        private void form(String s) {
            if (s == null || s.isEmpty()) {
                return;
            }
            for (String kv : s.split("&")) {
                int i = kv.indexOf('=');
                String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8);
                String v = i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8);
                params.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
            }
        }

        private void multipart(byte[] body, String boundary) {
            byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            int at = indexOf(body, delim, 0);
            while (at >= 0) {
                int start = at + delim.length;
                if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                    break;
                }
                start += 2;
                int next = indexOf(body, delim, start);
                if (next < 0) {
                    break;
                }
                int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                if (headEnd < 0 || headEnd > next) {
                    break;
                }
                String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
                int end = next - 2;
                byte[] data = new byte[Math.max(0, end - headEnd - 4)];
                System.arraycopy(body, headEnd + 4, data, 0, data.length);
                String name = head.replaceAll("(?is).*\\bname=\"([^\"]*)\".*", "$1");
                if (head.matches("(?is).*\\bfilename=\".*")) {
                    Part p = new Part();
                    p.name = name;
                    p.filename = head.replaceAll("(?is).*\\bfilename=\"([^\"]*)\".*", "$1");
                    p.data = data;
                    files.add(p);
                } else {
                    params.computeIfAbsent(name, x -> new ArrayList<>())
                            .add(new String(data, StandardCharsets.UTF_8));
                }
                at = next;
            }
        }

        /** The first value of a field, trimmed; "" when absent. */
        String p(String k) {
            List<String> v = params.get(k);
            return v == null || v.isEmpty() || v.get(0) == null ? "" : v.get(0).trim();
        }

        /** Every value of a field (a list sent as the same key repeated). */
        List<String> list(String k) {
            List<String> out = new ArrayList<>();
            for (String v : params.getOrDefault(k, new ArrayList<>())) {
                for (String s : v.split(",")) {
                    if (!s.trim().isEmpty()) {
                        out.add(s.trim());
                    }
                }
            }
            return out;
        }

        boolean has(String k) {
            return !p(k).isEmpty();
        }

        long l(String k) {
            return has(k) ? Long.parseLong(p(k)) : 0;
        }

        double d(String k) {
            return has(k) ? Double.parseDouble(p(k)) : 0;
        }

        /** The caller: by the token header, else by a userId field; null for a visitor. */
        Row user() {
            Row u = Store.byToken(token);
            if (u == null && has("userId")) {
                u = Store.one("users", "userId", p("userId"));
            }
            return u;
        }

        Row me() {
            Row u = user();
            if (u == null) {
                throw new Fail(401, "请先登录");
            }
            return u;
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

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = Math.max(0, from); i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) {
                if (a[i + j] != b[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
