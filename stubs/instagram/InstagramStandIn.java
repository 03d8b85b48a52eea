// Stand-in for Instagram, which runs and tests cannot reach: a small HTTP server that serves the
// posts of a data folder in the JSON shape of Instagram's ?__a=1 replies, and their media files.
// It also answers as the HTTP proxy in front of Instagram: requests sent to it as a proxy, and
// CONNECT tunnels to Instagram's host, served over TLS with the key store instagram.p12 beside this
// file (a self-signed certificate for www.instagram.com and instagram.com; password "standin").
package instagram;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Serves, from a data folder that holds one {@code <shortcode>.json} a post (its shortcode_media
 * object, with {@code {base}} where media URLs start) and the media files in {@code media/}:
 * <ul>
 * <li>{@code GET /p/<shortcode>/?...&__a=1&__d=dis}: {@code {"graphql":{"shortcode_media":...}}},
 * with {@code {base}} replaced by this server's address; an unknown shortcode or a request without
 * {@code __a=1} answers 404, as a page that isn't a post;</li>
 * <li>{@code GET /media/<file>}: the file.</li>
 * </ul>
 * The proxy port pipes a plain request (a request line with an absolute URL, answered from its
 * path) to the plain server; it answers a CONNECT to Instagram's host with 200 (others with 502),
 * then pipes the tunnel, both ways, to the same answers served over TLS.
 */
public final class InstagramStandIn {
    /** The key store of the TLS server, which clients take as their trust store. */
    public static final String KEY_STORE = "stubs/instagram/instagram.p12";
    public static final String KEY_STORE_PASSWORD = "standin";
    private static final Pattern POST = Pattern.compile("/p/([A-Za-z0-9_-]+)/?");
    private static final Pattern INSTAGRAM_HOST = Pattern.compile("CONNECT (www\\.)?instagram\\.com:443 ");

    private final HttpServer server;
    private final HttpsServer tls;
    private final ServerSocket proxy;
    private final File data;

    private InstagramStandIn(File data, int port) throws IOException, GeneralSecurityException {
        this.data = data;
        InetAddress loopback = InetAddress.getLoopbackAddress();
        server = HttpServer.create(new InetSocketAddress(loopback, port), 0);
        server.createContext("/", this::answer);
        server.start();
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(KEY_STORE)) {
            keys.load(in, KEY_STORE_PASSWORD.toCharArray());
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keys, KEY_STORE_PASSWORD.toCharArray());
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(keyManagers.getKeyManagers(), null, null);
        tls = HttpsServer.create(new InetSocketAddress(loopback, 0), 0);
        tls.setHttpsConfigurator(new HttpsConfigurator(ssl));
        tls.createContext("/", this::answer);
        tls.start();
        proxy = new ServerSocket(0, 50, loopback);
        daemon(() -> {
            while (!proxy.isClosed()) {
                try {
                    Socket client = proxy.accept();
                    daemon(() -> tunnel(client));
                } catch (IOException closed) {
                    return;
                }
            }
        });
    }

    /** Starts serving the data folder on 127.0.0.1; port 0 takes a free port. */
    public static InstagramStandIn start(File data, int port) throws IOException {
        try {
            return new InstagramStandIn(data, port);
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
    }

    /** Where the server answers, such as http://127.0.0.1:40123, without a trailing slash. */
    public String base() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** host:port, as a proxy setting. */
    public String proxy() {
        return "127.0.0.1:" + proxy.getLocalPort();
    }

    public void stop() {
        server.stop(0);
        tls.stop(0);
        try {
            proxy.close();
        } catch (IOException ignored) {
        }
    }

    private static void daemon(Runnable work) {
        Thread thread = new Thread(work, "instagram-stand-in");
        thread.setDaemon(true);
        thread.start();
    }

    /** Reads a proxied request's head, then pipes the connection to the plain or the TLS server. */
    private void tunnel(Socket client) {
        try (Socket from = client) {
            InputStream in = from.getInputStream();
            ByteArrayOutputStream head = new ByteArrayOutputStream();
            while (!head.toString(StandardCharsets.ISO_8859_1).endsWith("\r\n\r\n")) {
                int b = in.read();
                if (b < 0) {
                    return;
                }
                head.write(b);
            }
            String request = head.toString(StandardCharsets.ISO_8859_1);
            boolean connect = request.startsWith("CONNECT ");
            if (connect && !INSTAGRAM_HOST.matcher(request).lookingAt()) {
                from.getOutputStream().write("HTTP/1.1 502 Bad Gateway\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                return;
            }
            InetSocketAddress target = connect ? tls.getAddress() : server.getAddress();
            try (Socket to = new Socket(target.getAddress(), target.getPort())) {
                if (connect) {
                    from.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                } else {
                    to.getOutputStream().write(head.toByteArray());
                }
                daemon(() -> pipe(to, from));
                pipe(from, to);
            }
        } catch (IOException ignored) {
        }
    }

    /** Copies until either side ends, then closes both, which ends the other direction too. */
    private static void pipe(Socket from, Socket to) {
        try (InputStream in = from.getInputStream(); OutputStream out = to.getOutputStream()) {
            in.transferTo(out);
        } catch (IOException ignored) {
        }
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
