package stubs.vip;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import stubs.LoopbackServer;

/**
 * Stand-in for the app server's VIP recovery, a billing service, on 127.0.0.1. The account is
 * unpaid, so a recovery answers not recovered, until markPaid (a test's own call) marks it paid;
 * then it answers recovered with the switches that call gave. Any other request gets 404.
 */
public class VipServer extends LoopbackServer {

    private volatile Map<String, Object> paidUserInfo;

    public VipServer() throws IOException {
        server.createContext("/", this::handle);
        server.start();
    }

    /** Marks the account paid; a recovery then hands back these switches. */
    public void markPaid(boolean showSplash, boolean showAd, boolean showPay, int maxTimes) {
        Map<String, Object> info = new HashMap<>();
        info.put("showSplash", showSplash);
        info.put("showAd", showAd);
        info.put("showPay", showPay);
        info.put("maxTimes", maxTimes);
        paidUserInfo = info;
    }

    private void handle(HttpExchange exchange) throws IOException {
        exchange.getRequestBody().readAllBytes();
        if (!"POST".equals(exchange.getRequestMethod()) || !"/vip/recover".equals(exchange.getRequestURI().getPath())) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        Map<String, Object> answer = new HashMap<>();
        Map<String, Object> info = paidUserInfo;
        answer.put("recoverStatus", info != null);
        if (info != null) {
            answer.put("appUserInfo", info);
        }
        send(exchange, "application/json;charset=utf-8", new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8));
    }
}
