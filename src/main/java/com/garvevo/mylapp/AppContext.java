/*
 * Application entry point that sets up image loading, push registration and the emoji download
 * once at startup, and offers static helpers the rest of the app calls through the class instead
 * of a Context. onCreate stores the single instance first, so getInstance, ImageUrl and
 * MLYBigPharmacyUrl only work after the application has been created. Fresco and NineGridView are
 * set up so list and grid screens can load images. The push device token and the emoji groups are
 * fetched asynchronously and written into AppCache, where later screens read them. The dialog,
 * Gson, share-board and platform-name helpers are stateless and build a fresh object on each call.
 */
package com.garvevo.mylapp;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.garvevo.mylapp.base.BaseApplication;
import com.garvevo.mylapp.http.HttpCallBack;
import com.garvevo.mylapp.http.HttpRequest;
import com.garvevo.mylapp.model.BaseBean;
import com.garvevo.mylapp.model.request.HttpRequestEmoji;
import com.garvevo.mylapp.model.response.EmojiBean;
import com.garvevo.mylapp.tools.AppCache;
import com.garvevo.mylapp.tools.GlideUtils;
import com.garvevo.mylapp.tools.Logger;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.lzy.ninegrid.NineGridView;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.shareboard.ShareBoardConfig;

/**
 * 全局应用程序类：用于保存和调用全局应用配置及访问网络数据
 */
public class AppContext extends BaseApplication {

    /**
     * Set in onCreate and never cleared, so it stays null until the application object has been
     * created.
     */
    private static AppContext instance;

    // 步步夺金历史页：记录是否由用户切换过日期
    public static int flage = 0;

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before the library setup and loadEmoji so that code reached from those calls
        // can already use getInstance.
        instance = this;
        // 步步夺金等页面使用 SimpleDraweeView
        Fresco.initialize(this);
        // 话题、评论中的九宫格图片
        NineGridView.setImageLoader(new NineGridView.ImageLoader() {
            @Override
            public void onDisplayImage(Context context, ImageView imageView, String url) {
                GlideUtils.loadImage(context, url, imageView);
            }

            @Override
            public Bitmap getCacheImage(String url) {
                // Returns no cached bitmap for any url.
                return null;
            }
        });
        // 友盟推送：注册得到的 device token 在登录后绑定到用户
        PushAgent mPushAgent = PushAgent.getInstance(this);
        // Push messages are delivered to MyPushIntentService, which has to be registered before
        // register is called.
        mPushAgent.setPushIntentServiceClass(MyPushIntentService.class);
        mPushAgent.register(new IUmengRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                // The token is kept in AppCache until a later login step reads it.
                AppCache.setUmengToken(deviceToken);
            }

            @Override
            public void onFailure(String s, String s1) {
                // A failed registration is only logged, so AppCache keeps whatever token it held
                // before (possibly none).
                Logger.e("友盟推送注册失败：" + s + " " + s1);
            }
        });
        loadEmoji();
    }

    /** 表情面板的表情按组从后台取来，存在 AppCache（写评论、发话题时用） */
    private void loadEmoji() {
        // Fire-and-forget request; nothing waits for it, so the emoji panel may open before
        // AppCache holds the list.
        new HttpRequest<>().requestEmoji(this, EmojiBean.class, new HttpRequestEmoji(), new HttpCallBack() {
            @Override
            public void onSuccess(BaseBean bean, int reqCode) {
                // The bean is cast to EmojiBean because that class is passed as the response type
                // above.
                AppCache.setEmojiMapList(((EmojiBean) bean).getResultMapList());
            }

            @Override
            public void onFailed(BaseBean bean, int reqCode) {
                Logger.e("表情加载失败：" + bean.MESSAGE);
            }
        });
    }

    public static AppContext getInstance() {
        return instance;
    }

    /**
     * 图片、网页的服务器地址（与接口同一后台，取自 api_url，不带末尾的 /）
     */
    public static String ImageUrl() {
        // Reads R.string.api_url, the same base the step-gold client prefixes with its paths.
        String url = instance.getString(R.string.api_url);
        // Drops one trailing slash, so a base ending in "/" returns everything before it, and
        // callers append paths that start with "/".
        return url.endsWith("/") ? url.substring(0, url.length() - 1) : url;
    }

    /**
     * 康源药房（医生推荐药品）页面地址，后接医生的 USER_UNIQUE_ID
     */
    public static String MLYBigPharmacyUrl() {
        // Returns the prefix only; the caller must append the staff member's USER_UNIQUE_ID after
        // the '='.
        return ImageUrl() + "/mylm/pharmacy/toStaffPharmacy.do?userUniqueId=";
    }

    public static Gson createGson() {
        // 请求参数中含 url 等字符，不做 html 转义；日期按后台格式
        return new GsonBuilder().disableHtmlEscaping().setDateFormat("yyyy-MM-dd HH:mm:ss").create();
    }

    public static Dialog initLoadingDialog(Context context) {
        // Defaults the message to "正在加载..." ("loading").
        return initLoadingDialog(context, "正在加载...");
    }

    /**
     * 加载中对话框
     */
    public static Dialog initLoadingDialog(Context context, String msg) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout layout = new LinearLayout(context);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        // 16 dp converted to pixels; at a display density of 2.0 this gives 32 px, used both
        // around the layout and between the spinner and the text.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        layout.addView(new ProgressBar(context));
        TextView msgText = new TextView(context);
        msgText.setText(msg);
        msgText.setPadding(padding, 0, 0, 0);
        layout.addView(msgText);
        dialog.setContentView(layout);
        // Touches outside the dialog do not dismiss it, so it stays up while work is in progress.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /**
     * 提示对话框
     */
    public static Dialog getPromptDialog(Context context, String msg) {
        // The "确定" button has no listener and only closes the dialog.
        return new AlertDialog.Builder(context)
                .setMessage(msg)
                .setPositiveButton("确定", null)
                .create();
    }

    /**
     * 分享面板配置
     */
    public static ShareBoardConfig sbConfig() {
        return new ShareBoardConfig()
                .setShareboardPostion(ShareBoardConfig.SHAREBOARD_POSITION_BOTTOM)
                .setMenuItemBackgroundShape(ShareBoardConfig.BG_SHAPE_NONE)
                .setTitleText("分享到")
                .setCancelButtonText("取消");
    }

    /**
     * 分享平台的名称
     */
    public static String sheardText(SHARE_MEDIA platform) {
        // A null platform yields an empty string.
        if (platform == null) {
            return "";
        }
        switch (platform) {
            case WEIXIN:
                return "微信";
            case WEIXIN_CIRCLE:
                return "微信朋友圈";
            case QQ:
                return "QQ";
            case QZONE:
                return "QQ空间";
            case SINA:
                return "新浪微博";
            default:
                // Platforms without a Chinese name fall back to the enum constant's name.
                return platform.toString();
        }
    }
}
