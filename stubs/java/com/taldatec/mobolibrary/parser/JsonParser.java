// Stand-in for the maker's base library com.taldatec.mobolibrary (not served): written from the app's calls
// (the StepGold parsers subclass it and describe the types; it parses replies with Gson).
package com.taldatec.mobolibrary.parser;

import com.google.gson.Gson;
import com.taldatec.mobolibrary.model.ResultMessage;

import java.lang.reflect.Type;

public abstract class JsonParser<T> {
    private static final Gson GSON = new Gson();

    /** ResultMessage&lt;T&gt; 的类型 */
    public abstract Type getResultMessageType();

    /** 结果数组 ArrayList&lt;T&gt; 的类型 */
    public abstract Type getTypeToken();

    /** 解析整个应答 */
    public ResultMessage<T> parseResultMessage(String json) {
        return GSON.fromJson(json, getResultMessageType());
    }
}
