// Part of the stand-in for the MYL backend (see BackendServer): the small engine that answers every method
// from the per-method table of stubs/backend/data.json ("methods": key -> what to do on which table).
package com.garvevo.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;

/**
 * A method's spec ("op" and its options, all optional unless said):
 * <ul>
 * <li>op: list | get | exists | count | add | update | delete | switch | compose | union | sendCode | pay</li>
 * <li>table; where {reqField: COLUMN} (equality, a value "a,b" or "'a','b'" is a list); like {reqField: COLUMN};
 * range {reqField: [LOW, HIGH]}; ignore [reqField]; const {COLUMN: value} (condition, or value set by add/update).
 * Request fields not named there match the column of the same name (case and '_' ignored); fields named
 * no/not/notin + a column exclude; MIN_ROWS/MAX_ROWS or startRow/rowSize page; ORDER_BY_MENU/ORDER_BY_DESC,
 * orderItem/sort order (default: order "-COLUMN"); min {COLUMN: n}: the list under COLUMN holds n entries or more.</li>
 * <li>via [{table, where, const, take, as, latest}]: look rows up first, their "take" values become a condition on "as".</li>
 * <li>shape of rows: join {table: KEY} adds that table's fields, counts {COLUMN: [table, KEY]}, alias {NEW: COLUMN},
 * pick {COLUMN: {table, key, own, take}} (the "take" value of that table's row whose key equals this row's own),
 * camel (STAFF_NAME -> staffName), pluck COLUMN (values only); reply field (default RESULT_MAP_LIST / RESULT_MAP,
 * "" = top level), count field (default RESULT_COUNT), raw field (the row unshaped too).</li>
 * <li>get: check {reqField: COLUMN} must equal (else "bad"), create (add when missing), fail (message when missing);
 * exists: soft (always success, "result" true/false); list: need (empty is a failure);
 * add: unique {reqField: COLUMN}, map {reqField: COLUMN or [COLUMNs]}, id COLUMN (next number), uid [COLUMNs],
 * now [COLUMNs], parse {reqField: COLUMN} (JSON text kept as JSON), spread [reqField] (an object field's fields become columns),
 * dflt {COLUMN: value} ("{reqField}" in it stands for that request field, "{now}" for now), items (each item of the order's
 * orderItemList gets its product's PRODUCT_NAME; one of negative price is a coupon's 抵扣 "DK" of QUANTITY 1, its PRODUCT_DBID the LIST_ID);
 * pay: paid {COLUMN: value} set on the order once paid, and the coupons of its DK items become used (STATUS "R");
 * code: the SMS code (phone, code) must match.</li>
 * </ul>
 */
class Engine {

    private static final Set<String> PAGING = new HashSet<>(Arrays.asList("service", "method", "minrows", "maxrows",
            "startrow", "rowsize", "rownum", "orderbymenu", "orderbydesc", "orderitem", "sort"));
    private static final Set<String> HIDDEN = new HashSet<>(Arrays.asList("LOGON_PWD"));

    private final JsonObject tables;
    private final JsonObject methods;
    private final Random random = new Random();
    private int seq = 1000;

    Engine(JsonObject data) {
        tables = data.getAsJsonObject("tables");
        methods = data.getAsJsonObject("methods");
    }

    /** key: service.method, or for the mylm pages name.method */
    synchronized JsonObject call(String key, JsonObject req) {
        JsonObject spec = methods.getAsJsonObject(key);
        if (spec == null) return fail("没有这个接口：" + key);
        return run(spec, req, new HashMap<>());
    }

    /** 某张表现有的记录数 */
    synchronized int rows(String name) {
        return table(name).size();
    }

    synchronized String smsCode(String phone) {
        JsonObject last = null;
        for (JsonElement e : table("sms")) if (phone.equals(s(e.getAsJsonObject(), "PHONE"))) last = e.getAsJsonObject();
        return last == null ? null : last.has("CODE") ? s(last, "CODE") : s(last, "CONTENT");
    }

