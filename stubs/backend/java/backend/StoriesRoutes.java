package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

/**
 * The stories and ads SDK's server (the SDK's own paths, not the app's API): widgets with their
 * stories, the story page template, ad items, and the pages the SDK's web views open. The SDK's
 * client (app/net/http/ApiClient.kt) only speaks https and reads plain JSON bodies (no
 * GeneralResponse envelope, no app headers or token), so these paths are served by a second,
 * https server next to the frame's http one, with a self-signed certificate made at start (by the
 * JDK's keytool) for the address it listens on. Its base URL is set as the system property
 * saathi.stories.url, which the SDK reads (SdkConfig), and a client of this process trusts the
 * certificate through clientSslContext(). Data: seed file stories.json (stories_* keys).
 *
 * Paths (account = the SDK's account key, pub = its ad publisher id):
 *   GET widgets/{account}/widget/custom/{widgetId}/mobile[?tags=a,b]  widget, its stories, template info
 *   GET stories/{account}/base-template/mobile                        {"html": the story page template}
 *   GET monetize/v1/{pub}/items?expand=html&provider={provider}       {"ads": the provider's ad items}
 *   GET stories/{account}/{handle}[?...]                              the story's page (HTML)
 *   GET monetize/v1/{account}/ad?widget={widgetId}[&...]              the widget's ad page (HTML)
 */
public final class StoriesRoutes implements SaathiBackend.Routes {
    private static volatile SSLContext clientContext;
    private static volatile String baseUrl;

    /** The requests served, in order ("GET path?query status"), for tests to check. */
    public static final List<String> served = Collections.synchronizedList(new ArrayList<>());

    private JsonObject seed;
    private HttpsServer server;

    /** The https base URL of the stories server started last (null before). */
    public static String url() {
        return baseUrl;
    }

    /** An SSL context that trusts the stories server's certificate (for this process's clients). */
    public static SSLContext clientSslContext() {
        return clientContext;
    }

    @Override
    public void register(SaathiBackend backend) {
        seed = backend.store().seed;
        URI frame = URI.create(backend.url());
        String host = frame.getHost();
        // The start command's fixed http port gets a fixed https neighbour; tests take a free one.
        int port = frame.getPort() == 8080 ? 8443 : 0;
        try {
            start(host, port);
        } catch (Exception e) {
            throw new IllegalStateException("The stories server did not start", e);
        }
    }

    private void start(String host, int port) throws Exception {
        char[] password = new char[24];
        SecureRandom random = new SecureRandom();
        for (int i = 0; i < password.length; i++) {
            password[i] = (char) ('a' + random.nextInt(26));
        }
        KeyStore keyStore = selfSignedKeyStore(host, password);
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(keyStore, password);
        SSLContext serverContext = SSLContext.getInstance("TLS");
        serverContext.init(keys.getKeyManagers(), null, null);

        KeyStore trusted = KeyStore.getInstance(KeyStore.getDefaultType());
        trusted.load(null, null);
        Certificate certificate = keyStore.getCertificate("stories");
        trusted.setCertificateEntry("stories", certificate);
        TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trust.init(trusted);
        SSLContext client = SSLContext.getInstance("TLS");
        client.init(null, trust.getTrustManagers(), null);

        HttpsServer https = HttpsServer.create(new InetSocketAddress(host, port), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(serverContext));
        https.createContext("/", this::serve);
        // Started from a daemon thread, so the server's own threads are daemons too and do not keep
        // a test JVM alive once the frame's server stops.
        Thread starter = new Thread(https::start, "stories-https-start");
        starter.setDaemon(true);
        starter.start();
        starter.join();
        server = https;
        clientContext = client;
        baseUrl = "https://" + host + ":" + https.getAddress().getPort() + "/";
        System.setProperty("saathi.stories.url", baseUrl);
        System.out.println("Stories SDK stand-in (https) on " + baseUrl);
    }

