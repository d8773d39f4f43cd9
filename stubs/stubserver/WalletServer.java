/*
 * One synchronized handler serves every path, picking a branch by method and path and writing the
 * chosen reply object as JSON, so the coin balance, the order counter and the pending orders
 * change one request at a time. error() also sets the status that handle() then sends. A
 * withdrawal through /v2 stores its package string under the new order id, and a confirm must send
 * back that same string; a match removes the entry, so a second confirm of one order fails.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the app's server, which can't be had here: the user center's withdraw endpoints
 * over one wallet kept in memory (coins, the coins-per-yuan ratio, the bound third-party accounts
 * by type: 1 WeChat, 2 Alipay). Withdrawing checks and deducts the coins; a WeChat withdrawal is an
 * order that the user then confirms. Errors are HTTP 400 with {"error": {"code", "message"}}.
 * Listens on loopback; run by hand with the port as the only argument (README).
 */
public class WalletServer {

    public static final int TYPE_WECHAT = 1;
    public static final int TYPE_ALIPAY = 2;
    private static final Pattern CONFIRM = Pattern.compile("/redpacket/withdraw/(\\d+)/confirm");

    private final Gson gson = new Gson();
    private final HttpServer server;
    private final Map<String, String> accounts = new LinkedHashMap<>();
    private final Map<Long, String> pendingOrders = new HashMap<>();
    private long coins = 10000;
    private long nextOrderId = 1;
    /** The status of the reply being made; handle() serves one request at a time. */
    private int status;

    public WalletServer(int port) throws IOException {
        accounts.put(String.valueOf(TYPE_WECHAT), "微信用户");
        accounts.put(String.valueOf(TYPE_ALIPAY), "138****8000");
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
    }

    public static void main(String[] args) throws IOException {
        WalletServer walletServer = new WalletServer(args.length > 0 ? Integer.parseInt(args[0]) : 8081);
        walletServer.start();
        System.out.println("wallet server on http://localhost:" + walletServer.getPort() + "/");
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public synchronized long getCoins() {
        return coins;
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        boolean post = "POST".equals(exchange.getRequestMethod());
        Matcher confirm = CONFIRM.matcher(path);
        status = 200;
        Object reply;
        if (!post && path.equals("/user/third-auths")) {
            reply = accounts;
        } else if (!post && path.equals("/redpacket/withdraw/setting")) {
            JsonObject setting = new JsonObject();
            setting.addProperty("ratio", 100);
            setting.addProperty("description", "每100金币可提现1元，提现后1-3个工作日到账");
            setting.addProperty("coins", coins);
            reply = setting;
        } else if (post && (path.equals("/redpacket/withdraw") || path.equals("/redpacket/withdraw/v2"))) {
            JsonObject request = body(exchange);
            long amount = request.get("coins").getAsLong();
            int type = request.get("type").getAsInt();
            boolean wechat = path.endsWith("/v2");
            if (type != (wechat ? TYPE_WECHAT : TYPE_ALIPAY) || !accounts.containsKey(String.valueOf(type))) {
                reply = error(1002, "提现账户未绑定");
            } else if (amount <= 0 || amount > coins) {
                reply = error(1001, "金币余额不足");
            } else {
                coins -= amount;
                long orderId = nextOrderId++;
                JsonObject order = new JsonObject();
                order.addProperty("order_id", orderId);
                if (wechat) {
                    String packageInfo = "package-" + orderId;
                    pendingOrders.put(orderId, packageInfo);
                    order.addProperty("package_info", packageInfo);
                } else {
                    order.addProperty("coins", amount);
                    order.addProperty("status", "submitted");
                }
                reply = order;
            }
        } else if (post && confirm.matches()) {
            long orderId = Long.parseLong(confirm.group(1));
            String packageInfo = body(exchange).get("package_info").getAsString();
            if (!packageInfo.equals(pendingOrders.get(orderId))) {
                reply = error(1003, "订单不存在或已确认");
            } else {
                pendingOrders.remove(orderId);
                JsonObject result = new JsonObject();
                result.addProperty("order_id", orderId);
                result.addProperty("status", "received");
                reply = result;
            }
        } else {
            reply = error(404, "not found");
        }
        byte[] bytes = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private JsonObject body(HttpExchange exchange) throws IOException {
        try (InputStreamReader reader = new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)) {
            return gson.fromJson(reader, JsonObject.class);
        }
    }

    private JsonObject error(int code, String message) {
        status = code == 404 ? 404 : 400;
        JsonObject error = new JsonObject();
        error.addProperty("code", code);
        error.addProperty("message", message);
        JsonObject reply = new JsonObject();
        reply.add("error", error);
        return reply;
    }
}
