/*
 * Ties one HTTP request to typed callbacks in a fixed order: onStart when the request goes out,
 * then either onResponse with the raw reply or onFailure with a network message. onResponse parses
 * the reply with the parser given at construction. A successful message passes its list to the
 * subclass's onResultSuccess. A parse error, a null message or an unsuccessful message ends in
 * onResultFailure instead. Each stage also updates the optional EmptyLayout, so a caller that
 * passes one gets loading, error, no-data and hidden states without extra code.
 */
package com.garvevo.mylapp.footgold.api;

import android.content.Context;

import com.taldatec.mobolibrary.logs.Logs;
import com.taldatec.mobolibrary.model.Errorinfo;
import com.taldatec.mobolibrary.model.ResultMessage;
import com.taldatec.mobolibrary.parser.JsonParser;
import com.taldatec.mobolibrary.ui.widget.empty.EmptyLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 步步夺金接口回调（主线程）：用调用方给的 JsonParser 解析回复（ResultMessage），
 * 成功时把 result 列表交给 onResultSuccess，否则（或网络失败）交给 onResultFailure；
 * 给了 EmptyLayout 的，随请求显示加载中、出错、无数据或隐藏。
 */
public abstract class ResultResponseHandler<T> {
    protected Context mContext;
    private EmptyLayout mEmptyLayout;
    private JsonParser<T> mParser;

    public ResultResponseHandler(Context context, JsonParser<T> parser) {
        this(context, null, parser);
    }

    public ResultResponseHandler(Context context, EmptyLayout emptyLayout, JsonParser<T> parser) {
        this.mContext = context;
        this.mEmptyLayout = emptyLayout;
        this.mParser = parser;
    }

    public abstract void onResultSuccess(List<T> result);

    /**
     * Subclasses may override this; an override that does not call super leaves the EmptyLayout
     * without its error state.
     */
    public void onResultFailure(Errorinfo errorinfo) {
        Logs.i("请求失败：" + errorinfo.getMessage());
        if (mEmptyLayout != null) {
            mEmptyLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
        }
    }

    //请求发出
    void onStart() {
        if (mEmptyLayout != null) {
            mEmptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
        }
    }

    //收到回复
    void onResponse(String reply) {
        ResultMessage<T> message;
        // Any RuntimeException from the parser is folded into the same null case, so a malformed
        // reply reaches onResultFailure instead of propagating to the HTTP layer.
        try {
            message = mParser.parseResultMessage(reply);
        } catch (RuntimeException e) {
            message = null;
        }
        if (message == null) {
            onResultFailure(new Errorinfo("数据解析失败"));
            return;
        }
        if (!message.isSuccess()) {
            onResultFailure(new Errorinfo(message.getMessage()));
            return;
        }
        // A successful message with a null result becomes an empty list, so onResultSuccess never
        // receives null and the layout shows the no-data state.
        List<T> result = message.getResult() == null ? new ArrayList<T>() : message.getResult();
        if (mEmptyLayout != null) {
            mEmptyLayout.setErrorType(result.isEmpty() ? EmptyLayout.NODATA : EmptyLayout.HIDE_LAYOUT);
        }
        onResultSuccess(result);
    }

    //网络失败
    void onFailure(String message) {
        // The network message is wrapped unchanged, so subclasses handle network, parse and server
        // failures through the one onResultFailure path.
        onResultFailure(new Errorinfo(message));
    }
}
