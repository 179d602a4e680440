package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;

/**
 * Base of the stand-in servers: an HTTP server on 127.0.0.1 at a free port. A subclass adds its
 * contexts and starts it.
 */
public abstract class LoopbackServer implements AutoCloseable {

    protected final HttpServer server;

    protected LoopbackServer() throws IOException {
        // room for the speed test's 60 posts at once: past the default queue of 50 a connection
        // waits a second for its retry, and its batch outlives the test
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 256);
    }

    /** The base URL to give the server's system property. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** Answers 200 with these bytes, of this content type (none for null). */
    protected static void send(HttpExchange exchange, String type, byte[] out) throws IOException {
        if (type != null) {
            exchange.getResponseHeaders().set("Content-Type", type);
        }
        exchange.sendResponseHeaders(200, out.length);
        try (OutputStream stream = exchange.getResponseBody()) {
            stream.write(out);
        }
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