    private JsonObject run(JsonObject spec, JsonObject req, Map<String, Set<String>> extra) {
        String op = str(spec, "op", "list");
        if (spec.has("require")) for (JsonElement q : spec.getAsJsonArray("require"))
            if (Arrays.stream(q.getAsString().split("\\|")).allMatch(k -> s(req, k).isEmpty() && !(req.get(k) instanceof JsonObject))) return fail("缺少参数：" + q.getAsString()); // "a|b"：有其一即可
        for (Map.Entry<String, JsonElement> p : obj(spec, "pattern").entrySet())
            if (!s(req, p.getKey()).matches(p.getValue().getAsString())) return fail(str(spec, "bad", "参数格式不正确"));
        if (spec.has("code") && !codeMatches(req)) return fail("验证码错误");
        extra = new HashMap<>(extra);
        if (spec.has("via")) for (JsonElement st : spec.getAsJsonArray("via")) {
            JsonObject step = st.getAsJsonObject();
            List<JsonObject> found = select(step, req, extra);
            if (step.has("latest") && !found.isEmpty()) found = found.subList(found.size() - 1, found.size());
            Set<String> values = new HashSet<>();
            for (JsonObject r : found) if (r.has(step.get("take").getAsString())) values.add(s(r, step.get("take").getAsString()));
            extra.put(str(step, "as", step.get("take").getAsString()), values);
        }
        switch (op) {
            case "switch": {
                JsonElement c = spec.getAsJsonObject("cases").get(s(req, spec.get("by").getAsString()));
                return c == null ? fail("不支持的类型") : run(c.getAsJsonObject(), req, extra);
            }
            case "compose": {
                JsonObject out = ok(spec);
                for (Map.Entry<String, JsonElement> p : spec.getAsJsonObject("parts").entrySet()) {
                    JsonObject part = p.getValue().getAsJsonObject();
                    out.add(p.getKey(), run(part, req, extra).get(str(part, "reply", "RESULT_MAP_LIST")));
                }
                return out;
            }
            case "union": case "list": {
                List<JsonObject> rows = new ArrayList<>();
                if (op.equals("union")) for (JsonElement p : spec.getAsJsonArray("parts")) {
                    JsonObject part = p.getAsJsonObject();
                    for (JsonObject r : select(part, req, extra)) rows.add(shape(part, r));
                } else {
                    for (JsonObject r : select(spec, req, extra)) rows.add(counted(spec, r));
                    rows = sort(spec, req, rows);
                    for (int i = 0; i < rows.size(); i++) rows.set(i, shape(spec, rows.get(i)));
                }
                if (rows.isEmpty() && spec.has("need")) return fail(str(spec, "fail", "没有找到相关数据"));
                return listReply(spec, req, rows);
            }
            case "get": case "exists": case "count": case "update": case "delete": {
                List<JsonObject> rows = sort(spec, req, select(spec, req, extra));
                if (op.equals("count")) return with(ok(spec), str(spec, "reply", "RESULT_COUNT"), new JsonPrimitive(rows.size()));
                if (rows.isEmpty() && (op.equals("get") || op.equals("update")) && spec.has("create")) rows.add(add(spec, req));
                if (rows.isEmpty()) {
                    if (op.equals("exists") && spec.has("soft")) return with(ok(spec), "result", new JsonPrimitive("false"));
                    return fail(str(spec, "fail", "没有找到相关数据"));
                }
                JsonObject row = rows.get(0);
                for (Map.Entry<String, JsonElement> c : obj(spec, "check").entrySet())
                    if (!s(req, c.getKey()).equals(s(row, c.getValue().getAsString()))) return fail(str(spec, "bad", "验证失败"));
                for (Map.Entry<String, JsonElement> c : obj(spec, "checkIf").entrySet())
                    if (!s(req, c.getKey()).isEmpty() && !s(req, c.getKey()).equals(s(row, c.getValue().getAsString()))) return fail(str(spec, "bad", "验证失败"));
                if (op.equals("exists")) return with(ok(spec), "result", new JsonPrimitive("true"));
                if (op.equals("delete")) {
                    JsonArray t = table(str(spec, "table", ""));
                    for (int i = t.size() - 1; i >= 0; i--) for (JsonObject r : rows) if (t.get(i) == r) t.remove(i);
                    return ok(spec);
                }
                if (op.equals("update")) for (JsonObject r : rows) fill(spec, req, r, false);
                return rowReply(spec, row);
            }
            case "add": {
                if (spec.has("unique") && !select(with(with(new JsonObject(), "where", spec.get("unique")), "auto", new JsonPrimitive(false)), req, extra, spec).isEmpty())
                    return fail(str(spec, "fail", "已经存在"));
                return rowReply(spec, add(spec, req));
            }
            case "sendCode": {
                // No SMS is sent in this stub. The six-digit code, from 100000 to 999999, is only
                // stored as a row of the sms table, where smsCode and the code check read it back.
                // A real SMS verification service delivers the code to the phone.
                String code = String.valueOf(100000 + random.nextInt(900000));
                JsonObject sms = new JsonObject();
                sms.addProperty("PHONE", s(req, "phone"));
                sms.addProperty("KEY", s(req, "key"));
                sms.addProperty("CODE", code);
                sms.addProperty("CREATE_TIME", now());
                table("sms").add(sms);
                return with(ok(spec), "MESSAGE", new JsonPrimitive("发送短信验证码成功"));
            }
            case "pay":
                return pay(spec, req, extra);
            default:
                return fail("不支持的操作：" + op);
        }
    }

