// Stand-in for Umeng Share 6.x (com.umeng.socialize, not served; the service can't be had).
// open() shows the share board (a dialog listing the display list); a click there goes to the board
// listener, or shares to that platform. share() sends nothing: it reports start and then the result
// to the callback on the main thread (an error when the platform's client is not installed).
package com.umeng.socialize;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.ShareBoardConfig;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

public class ShareAction {
    private final Activity activity;
    private SHARE_MEDIA[] displayList = new SHARE_MEDIA[0];
    private ShareBoardlistener boardListener;
    private SHARE_MEDIA platform;
    private UMShareListener callback;
    private Object media;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... list) {
        displayList = list;
        return this;
    }

    public ShareAction setShareboardclickCallback(ShareBoardlistener listener) {
        boardListener = listener;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        media = web;
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        media = image;
        return this;
    }

    public void share() {
        final boolean installed = UMShareAPI.get(activity).isInstall(activity, platform);
        Log.d("ShareAction", "share to " + platform + " (not sent): " + media);
        if (callback == null) {
            return;
        }
        callback.onStart(platform);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (installed) {
                    callback.onResult(platform);
                } else {
                    callback.onError(platform, new Throwable("错误码：2008 错误信息：没有安装应用"));
                }
            }
        });
    }

    public void open(ShareBoardConfig config) {
        final Dialog board = new Dialog(activity);
        board.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout list = new LinearLayout(activity);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(Color.WHITE);
        if (config.mTitleVisibility) {
            list.addView(item(config.mTitleText, Color.GRAY));
        }
        for (final SHARE_MEDIA media : displayList) {
            TextView entry = item(UMShareAPI.label(media), Color.BLACK);
            entry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    board.dismiss();
                    if (boardListener != null) {
                        boardListener.onclick(new SnsPlatform(media, UMShareAPI.label(media)), media);
                    } else {
                        setPlatform(media).share();
                    }
                }
            });
            list.addView(entry);
        }
        if (config.mCancelBtnVisibility) {
            TextView cancel = item(config.mCancelBtnText, Color.GRAY);
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    board.dismiss();
                }
            });
            list.addView(cancel);
        }
        board.setContentView(list);
        if (board.getWindow() != null) {
            board.getWindow().setGravity(config.mShareboardPosition == ShareBoardConfig.SHAREBOARD_POSITION_CENTER ? Gravity.CENTER : Gravity.BOTTOM);
        }
        board.show();
    }

    private TextView item(String text, int color) {
        TextView view = new TextView(activity);
        view.setText(text);
        view.setTextColor(color);
        view.setGravity(Gravity.CENTER);
        int pad = (int) (14 * activity.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }
}
