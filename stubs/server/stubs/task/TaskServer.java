package stubs.task;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import stubs.LoopbackServer;

/**
 * Stand-in for the task platform's server on 127.0.0.1, with the app's switch and version checks
 * that share its route. It keeps each user's state (by the userId header): seen before, gold,
 * sign-in days and the day of the last sign-in. addGold turns an ad's ecpm (yuan per thousand
 * views) into gold at the platform's gold rate; an ad watched for the source "oneday_sign" also
 * signs the user in for the day, with the sign-in gold of the next day of the gold table. It
 * serves the task page that the platform's config names.
 */
public class TaskServer extends LoopbackServer {
    private static final int GOLD_RATE = 10000;
    private static final int LOOK_AD_NUM = 10;
    private static final int SIGN_DAYS = 7;

    private static class User {
        boolean seen;
        long gold;
        int signNum;
        LocalDate signedOn;
    }

    private final Map<String, User> users = new ConcurrentHashMap<>();

    /** The switch requestConfig answers: "0" lets the platform run. */
    public volatile String taskSwitch = "0";
    /** The app versions the platform serves. */
    public final Set<String> versions = ConcurrentHashMap.newKeySet();
    /** The paths asked, in order. */
    public final List<String> requests = new CopyOnWriteArrayList<>();

    public TaskServer(String... versions) throws IOException {
        this.versions.addAll(Arrays.asList(versions));
        server.createContext("/", this::handle);
        server.start();
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        requests.add(path);
        String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        JsonObject body = text.isEmpty() ? new JsonObject() : new Gson().fromJson(text, JsonObject.class);
        User user = users.computeIfAbsent(String.valueOf(exchange.getRequestHeaders().getFirst("userId")), id -> new User());
        switch (path) {
            case "/requestConfig":
                send(exchange, "text/plain", taskSwitch);
                return;
            case "/requestVersion":
                Map<String, String> served = new HashMap<>();
                versions.forEach(version -> served.put("V" + version, "1"));
                sendJson(exchange, Map.of("data", new Gson().toJson(served)));
                return;
            case "/queryNewAwardByUser":
                sendJson(exchange, award(user));
                return;
            case "/queryConfig":
                boolean taskList = body.has("profileKey") && "task_list".equals(body.get("profileKey").getAsString());
                sendJson(exchange, Map.of("data", taskList ? goldTable() : config()));
                return;
            case "/addGold":
                sendJson(exchange, addGold(user, body));
                return;
            case "/task.html":
                send(exchange, "text/html", PAGE);
                return;
            default:
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
        }
    }

    private static synchronized Map<String, Object> award(User user) {
        Map<String, Object> config = new HashMap<>();
        config.put("fist", !user.seen);
        config.put("signIn", LocalDate.now().equals(user.signedOn));
        config.put("signNum", user.signNum);
        config.put("gold", user.gold);
        config.put("isWithdraw", 0);
        config.put("bindWechat", 0);
        user.seen = true;
        return config;
    }

    private Map<String, String> config() {
        return Map.of("taskUrl", url() + "task.html", "lookAdNum", String.valueOf(LOOK_AD_NUM),
                "goldRate", String.valueOf(GOLD_RATE));
    }

    /** Sign-in day n (1..7) is worth 100 × n gold. */
    private static List<Map<String, String>> goldTable() {
        List<Map<String, String>> table = new ArrayList<>();
        for (int n = 1; n <= SIGN_DAYS; n++) {
            table.add(Map.of("type", "oneday_sign", "num", String.valueOf(n), "gold", String.valueOf(100 * n)));
        }
        return table;
    }

    private static synchronized Map<String, Object> addGold(User user, JsonObject request) {
        long gold = Math.round(request.get("ecpm").getAsDouble() * GOLD_RATE / 1000);
        if (request.has("source") && "oneday_sign".equals(request.get("source").getAsString())
                && !LocalDate.now().equals(user.signedOn)) {
            user.signedOn = LocalDate.now();
            user.signNum = user.signNum % SIGN_DAYS + 1;
            gold += 100L * user.signNum;
        }
        user.gold += gold;
        return Map.of("gold", gold, "myGold", user.gold);
    }

    private static void sendJson(HttpExchange exchange, Object answer) throws IOException {
        send(exchange, "application/json", new Gson().toJson(answer));
    }

    private static void send(HttpExchange exchange, String type, String text) throws IOException {
        send(exchange, type + ";charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
    }

    /** The task page: its buttons make the SDK's calls; it shows what the SDK hands back. */
    private static final String PAGE = "<!doctype html><meta charset=\"utf-8\"><title>任务</title>\n"
            + "<button onclick=\"android.jsLoad('adLoad','oneday_sign')\">看视频签到</button>\n"
            + "<button onclick=\"android.jsLoad('rewardAd','video')\">看视频领金币</button>\n"
            + "<button onclick=\"android.jsLoad('coinReward','coin')\">金币奖励</button>\n"
            + "<button onclick=\"android.jsLoad('openApp')\">返回应用</button>\n"
            + "<p id=\"out\"></p>\n<script>\n"
            + "function show(t){document.getElementById('out').textContent+=t+' '}\n"
            + "function onResult(name,value){show(name+'='+value)}\n"
            + "function onParams(p){show(p.join(':'));if(p[0]=='AdReward')android.jsLoad('addGold')}\n"
            + "android.jsLoad('appCode');android.jsLoad('deviceId');android.jsLoad('uuid');\n"
            + "android.jsLoad('permission','android.permission.READ_PHONE_STATE');\n</script>\n";
}
