/*
 * Shows an invite screen with a QR code for the app download link and four share buttons that send
 * a web card through the Umeng share library. initView looks up the views, renders the QR code
 * into sweepIV with ZXing, and registers this fragment as the click listener for each button.
 * onClick turns the tapped button into a SHARE_MEDIA value and calls share, whose outcome arrives
 * later at umShareListener. A successful share posts a share-statistics request for the cached
 * user and toasts the reward when that request succeeds, while errors and cancels only show
 * toasts.
 */
package com.garvevo.mylapp.footgold.stepGold;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.garvevo.mylapp.AppContext;
import com.garvevo.mylapp.R;
import com.garvevo.mylapp.base.AppManager;
import com.garvevo.mylapp.footgold.db.model.QRcode;
import com.garvevo.mylapp.http.HttpCallBack;
import com.garvevo.mylapp.http.HttpRequest;
import com.garvevo.mylapp.model.BaseBean;
import com.garvevo.mylapp.model.request.HtttpRequestAddScore;
import com.garvevo.mylapp.tools.AppCache;
import com.garvevo.mylapp.tools.ToastUtils;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.taldatec.mobolibrary.ui.base.ZBaseToolBarFragment;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;

public class StepGoldInviteFriendFragment extends ZBaseToolBarFragment implements View.OnClickListener {
    QRcode qRcode;
    private ImageView sweepIV;
    private LinearLayout tvWechat, tvFriend, tvQQ, tvSina;
    private String url, title;
    /**
     * QR bitmap size in pixels; createQRImage uses both values for the encoder request, the pixel
     * buffer and the bitmap, so they must stay in step.
     */
    private int QR_WIDTH = 200;
    private int QR_HEIGHT = 200;