    /** 支付：马蹄币扣余额，免费直接支付成功，其余返回第三方支付的参数，订单待第三方回调 */
    private JsonObject pay(JsonObject spec, JsonObject req, Map<String, Set<String>> extra) {
        List<JsonObject> orders = select(spec, req, extra);
        if (orders.isEmpty()) return fail("订单不存在");
        JsonObject order = orders.get(0);
        String way = s(req, "payWayCode");
        double amount = num(s(order, "AMOUNT"));
        JsonObject out = ok(spec);
        if (way.equals("vczhzf")) {
            JsonObject acc = null;
            for (JsonElement e : table("account")) if (s(e.getAsJsonObject(), "USER_ID").equals(s(order, "USER_ID"))) acc = e.getAsJsonObject();
            if (acc == null || num(s(acc, "CURRENT_MONEY")) < amount) return fail("账户余额不足");
            acc.addProperty("CURRENT_MONEY", num(s(acc, "CURRENT_MONEY")) - amount);
        } else if (!way.equals("free") && amount > 0) {
            String payNum = s(order, "PAY_NUM");
            // In this stub the Alipay order string is a plain, unsigned query of pay number,
            // amount and subject. Alipay's app pay takes a merchant-signed string that carries
            // app_id, method and the order in biz_content.
            out.addProperty("orderStr", "out_trade_no=" + payNum + "&total_amount=" + amount + "&subject=" + s(req, "subject"));
            out.addProperty("url", s(req, "returnUrl").replaceFirst("/pages/.*", "/pay/unionPay.do?payNum=" + payNum));
            JsonObject wx = new JsonObject();
            // The WeChat Pay app parameters here are fixed strings plus a random nonce, and sign
            // is only the hex hash of the pay number. WeChat Pay needs the registered app id, a
            // real prepay id and a signature made with the merchant key over these parameters.
            wx.addProperty("appid", "wx_stand_in");
            wx.addProperty("partnerid", "stand_in");
            wx.addProperty("prepayid", payNum);
            wx.addProperty("package", "Sign=WXPay");
            wx.addProperty("noncestr", Integer.toHexString(random.nextInt()));
            wx.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            wx.addProperty("sign", Integer.toHexString(payNum.hashCode()));
            out.add("data", wx);
            order.addProperty("PAY_WAY", way);
            return out;
        }
        order.addProperty("PAY_WAY", way);
        for (Map.Entry<String, JsonElement> c : obj(spec, "paid").entrySet()) order.add(c.getKey(), c.getValue());
        // 用了优惠券（抵扣项）的订单付了款，那张券就用掉了
        if (order.has("orderItemList")) for (JsonElement e : order.getAsJsonArray("orderItemList"))
            for (JsonElement c : table("userCoupon"))
                if (s(e.getAsJsonObject(), "ORDER_ITEM_TYPE").equals("DK") && s(c.getAsJsonObject(), "LIST_ID").equals(s(e.getAsJsonObject(), "PRODUCT_DBID"))) c.getAsJsonObject().addProperty("STATUS", "R");
        // 交易详情（PaySuccessActivity）显示的支付方式、交易时间与流水号
        order.addProperty("PAY_WAY_NAME", way.equals("vczhzf") ? "马蹄币" : "免费");
        order.addProperty("UPDATE_TIME", now());
        order.addProperty("PAY_UNIQUE_ID", s(order, "PAY_NUM"));
        return out;
    }

