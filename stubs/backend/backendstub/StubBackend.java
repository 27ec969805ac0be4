/*
 * Backend stand-in: a small working HTTP server for the app's API (R.string.api_url, which points
 * at http://127.0.0.1:8765/api/). The real backend can't be had here, so this server keeps its own
 * state in memory, seeded from stubs/backend/seed.json, and follows the path rule written at the
 * top of com.talsazo.hrd.data.remote.Services. It is a stand-in, not the product's server.
 *
 * Start it alone: mvn -q test-compile exec:java -Dexec.mainClass=backendstub.StubBackend -Dexec.classpathScope=test
 */
package backendstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import okhttp3.mockwebserver.MockWebServer;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StubBackend {

    public static final int DEFAULT_PORT = 8765;
    private static final String PREFIX = "/api/";

    /** One parsed request: the endpoint name, the id segments after it, query, body and caller. */
    public static final class Request {
        public final String method;
        public final String name;
        public final List<String> ids;
        public final Map<String, String> query;
        public final JsonElement body;
        /** The body as sent (multipart uploads are not JSON). */
        public final String raw;
        public final JsonObject user;
        public final String session;

        Request(String method, String name, List<String> ids, Map<String, String> query,
                String rawBody, JsonObject user, String session) {
            this.method = method;
            this.name = name;
            this.ids = ids;
            this.query = query;
            JsonElement parsed = null;
            try {
                if (!rawBody.isEmpty()) parsed = JsonParser.parseString(rawBody);
            } catch (RuntimeException notJson) {
                parsed = null;
            }
            this.body = parsed;
            this.raw = rawBody;
            this.user = user;
            this.session = session;
        }

        public String id(int index) {
            return index < ids.size() ? ids.get(index) : null;
        }

        /** The value of a multipart form field, or null. */
        public String part(String name) {
            Matcher found = Pattern.compile("name=\"" + name + "\"[^\\r\\n]*\\r\\n(?:[^\\r\\n]+\\r\\n)*\\r\\n([^\\r\\n]*)").matcher(raw);
            return found.find() ? found.group(1) : null;
        }

        public String field(String key) {
            if (body != null && body.isJsonObject() && body.getAsJsonObject().has(key)
                    && !body.getAsJsonObject().get(key).isJsonNull()) {
                return body.getAsJsonObject().get(key).getAsString();
            }
            return query.get(key);
        }
    }

    /** A response: status, JSON body and the cookies to set. */
    public static final class Reply {
        final int status;
        final String body;
        final List<String> cookies = new ArrayList<>();
        String type = "application/json; charset=utf-8";

        Reply(int status, String body) {
            this.status = status;
            this.body = body;
        }

        public Reply cookie(String cookie) {
            cookies.add(cookie);
            return this;
        }
    }

    /** Live state: every seeded collection plus what the app writes. */
    public final JsonObject state;
    private final Map<String, String> sessions = new ConcurrentHashMap<>();
    private final Map<String, String> tokens = new ConcurrentHashMap<>();
    private final Map<String, Function<Request, Reply>> routes = new LinkedHashMap<>();
    private final List<String> log = new ArrayList<>();
    private HttpServer server;
    /** The given port: a front that hands WebSocket upgrades to [sockets], all else to [server]. */
    private ServerSocket front;
    private MockWebServer sockets;

    public StubBackend(JsonObject seed) {
        this.state = seed.deepCopy();
        Routes.install(this);
    }

    public static JsonObject loadSeed() throws IOException {
        Path path = Paths.get(System.getProperty("backend.seed", "stubs/backend/seed.json"));
        JsonObject seed = read(path);
        // Each part of the app seeds its own collections in seed/*.json, merged into seed.json.
        Path parts = path.resolveSibling("seed");
        if (Files.isDirectory(parts)) {
            try (java.util.stream.Stream<Path> files = Files.list(parts)) {
                for (Path part : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".json")).sorted()::iterator) {
                    merge(seed, read(part));
                }
            }
        }
        return seed;
    }

    private static JsonObject read(Path path) throws IOException {
        return JsonParser.parseString(new String(Files.readAllBytes(path), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** Objects merge key by key, arrays append, anything else replaces. */
    private static void merge(JsonObject into, JsonObject from) {
        for (Map.Entry<String, JsonElement> entry : from.entrySet()) {
            JsonElement old = into.get(entry.getKey());
            if (old != null && old.isJsonObject() && entry.getValue().isJsonObject()) {
                merge(old.getAsJsonObject(), entry.getValue().getAsJsonObject());
            } else if (old != null && old.isJsonArray() && entry.getValue().isJsonArray()) {
                old.getAsJsonArray().addAll(entry.getValue().getAsJsonArray());
            } else {
                into.add(entry.getKey(), entry.getValue());
            }
        }
    }

    public static StubBackend start() throws IOException {
        StubBackend backend = new StubBackend(loadSeed());
        backend.listen(Integer.getInteger("backend.port", DEFAULT_PORT));
        return backend;
    }

    public static void main(String[] args) throws IOException {
        start();
        System.out.println("backend stand-in listening on http://127.0.0.1:"
                + Integer.getInteger("backend.port", DEFAULT_PORT) + PREFIX);
    }

    public void route(String name, Function<Request, Reply> handler) {
        routes.put(name, handler);
    }

    /** The handler of a route, for a route (or a test) that answers as another does. */
    public Function<Request, Reply> handler(String name) {
        return routes.get(name);
    }

    /**
     * The HTTP server and the live chat's WebSocket server (LiveSocket) listen on internal ports; the
     * given port is a front that reads each connection's request head and pipes it to one of them.
     */
    public void listen(int port) throws IOException {
        front = new ServerSocket();
        front.bind(new InetSocketAddress("127.0.0.1", port));
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
        sockets = new MockWebServer();
        sockets.setDispatcher(LiveSocket.dispatcher(this));
        sockets.start(InetAddress.getByName("127.0.0.1"), 0);
        Thread accept = new Thread(this::accept, "backend-front");
        accept.setDaemon(true);
        accept.start();
    }

    public void stop() {
        close(front);
        if (server != null) server.stop(0);
        try {
            if (sockets != null) sockets.shutdown();
        } catch (IOException ignored) {
            // already down
        }
    }

    private void accept() {
        while (true) {
            try {
                Socket client = front.accept();
                Thread each = new Thread(() -> forward(client), "backend-front-connection");
                each.setDaemon(true);
                each.start();
            } catch (IOException closed) {
                return;
            }
        }
    }

    /** Reads the request head, sends it on to the server it is for, then pipes bytes both ways. */
    private void forward(Socket client) {
        try {
            InputStream in = new BufferedInputStream(client.getInputStream());
            ByteArrayOutputStream head = new ByteArrayOutputStream();
            int last = 0;
            for (int c; last != 0x0d0a0d0a && (c = in.read()) != -1; last = (last << 8) | c) {
                head.write(c);
            }
            if (head.size() == 0) {
                close(client);
                return;
            }
            boolean upgrade = head.toString(StandardCharsets.ISO_8859_1).toLowerCase(Locale.ROOT)
                    .contains("\nupgrade: websocket");
            Socket target = new Socket("127.0.0.1", upgrade ? sockets.getPort() : server.getAddress().getPort());
            target.getOutputStream().write(head.toByteArray());
            InputStream answer = target.getInputStream();
            Thread back = new Thread(() -> pipe(answer, client, target), "backend-front-pipe");
            back.setDaemon(true);
            back.start();
            pipe(in, target, client);
        } catch (IOException e) {
            close(client);
        }
    }

    /** Copies [from] to [to] until either side closes, then closes both. */
    private static void pipe(InputStream from, Socket to, Socket source) {
        byte[] buffer = new byte[8192];
        try {
            OutputStream out = to.getOutputStream();
            for (int n; (n = from.read(buffer)) != -1; ) out.write(buffer, 0, n);
        } catch (IOException closed) {
            // either side went away
        }
        close(to);
        close(source);
    }

    private static void close(java.io.Closeable closeable) {
        try {
            if (closeable != null) closeable.close();
        } catch (IOException ignored) {
            // already closed
        }
    }

    /** Notes a request served outside the HTTP server (the WebSocket upgrade). */
    synchronized void record(String request) {
        log.add(request);
    }

    /** The signed-in user whose session cookie a Cookie header carries, or null. */
    JsonObject userOfCookie(String header) {
        if (header == null) return null;
        for (String part : header.split(";")) {
            String[] pair = part.trim().split("=", 2);
            if (pair.length == 2 && pair[0].equals("sessionid") && sessions.containsKey(pair[1])) {
                return findUser(sessions.get(pair[1]));
            }
        }
        return null;
    }

    /** The method and path of every request served so far, oldest first. */
    public synchronized List<String> requests() {
        return new ArrayList<>(log);
    }

    public Reply ok(JsonElement body) {
        return new Reply(200, body.toString());
    }

    /** A PDF document (text of plain ASCII) in place of JSON. */
    public Reply pdf(String document) {
        Reply reply = new Reply(200, document);
        reply.type = "application/pdf";
        return reply;
    }

    public Reply error(int status, String detail) {
        JsonObject body = new JsonObject();
        body.addProperty("detail", detail);
        return new Reply(status, body.toString());
    }

    /** Starts a session for a user: the cookie the app's cookie jar keeps and an access token. */
    public Reply login(JsonObject user, JsonElement body) {
        String session = UUID.randomUUID().toString().replace("-", "");
        String token = UUID.randomUUID().toString().replace("-", "");
        String username = user.get("username").getAsString();
        sessions.put(session, username);
        tokens.put(token, username);
        return ok(body)
                .cookie("sessionid=" + session + "; Max-Age=1209600; Path=/")
                .cookie("csrftoken=" + UUID.randomUUID().toString().replace("-", "") + "; Path=/");
    }

    public void logout(Request request) {
        if (request.session != null) sessions.remove(request.session);
    }

    public JsonObject findUser(String username) {
        for (JsonElement user : state.getAsJsonArray("users")) {
            if (user.getAsJsonObject().get("username").getAsString().equalsIgnoreCase(username)) {
                return user.getAsJsonObject();
            }
        }
        return null;
    }

    private void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            reply = dispatch(exchange);
        } catch (RuntimeException e) {
            reply = error(500, String.valueOf(e));
        }
        // Media bodies hold one byte a char.
        byte[] bytes = reply.body.getBytes(reply.type.startsWith("audio/") || reply.type.startsWith("image/") ? StandardCharsets.ISO_8859_1 : StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", reply.type);
        for (String cookie : reply.cookies) exchange.getResponseHeaders().add("Set-Cookie", cookie);
        exchange.sendResponseHeaders(reply.status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Reply dispatch(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        synchronized (this) {
            log.add(exchange.getRequestMethod() + " " + path);
        }
        if (!path.startsWith(PREFIX)) return error(404, "Not found.");
        Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
        String rawBody;
        try (InputStream in = exchange.getRequestBody()) {
            rawBody = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        String session = cookie(exchange, "sessionid");
        String username = session == null ? null : sessions.get(session);
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        if (username == null && auth != null && auth.startsWith("Bearer ")) {
            username = tokens.get(auth.substring(7));
        }
        JsonObject user = username == null ? null : findUser(username);

        // The longest leading run of segments that names a route is the endpoint; the rest are ids.
        String[] segments = path.substring(PREFIX.length()).split("/");
        for (int cut = segments.length; cut > 0; cut--) {
            String name = String.join("/", java.util.Arrays.copyOfRange(segments, 0, cut));
            Function<Request, Reply> handler = routes.get(name);
            if (handler != null) {
                List<String> ids = new ArrayList<>();
                for (int i = cut; i < segments.length; i++) {
                    if (!segments[i].isEmpty()) ids.add(segments[i]);
                }
                Request request = new Request(exchange.getRequestMethod(), name, ids, query,
                        rawBody, user, session);
                Reply reply = handler.apply(request);
                if (cookie(exchange, "csrftoken") == null && reply.cookies.isEmpty()) {
                    reply.cookie("csrftoken=" + UUID.randomUUID().toString().replace("-", "")
                            + "; Path=/");
                }
                // A signed-in answer sends the session cookie again (as Django does with
                // SESSION_SAVE_EVERY_REQUEST), so a cookie jar the app cleared holds it again: the
                // live chat's WebSocket has only the jar to carry it.
                if (session != null && sessions.containsKey(session)
                        && reply.cookies.stream().noneMatch(c -> c.startsWith("sessionid="))) {
                    reply.cookie("sessionid=" + session + "; Max-Age=1209600; Path=/");
                }
                return reply;
            }
        }
        return error(404, "Not found.");
    }

    private static String cookie(HttpExchange exchange, String name) {
        List<String> headers = exchange.getRequestHeaders().get("Cookie");
        if (headers == null) return null;
        for (String header : headers) {
            for (String part : header.split(";")) {
                String[] pair = part.trim().split("=", 2);
                if (pair.length == 2 && pair[0].equals(name) && !pair[1].isEmpty()) return pair[1];
            }
        }
        return null;
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> query = new HashMap<>();
        if (raw == null) return query;
        for (String part : raw.split("&")) {
            String[] pair = part.split("=", 2);
            query.put(URLDecoder.decode(pair[0], StandardCharsets.UTF_8),
                    pair.length > 1 ? URLDecoder.decode(pair[1], StandardCharsets.UTF_8) : "");
        }
        return query;
    }

    public JsonArray array(String key) {
        return state.getAsJsonArray(key);
    }

    /** The records of a collection that belong to the user (their "account" field). */
    public JsonArray mine(String key, JsonObject user) {
        JsonArray out = new JsonArray();
        for (JsonElement each : array(key)) {
            if (each.getAsJsonObject().get("account").getAsInt() == user.get("id").getAsInt()) out.add(each);
        }
        return out;
    }

    /** The record of a collection with the given id, or null. */
    public JsonObject byId(String key, String id) {
        for (JsonElement each : array(key)) {
            if (id != null && each.getAsJsonObject().get("id").getAsString().equals(id)) return each.getAsJsonObject();
        }
        return null;
    }

    /** One page (query page_index, from 1) of items, shaped as the app's BaseResponseList. */
    public JsonObject page(JsonArray items, Request request, int pageSize) {
        int index;
        try {
            index = Math.max(1, Integer.parseInt(request.query.getOrDefault("page_index", "1")));
        } catch (NumberFormatException e) {
            index = 1;
        }
        JsonArray results = new JsonArray();
        for (int i = (index - 1) * pageSize; i < Math.min(items.size(), index * pageSize); i++) results.add(items.get(i));
        JsonObject body = new JsonObject();
        body.addProperty("next", index * pageSize < items.size() ? index + 1 : null);
        body.addProperty("previous", index > 1 ? index - 1 : null);
        body.addProperty("count", items.size());
        body.addProperty("total", items.size());
        body.addProperty("page_size", pageSize);
        body.add("results", results);
        return body;
    }
}
