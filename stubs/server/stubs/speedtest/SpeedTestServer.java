package stubs.speedtest;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;

import stubs.LoopbackServer;

/**
 * Stand-in for the two outside speed-test servers, on 127.0.0.1: GET /download?size=N streams N
 * bytes, and POST /upload reads the whole body and answers with its size. It keeps the size of
 * each download asked for and of each upload read, for tests to check.
 */
public class SpeedTestServer extends LoopbackServer {

    public final List<Long> downloads = new CopyOnWriteArrayList<>();

    public final List<Long> uploads = new CopyOnWriteArrayList<>();

    public SpeedTestServer() throws IOException {
        server.createContext("/download", this::download);
        server.createContext("/upload", this::upload);
        // many streams at once; a client that stops reading holds only its own thread until close
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread thread = new Thread(r, "speedtest");
            thread.setDaemon(true);
            return thread;
        }));
        server.start();
    }

    private void download(HttpExchange exchange) throws IOException {
        long size = 0;
        for (String pair : String.valueOf(exchange.getRequestURI().getRawQuery()).split("&")) {
            if (pair.startsWith("size=")) size = Long.parseLong(pair.substring(5));
        }
        downloads.add(size);
        exchange.sendResponseHeaders(200, size == 0 ? -1 : size);
        byte[] chunk = new byte[64 * 1024];
        try (OutputStream out = exchange.getResponseBody()) {
            for (long left = size; left > 0; left -= chunk.length) {
                out.write(chunk, 0, (int) Math.min(left, chunk.length));
            }
        }
    }

    private void upload(HttpExchange exchange) throws IOException {
        long size = 0;
        try (InputStream in = exchange.getRequestBody()) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) >= 0; ) {
                size += n;
            }
        }
        uploads.add(size);
        send(exchange, null, ("size=" + size).getBytes(StandardCharsets.UTF_8));
    }
}
