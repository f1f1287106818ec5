/*
 * Client for the step-gold API that builds a JSON object for each operation and sends it through
 * post, which adds the base URL and the method name and passes the call to HttpUtilsAsync. Every
 * public method is asynchronous and reports through the ResultResponseHandler it is given, which
 * parses the reply into the model type. The class holds no state beyond its lazily created shared
 * instance.
 */
package com.garvevo.mylapp.footgold.api;

import com.garvevo.mylapp.AppContext;
import com.garvevo.mylapp.R;
import com.garvevo.mylapp.footgold.db.model.CheckMoney;
import com.garvevo.mylapp.footgold.db.model.ExchangeBill;
import com.garvevo.mylapp.footgold.db.model.FootOrMoney;
import com.garvevo.mylapp.footgold.db.model.MoneyRecord;
import com.garvevo.mylapp.footgold.db.model.QRcode;
import com.garvevo.mylapp.footgold.db.model.UserInfo;
import com.google.gson.JsonObject;

/**
 * 步步夺金接口：POST {api_url}stepgold/{方法名}，参数为 JSON
 */
public class ApiHttpClient {
    //排行榜每页条数
    public static final int PAGE_SIZE = 20;

    /**
     * Created on first call to the synchronized getInstance.
     */
    private static ApiHttpClient instance;

    public static synchronized ApiHttpClient getInstance() {
        if (instance == null) {
            instance = new ApiHttpClient();
        }
        return instance;
    }

    private void post(String method, JsonObject params, ResultResponseHandler<?> handler) {
        // api_url is used as is, with "stepgold/" appended straight after it, so the resource has
        // to end with "/".
        String url = AppContext.getInstance().getString(R.string.api_url) + "stepgold/" + method;
        HttpUtilsAsync.getInstance().post(url, params, handler);
    }

    /**
     * 初始化/更新用户的身高、体重、生日（为 null 的不改）
     */
    public void updateUserHW(String userId, String height, String weight, String birth, ResultResponseHandler<UserInfo> handler) {
        JsonObject params = new JsonObject();
        // Gson's addProperty stores a null String as JSON null, so null arguments are still sent
        // as keys with null values.
        params.addProperty("userId", userId);
        params.addProperty("height", height);
        params.addProperty("weight", weight);
        params.addProperty("birth", birth);
        post("updateUserHW", params, handler);
    }

    /**
     * 查询用户足点及计算足点的层级规则
     */
    public void queryMoneyByUserId(String userId, ResultResponseHandler<CheckMoney> handler) {
        JsonObject params = new JsonObject();
        params.addProperty("userId", userId);
        post("queryMoneyByUserId", params, handler);
    }

    /**
     * 步数记录：userId，可选 createTime（起始日期）
     */
    public void getFootRecord(JsonObject params, ResultResponseHandler<FootOrMoney> handler) {
        // The caller builds the JSON, putting in userId and, when needed, createTime.
        post("getFootRecord", params, handler);
    }

    /**
     * 昨日步数兑换积分，isquery 为 "true" 时只查询可兑换的积分
     */
    public void exchangeBill(String isquery, String userId, ResultResponseHandler<ExchangeBill> handler) {
        JsonObject params = new JsonObject();
        // Sent as a string, not a boolean, matching what the server side reads.
        params.addProperty("isquery", isquery);
        params.addProperty("userId", userId);
        post("exchangeBill", params, handler);
    }

    /**
     * 账目明细
     */
    public void findMoneyRecord(String userId, ResultResponseHandler<MoneyRecord> handler) {
        JsonObject params = new JsonObject();
        params.addProperty("userId", userId);
        post("findMoneyRecord", params, handler);
    }

    /**
     * 邀请二维码
     */
    public void toQRcode(String userId, ResultResponseHandler<QRcode> handler) {
        JsonObject params = new JsonObject();
        params.addProperty("userId", userId);
        post("toQRcode", params, handler);
    }

    /**
     * 用户某天(yyyy-MM-dd)的步数排名
     */
    public void sortFoot(String userId, String createTime, ResultResponseHandler<FootOrMoney> handler) {
        JsonObject params = new JsonObject();
        params.addProperty("userId", userId);
        params.addProperty("createTime", createTime);
        post("sortFoot", params, handler);
    }

    /**
     * 某天(yyyy-MM-dd)的步数排行榜，从第 start 条起一页
     */
    public void sortFoot(String createTime, int start, ResultResponseHandler<FootOrMoney> handler) {
        JsonObject params = new JsonObject();
        params.addProperty("createTime", createTime);
        params.addProperty("start", start);
        params.addProperty("rows", PAGE_SIZE);
        post("sortFoot", params, handler);
    }
}