    private boolean codeMatches(JsonObject req) {
        String code = smsCode(s(req, "phone"));
        return code != null && code.equals(s(req, "code"));
    }

    private JsonObject add(JsonObject spec, JsonObject req) {
        JsonObject row = new JsonObject();
        fill(spec, req, row, true);
        if (spec.has("items") && row.has("orderItemList")) for (JsonElement e : row.getAsJsonArray("orderItemList")) {
            JsonObject item = e.getAsJsonObject();
            if (s(item, "UNIT_PRICE").startsWith("-")) { item.addProperty("ORDER_ITEM_TYPE", "DK"); item.addProperty("QUANTITY", "1"); }
            else for (JsonElement p : table("product"))
                if (s(p.getAsJsonObject(), "MC_PRODUCT_ID").equals(s(item, "PRODUCT_DBID"))) item.add("PRODUCT_NAME", p.getAsJsonObject().get("PRODUCT_NAME"));
        }
        if (spec.has("id")) row.addProperty(spec.get("id").getAsString(), String.valueOf(++seq));
        if (spec.has("uid")) for (JsonElement u : spec.getAsJsonArray("uid"))
            if (s(row, u.getAsString()).isEmpty()) row.addProperty(u.getAsString(), "MYL" + System.currentTimeMillis() + (++seq));
        table(str(spec, "table", "")).add(row);
        return row;
    }

    /** 请求字段写入行：map 指定的列，同名的列，新增时其余字段以大写下划线列名写入 */
    private void fill(JsonObject spec, JsonObject req, JsonObject row, boolean adding) {
        Set<String> cols = columns(str(spec, "table", ""));
        JsonObject map = obj(spec, "map"), parse = obj(spec, "parse");
        for (Map.Entry<String, JsonElement> f : req.entrySet()) {
            String k = f.getKey();
            JsonElement v = f.getValue();
            if (PAGING.contains(norm(k)) || (spec.has("ignore") && spec.getAsJsonArray("ignore").contains(new JsonPrimitive(k))) || v.isJsonNull() || (v.isJsonPrimitive() && v.getAsString().isEmpty())) continue;
            if (parse.has(k)) {
                row.add(parse.get(k).getAsString(), upper(JsonParser.parseString(v.getAsString())));
                continue;
            }
            if (spec.has("spread") && spec.getAsJsonArray("spread").contains(new JsonPrimitive(k)) && v.isJsonObject()) {
                for (Map.Entry<String, JsonElement> e : v.getAsJsonObject().entrySet()) row.add(e.getKey(), e.getValue());
                continue;
            }
            List<String> to = new ArrayList<>();
            if (map.has(k)) {
                if (map.get(k).isJsonArray()) for (JsonElement t : map.getAsJsonArray(k)) to.add(t.getAsString());
                else to.add(map.get(k).getAsString());
            } else if (column(cols, k) != null) to.add(column(cols, k));
            else if (adding) to.add(spec.has("keep") ? k : snake(k));
            for (String t : to) row.add(t, v);
        }
        for (Map.Entry<String, JsonElement> c : obj(spec, "set").entrySet()) row.add(c.getKey(), c.getValue());
        if (adding) for (Map.Entry<String, JsonElement> c : obj(spec, "dflt").entrySet()) if (!row.has(c.getKey())) row.add(c.getKey(), fillIn(c.getValue(), req));
        if (spec.has("now")) for (JsonElement t : spec.getAsJsonArray("now")) row.addProperty(t.getAsString(), now());
    }

