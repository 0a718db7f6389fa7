// Stand-in for the app's backend: an HTTP server answering every ApiService2 endpoint over seed data.
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Clock;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Every endpoint is a POST (GET works too) of form fields to /NAME, answered with
 * {"success": true|false, "message": ..., "data": ...}. Besides the API it serves GET /fetchConfig (the
 * app config, a bare JSON object), /images/NAME.png (generated pictures), /avatars/USERID (uploaded
 * avatars), /pages/NAME (the seed's HTML pages) and /downloads/NAME.apk (an update package). State lives in memory,
 * loaded from the seed at start.
 */
public final class StubServer {
    /** AES key (16 characters, used as UTF-8 bytes) for chapter content, unless -Dchapter.key is set. */
    public static final String DEFAULT_CHAPTER_KEY = "ChapterKey-0123!";
    public static final String DEFAULT_DATA_FILE = "stubs/server/seed.json";
    public static final int DEFAULT_PORT = 8080;
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static volatile boolean cardTopUpAccepted;

    private final HttpServer http;
    private final ExecutorService pool = Executors.newCachedThreadPool();
    private final Backend backend;
    private final Map<String, byte[]> images = new ConcurrentHashMap<>();

    /** Billing stays refused (every NapThe fails) unless a test turns this on. */
    public static void setCardTopUpAccepted(boolean accepted) { cardTopUpAccepted = accepted; }

    static boolean cardTopUpAccepted() { return cardTopUpAccepted; }

    /** Starts on 127.0.0.1 (port 0 = a free port), with the chapter key from -Dchapter.key or the default. */
    public static StubServer start(int port, Path dataFile) throws IOException {
        return start(port, dataFile, System.getProperty("chapter.key", DEFAULT_CHAPTER_KEY));
    }

    public static StubServer start(int port, Path dataFile, String chapterKey) throws IOException {
        byte[] key = chapterKey.getBytes(StandardCharsets.UTF_8);
        if (key.length != 16 && key.length != 24 && key.length != 32)
            throw new IllegalArgumentException("chapter key must be 16, 24 or 32 bytes, got " + key.length);
        return new StubServer(port, new Backend(Files.readString(dataFile, StandardCharsets.UTF_8), key));
    }

    private StubServer(int port, Backend backend) throws IOException {
        this.backend = backend;
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(pool);
        http.start();
    }

    public int port() { return http.getAddress().getPort(); }

    /** The base URL to give the app, e.g. http://127.0.0.1:8080/ */
    public String baseUrl() { return "http://127.0.0.1:" + port() + "/"; }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** The mails the server would have sent (verification codes, new passwords), oldest first. */
    public List<String> mails() { return List.copyOf(backend.mails); }

    /** Error reports (BaoLoiTruyen) and saved craw records (LuuThongTinCraw) received so far. */
    public List<Map<String, Object>> reports() { return List.copyOf(backend.reports); }

    public List<Map<String, Object>> crawls() { return List.copyOf(backend.crawls); }

    /** The clock for dates and the once-a-day check-in (calendar days in Asia/Ho_Chi_Minh). */
    public void setClock(Clock clock) { backend.clock = clock; }

    /** Encrypts as chapter content is sent (AES/ECB/PKCS5Padding, Base64 without line breaks). */
    public String encryptChapter(String html) { return backend.encrypt(html); }

    /** Usage: StubServer [port [seedFile [chapterKey]]]; defaults from -Dport, -Ddata, -Dchapter.key. */
    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("port", "" + DEFAULT_PORT));
        Path data = Path.of(args.length > 1 ? args[1] : System.getProperty("data", DEFAULT_DATA_FILE));
        StubServer s = start(port, data, args.length > 2 ? args[2] : System.getProperty("chapter.key", DEFAULT_CHAPTER_KEY));
        System.out.println("Stub server listening on " + s.baseUrl() + " (port " + s.port() + ", data " + data + ")");
    }

    private void handle(HttpExchange x) throws IOException {
        try {
            String path = x.getRequestURI().getPath(), host = x.getRequestHeaders().getFirst("Host");
            String base = "http://" + (host != null ? host : "127.0.0.1:" + port());
            if (path.startsWith("/images/") && path.endsWith(".png")) {
                send(x, 200, "image/png", images.computeIfAbsent(path, StubServer::png));
            } else if (path.startsWith("/avatars/")) {
                byte[] img = backend.avatar(path.substring("/avatars/".length()));
                if (img == null) send(x, 404, "text/plain", "no avatar".getBytes(StandardCharsets.UTF_8));
                else send(x, 200, Backend.imageType(img), img);
            } else if (path.startsWith("/downloads/") && path.endsWith(".apk")) {
                send(x, 200, "application/vnd.android.package-archive", apk(path));
            } else if (path.startsWith("/pages/")) {
                String html = backend.page(path.substring("/pages/".length()));
                send(x, html == null ? 404 : 200, "text/html; charset=utf-8",
                        ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"></head><body>" + (html == null ? "Không tìm thấy trang" : html)
                                + "</body></html>").getBytes(StandardCharsets.UTF_8));
            } else {
                String ep = path.substring(path.lastIndexOf('/') + 1);
                if (ep.equals("fetchConfig")) {
                    json(x, 200, backend.config(base));
                    return;
                }
                Map<String, String> form = new HashMap<>();
                parseForm(x.getRequestURI().getRawQuery(), form);
                parseForm(new String(x.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), form);
                try {
                    json(x, 200, GSON.toJson(backend.call(ep, form, base)));
                } catch (Backend.NotFound e) {
                    json(x, 404, GSON.toJson(Backend.m("success", false, "message", e.getMessage())));
                }
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            json(x, 500, GSON.toJson(Backend.m("success", false, "message", "Lỗi máy chủ: " + e)));
        } finally {
            x.close();
        }
    }

    private static void parseForm(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            if (pair.isEmpty()) continue;
            into.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                    eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    private static void json(HttpExchange x, int status, String body) throws IOException {
        send(x, status, "application/json; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange x, int status, String type, byte[] body) throws IOException {
        x.getResponseHeaders().set("Content-Type", type);
        x.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        x.getResponseBody().write(body);
    }

    /** An apk (a zip archive) holding one entry that names it. */
    static byte[] apk(String name) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            ZipEntry entry = new ZipEntry("assets/name.txt");
            entry.setTime(0); // the same bytes at every request
            zip.putNextEntry(entry);
            zip.write(name.getBytes(StandardCharsets.UTF_8));
        }
        return out.toByteArray();
    }

    /** A small PNG in a colour taken from the name: covers 90x120, banners 200x90, pages 80x120, else 48x48. */
    static byte[] png(String name) {
        boolean cover = name.contains("cover"), banner = name.contains("banner"), page = name.contains("page");
        int w = cover ? 90 : banner ? 200 : page ? 80 : 48, h = cover || page ? 120 : banner ? 90 : 48;
        int rgb = (name.hashCode() & 0x7F7F7F) + 0x303030;
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < h; y++) {
            raw.write(0);
            for (int x = 0; x < w; x++) {
                int c = x > w / 4 && x < 3 * w / 4 && y > h / 3 && y < 2 * h / 3 ? 0xFFFFFF : rgb;
                raw.write(c >> 16 & 255);
                raw.write(c >> 8 & 255);
                raw.write(c & 255);
            }
        }
        ByteArrayOutputStream z = new ByteArrayOutputStream(), out = new ByteArrayOutputStream();
        try (DeflaterOutputStream deflate = new DeflaterOutputStream(z)) {
            raw.writeTo(deflate);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        out.writeBytes(new byte[] {(byte) 137, 80, 78, 71, 13, 10, 26, 10});
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(w).putInt(h).put((byte) 8).put((byte) 2).put(new byte[3]).array());
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt(data.length).array());
        out.writeBytes(t);
        out.writeBytes(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }
}