    public static StepGoldInviteFriendFragment newInstance() {
        StepGoldInviteFriendFragment fragment = new StepGoldInviteFriendFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Both values are read as Serializable extras; a missing bundle leaves them null.
            qRcode = (QRcode) bundle.getSerializable("argument");
            title = (String) bundle.getSerializable("type");
        }
    }

    @Override
    protected void setTitle() {
        setTitle(mToolbar, "邀请好友");
    }

    @Override
    protected int inflateContentView() {
        return R.layout.step_gold_invite_friend_frg;
    }

    @Override
    protected void layoutInit(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        initView();
        initShareConfig();
    }

    private void initShareConfig() {
    }

    private void configPlatforms() {
    }

    private void addWXPlatform() {
    }

    private void initView() {
        sweepIV = (ImageView) rootView.findViewById(R.id.sweepIV);

        url = "http://www.health-app.example/web/app/download.jsp";
        // createQRImage draws into sweepIV, so the image view must be looked up before this call.
        createQRImage(url);

        tvWechat = (LinearLayout) rootView.findViewById(R.id.share_main_frg_wechat);
        tvFriend = (LinearLayout) rootView.findViewById(R.id.share_main_frg_friend);
        tvQQ = (LinearLayout) rootView.findViewById(R.id.share_main_frg_qq);
        tvSina = (LinearLayout) rootView.findViewById(R.id.share_main_frg_weibo);

        tvWechat.setOnClickListener(this);
        tvFriend.setOnClickListener(this);
        tvQQ.setOnClickListener(this);
        tvSina.setOnClickListener(this);
    }

    /**
     * 功能描述：根据url生成二维码
     */
    public void createQRImage(String url) {
        try {
            // Null or empty input returns early and leaves sweepIV showing whatever it had before.
            if (url == null || "".equals(url) || url.length() < 1) {
                return;
            }
            Hashtable<EncodeHintType, String> hst = new Hashtable<EncodeHintType, String>();
            // Asks the encoder to turn the text into UTF-8 bytes before building the symbol.
            hst.put(EncodeHintType.CHARACTER_SET, "utf-8");
            BitMatrix bitMatrix = new QRCodeWriter().encode(url,
                    BarcodeFormat.QR_CODE, QR_WIDTH, QR_HEIGHT, hst);
            // Row-major ARGB buffer where module (x, y) lands at y * QR_WIDTH + x, so with the
            // 200-pixel width the point x=3, y=2 is index 403; set modules become opaque black and
            // clear ones opaque white.
            int[] pixels = new int[QR_WIDTH * QR_HEIGHT];
            for (int y = 0; y < QR_HEIGHT; y++) {
                for (int x = 0; x < QR_WIDTH; x++) {
                    if (bitMatrix.get(x, y)) {
                        pixels[y * QR_WIDTH + x] = 0xff000000;
                    } else {
                        pixels[y * QR_WIDTH + x] = 0xffffffff;
                    }
                }
            }

            Bitmap bitmap = Bitmap.createBitmap(QR_WIDTH, QR_HEIGHT,
                    Bitmap.Config.ARGB_8888);

            // The stride equals QR_WIDTH because the buffer has no padding between rows.
            bitmap.setPixels(pixels, 0, QR_WIDTH, 0, 0, QR_WIDTH, QR_HEIGHT);
            sweepIV.setImageBitmap(bitmap);
        } catch (WriterException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onClick(View v) {

        // Maps each of the four share rows to a platform; only the Weibo row first checks that its
        // client package is installed, and shows a toast instead of sharing when it is not.
        int i = v.getId();
        if (i == R.id.share_main_frg_wechat) {
            SHARE_MEDIA mPlatform = SHARE_MEDIA.WEIXIN;
            share(mPlatform);

        } else if (i == R.id.share_main_frg_friend) {
            SHARE_MEDIA mPlatform = SHARE_MEDIA.WEIXIN_CIRCLE;
            share(mPlatform);
        } else if (i == R.id.share_main_frg_qq) {
            SHARE_MEDIA mPlatform = SHARE_MEDIA.QQ;
            share(mPlatform);

        } else if (i == R.id.share_main_frg_weibo) {
            SHARE_MEDIA mPlatform = SHARE_MEDIA.SINA;
            if (!AppManager.isInstall(getContext(), "com.sina.weibo")) {
                Toast.makeText(getContext(), "您未安装微博客户端无法进行分享~", Toast.LENGTH_SHORT).show();
            } else {
                share(mPlatform);
            }
        }
    }

    private void setShareContent() {
        String url = this.url;
        String content = getResources().getString(R.string.app_name);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


    private void share(SHARE_MEDIA mPlatform) {
        // Every platform gets the same card: a literal download link, fixed title and description,
        // and the app icon as thumbnail; the result is delivered asynchronously to
        // umShareListener.
        UMImage image = new UMImage(getActivity(), R.drawable.appicon);
        UMWeb web = new UMWeb("http://www.health-app.example/web/app/download.jsp");
        web.setTitle("示例健康-步步夺金");//标题
        web.setThumb(image); //缩略图
        web.setDescription("示例健康-步步夺金");//描述
        new ShareAction(getActivity()).setPlatform(mPlatform).withMedia(web)
                .setCallback(umShareListener).share();
    }

    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Log.d("plat", "platform" + platform);
            AppContext.sheardText(platform);
            Toast.makeText(getContext(), " 分享成功", Toast.LENGTH_SHORT).show();
            //分享统计
            Map<String, String> request = new HashMap<>();
            // The statistics request carries only the user id, so AppCache must hold a user at
            // this point.
            request.put("userId", AppCache.getUser().getUSER_ID());

            HttpRequest mRequest = new HttpRequest();
            mRequest.requestShearCall(getContext(), BaseBean.class, request, new HttpCallBack() {
                @Override
                public void onSuccess(BaseBean baseBean, int reqCode) {
                    // The reward amount is fixed text; the response body is not inspected.
                    ToastUtils.showToast("您已成功获取5积分");
                }

                // Failures stay silent; the share itself was already reported as successful above.
                @Override
                public void onFailed(BaseBean baseBean, int reqCode) {

                }
            });
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            // platStr is the label AppContext.sheardText returns for the platform and is used in
            // each message below.
            String platStr = AppContext.sheardText(platform);
            // An error whose message contains "2008" is reported as a missing client, and a label
            // containing the moments text gets a fixed message naming the WeChat client instead of
            // the label.
            if (t != null && t.getMessage() != null && t.getMessage().contains("2008")) {
                if (platStr.contains("朋友圈")) {
                    Toast.makeText(getContext(), "您未安装微信客户端无法进行分享~", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getContext(), "您未安装" + platStr + "客户端无法进行分享~", Toast.LENGTH_SHORT).show();
                }

            } else {
                // Any other error, including a null throwable or a null message, is shown as a
                // generic failure for the platform.
                Toast.makeText(getContext(), platStr + " 分享失败", Toast.LENGTH_SHORT).show();
            }
            if (t != null) {
                Log.d("throw", "throw:" + t.getMessage());
            }

        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            AppContext.sheardText(platform);
            // A cancel only toasts; no statistics request is sent.
            Toast.makeText(getContext(), "分享取消", Toast.LENGTH_SHORT).show();

        }
    };


    /**
     * 功能描述：增加用户积分
     */
    private void addScore(String score) {
        // Sends the given score for the cached user; both callbacks ignore the response.
        HtttpRequestAddScore mRequest = new HtttpRequestAddScore();
        mRequest.setUSER_ID(AppCache.getUser().getUSER_ID());
        mRequest.setSCORE(score);
        HttpRequest mHttpRequest = new HttpRequest();
        mHttpRequest.requestAddScore(getActivity(), BaseBean.class, mRequest, new HttpCallBack() {
            @Override
            public void onSuccess(BaseBean baseBean, int reqCode) {

            }

            @Override
            public void onFailed(BaseBean baseBean, int reqCode) {

            }
        });
    }

}