    private List<JsonObject> select(JsonObject spec, JsonObject req, Map<String, Set<String>> extra) {
        return select(spec, req, extra, spec);
    }

    /** 按条件筛选表的行；cond 给出条件（where/like/range/ignore/const），tableSpec 给出表 */
    private List<JsonObject> select(JsonObject cond, JsonObject req, Map<String, Set<String>> extra, JsonObject tableSpec) {
        String name = str(tableSpec, "table", "");
        Set<String> cols = columns(name);
        JsonObject where = obj(cond, "where"), like = obj(cond, "like"), range = obj(cond, "range");
        Set<String> ignore = new HashSet<>();
        if (cond.has("ignore")) for (JsonElement i : cond.getAsJsonArray("ignore")) ignore.add(i.getAsString());
        List<String[]> eq = new ArrayList<>(), not = new ArrayList<>();
        boolean auto = !cond.has("auto") || cond.get("auto").getAsBoolean();
        for (Map.Entry<String, JsonElement> f : req.entrySet()) {
            String k = f.getKey(), n = norm(k);
            if (!f.getValue().isJsonPrimitive() || f.getValue().getAsString().isEmpty()) continue;
            if (PAGING.contains(n) || ignore.contains(k) || like.has(k) || range.has(k)) continue;
            String v = f.getValue().getAsString();
            if (where.has(k)) eq.add(new String[]{where.get(k).getAsString(), v});
            else if (!auto) continue;
            else if (column(cols, k) != null) eq.add(new String[]{column(cols, k), v});
            else for (String p : new String[]{"notin", "not", "no"})
                    if (n.startsWith(p) && column(cols, n.substring(p.length())) != null) {
                        not.add(new String[]{column(cols, n.substring(p.length())), v});
                        break;
                    }
        }
        for (Map.Entry<String, JsonElement> c : obj(cond, "const").entrySet()) eq.add(new String[]{c.getKey(), c.getValue().getAsString()});
        for (Map.Entry<String, JsonElement> c : obj(cond, "except").entrySet())
            if (!s(req, c.getKey()).isEmpty()) not.add(new String[]{c.getValue().getAsString(), s(req, c.getKey())});
        JsonObject between = obj(cond, "between");
        List<JsonObject> out = new ArrayList<>();
        rows:
        for (JsonElement e : table(name)) {
            JsonObject r = e.getAsJsonObject();
            for (String[] c : eq) if (!values(c[1]).contains(s(r, c[0]))) continue rows;
            for (String[] c : not) if (values(c[1]).contains(s(r, c[0]))) continue rows;
            for (Map.Entry<String, Set<String>> x : extra.entrySet())
                if (cols.contains(x.getKey()) && !x.getValue().contains(s(r, x.getKey()))) continue rows;
            for (Map.Entry<String, JsonElement> l : like.entrySet())
                if (!s(req, l.getKey()).isEmpty() && !likes(s(r, l.getValue().getAsString()), s(req, l.getKey()))) continue rows;
            for (Map.Entry<String, JsonElement> b : between.entrySet()) {
                String v = s(r, b.getKey()), lo = s(req, b.getValue().getAsJsonArray().get(0).getAsString()), hi = s(req, b.getValue().getAsJsonArray().get(1).getAsString());
                if (cond.has("day")) { // "day": 按天比较（时间只取日期部分）
                    v = v.substring(0, Math.min(10, v.length())); lo = lo.substring(0, Math.min(10, lo.length())); hi = hi.substring(0, Math.min(10, hi.length()));
                }
                if ((!lo.isEmpty() && v.compareTo(lo) < 0) || (!hi.isEmpty() && v.compareTo(hi) > 0)) continue rows;
            }
            for (Map.Entry<String, JsonElement> m : obj(cond, "min").entrySet())
                if (!(r.get(m.getKey()) instanceof JsonArray) || r.getAsJsonArray(m.getKey()).size() < m.getValue().getAsInt()) continue rows;
            for (Map.Entry<String, JsonElement> g : range.entrySet()) {
                if (s(req, g.getKey()).isEmpty()) continue;
                double v = num(s(req, g.getKey()));
                JsonArray b = g.getValue().getAsJsonArray();
                if (v < num(s(r, b.get(0).getAsString())) || v > num(s(r, b.get(1).getAsString()))) continue rows;
            }
            out.add(r);
        }
        return out;
    }

