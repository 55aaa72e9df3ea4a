/*
 * Test helper that starts the JDK's built-in HTTP server on the loopback interface and serves
 * files from the stubs directory by request path. The url method builds an address from the port
 * actually bound, which matters when start is given port 0.
 */
package cad.naturedualphotoframe;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;

/** Serves the files of stubs/, the stand-in for the app-list server, on this machine. */
public final class AppListServer {

    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            // The path resolves under the relative "stubs" directory, so tests must run from the
            // project root; for example, /applist.json reads stubs/applist.json.
            File file = new File("stubs", exchange.getRequestURI().getPath());
            if (file.isFile()) {
                byte[] body = Files.readAllBytes(file.toPath());
                exchange.sendResponseHeaders(200, body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            } else {
                // A length of -1 means no body, so a path with no file gets a bare 404, which
                // makes URL.openStream throw in the app.
                exchange.sendResponseHeaders(404, -1);
            }
            exchange.close();
        });
        server.start();
        return server;
    }

    public static String url(HttpServer server, String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }
}
