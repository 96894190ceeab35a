/*
 * Stand-in for the welfare backend, which cannot be had here: a small HTTP server on 127.0.0.1 with
 * real state kept in memory (users by device id, gold and coin, the 7-day sign log, goods and their
 * stock, exchange records, invites, prize info, rewards by request id), seeded from seed.json beside
 * this file. It answers every endpoint in welfare.api.ApiUrls in the app's wire format: the envelope
 * {"code","msg","data"}, with data as a JSON text where the app parses it a second time. The Token
 * header names the user. Run it alone with: mvn -q compile exec:java (see the README).
 */
package welfare.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.Date;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executors;

public class WelfareServer {
    /** The port of the base URL in the app's manifest. */
    public static final int DEFAULT_PORT = 8765;

    private final Gson gson = new Gson();
    private final JsonObject seed;
    private final HttpServer server;
    private final Map<String, User> usersByDevice = new HashMap<>();
    private final Map<String, User> usersByToken = new HashMap<>();
    private final Map<Integer, JsonObject> goodsById = new LinkedHashMap<>();
    private final List<JsonObject> events = new ArrayList<>();
    private final Set<String> bannedDevices = new HashSet<>();
    /** An upgrade URL handed out at authorization; null means the app is current. */
    private volatile String updateUrl;

    static class User {
        String uid;
        String token;
        String name;
        String inviteCode;
        int gold;
        int coin;
        LocalDate firstDay;
        User invitedBy;
        final Set<String> signedDays = new HashSet<>();
        final Map<String, Integer> rewardsByDay = new HashMap<>();
        final Set<String> startedAds = new HashSet<>();
        final Set<String> grantedAds = new HashSet<>();
        final List<JsonObject> exchanges = new ArrayList<>();
        final List<User> invitees = new ArrayList<>();
        final Map<String, String> info = new HashMap<>();
    }