    private List<JsonObject> sort(JsonObject spec, JsonObject req, List<JsonObject> rows) {
        List<String> keys = new ArrayList<>();
        String menu = field(req, "orderbymenu"), item = field(req, "orderitem"), sort = field(req, "sort");
        String dir = field(req, "orderbydesc");
        if (!menu.isEmpty()) for (String t : menu.split(",")) keys.add(t.trim() + (t.trim().contains(" ") ? "" : " " + dir));
        else if (!item.isEmpty()) keys.add(item + " " + sort);
        else if (!sort.isEmpty()) keys.add(sort);
        Set<String> cols = new HashSet<>();
        for (JsonObject r : rows) cols.addAll(r.keySet());
        List<String[]> by = new ArrayList<>();
        for (String k : keys) {
            String[] p = k.trim().split("\\s+");
            String col = column(cols, p[0].substring(p[0].indexOf('.') + 1));
            if (col != null) by.add(new String[]{col, p.length > 1 ? p[1] : ""});
        }
        if (by.isEmpty() && spec.has("order")) {
            String o = spec.get("order").getAsString();
            by.add(new String[]{o.replace("-", ""), o.startsWith("-") ? "desc" : ""});
        }
        List<JsonObject> out = new ArrayList<>(rows);
        for (int i = by.size() - 1; i >= 0; i--) {
            String col = by.get(i)[0];
            int sign = by.get(i)[1].equalsIgnoreCase("desc") ? -1 : 1;
            out.sort((a, b) -> sign * compare(s(a, col), s(b, col)));
        }
        return out;
    }

    private JsonObject listReply(JsonObject spec, JsonObject req, List<JsonObject> rows) {
        int from = 0, to = Integer.MAX_VALUE;
        if (!field(req, "maxrows").isEmpty()) {
            from = (int) num(field(req, "minrows"));
            to = (int) num(field(req, "maxrows"));
        } else if (!field(req, "startrow").isEmpty()) {
            from = (int) num(field(req, "startrow"));
            String size = field(req, "rowsize").isEmpty() ? field(req, "rownum") : field(req, "rowsize");
            if (!size.isEmpty()) to = from + (int) num(size);
        }
        JsonArray page = new JsonArray();
        for (int i = Math.max(0, from); i < Math.min(to, rows.size()); i++)
            page.add(spec.has("pluck") ? rows.get(i).get(spec.get("pluck").getAsString()) : rows.get(i));
        JsonObject out = ok(spec);
        out.addProperty(str(spec, "count", "RESULT_COUNT"), rows.size());
        out.add(str(spec, "reply", "RESULT_MAP_LIST"), page);
        return out;
    }

    private JsonObject rowReply(JsonObject spec, JsonObject row) {
        JsonObject out = ok(spec), shaped = shape(spec, counted(spec, row));
        String reply = str(spec, "reply", "RESULT_MAP");
        if (reply.isEmpty()) for (Map.Entry<String, JsonElement> f : shaped.entrySet()) out.add(f.getKey(), f.getValue());
        else out.add(reply, shaped);
        if (spec.has("raw")) out.add(spec.get("raw").getAsString(), shape(new JsonObject(), row));
        return out;
    }

    /** counts {COLUMN: {table, key, own (default key), const}}: how many rows of that table refer to this row */
    private JsonObject counted(JsonObject spec, JsonObject row) {
        JsonObject r = row.deepCopy();
        for (Map.Entry<String, JsonElement> c : obj(spec, "counts").entrySet()) {
            JsonObject t = c.getValue().getAsJsonObject();
            String key = t.get("key").getAsString(), own = str(t, "own", key);
            int n = 0;
            others:
            for (JsonElement e : table(t.get("table").getAsString())) {
                JsonObject o = e.getAsJsonObject();
                for (Map.Entry<String, JsonElement> k : obj(t, "const").entrySet()) if (!s(o, k.getKey()).equals(k.getValue().getAsString())) continue others;
                if (s(o, key).equals(s(r, own))) n++;
            }
            r.addProperty(c.getKey(), n);
        }
        return r;
    }

