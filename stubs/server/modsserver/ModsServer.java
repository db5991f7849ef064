/*
 * A replacement for the app's mods server, serving the catalogue in
 * stubs/server/catalogue on this machine (127.0.0.1 only).
 *
 * GET /mods.json returns the catalogue's mods.json with every "{base}"
 * replaced by this server's base URL; GET of any other path returns that
 * file from the catalogue folder. Anything else answers 404 (or 405 for
 * methods other than GET).
 */
package modsserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

public class ModsServer {
    private final Path root;
    private final HttpServer server;

    /** Starts serving the catalogue folder on 127.0.0.1:port (0 = any free port). */
    public ModsServer(File catalogue, int port) throws IOException {
        root = catalogue.getCanonicalFile().toPath();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Base URL of this server, with a trailing slash. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            if (!"GET".equals(ex.getRequestMethod())) {
                send(ex, 405, "text/plain", "method not allowed".getBytes(StandardCharsets.UTF_8));
                return;
            }
            String path = ex.getRequestURI().getPath();
            File file = resolve(path);
            if (file == null) {
                send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            } else if (path.equals("/mods.json")) {
                String json = Files.readString(file.toPath(), StandardCharsets.UTF_8);
                send(ex, 200, "application/json", json.replace("{base}", baseUrl()).getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 200, contentType(file.getName()), Files.readAllBytes(file.toPath()));
            }
        } finally {
            ex.close();
        }
    }

    /** The regular file under the catalogue folder for this path, or null. */
    private File resolve(String path) throws IOException {
        if (path == null || path.isEmpty() || path.indexOf('\0') >= 0) return null;
        File file = new File(root.toFile(), path).getCanonicalFile();
        if (!file.toPath().startsWith(root) || !file.isFile()) return null;
        return file;
    }

    private static String contentType(String name) {
        if (name.endsWith(".png")) return "image/png";
        if (name.endsWith(".zip")) return "application/zip";
        return "application/octet-stream";
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        // -1 means "no body"; 0 would mean chunked.
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        ModsServer s = new ModsServer(new File("stubs/server/catalogue"), port);
        System.out.println("Serving stubs/server/catalogue at " + s.baseUrl());
    }
}
