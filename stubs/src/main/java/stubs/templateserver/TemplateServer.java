// Stand-in for the template server (TemplateApi): serves the data files of stubs/template-server/data over https on 127.0.0.1.
package stubs.templateserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Serves, in the envelope {"data": [...], "metadata": {"is_last": bool}}:
 * <ul>
 *   <li>GET categories/all?parent_id=P: the categories listed under P in categories.json;</li>
 *   <li>GET items?category_id=C&amp;offset=O&amp;limit=L: a page of the items listed under C in
 *   items.json;</li>
 *   <li>GET files/NAME: a file of the files/ folder (thumbnails, template zips, music).</li>
 * </ul>
 * The data files name their links with the host {@link #HOST_PLACEHOLDER}; it is replaced by this
 * server's own https address, so every link points back here. Binds 127.0.0.1; port 0 takes a free
 * port. Its key is the self-signed certificate for 127.0.0.1 that the build makes with keytool
 * (target/template-server-tls/server.p12), named with its password by the system properties
 * {@link #PROPERTY_KEY_STORE} and {@link #PROPERTY_STORE_PASSWORD}; a client trusts it through its
 * trust store (truststore.p12 there).
 */
public final class TemplateServer implements Closeable {
    public static final String HOST_PLACEHOLDER = "http://template-server.invalid";
    /** Data folder used when none is given, relative to the project folder. */
    public static final String DEFAULT_DATA_DIR = "stubs/template-server/data";
    /** System property: the PKCS12 key store holding the server's key and certificate. */
    public static final String PROPERTY_KEY_STORE = "template.server.keystore";
    /** System property: that store's password. */
    public static final String PROPERTY_STORE_PASSWORD = "template.server.storepass";

    private final HttpsServer server;
    private final File filesDir;
    private final JsonObject categories;
    private final JsonObject items;

    private TemplateServer(File dataDir, int port) throws IOException {
        server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(sslContext()));
        String host = "https://127.0.0.1:" + server.getAddress().getPort();
        filesDir = new File(dataDir, "files");
        categories = read(new File(dataDir, "categories.json"), host);
        items = read(new File(dataDir, "items.json"), host);
        server.createContext("/categories/all", this::categories);
        server.createContext("/items", this::items);
        server.createContext("/files/", this::file);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "template-server");
            t.setDaemon(true);
            return t;
        }));
        server.start();
    }

    public static TemplateServer start(File dataDir, int port) throws IOException {
        return new TemplateServer(dataDir, port);
    }

    /** Base URL for Retrofit, ending with "/". */
    public String url() {
        return "https://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** TLS of the first provider (Conscrypt under Robolectric), with the key store named by the properties. */
    private static SSLContext sslContext() throws IOException {
        String path = System.getProperty(PROPERTY_KEY_STORE);
        String password = System.getProperty(PROPERTY_STORE_PASSWORD);
        if (path == null || password == null) {
            throw new IOException("set " + PROPERTY_KEY_STORE + " and " + PROPERTY_STORE_PASSWORD + " (the build makes target/template-server-tls/server.p12)");
        }
        try (FileInputStream in = new FileInputStream(path)) {
            KeyStore store = KeyStore.getInstance("PKCS12");
            store.load(in, password.toCharArray());
            KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keys.init(store, password.toCharArray());
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(keys.getKeyManagers(), null, null);
            return context;
        } catch (GeneralSecurityException e) {
            throw new IOException("template server key store " + path, e);
        }
    }

    @Override
    public void close() {
        server.stop(0);
    }

    private static JsonObject read(File file, String host) throws IOException {
        String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        return JsonParser.parseString(text.replace(HOST_PLACEHOLDER, host)).getAsJsonObject();
    }

    private static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> map = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw == null) return map;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return map;
    }

    private static int intParam(Map<String, String> query, String name, int defaultValue) {
        try {
            return query.containsKey(name) ? Integer.parseInt(query.get(name)) : defaultValue;
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static JsonArray listOf(JsonObject table, String key) {
        return key != null && table.has(key) ? table.getAsJsonArray(key) : new JsonArray();
    }

    private void categories(HttpExchange exchange) throws IOException {
        JsonArray list = listOf(categories, query(exchange).get("parent_id"));
        sendPage(exchange, list, true);
    }

    private void items(HttpExchange exchange) throws IOException {
        Map<String, String> query = query(exchange);
        JsonArray all = listOf(items, query.get("category_id"));
        int offset = intParam(query, "offset", 0);
        int limit = intParam(query, "limit", 100);
        if (offset < 0 || limit < 0) {
            send(exchange, 400, "application/json", "{\"error\":\"bad offset or limit\"}".getBytes(StandardCharsets.UTF_8));
            return;
        }
        JsonArray page = new JsonArray();
        for (int i = offset; i < all.size() && i < (long) offset + limit; i++) page.add(all.get(i));
        sendPage(exchange, page, (long) offset + limit >= all.size());
    }

    private void sendPage(HttpExchange exchange, JsonArray data, boolean isLast) throws IOException {
        JsonObject metadata = new JsonObject();
        metadata.addProperty("is_last", isLast);
        JsonObject body = new JsonObject();
        body.add("data", data);
        body.add("metadata", metadata);
        send(exchange, 200, "application/json; charset=utf-8", body.toString().getBytes(StandardCharsets.UTF_8));
    }

    private void file(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/files/".length());
        File file = new File(filesDir, name);
        if (name.isEmpty() || name.contains("/") || name.contains("..") || !file.isFile()) {
            send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String type = name.endsWith(".png") ? "image/png" : name.endsWith(".zip") ? "application/zip"
                : name.endsWith(".wav") ? "audio/wav" : "application/octet-stream";
        send(exchange, 200, type, Files.readAllBytes(file.toPath()));
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /**
     * Arguments: [port (0 = a free one)] [data folder]. Prints the base URL and serves until killed.
     * Needs the key store properties (see the class comment).
     */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        File dataDir = new File(args.length > 1 ? args[1] : DEFAULT_DATA_DIR);
        TemplateServer server = start(dataDir, port);
        System.out.println("Template server: " + server.url());
        Thread.currentThread().join();
    }
}
