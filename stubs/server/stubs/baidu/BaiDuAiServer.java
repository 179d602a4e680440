package stubs.baidu;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.imageio.ImageIO;

import okhttp3.MultipartReader;
import okio.Okio;

/**
 * Stand-in for the image-AI service on 127.0.0.1: the OAuth client-credentials token grant and the
 * picture translation. The translation does no OCR: its text is built from the languages asked and
 * the facts of the uploaded image. Any other request is answered with an error, its body kept
 * by path for tests to read.
 */
public class BaiDuAiServer implements AutoCloseable {

    private final HttpServer server;

    /** The one client id granted a token, or null to grant any client that sends id and secret. */
    private final String clientId;

    private final Set<String> tokens = ConcurrentHashMap.newKeySet();

    public final Map<String, String> bodies = new ConcurrentHashMap<>();

    public BaiDuAiServer(String clientId) throws IOException {
        this.clientId = clientId;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** The base URL to give the system property baidu.ai.url. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        Object answer;
        if (path.equals("/oauth/2.0/token")) {
            answer = token(query);
        } else if (path.equals("/file/2.0/mt/pictrans/v1")) {
            answer = pictrans(query, exchange);
        } else {
            bodies.put(path, new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            answer = error(3, "Unsupported openapi method");
        }
        byte[] out = new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        exchange.sendResponseHeaders(200, out.length);
        try (OutputStream stream = exchange.getResponseBody()) {
            stream.write(out);
        }
    }

    private Map<String, Object> token(Map<String, String> query) {
        Map<String, Object> answer = new HashMap<>();
        String id = query.get("client_id");
        if (!"client_credentials".equals(query.get("grant_type")) || isEmpty(id) || isEmpty(query.get("client_secret"))
                || (clientId != null && !clientId.equals(id))) {
            answer.put("error", "invalid_client");
            answer.put("error_description", "unknown client id");
            return answer;
        }
        String token = "24." + UUID.randomUUID().toString().replace("-", "");
        tokens.add(token);
        answer.put("access_token", token);
        answer.put("expires_in", 2592000);
        return answer;
    }

    private Map<String, Object> pictrans(Map<String, String> query, HttpExchange exchange) throws IOException {
        if (!tokens.contains(query.get("access_token"))) {
            return error(110, "Access token invalid or no longer valid");
        }
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        byte[] image = null;
        try (MultipartReader reader = new MultipartReader(Okio.buffer(Okio.source(exchange.getRequestBody())),
                type.substring(type.indexOf("boundary=") + 9))) {
            for (MultipartReader.Part part; (part = reader.nextPart()) != null; ) {
                if (String.valueOf(part.headers().get("Content-Disposition")).contains("name=\"image\"")) {
                    image = part.body().readByteArray();
                }
            }
        }
        BufferedImage picture = image == null ? null : ImageIO.read(new ByteArrayInputStream(image));
        if (picture == null) {
            return error(69, "image format error");
        }
        String from = query.get("from");
        String to = query.get("to");
        Map<String, Object> data = new HashMap<>();
        data.put("from", from);
        data.put("to", to);
        data.put("sumDst", String.format("%s→%s：%d×%d 的图片，%d 字节", from, to, picture.getWidth(), picture.getHeight(), image.length));
        Map<String, Object> answer = error(0, "");
        answer.put("data", data);
        return answer;
    }

    private static Map<String, Object> error(int code, String message) {
        Map<String, Object> answer = new HashMap<>();
        answer.put("error_code", code);
        answer.put("error_msg", message);
        return answer;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                map.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return map;
    }

    private static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