    /** A PKCS12 key store with a new RSA key and a self-signed certificate for host (and localhost). */
    private static KeyStore selfSignedKeyStore(String host, char[] password) throws Exception {
        Path dir = Files.createTempDirectory("stories-tls");
        Path file = dir.resolve("stories.p12");
        String keytool = Path.of(System.getProperty("java.home"), "bin", "keytool").toString();
        String san = (host.matches("[0-9.]+") || host.contains(":") ? "ip:" : "dns:") + host + ",dns:localhost";
        Process process = new ProcessBuilder(keytool, "-genkeypair", "-alias", "stories", "-keyalg", "RSA",
                "-keysize", "2048", "-validity", "30", "-dname", "CN=" + host, "-ext", "SAN=" + san,
                "-keystore", file.toString(), "-storetype", "PKCS12",
                "-storepass", new String(password), "-keypass", new String(password))
                .redirectErrorStream(true).start();
        String output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (!process.waitFor(60, TimeUnit.SECONDS) || process.exitValue() != 0) {
            throw new IOException("keytool failed: " + output);
        }
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(file)) {
            keyStore.load(in, password);
        }
        Files.deleteIfExists(file);
        Files.deleteIfExists(dir);
        return keyStore;
    }

    private void serve(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath().replaceAll("^/+|/+$", "");
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        int status = 200;
        String type = "application/json; charset=utf-8";
        String body;
        try {
            if (!"GET".equals(method)) {
                throw new Failure(405, "Only GET is served");
            }
            String[] parts = path.split("/");
            if (parts.length == 6 && parts[0].equals("widgets") && parts[2].equals("widget")
                    && parts[3].equals("custom") && parts[5].equals("mobile")) {
                body = SaathiBackend.GSON.toJson(widgetResponse(parts[1], parts[4], query.get("tags")));
            } else if (parts.length == 4 && parts[0].equals("stories") && parts[2].equals("base-template")
                    && parts[3].equals("mobile")) {
                checkAccount(parts[1]);
                JsonObject template = new JsonObject();
                template.addProperty("html", seed.getAsJsonObject("stories_base_template").get("html").getAsString());
                body = SaathiBackend.GSON.toJson(template);
            } else if (parts.length == 4 && parts[0].equals("monetize") && parts[1].equals("v1")
                    && parts[3].equals("items")) {
                body = SaathiBackend.GSON.toJson(adItems(parts[2], query.get("provider"), "html".equals(query.get("expand"))));
            } else if (parts.length == 4 && parts[0].equals("monetize") && parts[1].equals("v1")
                    && parts[3].equals("ad")) {
                checkAccount(parts[2]);
                type = "text/html; charset=utf-8";
                body = adPage(query.get("widget"));
            } else if (parts.length == 3 && parts[0].equals("stories")) {
                checkAccount(parts[1]);
                type = "text/html; charset=utf-8";
                body = storyPage(parts[2]);
            } else {
                throw new Failure(404, "No such path: /" + path);
            }
        } catch (Failure e) {
            status = e.status;
            JsonObject error = new JsonObject();
            error.addProperty("error", e.getMessage());
            body = SaathiBackend.GSON.toJson(error);
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            JsonObject error = new JsonObject();
            error.addProperty("error", String.valueOf(e));
            body = SaathiBackend.GSON.toJson(error);
        }
        String raw = exchange.getRequestURI().getRawQuery();
        served.add(method + " /" + path + (raw == null ? "" : "?" + raw) + " " + status);
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private JsonObject account() {
        return seed.getAsJsonObject("stories_account");
    }

    private void checkAccount(String account) {
        if (!account().get("key").getAsString().equals(account)) {
            throw new Failure(404, "No such account: " + account);
        }
    }

    private JsonObject widget(String id) {
        for (JsonElement element : seed.getAsJsonArray("stories_widgets")) {
            JsonObject widget = element.getAsJsonObject();
            if (widget.get("id").getAsString().equals(id)) {
                return widget;
            }
        }
        return null;
    }

    private JsonObject story(String handle) {
        for (JsonElement element : seed.getAsJsonArray("stories_items")) {
            JsonObject story = element.getAsJsonObject();
            if (story.get("handle").getAsString().equals(handle)) {
                return story;
            }
        }
        return null;
    }

    /**
     * The widget as the SDK reads it: the widget's settings (with account_id), its published
     * stories, in the widget's order, that carry one of the asked tags (all of them without tags),
     * and the story page template's version.
     */
    private JsonObject widgetResponse(String account, String widgetId, String tags) {
        checkAccount(account);
        JsonObject stored = widget(widgetId);
        if (stored == null || !stored.get("published").getAsBoolean()) {
            throw new Failure(404, "No such widget: " + widgetId);
        }
        List<String> wanted = new ArrayList<>();
        if (tags != null) {
            for (String tag : tags.split(",")) {
                if (!tag.isBlank()) {
                    wanted.add(tag.trim());
                }
            }
        }
        JsonObject widget = stored.deepCopy();
        JsonArray handles = widget.remove("story_handles").getAsJsonArray();
        widget.addProperty("account_id", account);
        JsonArray stories = new JsonArray();
        for (JsonElement handle : handles) {
            JsonObject story = story(handle.getAsString());
            if (story == null || !story.get("published").getAsBoolean()) {
                continue;
            }
            if (!wanted.isEmpty()) {
                boolean matches = false;
                for (JsonElement tag : story.getAsJsonArray("tags")) {
                    matches |= wanted.contains(tag.getAsString());
                }
                if (!matches) {
                    continue;
                }
            }
            stories.add(storyJson(account, story));
        }
        JsonObject template = seed.getAsJsonObject("stories_base_template");
        JsonObject config = new JsonObject();
        config.addProperty("mode", template.get("mode").getAsString());
        config.addProperty("baseWidgetJsUrl", baseUrl + "static/widget.js");
        config.addProperty("baseTemplateLastHash", template.get("version").getAsString());
        JsonObject response = new JsonObject();
        response.add("widget", widget);
        response.add("stories", stories);
        response.add("config", config);
        return response;
    }

    /** A story as the widget lists it: its page URL on this server and its slides as content. */
    private JsonObject storyJson(String account, JsonObject stored) {
        JsonObject story = new JsonObject();
        String handle = stored.get("handle").getAsString();
        story.add("id", stored.get("id"));
        story.addProperty("handle", handle);
        story.add("name", stored.get("name"));
        story.addProperty("url", baseUrl + "stories/" + account + "/" + handle + "?v=" + stored.get("updated_at").getAsLong());
        story.add("live", stored.get("live"));
        story.add("thumbnail", stored.get("thumbnail"));
        story.add("original_poster", stored.get("poster"));
        story.addProperty("content", slidesHtml(stored));
        story.add("published", stored.get("published"));
        story.add("published_at", stored.get("published_at"));
        story.add("updated_at", stored.get("updated_at"));
        return story;
    }

    private static String slidesHtml(JsonObject story) {
        StringBuilder html = new StringBuilder();
        int index = 0;
        for (JsonElement element : story.getAsJsonArray("slides")) {
            JsonObject slide = element.getAsJsonObject();
            html.append("<section class=\"slide\" data-index=\"").append(index++).append("\"><h2>")
                    .append(escape(slide.get("title").getAsString())).append("</h2><p>")
                    .append(escape(slide.get("text").getAsString())).append("</p></section>");
        }
        return html.toString();
    }

    /** The ad items of one provider, in the seed's order; the page HTML only when expanded. */
    private JsonObject adItems(String pubId, String provider, boolean withHtml) {
        if (!account().get("pub_id").getAsString().equals(pubId)) {
            throw new Failure(404, "No such publisher: " + pubId);
        }
        if (provider == null || provider.isBlank()) {
            throw new Failure(400, "provider is required");
        }
        JsonArray ads = new JsonArray();
        for (JsonElement element : seed.getAsJsonArray("stories_ads")) {
            JsonObject stored = element.getAsJsonObject();
            if (!stored.get("provider").getAsString().equalsIgnoreCase(provider)) {
                continue;
            }
            JsonObject ad = new JsonObject();
            ad.add("id", stored.get("id"));
            ad.add("handle", stored.get("handle"));
            ad.add("name", stored.get("name"));
            ad.addProperty("url", baseUrl + "monetize/v1/" + account().get("key").getAsString() + "/ad?item="
                    + stored.get("id").getAsLong());
            ad.add("thumbnail", stored.get("thumbnail"));
            ad.add("poster", stored.get("poster"));
            if (withHtml) {
                ad.add("html", stored.get("html"));
            }
            ads.add(ad);
        }
        JsonObject response = new JsonObject();
        response.add("ads", ads);
        return response;
    }

    /** The page of one story: its slides, and the page script that talks to the SDK's bridge. */
    private String storyPage(String handle) {
        JsonObject story = story(handle);
        if (story == null || !story.get("published").getAsBoolean()) {
            throw new Failure(404, "No such story: " + handle);
        }
        String data = SaathiBackend.GSON.toJson(Map.of("story", story.get("id").getAsLong(), "handle", handle));
        return seed.getAsJsonObject("stories_base_template").get("html").getAsString()
                .replace("/*** STORY_SLIDES_TEMPLATE ***/", slidesHtml(story))
                .replace("/*** STORY_MOBILE_DATA ***/", data)
                .replace("/*** STORY_MOBILE_DYNAMIC_DATA ***/", "[]");
    }

    /** The ad page a widget shows between its stories: the first ad item of its ad provider. */
    private String adPage(String widgetId) {
        JsonObject widget = widgetId == null ? null : widget(widgetId);
        if (widget == null || !widget.has("adsConfig") || !widget.getAsJsonObject("adsConfig").get("enabled").getAsBoolean()) {
            throw new Failure(404, "No ads for widget " + widgetId);
        }
        String provider = widget.getAsJsonObject("adsConfig").get("provider").getAsString();
        for (JsonElement element : seed.getAsJsonArray("stories_ads")) {
            JsonObject ad = element.getAsJsonObject();
            if (ad.get("provider").getAsString().equalsIgnoreCase(provider)) {
                return "<!doctype html><html><head><meta name=\"viewport\" content=\"width=device-width\"><title>"
                        + escape(ad.get("name").getAsString()) + "</title></head><body>"
                        + ad.get("html").getAsString() + "</body></html>";
            }
        }
        throw new Failure(404, "No ad of provider " + provider);
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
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

    /** An answer with an error status. */
    private static final class Failure extends RuntimeException {
        final int status;

        Failure(int status, String message) {
            super(message);
            this.status = status;
        }
    }
}
