/*
 * STAND-IN, not the real thing: a small HTTP server on 127.0.0.1 (a free port) in place of the app's
 * placeholder hosts (ads.example, wallpapers.example, downloads.example), for the tests
 * and the start command. While it runs, the JVM system property app.server (the app's setting, read
 * by app.util.WebService.rewriteUrl) points the app at it.
 */
package stub.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Answers a GET with the body registered for its path (a key ending in "/" stands for every path
 * below it), else with the file of that path under its data folder, else 404.
 */
public final class StandInServer implements AutoCloseable {
    /** The app-center path; the asking app's package follows it. */
    public static final String APP_CENTER = "/artwork_apps/api/AdvertiseNewApplications/17/";
    /** The app's setting that replaces scheme and host of its placeholder URLs. */
    public static final String SETTING = "app.server";
    /** The data folder of the start command. */
    public static final Path DATA = Paths.get("stubs/server/data");

    private final Map<String, byte[]> bodies = new ConcurrentHashMap<>();
    private final Path root;
    private final HttpServer http;

    private StandInServer(Path root) throws IOException {
        this.root = root.toAbsolutePath().normalize();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::answer);
        http.start();
        System.setProperty(SETTING, url());
    }

    /** Serves DATA: the app-center answer from appcenter.json, the pictures under img/. */
    public static StandInServer start() throws IOException {
        return start(DATA);
    }

    public static StandInServer start(Path data) throws IOException {
        StandInServer server = new StandInServer(data);
        Path appCenter = data.resolve("appcenter.json");
        if (Files.exists(appCenter)) {
            server.serve(APP_CENTER, new String(Files.readAllBytes(appCenter), StandardCharsets.UTF_8));
        }
        return server;
    }

    /** Scheme, host and port, the value for app.server: http://127.0.0.1:PORT */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    /** Serves body at path (every path below it when path ends in "/"), e.g. a zip. */
    public void serve(String path, byte[] body) {
        bodies.put(path, body);
    }

    /** Serves text at path, each {server} in it replaced by url(), so that it can name this server's files. */
    public void serve(String path, String text) {
        serve(path, text.replace("{server}", url()).getBytes(StandardCharsets.UTF_8));
    }

    private void answer(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] body = bodies.get(path);
        for (int cut = path.lastIndexOf('/'); body == null && cut >= 0; cut = path.lastIndexOf('/', cut - 1)) {
            body = bodies.get(path.substring(0, cut + 1));
        }
        Path file = root.resolve(path.substring(1)).normalize();
        if (body == null && file.startsWith(root) && Files.isRegularFile(file)) {
            body = Files.readAllBytes(file);
        }
        try (OutputStream out = exchange.getResponseBody()) {
            if (body == null) {
                exchange.sendResponseHeaders(404, -1);
                return;
            }
            exchange.sendResponseHeaders(200, body.length);
            out.write(body);
        }
    }

    @Override
    public void close() {
        System.clearProperty(SETTING);
        http.stop(0);
    }
}
