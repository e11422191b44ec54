package stubs.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A local stand-in for the servers the app calls: dictionary search, words, suggest, notices and
 * guides, version, feedback, handwriting, wordbooks and logs, translation, camera OCR (handed on
 * to tesseract), the login SDK's pages and APIs, and the older json APIs with their suggest. It
 * serves HTTP on 127.0.0.1 and a free port, answering from its own small data files (resources
 * under stubs/server/data) and from in-memory state per logged-in account.
 *
 * The app finds it through one setting, the system property {@value #URL_PROPERTY} holding
 * {@link #url()}: a request for https://HOST/PATH?QUERY goes to url()/HOST/PATH?QUERY. The server
 * routes on PATH; HOST only shapes the absolute links and cookies it hands back.
 */
public final class LocalServer {
    /** The system property the app reads: the server's base URL, e.g. http://127.0.0.1:40123. */
    public static final String URL_PROPERTY = "dictionary.server.url";

    private final Words words = new Words();
    private final Accounts accounts = new Accounts(words);
    private final Misc misc = new Misc();
    private final Login login = new Login(accounts);
    private final OldApis oldApis = new OldApis(words, accounts, misc);
    private final List<Route> routes = new ArrayList<>();
    private HttpServer server;
    private ExecutorService executor;

    public LocalServer() {
        // First match wins: the old /wordbook/expert/list.json before /wordbook/expert/*.json, and
        // /word/logs.json before /word/*.json.
        oldApis.routes(this);
        accounts.routes(this);
        words.routes(this);
        misc.routes(this);
        login.routes(this);
        on("POST", "/ocr/v2/oneshot.json", false, Ocr::recognize);
    }

    /** Starts listening on 127.0.0.1 and a free port; returns this. */
    public synchronized LocalServer start() throws IOException {
        if (server != null) return this;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "local-server");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::exchange);
        server.start();
        return this;
    }

    public synchronized int port() {
        if (server == null) throw new IllegalStateException("not started");
        return server.getAddress().getPort();
    }

    /** The base URL, http://127.0.0.1:PORT, to put in {@value #URL_PROPERTY}. */
    public String url() {
        return "http://127.0.0.1:" + port();
    }

    public synchronized void stop() {
        if (server == null) return;
        server.stop(0);
        executor.shutdownNow();
        server = null;
    }

    /** Where the app's request for url goes once base is set: base/HOST/PATH?QUERY. */
    public static String localUrl(String base, String url) {
        URI u = URI.create(url);
        return base + "/" + u.getRawAuthority() + (u.getRawPath() == null ? "" : u.getRawPath())
                + (u.getRawQuery() == null ? "" : "?" + u.getRawQuery());
    }

    /** The feedback received so far, oldest first. */
    public List<Map<String, String>> feedback() {
        synchronized (this.routes) {
            return new ArrayList<>(misc.feedback);
        }
    }

    /** Logs userid in as the token login would and returns its login cookie value (HM_CU). */
    public String loginCookie(String userid) {
        synchronized (this.routes) {
            return accounts.newSession(accounts.account(userid));
        }
    }

    /** Starts the server, prints its URL and the setting, and serves until the process ends. */
    public static void main(String[] args) throws Exception {
        LocalServer s = new LocalServer().start();
        System.out.println(s.url());
        System.out.println("-D" + URL_PROPERTY + "=" + s.url());
        Thread.currentThread().join();
    }

    // ---------------------------------------------------------------- routing

    interface Handler {
        Object handle(Req r) throws Exception;
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final boolean locked;
        final Handler handler;

        Route(String method, Pattern pattern, boolean locked, Handler handler) {
            this.method = method;
            this.pattern = pattern;
            this.locked = locked;
            this.handler = handler;
        }
    }

    /** Adds a route; '*' in path stands for one path segment, read back with Req.arg(n). */
    void on(String method, String path, Handler handler) {
        on(method, path, true, handler);
    }

    private void on(String method, String path, boolean locked, Handler handler) {
        String regex = Pattern.quote(path).replace("*", "\\E([^/]+)\\Q");
        routes.add(new Route(method, Pattern.compile(regex), locked, handler));
    }

    /** A request error, answered with the DictionaryApiError body (which GenericError reads too). */
    static final class ApiError extends RuntimeException {
        final int status;
        final String code;

        ApiError(int status, String code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }
    }

    /** A reply other than JSON with status 200. */
    static final class Res {
        int status = 200;
        String contentType = "application/json; charset=utf-8";
        byte[] body = new byte[0];
        final Map<String, List<String>> headers = new LinkedHashMap<>();

        static Res html(String html) {
            Res r = new Res();
            r.contentType = "text/html; charset=utf-8";
            r.body = html.getBytes(StandardCharsets.UTF_8);
            return r;
        }

        static Res redirect(String location) {
            Res r = new Res();
            r.status = 302;
            r.contentType = "text/plain; charset=utf-8";
            r.header("Location", location);
            return r;
        }

        Res header(String name, String value) {
            headers.computeIfAbsent(name, k -> new ArrayList<>()).add(value);
            return this;
        }
    }

    static final class Req {
        final String method;
        /** The original host (first path segment when it holds a dot), or null. */
        final String host;
        final String path;
        final String uri;
        final Map<String, List<String>> params = new LinkedHashMap<>();
        final Map<String, String> cookies = new LinkedHashMap<>();
        final Map<String, String> headers = new LinkedHashMap<>();
        final byte[] body;
        String userid;
        final String base;
        Matcher match;

        Req(HttpExchange ex, byte[] body) {
            this.method = ex.getRequestMethod();
            this.body = body;
            String raw = ex.getRequestURI().getRawPath();
            String[] parts = raw.split("/", 3);
            if (parts.length > 1 && parts[1].contains(".")) {
                host = parts[1].toLowerCase(Locale.ROOT);
                raw = parts.length > 2 ? "/" + parts[2] : "/";
            } else {
                host = null;
            }
            this.path = decode(raw);
            this.uri = ex.getRequestURI().toString();
            this.base = "http://" + ex.getRequestHeaders().getFirst("Host");
            ex.getRequestHeaders().forEach((k, v) -> headers.put(k.toLowerCase(Locale.ROOT), v.get(0)));
            addParams(ex.getRequestURI().getRawQuery());
            String type = headers.getOrDefault("content-type", "");
            if (type.startsWith("application/x-www-form-urlencoded")) {
                addParams(new String(body, StandardCharsets.UTF_8));
            }
            for (String h : ex.getRequestHeaders().getOrDefault("Cookie", List.of())) {
                for (String c : h.split(";")) {
                    int eq = c.indexOf('=');
                    if (eq > 0) cookies.put(c.substring(0, eq).trim(), c.substring(eq + 1).trim());
                }
            }
        }

        private void addParams(String q) {
            if (q == null || q.isEmpty()) return;
            for (String kv : q.split("&")) {
                if (kv.isEmpty()) continue;
                int eq = kv.indexOf('=');
                String k = decode(eq < 0 ? kv : kv.substring(0, eq));
                String v = eq < 0 ? "" : decode(kv.substring(eq + 1));
                params.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
            }
        }

        /** The n-th '*' segment of the route. */
        String arg(int n) {
            return match.group(n);
        }

        String param(String name) {
            List<String> v = params.get(name);
            return v == null || v.isEmpty() ? null : v.get(0);
        }

        String param(String name, String fallback) {
            String v = param(name);
            return v == null || v.isEmpty() ? fallback : v;
        }

        List<String> params(String name) {
            return params.getOrDefault(name, Collections.emptyList());
        }

        String require(String name) {
            String v = param(name);
            if (v == null || v.trim().isEmpty()) throw badRequest("'" + name + "' is required");
            return v;
        }

        int intParam(String name, int fallback) {
            String v = param(name);
            if (v == null || v.isEmpty()) return fallback;
            try {
                return Integer.parseInt(v.trim());
            } catch (NumberFormatException e) {
                throw badRequest("'" + name + "' must be a number");
            }
        }

        /**
         * An absolute link to path on the request's original host, as the app would see it; a
         * request that came without a host gets a link to this server.
         */
        String link(String path) {
            return host == null ? base + path : "https://" + host + path;
        }
    }

    static ApiError badRequest(String message) {
        return new ApiError(400, "INVALID_PARAMETER", message);
    }

    static ApiError notFound(String message) {
        return new ApiError(404, "NOT_FOUND", message);
    }

    static String decode(String s) {
        try {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return s;
        }
    }

    static String encode(String s) {
        return URLEncoder.encode(s, StandardCharsets.UTF_8).replace("+", "%20");
    }

    /** Dates as the app's DateAdapter reads them: epoch milliseconds. */
    static long date(long millis) {
        return millis;
    }

    /** A date as the older APIs give it: yyyyMMddHHmmss, Korean time. */
    static String dttm(long millis) {
        SimpleDateFormat f = new SimpleDateFormat("yyyyMMddHHmmss", Locale.ROOT);
        f.setTimeZone(TimeZone.getTimeZone("Asia/Seoul"));
        return f.format(new Date(millis));
    }

    /** An ISO 8601 date of the data files, e.g. 2024-03-01T10:00:00+09:00. */
    static long parseDate(String iso) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.ROOT).parse(iso).getTime();
        } catch (Exception e) {
            throw new IllegalArgumentException("bad date in data: " + iso);
        }
    }

    private void exchange(HttpExchange ex) throws IOException {
        Res res;
        Req req = null;
        try {
            req = new Req(ex, readAll(ex.getRequestBody()));
            res = dispatch(req);
        } catch (ApiError e) {
            res = error(req, ex, e);
        } catch (Exception e) {
            e.printStackTrace();
            res = error(req, ex, new ApiError(500, "INTERNAL_SERVER_ERROR", String.valueOf(e)));
        }
        res.headers.forEach((k, v) -> ex.getResponseHeaders().put(k, v));
        ex.getResponseHeaders().set("Content-Type", res.contentType);
        ex.sendResponseHeaders(res.status, res.body.length == 0 ? -1 : res.body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(res.body);
        }
    }

    private Res dispatch(Req req) throws Exception {
        boolean pathMatched = false;
        for (Route route : routes) {
            Matcher m = route.pattern.matcher(req.path);
            if (!m.matches()) continue;
            pathMatched = true;
            if (route.method != null && !route.method.equals(req.method)) continue;
            req.match = m;
            Object out;
            if (route.locked) {
                synchronized (routes) {
                    req.userid = accounts.sessionUser(req.cookies.get(Accounts.LOGIN_COOKIE));
                    out = route.handler.handle(req);
                }
            } else {
                out = route.handler.handle(req);
            }
            if (out instanceof Res) return (Res) out;
            Res res = new Res();
            res.body = Json.write(out).getBytes(StandardCharsets.UTF_8);
            return res;
        }
        if (pathMatched) throw new ApiError(405, "METHOD_NOT_ALLOWED", req.method + " is not allowed here");
        throw notFound("no such API: " + req.path);
    }

    private static Res error(Req req, HttpExchange ex, ApiError e) {
        Res res = new Res();
        res.status = e.status;
        res.body = Json.write(Json.obj(
                "timestamp", date(System.currentTimeMillis()),
                "uri", req != null ? req.path : ex.getRequestURI().getPath(),
                "code", e.code,
                "status", e.status,
                "message", e.getMessage())).getBytes(StandardCharsets.UTF_8);
        return res;
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    /** A data file from resources, parsed. */
    static Object data(String name) {
        try (InputStream in = LocalServer.class.getResourceAsStream("/stubs/server/data/" + name)) {
            if (in == null) throw new IllegalStateException("missing data file " + name);
            return Json.parse(new String(readAll(in), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
