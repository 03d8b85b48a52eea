// Stand-in for Instagram, which runs and tests cannot reach: a small HTTP server that serves the
// posts of a data folder in the JSON shape of Instagram's ?__a=1 replies, and their media files.
// It also answers requests sent to it as an HTTP proxy, so the app's proxied client reaches it.
package instagram;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Serves, from a data folder that holds one {@code <shortcode>.json} a post (its shortcode_media
 * object, with {@code {base}} where media URLs start) and the media files in {@code media/}:
 * <ul>
 * <li>{@code GET /p/<shortcode>/?...&__a=1&__d=dis}: {@code {"graphql":{"shortcode_media":...}}},
 * with {@code {base}} replaced by this server's address; an unknown shortcode or a request without
 * {@code __a=1} answers 404, as a page that isn't a post;</li>
 * <li>{@code GET /media/<file>}: the file.</li>
 * </ul>
 * A request line with an absolute URL (a request sent to a proxy) is answered from its path.
 */
public final class InstagramStandIn {
    private static final Pattern POST = Pattern.compile("/p/([A-Za-z0-9_-]+)/?");

    private final HttpServer server;
    private final File data;

    private InstagramStandIn(File data, int port) throws IOException {
        this.data = data;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::answer);
        server.start();
    }

    /** Starts serving the data folder on 127.0.0.1; port 0 takes a free port. */
    public static InstagramStandIn start(File data, int port) throws IOException {
        return new InstagramStandIn(data, port);
    }

    /** Where the server answers, such as http://127.0.0.1:40123, without a trailing slash. */
    public String base() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** host:port, as a proxy setting. */
    public String proxy() {
        return "127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void answer(HttpExchange exchange) throws IOException {
        URI uri = exchange.getRequestURI();
        String path = uri.getPath();
        String query = uri.getRawQuery() == null ? "" : uri.getRawQuery();
        Matcher post = POST.matcher(path);
        File file = null;
        String type = null;
        byte[] body = null;
        if (post.matches() && ("&" + query + "&").contains("&__a=1&")) {
            File json = new File(data, post.group(1) + ".json");
            if (json.isFile()) {
                String media = new String(Files.readAllBytes(json.toPath()), StandardCharsets.UTF_8).replace("{base}", base());
                body = ("{\"graphql\":{\"shortcode_media\":" + media + "}}").getBytes(StandardCharsets.UTF_8);
                type = "application/json; charset=utf-8";
            }
        } else if (path.startsWith("/media/") && !path.contains("..")) {
            file = new File(data, path.substring(1));
            type = path.endsWith(".mp4") ? "video/mp4" : "image/png";
        }
        if (file != null && file.isFile()) {
            body = Files.readAllBytes(file.toPath());
        }
        if (body == null) {
            body = "Not a post".getBytes(StandardCharsets.UTF_8);
            type = "text/plain";
            exchange.getResponseHeaders().set("Content-Type", type);
            exchange.sendResponseHeaders(404, body.length);
        } else {
            exchange.getResponseHeaders().set("Content-Type", type);
            exchange.sendResponseHeaders(200, body.length);
        }
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** Runs the server by itself: {@code InstagramStandIn <data folder> [port]}. */
    public static void main(String[] args) throws IOException {
        InstagramStandIn standIn = start(new File(args.length > 0 ? args[0] : "stubs/instagram/data"), args.length > 1 ? Integer.parseInt(args[1]) : 0);
        System.out.println("Instagram stand-in at " + standIn.base() + " (proxy " + standIn.proxy() + ")");
    }
}
