/*
 * Answers the service's routes from one local process. A real OAuth client-credentials grant
 * authenticates the client secret, and its token stops working after expires_in seconds. Here any
 * non-empty secret is accepted, and every token granted stays valid until the server is closed,
 * whatever expires_in says.
 */
package stubs.baidu;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.BiFunction;
import java.util.function.Function;

import javax.imageio.ImageIO;

import okhttp3.MultipartReader;
import okio.Okio;
import stubs.LoopbackServer;
import stubs.baidu.Pictures.ServiceError;

/**
 * Stand-in for the image-AI service on 127.0.0.1, with no models: the OAuth client-credentials token
 * grant; the picture translation (its text built from the languages asked and the facts of the
 * uploaded image, no OCR); the image jobs, each answering its own plain transform of the image it
 * got ({@link Pictures}); face add and search (faces kept per group and user, scored by a simple
 * image similarity); text-to-image (a task id, then URLs on this server of pictures made from the
 * text); and the bank card, passport and business licence "OCR", whose fields are read from the
 * colours of the uploaded image. Errors come in the service's form ({@code error_code},
 * {@code error_msg}): 110 without a valid token, 216201 for an image that does not decode, 216100
 * for a missing parameter.
 */
public class BaiDuAiServer extends LoopbackServer {

    private static final String IMAGES = "/ernievilg/img/";

    private static final String[] PASSPORT = {"护照号码", "姓名", "姓名拼音", "性别", "国籍", "国家码", "生日", "出生地点",
            "签发日期", "有效期至", "签发机关", "护照签发地点", "MRZCode1", "MRZCode2"};

    private static final String[] LICENSE = {"单位名称", "类型", "法人", "地址", "经营范围", "注册资本", "实收资本",
            "组成形式", "社会信用代码", "证件编号", "税务登记号", "登记机关", "成立日期", "核准日期", "有效期", "有效期起始日期"};

    /** The one client id granted a token, or null to grant any client that sends id and secret. */
    private final String clientId;

    private final Set<String> tokens = ConcurrentHashMap.newKeySet();

    /** Face images by group, then user. */
    private final Map<String, Map<String, List<BufferedImage>>> faces = new ConcurrentHashMap<>();

    /** Text-to-image tasks by id: the request. */
    private final Map<String, JsonObject> tasks = new ConcurrentHashMap<>();

    private final AtomicLong ids = new AtomicLong(System.currentTimeMillis());

    private final Map<String, Function<JsonObject, Object>> jobs = Map.of(
            "add", this::add,
            "multi-search", this::search,
            "txt2img", this::draw,
            "getImg", this::drawn,
            "bankcard", this::bankcard,
            "passport", req -> words(req, PASSPORT),
            "business_license", req -> words(req, LICENSE));

