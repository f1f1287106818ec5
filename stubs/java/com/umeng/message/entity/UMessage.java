// Stand-in for Umeng Push (com.umeng.message, not served; the service can't be had): a push message
// read from its JSON ({"msg_id", "display_type", "body": {"title", "text", "ticker", "custom"}}).
package com.umeng.message.entity;

import org.json.JSONException;
import org.json.JSONObject;

public class UMessage {
    public String msg_id;
    public String display_type;
    public String title;
    public String text;
    public String ticker;
    public String custom;

    public UMessage(JSONObject json) throws JSONException {
        msg_id = json.getString("msg_id");
        display_type = json.optString("display_type");
        JSONObject body = json.getJSONObject("body");
        title = body.optString("title");
        text = body.optString("text");
        ticker = body.optString("ticker");
        // The library's UMessage also reads fields this stub leaves out, such as after_open, url
        // and extra.
        custom = body.optString("custom");
    }
}
