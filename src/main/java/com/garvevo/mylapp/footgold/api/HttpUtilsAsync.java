/*
 * Asynchronous OkHttp POST with a JSON body for the step-gold API, passing each result to a
 * ResultResponseHandler on the main thread. post calls onStart on the caller's thread, queues the
 * request, and later posts either onResponse with the raw reply or onFailure with a message.
 * Network errors, body read errors and non-2xx statuses all go through deliverFailure, so each
 * request ends in exactly one of the two callbacks. One client is shared through the singleton and
 * its logging switch.
 */
package com.garvevo.mylapp.footgold.api;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 步步夺金异步请求：POST JSON，回复交回主线程的 ResultResponseHandler
 */
public class HttpUtilsAsync {
    private static final String TAG = "HttpUtilsAsync";
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private static HttpUtilsAsync instance;
    /**
     * Both the connect timeout and the read timeout are 15 seconds, shared by every request from
     * this instance.
     */
    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .build();
    /**
     * Off by default; when on, URLs, bodies, replies and error messages are written to Logcat.
     */
    private boolean loggingEnabled;

    public static synchronized HttpUtilsAsync getInstance() {
        if (instance == null) {
            instance = new HttpUtilsAsync();
        }
        return instance;
    }

    //是否打印请求和回复
    public void setLoggingEnabled(boolean loggingEnabled) {
        this.loggingEnabled = loggingEnabled;
    }

    public void post(final String url, JsonObject params, final ResultResponseHandler<?> handler) {
        final String body = params.toString();
        if (loggingEnabled) {
            Log.i(TAG, "POST " + url + " " + body);
        }
        // Runs on the calling thread, before the request is queued.
        handler.onStart();
        Request request = new Request.Builder().url(url).post(RequestBody.create(JSON, body)).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Called on an OkHttp worker thread, so the message is passed to the main thread
                // by deliverFailure.
                deliverFailure(url, "网络连接失败：" + e.getMessage(), handler);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    final String reply;
                    try {
                        // The body is read before the status is checked, so an error response's
                        // body is consumed but not shown.
                        reply = response.body().string();
                    } catch (IOException e) {
                        deliverFailure(url, "网络连接失败：" + e.getMessage(), handler);
                        return;
                    }
                    if (!response.isSuccessful()) {
                        // Non-2xx responses are reported only with the status code.
                        deliverFailure(url, "服务器错误：" + response.code(), handler);
                        return;
                    }
                    if (loggingEnabled) {
                        Log.i(TAG, url + " -> " + reply);
                    }
                    // Handlers touch views, so the callback is posted to the main looper rather
                    // than run on the OkHttp thread.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            handler.onResponse(reply);
                        }
                    });
                } finally {
                    // Runs on every path, including the early returns, so the response is always
                    // closed.
                    response.close();
                }
            }
        });
    }

    private void deliverFailure(String url, final String message, final ResultResponseHandler<?> handler) {
        if (loggingEnabled) {
            Log.i(TAG, url + " -> " + message);
        }
        // Posting to the main looper here means success and failure callbacks both run on the UI
        // thread.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                handler.onFailure(message);
            }
        });
    }
}