    private JsonObject shape(JsonObject spec, JsonObject row) {
        JsonObject r = row.deepCopy();
        for (Map.Entry<String, JsonElement> j : obj(spec, "join").entrySet()) {
            String key = j.getValue().getAsString();
            for (JsonElement e : table(j.getKey()))
                if (s(e.getAsJsonObject(), key).equals(s(r, key)) && r.has(key)) {
                    for (Map.Entry<String, JsonElement> f : e.getAsJsonObject().entrySet()) if (!r.has(f.getKey())) r.add(f.getKey(), f.getValue());
                    break;
                }
        }
        // text [COLUMN]: a list or object value sent as its JSON text (beans that read it as a String)
        if (spec.has("text")) for (JsonElement t : spec.getAsJsonArray("text"))
            if (r.has(t.getAsString()) && !r.get(t.getAsString()).isJsonPrimitive()) r.addProperty(t.getAsString(), r.get(t.getAsString()).toString());
        // nest {FIELD: [table, KEY]}: that table's row with the same KEY as an object under FIELD
        for (Map.Entry<String, JsonElement> n : obj(spec, "nest").entrySet()) {
            String t = n.getValue().getAsJsonArray().get(0).getAsString(), key = n.getValue().getAsJsonArray().get(1).getAsString();
            for (JsonElement e : table(t)) if (r.has(key) && s(e.getAsJsonObject(), key).equals(s(r, key))) r.add(n.getKey(), e.deepCopy());
        }
        // sub {FIELD: {table, key, join...}}: that table's rows with the same KEY, shaped, as {RESULT_MAP_LIST: [...]} under FIELD
        for (Map.Entry<String, JsonElement> n : obj(spec, "sub").entrySet()) {
            JsonObject sub = n.getValue().getAsJsonObject();
            String key = sub.get("key").getAsString();
            JsonArray list = new JsonArray();
            for (JsonElement e : table(sub.get("table").getAsString()))
                if (r.has(key) && s(e.getAsJsonObject(), key).equals(s(r, key))) list.add(shape(sub, e.getAsJsonObject()));
            r.add(n.getKey(), with(new JsonObject(), str(sub, "reply", "RESULT_MAP_LIST"), list));
        }
        for (Map.Entry<String, JsonElement> p : obj(spec, "pick").entrySet()) {
            JsonObject t = p.getValue().getAsJsonObject();
            for (JsonElement e : table(t.get("table").getAsString()))
                if (r.has(t.get("own").getAsString()) && s(e.getAsJsonObject(), t.get("key").getAsString()).equals(s(r, t.get("own").getAsString()))) r.add(p.getKey(), e.getAsJsonObject().get(t.get("take").getAsString()));
        }
        for (Map.Entry<String, JsonElement> a : obj(spec, "alias").entrySet()) if (r.has(a.getValue().getAsString())) r.add(a.getKey(), r.get(a.getValue().getAsString()));
        for (String h : HIDDEN) r.remove(h);
        if (!spec.has("camel")) return r;
        JsonObject c = new JsonObject();
        for (Map.Entry<String, JsonElement> f : r.entrySet()) c.add(camel(f.getKey()), f.getValue());
        return c;
    }

    private JsonObject ok(JsonObject spec) {
        JsonObject o = new JsonObject();
        o.addProperty("RESULT", "SUCCESS");
        o.addProperty("MESSAGE", str(spec, "msg", "操作成功"));
        for (Map.Entry<String, JsonElement> f : obj(spec, "flags").entrySet()) o.add(f.getKey(), f.getValue());
        return o;
    }

    static JsonObject fail(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("RESULT", "FAIL");
        o.addProperty("MESSAGE", message);
        return o;
    }

    /* ---------------- helpers ---------------- */

    private JsonArray table(String name) {
        if (!tables.has(name)) tables.add(name, new JsonArray());
        return tables.getAsJsonArray(name);
    }

