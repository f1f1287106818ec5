// Stand-in for Umeng Share 6.x (com.umeng.socialize, not served; the service can't be had). No
// network: a platform counts as installed when its client app is installed; getPlatformInfo answers
// (on the main thread) with a profile made from the platform and this device's id, its avatar a picture the
// backend stand-in serves (at the app's api_url), or with the SDK's "没有安装应用" error when the client is
// missing; deleteOauth just reports done.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Answers profile and logout calls locally: onStart runs at once, and the outcome is posted to the
 * main looper.
 */
public class UMShareAPI {
    private static UMShareAPI instance;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private UMShareConfig config = new UMShareConfig();

    public static UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    static String clientPackage(SHARE_MEDIA platform) {
        switch (platform) {
            case WEIXIN:
            case WEIXIN_CIRCLE:
                return "com.tencent.mm";
            case QQ:
            case QZONE:
                return "com.tencent.mobileqq";
            default:
                return "com.sina.weibo";
        }
    }

    static String label(SHARE_MEDIA platform) {
        switch (platform) {
            case WEIXIN:
                return "微信";
            case WEIXIN_CIRCLE:
                return "朋友圈";
            case QQ:
                return "QQ";
            case QZONE:
                return "QQ空间";
            default:
                return "新浪微博";
        }
    }

    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        try {
            activity.getPackageManager().getPackageInfo(clientPackage(platform), 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** 平台客户端的返回: 此处没有发出任何请求, 无需处理 */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void setShareConfig(UMShareConfig config) {
        // The config is only stored and nothing here reads it, whereas the SDK consults it, for
        // example to ask for authorization on each profile request.
        this.config = config;
    }

    public void getPlatformInfo(final Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        listener.onStart(platform);
        final boolean installed = isInstall(activity, platform);
        final Map<String, String> data = new HashMap<>();
        if (installed) {
            String device = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
            data.put("uid", platform.name().toLowerCase() + "_" + (device != null ? device : activity.getPackageName()));
            data.put("name", label(platform) + "用户");
            data.put("gender", "");
            int api = activity.getResources().getIdentifier("api_url", "string", activity.getPackageName());
            data.put("iconurl", activity.getString(api) + "umeng/icon/" + data.get("uid") + ".png");
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (installed) {
                    listener.onComplete(platform, UMAuthListener.ACTION_GET_PROFILE, data);
                } else {
                    listener.onError(platform, UMAuthListener.ACTION_GET_PROFILE, new Throwable("错误码：2008 错误信息：没有安装应用"));
                }
            }
        });
    }

    public void deleteOauth(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        listener.onStart(platform);
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onComplete(platform, UMAuthListener.ACTION_DELETE, Collections.<String, String>emptyMap());
            }
        });
    }
}