    public BaiDuAiServer(String clientId) throws IOException {
        this.clientId = clientId;
        server.createContext("/", this::handle);
        server.start();
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        byte[] out;
        String type = "application/json;charset=utf-8";
        try {
            Object answer;
            if (path.matches(IMAGES + "\\d+-\\d+\\.png") && tasks.containsKey(path.substring(IMAGES.length(), path.indexOf('-')))) {
                String[] task = path.substring(IMAGES.length(), path.length() - 4).split("-");
                answer = picture(tasks.get(task[0]), Integer.parseInt(task[1]));
            } else if (path.equals("/oauth/2.0/token")) {
                answer = token(query);
            } else if (!tokens.contains(query.get("access_token"))) {
                answer = error(110, "Access token invalid or no longer valid");
            } else if (path.equals("/file/2.0/mt/pictrans/v1")) {
                answer = pictrans(query, exchange);
            } else {
                answer = job(path.substring(path.lastIndexOf('/') + 1), request(exchange));
            }
            if (answer instanceof BufferedImage) {
                type = "image/png";
                out = Pictures.png((BufferedImage) answer);
            } else {
                out = new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8);
            }
        } catch (ServiceError e) {
            out = new Gson().toJson(error(e.code, e.getMessage())).getBytes(StandardCharsets.UTF_8);
        }
        send(exchange, type, out);
    }

    /** The request's JSON body, or its form fields as a JSON object of strings. */
    private static JsonObject request(HttpExchange exchange) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        if (!type.startsWith("application/x-www-form-urlencoded")) {
            JsonElement json = null;
            try {
                json = JsonParser.parseString(body);
            } catch (RuntimeException e) {
                // not JSON
            }
            if (json == null || !json.isJsonObject()) {
                throw new ServiceError(216100, "invalid param");
            }
            return json.getAsJsonObject();
        }
        JsonObject form = new JsonObject();
        query(body).forEach(form::addProperty);
        return form;
    }

    private Object job(String name, JsonObject req) {
        if (jobs.containsKey(name)) {
            return jobs.get(name).apply(req);
        }
        BiFunction<BufferedImage, JsonObject, BufferedImage> transform = Pictures.JOBS.get(name);
        if (transform == null) {
            throw new ServiceError(3, "Unsupported openapi method");
        }
        String image = Pictures.encode(transform.apply(Pictures.decode(name.equals("merge")
                ? Pictures.object(req, "image_target").get("image") : req.get("image")), req));
        Map<String, Object> answer = error(0, "SUCCESS");
        if (name.equals("merge") || name.equals("editattr")) {
            answer.put("result", Map.of(name.equals("merge") ? "merge_image" : "image", image));
        } else {
            answer.put(name.equals("body_seg") ? "foreground" : name.equals("remove_handwriting") ? "image_processed" : "image", image);
        }
        return answer;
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

    private Map<String, Object> add(JsonObject req) {
        BufferedImage face = Pictures.decode(req.get("image"));
        faces.computeIfAbsent(Pictures.text(req, "group_id"), group -> new ConcurrentHashMap<>())
                .computeIfAbsent(Pictures.text(req, "user_id"), user -> new ArrayList<>()).add(face);
        Map<String, Object> answer = error(0, "SUCCESS");
        answer.put("result", Map.of("face_token", UUID.randomUUID().toString().replace("-", ""), "location", location(face)));
        return answer;
    }

    /** The users of the groups asked, each scored by their closest face, best first. */
    private Map<String, Object> search(JsonObject req) {
        BufferedImage face = Pictures.decode(req.get("image"));
        float threshold = req.has("match_threshold") ? req.get("match_threshold").getAsFloat() : 80;
        List<Map<String, Object>> users = new ArrayList<>();
        for (String group : Pictures.text(req, "group_id_list").split(",")) {
            faces.getOrDefault(group, Map.of()).forEach((user, images) -> {
                float score = (float) images.stream().mapToDouble(image -> Pictures.similarity(face, image)).max().orElse(0);
                if (score >= threshold) {
                    users.add(Map.of("group_id", group, "user_id", user, "user_info", "", "score", score));
                }
            });
        }
        if (users.isEmpty()) {
            throw new ServiceError(222207, "match user is not found");
        }
        users.sort(Comparator.comparing(user -> -(float) user.get("score")));
        int most = req.has("max_user_num") ? req.get("max_user_num").getAsInt() : 1;
        Map<String, Object> answer = error(0, "SUCCESS");
        answer.put("result", Map.of("face_num", 1, "face_list", List.of(Map.of("face_token", UUID.randomUUID().toString(),
                "location", location(face), "user_list", users.subList(0, Math.min(most, users.size()))))));
        return answer;
    }

    private static Map<String, Object> location(BufferedImage face) {
        return Map.of("left", 0, "top", 0, "width", face.getWidth(), "height", face.getHeight(), "rotation", 0);
    }

    private Map<String, Object> draw(JsonObject req) {
        Pictures.text(req, "text");
        String[] size = (req.has("resolution") ? req.get("resolution").getAsString() : "1024*1024").split("\\*");
        if (size.length != 2 || !size[0].matches("\\d{1,4}") || !size[1].matches("\\d{1,4}")) {
            throw new ServiceError(216100, "invalid param");
        }
        String id = String.valueOf(ids.incrementAndGet());
        tasks.put(id, req);
        return Map.of("log_id", ids.get(), "data", Map.of("taskId", id));
    }

    /** A done task: its pictures' URLs on this server (they are drawn when fetched). */
    private Map<String, Object> drawn(JsonObject req) {
        String id = Pictures.text(req, "taskId");
        JsonObject task = tasks.get(id);
        if (task == null) {
            throw new ServiceError(17, "task not found");
        }
        List<Map<String, String>> urls = new ArrayList<>();
        for (int i = 0; i < (task.has("num") ? task.get("num").getAsInt() : 1); i++) {
            urls.add(Map.of("image", url() + IMAGES.substring(1) + id + "-" + i + ".png"));
        }
        Map<String, Object> data = new HashMap<>();
        data.put("taskId", Long.parseLong(id));
        data.put("text", task.get("text").getAsString());
        data.put("style", task.has("style") ? task.get("style").getAsString() : "");
        data.put("status", 1);
        data.put("waiting", "0");
        data.put("img", urls.get(0).get("image"));
        data.put("imgUrls", urls);
        return Map.of("log_id", ids.get(), "data", data);
    }

    /** Picture n of a task: one band per character of the text, coloured by the character and n. */
    private static BufferedImage picture(JsonObject task, int n) {
        String[] size = (task.has("resolution") ? task.get("resolution").getAsString() : "1024*1024").split("\\*");
        int width = Integer.parseInt(size[0]);
        int height = Integer.parseInt(size[1]);
        int[] text = (task.get("text").getAsString() + (task.has("style") ? task.get("style").getAsString() : "")).codePoints().toArray();
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < height; y++) {
            int rgb = Pictures.hue((text[y * text.length / height] * 37 + n * 97) % 360 / 360f).getRGB();
            for (int x = 0; x < width; x++) {
                image.setRGB(x, y, rgb);
            }
        }
        return image;
    }

    /** A bank card: its number read as one digit per band of the image, from the band's lightness. */
    private Map<String, Object> bankcard(JsonObject req) {
        BufferedImage card = Pictures.decode(req.get("image"));
        StringBuilder number = new StringBuilder();
        for (int i = 0; i < 16; i++) {
            Color band = Pictures.mean(card.getSubimage(i * card.getWidth() / 16, 0, Math.max(1, card.getWidth() / 16), card.getHeight()));
            number.append((band.getRed() + band.getGreen() + band.getBlue()) % 10).append(i % 4 == 3 && i < 15 ? " " : "");
        }
        Map<String, Object> result = new HashMap<>();
        result.put("bank_card_number", number.toString());
        result.put("valid_date", String.format("%02d/%02d", card.getWidth() % 12 + 1, card.getHeight() % 100));
        result.put("bank_card_type", card.getWidth() >= card.getHeight() ? 1 : 2);
        result.put("bank_name", card.getWidth() + "×" + card.getHeight() + " 银行");
        result.put("holder_name", "");
        return Map.of("log_id", ids.incrementAndGet(), "direction", 0, "result", result);
    }

    /** Words by field name, field i read from the i-th band of rows: its mean colour. */
    private Map<String, Object> words(JsonObject req, String[] fields) {
        BufferedImage image = Pictures.decode(req.get("image"));
        int band = Math.max(1, image.getHeight() / fields.length);
        Map<String, Object> words = new HashMap<>();
        for (int i = 0; i < fields.length; i++) {
            int top = Math.min(i * band, image.getHeight() - 1);
            int height = Math.min(band, image.getHeight() - top);
            Color mean = Pictures.mean(image.getSubimage(0, top, image.getWidth(), height));
            words.put(fields[i], Map.of("words", String.format("#%06x", mean.getRGB() & 0xFFFFFF),
                    "location", Map.of("top", top, "left", 0, "width", image.getWidth(), "height", height)));
        }
        return Map.of("log_id", ids.incrementAndGet(), "direction", 0, "words_result_num", fields.length, "words_result", words);
    }

    private Map<String, Object> pictrans(Map<String, String> query, HttpExchange exchange) throws IOException {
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

    private Map<String, Object> error(int code, String message) {
        Map<String, Object> answer = new HashMap<>();
        answer.put("error_code", code);
        answer.put("error_msg", message);
        answer.put("log_id", ids.incrementAndGet());
        return answer;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw != null && !raw.isEmpty()) {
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
}