    private Set<String> columns(String name) {
        Set<String> cols = new HashSet<>();
        for (JsonElement e : table(name)) cols.addAll(e.getAsJsonObject().keySet());
        return cols;
    }

    private static String column(Set<String> cols, String key) {
        String n = norm(key);
        for (String c : cols) if (norm(c).equals(n)) return c;
        return null;
    }

    /** request field by normalised name (minRows, MIN_ROWS ...) */
    private static String field(JsonObject req, String n) {
        for (Map.Entry<String, JsonElement> f : req.entrySet())
            if (norm(f.getKey()).equals(n) && f.getValue().isJsonPrimitive()) return f.getValue().getAsString();
        return "";
    }

    /** like：值含有查询词；查询词以逗号分开时（如评价的关键词组）含有其一即可 */
    private static boolean likes(String value, String query) {
        for (String q : query.split(","))
            if (!q.trim().isEmpty() && value.toLowerCase(Locale.ROOT).contains(q.trim().toLowerCase(Locale.ROOT))) return true;
        return false;
    }

    private static Set<String> values(String v) {
        Set<String> out = new HashSet<>();
        for (String p : v.split(",")) out.add(p.trim().replace("'", ""));
        return out;
    }

    private static JsonObject with(JsonObject o, String k, JsonElement v) {
        o.add(k, v);
        return o;
    }

    private static JsonObject obj(JsonObject o, String k) {
        return o.has(k) ? o.getAsJsonObject(k) : new JsonObject();
    }

    private static String str(JsonObject o, String k, String def) {
        return o.has(k) ? o.get(k).getAsString() : def;
    }

    static String s(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || !e.isJsonPrimitive() ? "" : e.getAsString();
    }

    private static double num(String v) {
        try {
            return Double.parseDouble(v.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static int compare(String a, String b) {
        try {
            return Double.compare(Double.parseDouble(a), Double.parseDouble(b));
        } catch (NumberFormatException e) {
            return a.compareTo(b);
        }
    }

    private static String norm(String k) {
        return k.replace("_", "").toLowerCase(Locale.ROOT);
    }

    private static String snake(String k) {
        return k.equals(k.toUpperCase(Locale.ROOT)) ? k : k.replaceAll("([a-z0-9])([A-Z])", "$1_$2").toUpperCase(Locale.ROOT);
    }

    private static String camel(String k) {
        if (!k.equals(k.toUpperCase(Locale.ROOT))) return k;
        StringBuilder b = new StringBuilder();
        for (String p : k.toLowerCase(Locale.ROOT).split("_"))
            b.append(b.length() == 0 || p.isEmpty() ? p : Character.toUpperCase(p.charAt(0)) + p.substring(1));
        return b.toString();
    }

    /** JSON 文本中的对象键转成大写下划线 */
    private static JsonElement upper(JsonElement e) {
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) a.add(upper(x));
            return a;
        }
        if (!e.isJsonObject()) return e;
        JsonObject o = new JsonObject();
        for (Map.Entry<String, JsonElement> f : e.getAsJsonObject().entrySet()) o.add(snake(f.getKey()), upper(f.getValue()));
        return o;
    }

    /** 值里的 "{字段}" 换成请求的这个字段（请求里没有时为 null，对象里的就去掉），"{now}" 换成现在 */
    private static JsonElement fillIn(JsonElement v, JsonObject req) {
        if (v.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement x : v.getAsJsonArray()) a.add(fillIn(x, req));
            return a;
        }
        if (v.isJsonObject()) {
            JsonObject o = new JsonObject();
            for (Map.Entry<String, JsonElement> f : v.getAsJsonObject().entrySet()) {
                JsonElement x = fillIn(f.getValue(), req);
                if (x != null) o.add(f.getKey(), x);
            }
            return o;
        }
        String t = v.isJsonPrimitive() ? v.getAsString() : "", k = t.length() > 2 ? t.substring(1, t.length() - 1) : "";
        if (t.equals("{now}")) return new JsonPrimitive(now());
        if (!t.matches("\\{\\w+}")) return v;
        return s(req, k).isEmpty() ? null : req.get(k);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }
}
