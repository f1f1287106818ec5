// Stands in for StepGold's backend (步步夺金服务端): answers the methods footgold.api.ApiHttpClient posts
// to /stepgold/<method> (JSON body), computed from the request and from stubs/backend/stepgold.json
// (users, daily foot records, exchange bills, money records, gold tier rules), kept in memory.
// Replies have the shape of mobolibrary's ResultMessage: {"success":true,"message":"成功","result":[...]} or
// {"success":false,"message":"<why>","result":[]}; result items carry the field names of footgold.db.model.
package com.garvevo.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class StepGoldHandler implements HttpHandler {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final String DOWNLOAD = "http://www.health-shop.example/mylweb/app/download.jsp?inviteCode=";
    private static final Gson GSON = new Gson();

    private final JsonArray users;        // UserInfo fields + money/userMoney + display fields
    private final JsonArray foots;        // FootOrMoney: one per user and day
    private final JsonArray bills;        // ExchangeBill: one per exchange
    private final JsonArray moneyRecords; // MoneyRecord: account details
    private final JsonObject paramMap;    // StepNumber: gold tier rules

    public StepGoldHandler() {
        this(new File("stubs/backend/stepgold.json"));
    }

    public StepGoldHandler(File dataFile) {
        JsonObject data;
        try {
            data = GSON.fromJson(new String(Files.readAllBytes(dataFile.toPath()), StandardCharsets.UTF_8), JsonObject.class);
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + dataFile.getAbsolutePath(), e);
        }
        users = data.getAsJsonArray("users");
        foots = data.getAsJsonArray("foots");
        bills = data.getAsJsonArray("bills");
        moneyRecords = data.getAsJsonArray("moneyRecords");
        paramMap = data.getAsJsonObject("paramMap");
        // the file's dates are written relative to its "today": move them to the real today
        long shift = ChronoUnit.DAYS.between(LocalDate.parse(data.get("today").getAsString()), LocalDate.now());
        for (JsonArray records : new JsonArray[]{foots, bills, moneyRecords}) {
            for (JsonElement e : records) {
                JsonObject r = e.getAsJsonObject();
                r.addProperty("createTime", LocalDateTime.parse(r.get("createTime").getAsString(), TIME).plusDays(shift).format(TIME));
            }
        }
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String method = path.substring(path.lastIndexOf('/') + 1);
        JsonObject req;
        try (InputStream in = exchange.getRequestBody()) {
            req = GSON.fromJson(new String(in.readAllBytes(), StandardCharsets.UTF_8), JsonObject.class);
        } catch (RuntimeException e) {
            req = null;
        }
        JsonObject reply;
        synchronized (this) {
            reply = answer(method, req == null ? new JsonObject() : req);
        }
        byte[] out = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private JsonObject answer(String method, JsonObject req) {
        String userId = str(req, "userId");
        if (!"sortFoot".equals(method) && (userId == null || !userId.matches("\\d+"))) {
            return fail("用户id不正确");
        }
        switch (method) {
            case "updateUserHW":
                return updateUserHW(userId, req);
            case "queryMoneyByUserId":
                return queryMoneyByUserId(userId);
            case "getFootRecord":
                return getFootRecord(userId, str(req, "createTime"));
            case "exchangeBill":
                return exchangeBill(userId, "true".equals(str(req, "isquery")));
            case "findMoneyRecord":
                return findMoneyRecord(userId);
            case "toQRcode":
                return toQRcode(userId);
            case "sortFoot":
                return sortFoot(userId, str(req, "createTime"), req);
            default:
                return fail("未知方法：" + method);
        }
    }

    /** 建立或更新用户（为空的参数不改），并建好当天的步数记录 */
    private JsonObject updateUserHW(String userId, JsonObject req) {
        JsonObject user = user(userId);
        if (user == null) {
            user = new JsonObject();
            user.addProperty("id", userId);
            user.addProperty("money", 0.0);
            users.add(user);
        }
        for (String field : new String[]{"height", "weight", "birth"}) {
            if (str(req, field) != null) {
                user.addProperty(field, str(req, field));
            }
        }
        String today = LocalDate.now().toString();
        if (foot(userId, today) == null) {
            JsonObject foot = new JsonObject();
            foot.addProperty("userId", Integer.parseInt(userId));
            foot.addProperty("foot", "0");
            foot.addProperty("distance", 0.0);
            foot.addProperty("calories", "0");
            foot.addProperty("weight", "0");
            foot.addProperty("createTime", today + " 00:00:00");
            foots.add(foot);
        }
        JsonObject info = new JsonObject();
        for (String field : new String[]{"id", "idNo", "height", "weight", "birth"}) {
            info.add(field, user.get(field));
        }
        return ok(one(info));
    }

    /** 用户累计足点（还没有账户的为0）+ 层级规则 */
    private JsonObject queryMoneyByUserId(String userId) {
        JsonObject user = user(userId);
        JsonObject list = new JsonObject();
        list.addProperty("userId", Integer.parseInt(userId));
        list.addProperty("money", String.valueOf(user == null ? 0.0 : user.get("money").getAsDouble()));
        list.add("userMoney", user == null ? null : user.get("userMoney"));
        JsonObject checkMoney = new JsonObject();
        checkMoney.add("list", list);
        checkMoney.add("paramMap", paramMap.deepCopy());
        return ok(one(checkMoney));
    }

    /** 用户从 createTime 那天起（缺省为全部）的步数记录，按日期先后 */
    private JsonObject getFootRecord(String userId, String from) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : foots) {
            JsonObject r = e.getAsJsonObject();
            if (r.get("userId").getAsString().equals(userId) && (from == null || day(r).compareTo(from.substring(0, 10)) >= 0)) {
                found.add(r.deepCopy());
            }
        }
        found.sort(Comparator.comparing(StepGoldHandler::time));
        return ok(array(found));
    }

    /** 昨日步数换积分：满5000步得1分，此后每1000步加1分；每天只能兑换一次 */
    private JsonObject exchangeBill(String userId, boolean isquery) {
        JsonObject user = user(userId);
        if (user == null) {
            return fail("用户不存在");
        }
        LocalDate today = LocalDate.now();
        JsonObject yesterday = foot(userId, today.minusDays(1).toString());
        int steps = yesterday == null ? 0 : Integer.parseInt(yesterday.get("foot").getAsString());
        int points = steps >= 5000 ? (steps - 5000) / 1000 + 1 : 0;
        JsonObject bill = new JsonObject();
        bill.addProperty("userId", Integer.parseInt(userId));
        bill.addProperty("foot", String.valueOf(steps));
        bill.addProperty("money", (double) points);
        bill.addProperty("createTime", LocalDateTime.now().format(TIME));
        if (isquery) {
            return ok(one(bill));
        }
        for (JsonElement e : bills) {
            JsonObject b = e.getAsJsonObject();
            if (b.get("userId").getAsString().equals(userId) && day(b).equals(today.toString())) {
                return fail("昨日步数已兑换过积分");
            }
        }
        if (points == 0) {
            return fail("昨日步数不足5000步，不能兑换积分");
        }
        user.addProperty("money", user.get("money").getAsDouble() + points);
        bills.add(bill);
        JsonObject record = new JsonObject();
        record.addProperty("userId", Integer.parseInt(userId));
        record.addProperty("money", String.valueOf(points));
        record.addProperty("remark", "步数兑换积分（" + today.minusDays(1) + " " + steps + "步）");
        record.add("createTime", bill.get("createTime"));
        moneyRecords.add(record);
        return ok(one(bill.deepCopy()));
    }

    /** 账目明细，新的在前 */
    private JsonObject findMoneyRecord(String userId) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : moneyRecords) {
            if (e.getAsJsonObject().get("userId").getAsString().equals(userId)) {
                found.add(e.getAsJsonObject().deepCopy());
            }
        }
        if (found.isEmpty()) {
            return fail("暂无账目明细");
        }
        found.sort(Comparator.comparing(StepGoldHandler::time).reversed());
        return ok(array(found));
    }

    /** 邀请码及下载链接，由用户id生成 */
    private JsonObject toQRcode(String userId) {
        JsonObject qr = new JsonObject();
        qr.addProperty("userId", Integer.parseInt(userId));
        qr.addProperty("code", "SG" + String.format("%08d", Long.parseLong(userId)));
        qr.addProperty("url", DOWNLOAD + qr.get("code").getAsString());
        return ok(one(qr));
    }

    /** 某天按步数排名：带 userId 时只回该用户的名次，否则回 start 起的一页（rows 条） */
    private JsonObject sortFoot(String userId, String createTime, JsonObject req) {
        if (createTime == null || createTime.length() < 10) {
            return fail("缺少日期");
        }
        List<JsonObject> ranked = new ArrayList<>();
        for (JsonElement e : foots) {
            if (day(e.getAsJsonObject()).equals(createTime.substring(0, 10))) {
                ranked.add(e.getAsJsonObject().deepCopy());
            }
        }
        ranked.sort(Comparator.<JsonObject>comparingInt(r -> -Integer.parseInt(r.get("foot").getAsString()))
                .thenComparingLong(r -> r.get("userId").getAsLong()));
        List<JsonObject> page = new ArrayList<>();
        int start = req.has("start") ? req.get("start").getAsInt() : 0;
        int rows = req.has("rows") ? req.get("rows").getAsInt() : 20;
        for (int i = 0; i < ranked.size(); i++) {
            JsonObject r = ranked.get(i);
            boolean wanted = userId != null ? r.get("userId").getAsString().equals(userId) : i >= start && i < start + rows;
            if (wanted) {
                r.addProperty("rn", i + 1);
                JsonObject user = user(r.get("userId").getAsString());
                if (user != null) {
                    r.addProperty("money", String.valueOf(user.get("money").getAsDouble()));
                    for (String field : new String[]{"userMoney", "NICK_NAME", "nameCn", "idCardName", "imgIcon", "logo", "sex"}) {
                        if (user.has(field)) {
                            r.add(field, user.get(field));
                        }
                    }
                }
                page.add(r);
            }
        }
        return ok(array(page));
    }

    private JsonObject user(String userId) {
        for (JsonElement e : users) {
            if (e.getAsJsonObject().get("id").getAsString().equals(userId)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject foot(String userId, String day) {
        for (JsonElement e : foots) {
            JsonObject r = e.getAsJsonObject();
            if (r.get("userId").getAsString().equals(userId) && day(r).equals(day)) {
                return r;
            }
        }
        return null;
    }

    private static String time(JsonObject r) {
        return r.get("createTime").getAsString();
    }

    private static String day(JsonObject r) {
        return time(r).substring(0, 10);
    }

    private static String str(JsonObject req, String name) {
        JsonElement e = req.get(name);
        return e == null || e.isJsonNull() || e.getAsString().isEmpty() ? null : e.getAsString();
    }

    private static JsonArray one(JsonObject o) {
        JsonArray a = new JsonArray();
        a.add(o);
        return a;
    }

    private static JsonArray array(List<JsonObject> list) {
        JsonArray a = new JsonArray();
        for (JsonObject o : list) {
            a.add(o);
        }
        return a;
    }

    private static JsonObject ok(JsonArray result) {
        JsonObject reply = new JsonObject();
        reply.addProperty("success", true);
        reply.addProperty("message", "成功");
        reply.add("result", result);
        return reply;
    }

    private static JsonObject fail(String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("success", false);
        reply.addProperty("message", message);
        reply.add("result", new JsonArray());
        return reply;
    }
}
