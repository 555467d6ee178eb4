// Part of the backend stand-in: the frame (routing on the last path segment, envelope, JSON, token check, data).
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Serves POSTs by the last segment of the path (so any project prefix works) and GETs of stored
 * files. Every answer is {"code","msg","data"}; code 200 is success. Requests run one at a time.
 */
public class StandIn {
    public static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    /** A handled failure: answered as the envelope with this code and message. */
    public static class Fail extends RuntimeException {
        final int code;

        public Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** One request: its JSON body (empty object when none), raw bytes and the caller's base URL. */
    public static class Call {
        public final HttpExchange exchange;
        public final byte[] raw;
        public final JsonObject body;
        /** The account id behind the XFAuth token, null when no token was sent. */
        public final String userId;
        /** http://host:port as the caller addressed this server. */
        public final String base;

        Call(HttpExchange exchange, byte[] raw, JsonObject body, String userId, String base) {
            this.exchange = exchange;
            this.raw = raw;
            this.body = body;
            this.userId = userId;
            this.base = base;
        }

        public String str(String key) {
            JsonElement e = body.get(key);
            return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }
    }

    public interface Handler {
        Object handle(Call call) throws IOException;
    }

    private final HttpServer server;
    private final Map<String, Handler> routes = new HashMap<>();
    /** Routes that take no token (the login calls). */
    private final Set<String> open = ConcurrentHashMap.newKeySet();
    /** token -> account id */
    final Map<String, String> tokens = new ConcurrentHashMap<>();
    /** The working data, loaded from standin-data.json; handlers change it in place. */
    public final JsonObject data;
    final FileHandlers files;

    public StandIn(int port) throws IOException {
        data = load();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::serve);
        files = new FileHandlers(this);
        new LoginHandlers(this);
        new BaseDataHandlers(this);
        new PmqHandlers(this);
        new AroundHandlers(this);
        new StartHandlers(this);
        new ToolHandlers(this);
        new HubHandlers(this);
        new IncidentHandlers(this);
        new MajorEventHandlers(this);
        new IncidentFlowHandlers(this);
        new CommandHandlers(this);
        new DutyHandlers(this);
        new MaintainHandlers(this);
        new AppCentreHandlers(this);
    }

    public void route(String name, Handler handler) {
        routes.put(name, handler);
    }

    /** The handler registered under the name, or null. */
    public Handler handler(String name) {
        return routes.get(name);
    }

    public void routeOpen(String name, Handler handler) {
        routes.put(name, handler);
        open.add(name);
    }

    public StandIn start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    /** The named top-level array of the data (created empty when missing); locked with the handlers, as tests read it too. */
    public synchronized JsonArray list(String key) {
        if (!data.has(key)) data.add(key, new JsonArray());
        return data.getAsJsonArray(key);
    }

    /** The first object of the named array whose field equals value, or null; locked like list(), as tests poll it while a handler adds. */
    public synchronized JsonObject find(String key, String field, String value) {
        for (JsonElement e : list(key)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(field) && !o.get(field).isJsonNull() && o.get(field).getAsString().equals(value)) return o;
        }
        return null;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    private static JsonObject load() throws IOException {
        try (InputStream in = StandIn.class.getClassLoader().getResourceAsStream("standin-data.json")) {
            if (in == null) throw new IOException("standin-data.json not on the class path");
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String name = path.substring(path.lastIndexOf('/') + 1);
            String host = ex.getRequestHeaders().getFirst("Host");
            String base = "http://" + (host == null || host.isEmpty() ? "127.0.0.1:" + port() : host);
            if ("GET".equals(ex.getRequestMethod()) && files.serve(ex, name)) return;
            Handler handler = routes.get(name);
            if (handler == null) {
                send(ex, 404, envelope(404, "no such endpoint: " + name, null));
                return;
            }
            String token = ex.getRequestHeaders().getFirst("XFAuth");
            String userId = null;
            if (token != null && !token.isEmpty() && !open.contains(name)) {
                userId = tokens.get(token);
                if (userId == null) {
                    send(ex, 200, envelope(401, "登录已过期，请重新登录", null));
                    return;
                }
            }
            byte[] raw = ex.getRequestBody().readAllBytes();
            JsonObject body = new JsonObject();
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (raw.length > 0 && (type == null || !type.startsWith("multipart/"))) {
                JsonElement e = JsonParser.parseString(new String(raw, StandardCharsets.UTF_8));
                if (e.isJsonObject()) body = e.getAsJsonObject();
            }
            Object result;
            try {
                synchronized (this) {
                    result = handler.handle(new Call(ex, raw, body, userId, base));
                }
            } catch (Fail f) {
                send(ex, 200, envelope(f.code, f.getMessage(), null));
                return;
            }
            send(ex, 200, result instanceof Raw ? ((Raw) result).json : envelope(200, "操作成功", result));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, envelope(500, String.valueOf(e), null));
        }
    }

    /** A handler's answer sent as is, without the envelope around it. */
    public static class Raw {
        final JsonObject json;

        public Raw(JsonObject json) {
            this.json = json;
        }
    }

    public static JsonObject envelope(int code, String msg, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("data", GSON.toJsonTree(data));
        return o;
    }

    private static void send(HttpExchange ex, int status, JsonObject json) throws IOException {
        byte[] out = GSON.toJson(json).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /** Starts on 127.0.0.1 at the port of system property standin.port (0 or unset = a free one) and blocks. */
    public static void main(String[] args) throws IOException, InterruptedException {
        StandIn s = new StandIn(Integer.getInteger("standin.port", 0)).start();
        System.out.println("stand-in listening on http://127.0.0.1:" + s.port());
        Thread.currentThread().join();
    }
}
