package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the Saathi backend, which is not available here: a small HTTP server on 127.0.0.1
 * with in-memory state and seed data (stubs/backend/seed/*.json, one file per screen group). Every answer is the app's
 * GeneralResponse {status, errors, data}; a call without a valid token gets 401. Each screen group
 * registers its own routes (see ROUTES).
 */
public final class SaathiBackend {
    /** The route groups; each screen group adds its own. */
    static final List<Routes> ROUTES = List.of(
            new SplashRoutes(),
            new SignInRoutes(),
            new ShellRoutes(),
            new HomeRoutes(),
            new ImageUploadRoutes(),
            new JobsRoutes(),
            new KycRoutes(),
            new ReferralRoutes(),
            new PayoutRoutes(),
            new WithdrawalRoutes(),
            new TierRoutes(),
            new ScratchCardRoutes(),
            new ShareRoutes(),
            new NotificationRoutes(),
            new MoreRoutes(),
            new SupportRoutes(),
            new MediaRoutes(),
            new StoriesRoutes());

    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final HttpServer server;
    private final Store store;
    private final List<Route> routes = new ArrayList<>();

    private SaathiBackend(HttpServer server, Store store) {
        this.server = server;
        this.store = store;
        for (Routes group : ROUTES) {
            group.register(this);
        }
        server.createContext("/", this::serve);
        server.start();
    }

    /** Starts the stand-in on 127.0.0.1 (port 0 picks a free one). */
    public static SaathiBackend start(int port) throws IOException {
        JsonObject data = new JsonObject();
        Path seedDir = Path.of(System.getProperty("saathi.backend.seed", "stubs/backend/seed"));
        try (var files = Files.list(seedDir)) {
            for (Path file : files.sorted().toList()) {
                JsonParser.parseString(Files.readString(file)).getAsJsonObject().entrySet()
                        .forEach(entry -> data.add(entry.getKey(), entry.getValue()));
            }
        }
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        return new SaathiBackend(server, new Store(data));
    }

    public static void main(String[] args) throws IOException {
        SaathiBackend backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Saathi backend stand-in on " + backend.url());
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public Store store() {
        return store;
    }

    public void stop() {
        server.stop(0);
    }

    /** A route that needs a signed-in user. */
    void get(String pattern, Handler handler) {
        routes.add(new Route("GET", pattern, true, handler));
    }

    void post(String pattern, Handler handler) {
        routes.add(new Route("POST", pattern, true, handler));
    }

    /** A route open to anyone (sign-in). */
    void open(String method, String pattern, Handler handler) {
        routes.add(new Route(method, pattern, false, handler));
    }

    private void serve(HttpExchange exchange) throws IOException {
        int status = 200;
        JsonObject answer = new JsonObject();
        try {
            Call call = route(exchange);
            Object data = call.route.handler.handle(call);
            answer.addProperty("status", 200);
            answer.add("errors", GSON.toJsonTree(List.of()));
            answer.add("data", data == null ? JsonNull.INSTANCE : GSON.toJsonTree(data));
        } catch (ApiError e) {
            status = e.status;
            answer.addProperty("status", e.status);
            answer.add("errors", GSON.toJsonTree(List.of(Map.of("code", e.code, "message", e.getMessage()))));
            answer.add("data", JsonNull.INSTANCE);
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            answer.addProperty("status", 500);
            answer.add("errors", GSON.toJsonTree(List.of(Map.of("code", "server_error", "message", String.valueOf(e)))));
            answer.add("data", JsonNull.INSTANCE);
        }
        byte[] bytes = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Call route(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath().replaceAll("^/+|/+$", "");
        for (Route route : routes) {
            Map<String, String> params = route.match(method, path);
            if (params == null) {
                continue;
            }
            // Only the app's own clients are served: they name their source and platform.
            if (exchange.getRequestHeaders().getFirst("X-Source") == null
                    || exchange.getRequestHeaders().getFirst("X-Platform") == null) {
                throw new ApiError(400, "unsupported_client", "Unknown client");
            }
            Store.User user = null;
            if (route.auth) {
                user = store.userForToken(exchange.getRequestHeaders().getFirst("Authorization"));
                if (user == null) {
                    throw new ApiError(401, "unauthorized", "Please sign in again");
                }
            }
            return new Call(route, params, query(exchange.getRequestURI().getRawQuery()), exchange, user);
        }
        throw new ApiError(404, "not_found", "No such call: " + method + " /" + path);
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> out = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return out;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            out.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return out;
    }

    /** A group of routes. */
    interface Routes {
        void register(SaathiBackend backend);
    }

    interface Handler {
        Object handle(Call call) throws IOException;
    }

    /** An answer with an error status and the first error's code and message. */
    static final class ApiError extends RuntimeException {
        final int status;
        final String code;

        ApiError(int status, String code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }
    }

    private static final class Route {
        final String method;
        final String[] parts;
        final boolean auth;
        final Handler handler;

        Route(String method, String pattern, boolean auth, Handler handler) {
            this.method = method;
            this.parts = pattern.split("/");
            this.auth = auth;
            this.handler = handler;
        }

        /** The path parameters ({name} segments) when method and path match, else null. */
        Map<String, String> match(String method, String path) {
            String[] segments = path.split("/");
            if (!this.method.equals(method) || segments.length != parts.length) {
                return null;
            }
            Map<String, String> params = new LinkedHashMap<>();
            for (int i = 0; i < parts.length; i++) {
                if (parts[i].startsWith("{")) {
                    params.put(parts[i].substring(1, parts[i].length() - 1), segments[i]);
                } else if (!parts[i].equals(segments[i])) {
                    return null;
                }
            }
            return params;
        }
    }

    /** One request as a route sees it. */
    final class Call {
        final Route route;
        final Map<String, String> path;
        final Map<String, String> query;
        final HttpExchange exchange;
        final Store.User user;
        private byte[] body;

        Call(Route route, Map<String, String> path, Map<String, String> query, HttpExchange exchange, Store.User user) {
            this.route = route;
            this.path = path;
            this.query = query;
            this.exchange = exchange;
            this.user = user;
        }

        Store store() {
            return store;
        }

        byte[] bytes() throws IOException {
            if (body == null) {
                try (InputStream in = exchange.getRequestBody()) {
                    body = in.readAllBytes();
                }
            }
            return body;
        }

        /** The JSON body (an empty object when there is none). */
        JsonObject json() throws IOException {
            String text = new String(bytes(), StandardCharsets.UTF_8).trim();
            return text.isEmpty() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
        }

        /** A required string field of the JSON body. */
        String field(String name) throws IOException {
            JsonElement value = json().get(name);
            if (value == null || value.isJsonNull() || value.getAsString().isEmpty()) {
                throw new ApiError(400, "missing_" + name, name + " is required");
            }
            return value.getAsString();
        }
    }

    /**
     * Files served as they are under /prefix (no envelope, no token), as a media host serves them
     * to an image or media loader: a GET of a path that file gives bytes for gets them, anything
     * else 404.
     */
    void files(String prefix, String contentType, java.util.function.Function<String, byte[]> file) {
        server.createContext("/" + prefix, exchange -> {
            byte[] bytes = "GET".equals(exchange.getRequestMethod()) ? file.apply(exchange.getRequestURI().getPath()) : null;
            if (bytes == null) {
                exchange.sendResponseHeaders(404, -1);
            } else {
                exchange.getResponseHeaders().set("Content-Type", contentType);
                exchange.sendResponseHeaders(200, bytes.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(bytes);
                }
            }
            exchange.close();
        });
    }
}