    public WelfareServer(int port) throws IOException {
        seed = JsonParser.parseReader(new InputStreamReader(
                WelfareServer.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        for (String list : new String[]{"goods", "cdkGoods"}) {
            for (JsonElement goods : seed.getAsJsonArray(list)) {
                JsonObject copy = goods.getAsJsonObject().deepCopy();
                copy.addProperty("consume", 0);
                copy.addProperty("cdk", list.equals("cdkGoods"));
                goodsById.put(copy.get("id").getAsInt(), copy);
            }
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.setExecutor(Executors.newSingleThreadExecutor());
        server.createContext("/", this::handle);
    }

    public WelfareServer start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void setUpdateUrl(String updateUrl) {
        this.updateUrl = updateUrl;
    }

    /** Takes the goods off the shelf: the lists leave it out and exchanging it fails. */
    public synchronized void takeOffShelf(int id) {
        goodsById.remove(id);
    }

    /** Replaces the ad sources' shares (a JSON list of {id, rate}). */
    public synchronized void setRates(String rates) {
        seed.add("rates", JsonParser.parseString(rates));
    }

    /** Moves the device's user's sign-up the given days into the past, as if that time had gone by. */
    public synchronized void backdate(String deviceId, int days) {
        User user = usersByDevice.get(deviceId);
        user.firstDay = user.firstDay.minusDays(days);
    }

    /** The device may no longer sign in: its authorization is refused. */
    public synchronized void ban(String deviceId) {
        bannedDevices.add(deviceId);
    }

    /** The reports (event, action, banner, ad) received so far, oldest first. */
    public synchronized List<JsonObject> getEvents() {
        return new ArrayList<>(events);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        new WelfareServer(port).start();
        System.out.println("welfare stand-in server on http://127.0.0.1:" + port + "/");
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceFirst("^/", "");
        String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        JsonObject body = text.trim().startsWith("{") ? JsonParser.parseString(text).getAsJsonObject() : new JsonObject();
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        if (path.startsWith("page/")) {
            send(exchange, "text/html", page(path.substring(5)));
            return;
        }
        if (path.startsWith("download/")) {
            // a game's package: bytes to download, nothing to install
            send(exchange, "application/vnd.android.package-archive", "PK package " + path);
            return;
        }
        JsonObject answer;
        if (path.equals("api/auth")) {
            answer = auth(body);
        } else {
            User user = usersByToken.get(exchange.getRequestHeaders().getFirst("Token"));
            answer = user == null ? envelope("500", "用户信息失效", null)
                    : route(path, user, body, query, "http://" + exchange.getRequestHeaders().getFirst("Host") + "/");
        }
        send(exchange, "application/json", gson.toJson(answer));
    }

    private JsonObject route(String path, User user, JsonObject body, Map<String, String> query, String base) {
        switch (path) {
            case "api/activity":
                JsonObject activities = new JsonObject();
                activities.add("activity", absolute(seed.getAsJsonArray("activity"), "acUrl", base));
                return envelope("200", "ok", gson.toJson(activities));
            case "api/gain":
                JsonObject balance = new JsonObject();
                balance.addProperty("gold", user.gold);
                balance.addProperty("coin", user.coin);
                return envelope("200", "ok", balance);
            case "api/rate":
                return envelope("200", "ok", gson.toJson(seed.get("rates")));
            case "api/goods/tab":
                return envelope("200", "ok", gson.toJson(seed.get("categories")));
            case "api/goods/list":
                return envelope("200", "ok", gson.toJson(goodsList(false, body.has("id") ? body.get("id").getAsInt() : -1, pageAsked(body))));
            case "api/cdk/list":
                return envelope("200", "ok", gson.toJson(goodsList(true, -1, pageAsked(body))));
            case "api/goods/app":
                return envelope("200", "ok", gson.toJson(absolute(seed.getAsJsonArray("topGames"), "uri", base)));
            case "api/cdk/app":
                return envelope("200", "ok", gson.toJson(absolute(seed.getAsJsonArray("cdkTopGames"), "uri", base)));
            case "api/exchange":
                return exchange(user, body.get("id").getAsInt());
            case "api/exchange/user":
                return envelope("200", "ok", gson.toJson(user.exchanges));
            case "api/commodity":
                JsonObject goods = goodsById.get(Integer.parseInt(query.get("cid")));
                if (goods == null) {
                    return envelope("500", "no such commodity", null);
                }
                JsonObject commodity = new JsonObject();
                commodity.addProperty("name", goods.get("goodsName").getAsString());
                return envelope("200", "ok", commodity);
            case "api/sign/log2":
                return envelope("200", "ok", gson.toJson(signLog(user)));
            case "api/sign/in":
                return signIn(user);
            case "api/invite/list":
                return envelope("200", "ok", gson.toJson(inviteList(user)));
            case "api/invite/code":
                return inviteCode(user, body.get("inviteCode").getAsString());
            case "api/user/info":
                return envelope("200", "ok", gson.toJsonTree(user.info));
            case "api/user/info/update":
                for (String key : new String[]{"userName", "mobile", "qq", "weChat"}) {
                    user.info.put(key, body.get(key).getAsString());
                }
                return envelope("200", "ok", null);
            case "api/ad/reward":
                return adReward(user, body);
            case "api/report/event":
            case "api/report/action":
            case "api/report/banner":
                body.addProperty("kind", path.substring("api/report/".length()));
                events.add(body);
                return envelope("200", "ok", null);
            default:
                return envelope("404", "no such endpoint: " + path, null);
        }
    }

    private JsonObject auth(JsonObject body) {
        String deviceId = body.has("deviceId") ? body.get("deviceId").getAsString() : "";
        if (deviceId.isEmpty() || bannedDevices.contains(deviceId)) {
            return envelope("500", "authorization refused", null);
        }
        User user = usersByDevice.get(deviceId);
        if (user == null) {
            user = new User();
            user.uid = String.valueOf(usersByDevice.size() + 1);
            user.name = "用户" + (1000 + usersByDevice.size());
            user.inviteCode = UUID.randomUUID().toString().substring(0, 6).toUpperCase();
            user.gold = seed.get("newUserGold").getAsInt();
            user.coin = seed.get("newUserCoin").getAsInt();
            user.firstDay = LocalDate.now();
            usersByDevice.put(deviceId, user);
        }
        // A new token on each authorization; the user's earlier ones stay valid, since requests
        // sent with them may still be on their way.
        user.token = UUID.randomUUID().toString();
        usersByToken.put(user.token, user);

        JsonObject data = new JsonObject();
        data.addProperty("token", user.token);
        data.addProperty("userName", user.name);
        data.addProperty("inviteCode", user.inviteCode);
        data.addProperty("gold", user.gold);
        data.addProperty("coin", user.coin);
        data.addProperty("signIn", user.signedDays.contains(LocalDate.now().toString()));
        data.addProperty("status", 1);
        if (updateUrl != null) {
            data.addProperty("url", updateUrl);
        }
        data.add("params", seed.get("params"));
        data.add("banner", seed.get("banner"));
        data.add("news", goodsByGoodsId(seed.getAsJsonArray("news"), "newImg"));
        data.add("hot", goodsByGoodsId(seed.getAsJsonArray("hot"), null));
        data.add("startTask", seed.get("startTask"));
        return envelope("200", "ok", gson.toJson(data));
    }

    /** A copy of the list whose non-empty links under the key point at this server. */
    private static JsonArray absolute(JsonArray list, String key, String base) {
        JsonArray copy = list.deepCopy();
        for (JsonElement item : copy) {
            String link = item.getAsJsonObject().get(key).getAsString();
            if (!link.isEmpty()) {
                item.getAsJsonObject().addProperty(key, base + link);
            }
        }
        return copy;
    }

    private JsonArray goodsByGoodsId(JsonArray goodsIds, String imageKey) {
        JsonArray list = new JsonArray();
        for (JsonElement goodsId : goodsIds) {
            for (JsonObject goods : goodsById.values()) {
                if (goods.get("goodsId").getAsInt() == goodsId.getAsInt()) {
                    JsonObject copy = goods.deepCopy();
                    if (imageKey != null) {
                        copy.addProperty(imageKey, "");
                    }
                    list.add(copy);
                }
            }
        }
        return list;
    }

    /** The page (from 0, 20 goods a page) of the list's goods on the shelf. */
    private List<JsonObject> goodsList(boolean cdk, int categoryId, int page) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject goods : goodsById.values()) {
            if (goods.get("cdk").getAsBoolean() == cdk && (cdk || goods.get("categoryId").getAsInt() == categoryId)) {
                list.add(goods);
            }
        }
        return list.subList(Math.min(page * 20, list.size()), Math.min(page * 20 + 20, list.size()));
    }

    private static int pageAsked(JsonObject body) {
        return body.has("page") ? body.get("page").getAsInt() : 0;
    }

    /** Type 0 too little balance, 1 done, 3 unknown goods, 4 out of stock. */
    private JsonObject exchange(User user, int id) {
        JsonObject goods = goodsById.get(id);
        JsonObject data = new JsonObject();
        if (goods == null) {
            data.addProperty("type", 3);
            return envelope("200", "ok", data);
        }
        boolean cdk = goods.get("cdk").getAsBoolean();
        int price = goods.get("price").getAsInt();
        int balance = cdk ? user.coin : user.gold;
        data.add("baCommodity", goods);
        if (goods.get("consume").getAsInt() >= goods.get("initNum").getAsInt()) {
            data.addProperty("type", 4);
        } else if (balance < price) {
            data.addProperty("type", 0);
            data.addProperty("surplus", balance);
        } else {
            balance -= price;
            if (cdk) {
                user.coin = balance;
            } else {
                user.gold = balance;
            }
            goods.addProperty("consume", goods.get("consume").getAsInt() + 1);
            JsonObject record = record(goods);
            user.exchanges.add(0, record);
            data.addProperty("type", 1);
            data.addProperty("surplus", balance);
            data.addProperty("url", record.get("exUrl").getAsString());
            data.addProperty("key", record.get("params").getAsString());
        }
        return envelope("200", "ok", data);
    }

    /** An exchange record, with a fresh key. */
    private JsonObject record(JsonObject goods) {
        String now = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(new Date());
        JsonObject record = new JsonObject();
        record.addProperty("commodityId", goods.get("id").getAsInt());
        record.addProperty("commodityName", goods.get("goodsName").getAsString());
        record.addProperty("createTime", now);
        record.addProperty("modifyTime", now);
        record.addProperty("exUrl", goods.get("exUrl").getAsString());
        record.addProperty("params", UUID.randomUUID().toString().replace("-", "").substring(0, 16).toUpperCase());
        record.addProperty("isUsed", 0);
        return record;
    }

    private JsonObject signLog(User user) {
        JsonArray list = new JsonArray();
        for (int i = 0; i < 7; i++) {
            String day = user.firstDay.plusDays(i).toString();
            JsonObject entry = new JsonObject();
            entry.addProperty("signTime", day);
            entry.addProperty("uid", user.signedDays.contains(day) ? "1" : "0");
            list.add(entry);
        }
        JsonObject log = new JsonObject();
        log.addProperty("num", todayRewards(user));
        log.add("list", list);
        log.add("task", seed.get("signTasks"));
        return log;
    }

    /** 200 signed, 500 today's task not done yet (msg holds the progress), 510 signed already. */
    private JsonObject signIn(User user) {
        String today = LocalDate.now().toString();
        JsonObject task = todayTask(user);
        if (task == null) {
            return envelope("500", "{\"num\":" + todayRewards(user) + "}", null);
        }
        if (user.signedDays.contains(today)) {
            return envelope("510", "signed already", null);
        }
        if (todayRewards(user) < task.get("achieveNum").getAsInt()) {
            return envelope("500", "{\"num\":" + todayRewards(user) + "}", null);
        }
        user.signedDays.add(today);
        int type = task.get("rewardType").getAsInt();
        int num = task.get("rewardNum").getAsInt();
        JsonObject data = new JsonObject();
        if (type == 1) {
            user.gold += num;
        } else if (type == 2) {
            user.coin += num;
        } else {
            JsonObject record = record(goodsById.get(task.get("commodityId").getAsInt()));
            user.exchanges.add(0, record);
            data.add("reward", record);
        }
        data.addProperty("type", type);
        data.addProperty("get", num);
        data.addProperty("gold", user.gold);
        data.addProperty("coin", user.coin);
        data.add("task", task);
        return envelope("200", "ok", data);
    }

    private JsonObject inviteList(User user) {
        JsonArray list = new JsonArray();
        for (User invitee : user.invitees) {
            JsonObject entry = new JsonObject();
            entry.addProperty("uid", invitee.uid);
            entry.addProperty("userName", invitee.name);
            entry.addProperty("createTime", invitee.firstDay + "T00:00:00");
            // The invitee's task is done once a reward was granted to them.
            entry.addProperty("type", invitee.rewardsByDay.isEmpty() ? 0 : 1);
            list.add(entry);
        }
        JsonObject data = new JsonObject();
        data.addProperty("num", seed.get("inviteRewardNum").getAsInt());
        data.add("list", list);
        return data;
    }

    /** Another user's code, once per user. */
    private JsonObject inviteCode(User user, String code) {
        if (user.invitedBy != null) {
            return envelope("500", "invite code given already", null);
        }
        for (User inviter : usersByDevice.values()) {
            if (inviter != user && inviter.inviteCode.equalsIgnoreCase(code.trim())) {
                user.invitedBy = inviter;
                inviter.invitees.add(user);
                inviter.gold += seed.get("inviteRewardNum").getAsInt();
                return envelope("200", "ok", null);
            }
        }
        return envelope("500", "no such invite code", null);
    }

    /** PLAY_START opens a request id; PALY_END grants the scene's reward, once per opened id. */
    private JsonObject adReward(User user, JsonObject body) {
        String requestId = body.get("requestId").getAsString();
        body.addProperty("kind", "ad");
        events.add(body);
        if ("PLAY_START".equals(body.get("stage").getAsString())) {
            user.startedAds.add(requestId);
            return envelope("200", "ok", null);
        }
        if (!user.startedAds.contains(requestId) || !user.grantedAds.add(requestId)) {
            return envelope("500", "no reward for this request", null);
        }
        JsonObject reward = seed.getAsJsonObject("sceneRewards").getAsJsonObject(body.get("scene").getAsString());
        int type = reward.get("type").getAsInt();
        int num = reward.get("num").getAsInt();
        grant(user, type, num);
        user.rewardsByDay.merge(LocalDate.now().toString(), 1, Integer::sum);
        JsonObject data = new JsonObject();
        data.addProperty("type", type);
        data.addProperty("get", num);
        // today's sign-in task and the rewards it still needs today
        JsonObject task = todayTask(user);
        if (task != null) {
            task = task.deepCopy();
            task.addProperty("createTime", LocalDate.now() + "T00:00:00");
            data.add("task", task);
            data.addProperty("seeNum", Math.max(0, task.get("achieveNum").getAsInt() - todayRewards(user)));
        }
        // the new-user start task is done, and its reward granted, by the reward that reaches its count
        JsonObject startTask = seed.getAsJsonObject("startTask");
        if (user.grantedAds.size() == startTask.get("achieveNum").getAsInt()) {
            JsonObject taskInfo = new JsonObject();
            taskInfo.addProperty("type", startTask.get("rewardType").getAsInt());
            taskInfo.addProperty("get", startTask.get("rewardNum").getAsInt());
            grant(user, startTask.get("rewardType").getAsInt(), startTask.get("rewardNum").getAsInt());
            taskInfo.addProperty("gold", user.gold);
            taskInfo.addProperty("coin", user.coin);
            taskInfo.add("task", startTask);
            data.add("taskInfo", taskInfo);
        }
        data.addProperty("gold", user.gold);
        data.addProperty("coin", user.coin);
        return envelope("200", "ok", data);
    }

    /** Type 1 is gold, any other coin. */
    private static void grant(User user, int type, int num) {
        if (type == 1) {
            user.gold += num;
        } else {
            user.coin += num;
        }
    }

    /** The sign-in task of the user's day (the seven days from sign-up), or null past the seventh. */
    private JsonObject todayTask(User user) {
        long day = ChronoUnit.DAYS.between(user.firstDay, LocalDate.now());
        return day > 6 ? null : seed.getAsJsonArray("signTasks").get((int) day).getAsJsonObject();
    }

    private int todayRewards(User user) {
        return user.rewardsByDay.getOrDefault(LocalDate.now().toString(), 0);
    }

    private String page(String name) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + name + "</title></head><body>"
                + "<h1>" + name + "</h1><p id=\"param\"></p><script>"
                + "document.getElementById('param').textContent = window.welfare ? window.welfare.getParam() : '';"
                + "</script></body></html>";
    }

    private static JsonObject envelope(String code, String msg, Object data) {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("code", code);
        envelope.addProperty("msg", msg);
        if (data instanceof String) {
            envelope.addProperty("data", (String) data);
        } else if (data instanceof JsonElement) {
            envelope.add("data", (JsonElement) data);
        }
        return envelope;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> query = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                String[] kv = pair.split("=", 2);
                query.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }
        return query;
    }

    private static void send(HttpExchange exchange, String type, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
