/*
 * Wraps RxJava Observables of raw OkHttp response bodies so that each request runs on the IO
 * scheduler, delivers results on the Android main thread, and usually ends in an HttpCallBack or
 * HttpImageCallBack call tagged with the caller's request code. Every request passes through
 * addSubscription. It records the request in one shared CompositeSubscription, so onUnsubscribe
 * can cancel all in-flight calls together, and it can show the shared KProgressHUD that each
 * subscriber's onCompleted or onError dismisses. The variants differ in how onNext reads the body:
 * three expect an envelope whose data field goes through DESCoder.decryptBASE64 and
 * GzipUtil.unCompress before Gson maps it onto the caller's BaseBean subclass. requestNoSignHttp
 * reads plain JSON, and the image upload splices back-to-back objects into a list. initProgress
 * must run first for any dialog to appear.
 */
package com.garvevo.mylapp.http;

import android.content.Context;
import android.text.TextUtils;

import com.garvevo.mylapp.AppContext;
import com.garvevo.mylapp.http.encryption.DESCoder;
import com.garvevo.mylapp.http.encryption.GzipUtil;
import com.garvevo.mylapp.model.BaseBean;
import com.garvevo.mylapp.model.ImageUrlBean;
import com.garvevo.mylapp.tools.Logger;
import com.garvevo.mylapp.tools.StringUtils;
import com.garvevo.mylapp.tools.ToastUtils;
import com.google.gson.reflect.TypeToken;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class HttpUtils {


    /**
     * Shared by all requests on this instance; it is null until the first addSubscription and null
     * again after onUnsubscribe has cancelled it.
     */
    private CompositeSubscription mCompositeSubscription;
    /**
     * Null until initProgress runs; every dismiss path checks for null and isShowing, so a request
     * made without the dialog finishes quietly.
     */
    private KProgressHUD mProgressDialog;//提示性对话框

    private static HttpUtils instance;


    /**
     * Builds a spinning, non-cancellable dialog bound to the given Context with a default label;
     * onReqeustDialog only overwrites the label for a non-empty message, so a custom label stays
     * until another request replaces it.
     */
    public void initProgress(Context mContext) {
        mProgressDialog = KProgressHUD.create(mContext).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(false)
                .setLabel("正在加载...");
    }


    //Rxjava 解决activity销毁问题
    public void onUnsubscribe() {
        // Only acts when the composite holds subscriptions, so calling this twice or before any
        // request does nothing.
        if (this.mCompositeSubscription != null && mCompositeSubscription.hasSubscriptions()) {
            this.mCompositeSubscription.unsubscribe();
            // Dropping the reference is required because an unsubscribed CompositeSubscription
            // immediately unsubscribes anything added later, so the next addSubscription must
            // build a new one.
            this.mCompositeSubscription = null;
        }
    }

    public void addSubscription(Observable<ResponseBody> observable, final boolean showDialog, final String message, Subscriber subscriber) {
        if (mCompositeSubscription == null) {
            mCompositeSubscription = new CompositeSubscription();
        }
        // The body is fetched on the IO scheduler and the subscriber's callbacks run on the main
        // thread, so they may touch views and the dialog; the doOnSubscribe action runs during
        // subscribe on the calling thread, before the IO work is scheduled.
        mCompositeSubscription.add(observable
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(() -> {
                    onReqeustDialog(showDialog, message);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber));
    }


    /**
     * Shows the shared dialog only when asked; an empty message keeps whatever label the dialog
     * last had.
     */
    private void onReqeustDialog(boolean showDialog, String message) {
        if (showDialog) {
            if (!StringUtils.isEmpty(message))
                mProgressDialog.setLabel(message);
            if (mProgressDialog != null) {
                mProgressDialog.show();
            }
        }
    }

    /**
     * Short form that never shows the dialog.
     */
    protected void requestHttp(Observable<ResponseBody> observable, int reqCode, Context context, Class<? extends BaseBean> mBean, HttpCallBack mHttpCallBack) {
        requestHttp(observable, reqCode, false, context, mBean, mHttpCallBack);
    }

    /**
     * Passes an empty message, so a shown dialog keeps its current label.
     */
    protected void requestHttp(Observable<ResponseBody> observable, int reqCode, boolean showDialog, Context context, Class<? extends BaseBean> mBean, HttpCallBack mHttpCallBack) {
        requestHttp(observable, reqCode, showDialog, "", context, mBean, mHttpCallBack);
    }

    /**
     * Routes to requestNoSignHttp, which reads plain JSON rather than a decoded data field.
     */
    protected void requestNoHttp(Observable<ResponseBody> observable, int reqCode, boolean showDialog, Context context, Class<? extends BaseBean> mBean, HttpCallBack mHttpCallBack) {
        requestNoSignHttp(observable, reqCode, showDialog, "", context, mBean, mHttpCallBack);
    }


    /***
     * 上传图片的回调方法
     */
    protected void requestUploaImageHttp(Observable<ResponseBody> observable, boolean showDialog, Context context, final int httpCode, final HttpImageCallBack mHttpCallBack) {
        // Always asks for the dialog, with a fixed upload label.
        addSubscription(observable, true, "上传图片中...", new Subscriber<ResponseBody>() {

            @Override
            public void onCompleted() {
                if (mProgressDialog != null && mProgressDialog.isShowing()) {
                    mProgressDialog.dismiss();
                }
            }

            @Override
            public void onError(Throwable e) {
                Logger.e(e.getMessage());
                if (mProgressDialog != null && mProgressDialog.isShowing()) {
                    mProgressDialog.dismiss();
                }
                mHttpCallBack.onImgUploadFailed(httpCode);
            }

            @Override
            public void onNext(ResponseBody response) {
                try {
                    String responseStr = response.string();
                    Logger.d("返回结果" + responseStr);
                    // The body is treated as JSON objects written back to back: a comma goes after
                    // every closing brace and the last one is cut off before wrapping in brackets,
                    // so {"error":"0"}{"error":"1"} becomes [{"error":"0"},{"error":"1"}].
                    String imgUrlArr = responseStr.trim().replace("}", "},");
                    imgUrlArr = "[" + imgUrlArr.substring(0, imgUrlArr.lastIndexOf(",")) + "]";
                    Logger.d("拼接之后：" + imgUrlArr);

                    List<ImageUrlBean> mImgBean =
                            AppContext.createGson().fromJson(imgUrlArr, new TypeToken<List<ImageUrlBean>>() {
                            }.getType());
                    List<ImageUrlBean> mImgList = new ArrayList<>();
                    boolean isSuccess = false;
                    if (mImgBean != null) {
                        for (ImageUrlBean UrlBean : mImgBean) {
                            // Only entries whose error field equals "0" are kept; one such entry
                            // is enough for success, so a batch of three with one "0" reports a
                            // one-element list.
                            if (TextUtils.equals("0", UrlBean.getError())) {
                                mImgList.add(UrlBean);
                                isSuccess = true;
                            }
                        }
                        // An empty array, or one with no "0" entries, reports failure with the
                        // caller's code.
                        if (isSuccess) {
                            mHttpCallBack.onImgUploadSuccess(mImgList, httpCode);
                        } else {
                            mHttpCallBack.onImgUploadFailed(httpCode);
                        }
                    }
                } catch (IOException e) {
                    // A failure to read the body is only logged, so neither upload callback fires.
                    e.printStackTrace();
                }
            }
        });
    }


    protected void requestHttp(Observable<ResponseBody> observable, final int reqCode, boolean showDialog, String msg, Context context, Class<? extends BaseBean> mBean, final HttpCallBack mHttpCallBack) {
        // Expects an outer JSON envelope whose result is "success" and whose data string is
        // decoded and decompressed into UTF-8 JSON, which Gson then maps onto mBean.
        addSubscription(observable, showDialog, msg, new Subscriber<ResponseBody>() {

            @Override
            public void onCompleted() {
                if (mProgressDialog != null && mProgressDialog.isShowing()) {
                    mProgressDialog.dismiss();
                }
            }

            @Override
            public void onError(Throwable e) {
                Logger.e(e.getMessage());
                if (mProgressDialog != null && mProgressDialog.isShowing()) {
                    mProgressDialog.dismiss();
                }
                mHttpCallBack.onFailed(new BaseBean(), reqCode);
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                try {
                    String responseStr = responseBody.string();
                    Logger.d("responseBody = " + responseStr);
                    String response = "";
                    try {
                        JSONObject baseJson = new JSONObject(responseStr);
                        // get throws when result is absent; that JSONException is caught below and
                        // leaves response empty.
                        if ("success".equals(baseJson.get("result"))) {
                            //数据正常
                            byte[] data = DESCoder.decryptBASE64(baseJson.get("data").toString());
                            response = new String(GzipUtil.unCompress(data), "utf-8");
                            Logger.d("解密：" + response);
                        } else {
                            // A non-success envelope only shows a toast and returns, so neither
                            // onSuccess nor onFailed is called for this request.
                            ToastUtils.showToastShort("加载失败：" + baseJson.optString("result"));
                            return;
                        }
                    } catch (JSONException e) {
                        // Any decoding failure leaves response as the empty string, which the
                        // JSONObject constructor in the next block rejects, turning the error into
                        // onFailed with a fresh BaseBean.
                        e.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        JSONObject successJson = new JSONObject(response);
                        // Two payload shapes are accepted: with an upper-case RESULT key the
                        // mapped bean's RESULT decides; without it, the lower-case result and
                        // message keys are copied onto the bean's fields.
                        if (!successJson.isNull("RESULT")) {
                            BaseBean mBaseBean = AppContext.createGson().fromJson(response, mBean);
                            if ("SUCCESS".equalsIgnoreCase(mBaseBean.RESULT)) {
                                mHttpCallBack.onSuccess(mBaseBean, reqCode);
                            } else {
                                mHttpCallBack.onFailed(mBaseBean, reqCode);
                            }
                        } else {
                            BaseBean mBaseBean = AppContext.createGson().fromJson(response, mBean);
                            mBaseBean.MESSAGE = successJson.optString("message");
                            // optString gives an empty string for a missing key, so a payload with
                            // neither RESULT nor result ends in onFailed.
                            mBaseBean.RESULT = successJson.optString("result");
                            if (mBaseBean.RESULT.equalsIgnoreCase("success")) {
                                mHttpCallBack.onSuccess(mBaseBean, reqCode);
                            } else {
                                mHttpCallBack.onFailed(mBaseBean, reqCode);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        mHttpCallBack.onFailed(new BaseBean(), reqCode);
                    }
                } catch (IOException e) {
                    // Reading the body failed; this is only logged and no callback fires.
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 解密后的数据直接解析成mBean，不检查RESULT
     */

    protected void requestHttpString(Observable<ResponseBody> observable, final int reqCode, boolean showDialog, String msg, Context context, Class<? extends BaseBean> mBean, final HttpCallBack mHttpCallBack) {
        // Unlike requestHttp, errors in the envelope handling are reported here: a missing result
        // key or any decode exception reaches onFailed, while a non-success result still only
        // shows a toast.
        addSubscription(observable, showDialog, msg, new Subscriber<ResponseBody>() {

            @Override
            public void onCompleted() {
                if (mProgressDialog != null && mProgressDialog.isShowing()) {
                    mProgressDialog.dismiss();
                }
            }

            @Override
            public void onError(Throwable e) {
                Logger.e(e.getMessage());
                if (mProgressDialog != null && mProgressDialog.isShowing()) {
                    mProgressDialog.dismiss();
                }
                mHttpCallBack.onFailed(new BaseBean(), reqCode);
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                try {
                    String responseStr = responseBody.string();
                    Logger.d("responseBody = " + responseStr);
                    try {
                        JSONObject baseJson = new JSONObject(responseStr);
                        if ("success".equals(baseJson.get("result"))) {
                            //数据正常
                            byte[] data = DESCoder.decryptBASE64(baseJson.get("data").toString());
                            String response = new String(GzipUtil.unCompress(data), "utf-8");
                            Logger.d("解密：" + response);
                            // An empty decoded string reports onFailed with a fresh BaseBean
                            // instead of being handed to Gson.
                            if (!StringUtils.isEmpty(response)) {
                                BaseBean mBaseBean = AppContext.createGson().fromJson(response, mBean);
                                mHttpCallBack.onSuccess(mBaseBean, reqCode);
                            } else
                                mHttpCallBack.onFailed(new BaseBean(), reqCode);

                        } else {
                            // No callback on this path, as in requestHttp.
                            ToastUtils.showToastShort("加载失败：" + baseJson.optString("result"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        mHttpCallBack.onFailed(new BaseBean(), reqCode);
                    } catch (Exception e) {
                        e.printStackTrace();
                        mHttpCallBack.onFailed(new BaseBean(), reqCode);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * 请求后台数据
     */
    protected void requestNoSignHttp(Observable<ResponseBody> observable, final int reqCode, boolean showDialog, String msg, Context context, Class<? extends BaseBean> mBean, final HttpCallBack mHttpCallBack) {
        // Reads upper-case MESSAGE and RESULT keys first and falls back to a lower-case result and
        // data envelope; nothing in this variant is decoded or decompressed.
        addSubscription(observable, showDialog, msg, new Subscriber<ResponseBody>() {

            @Override
            public void onCompleted() {
                if (mProgressDialog != null && mProgressDialog.isShowing()) {
                    mProgressDialog.dismiss();
                }
            }

            @Override
            public void onError(Throwable e) {
                Logger.e(e.getMessage());
                // Transport errors here also show a network-failure toast before the failure
                // callback.
                ToastUtils.showToastShort("网络加载失败，请重试");
                if (mProgressDialog != null && mProgressDialog.isShowing()) {
                    mProgressDialog.dismiss();
                }
                mHttpCallBack.onFailed(new BaseBean(), reqCode);
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                try {
                    String responseStr = responseBody.string();
                    Logger.d("responseBody = " + responseStr);
                    try {
                        JSONObject baseJson = new JSONObject(responseStr);
                        // Success needs a non-null MESSAGE and a RESULT exactly equal to
                        // "SUCCESS"; if MESSAGE is present but RESULT is missing, get throws and
                        // the catch below ends the request with no callback.
                        if (!baseJson.isNull("MESSAGE") && baseJson.get("RESULT").equals("SUCCESS")) {
                            //请求成功
                            if (baseJson.get("MESSAGE").equals("发送短信验证码成功")) {
                                ToastUtils.showToast(baseJson.get("MESSAGE") + "");
                                BaseBean mBaseBean = new BaseBean();
                                mHttpCallBack.onSuccess(mBaseBean, reqCode);
                            } else {
                                // Any other success carries its payload under RESULT_MAP, which is
                                // mapped onto mBean.
                                String jsonData = baseJson.optString("RESULT_MAP");
                                BaseBean mBaseBean = AppContext.createGson().fromJson(jsonData, mBean);
                                mHttpCallBack.onSuccess(mBaseBean, reqCode);
                            }
                        } else {
                            if (!baseJson.isNull("MESSAGE")) {
                                ToastUtils.showToast(baseJson.get("MESSAGE") + "");
                            }
                            // opt returns null for a missing key, so onFailed fires before the get
                            // below throws; for a non-success result, onFailed fires and then the
                            // toast in the last else is shown as well.
                            if (!"success".equals(baseJson.opt("result")))
                                mHttpCallBack.onFailed(new BaseBean(), reqCode);
                            if ("success".equals(baseJson.get("result"))) {
                                // data is mapped here as plain JSON, without the decoding the
                                // other variants apply, and the bean's own RESULT picks the
                                // callback.
                                String jsonData = baseJson.optString("data");
                                BaseBean mBaseBean = AppContext.createGson().fromJson(jsonData, mBean);
                                if ("SUCCESS".equalsIgnoreCase(mBaseBean.RESULT)) {
                                    mHttpCallBack.onSuccess(mBaseBean, reqCode);
                                } else {
                                    mHttpCallBack.onFailed(mBaseBean, reqCode);
                                }
                            } else {
                                ToastUtils.showToastShort("加载失败：" + baseJson.optString("result"));
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 解密后不检查结果，直接按成功回调
     */
    protected void requestHttpNoResult(Observable<ResponseBody> observable, final int reqCode, boolean showDialog, String msg, Context context, Class<? extends BaseBean> mBean, final HttpCallBack mHttpCallBack) {
        // Decodes the envelope exactly as requestHttp does; a non-success envelope still only
        // toasts, and a decode failure leaves response empty so the validity check below sends
        // onFailed.
        addSubscription(observable, showDialog, msg, new Subscriber<ResponseBody>() {

            @Override
            public void onCompleted() {
                if (mProgressDialog != null && mProgressDialog.isShowing()) {
                    mProgressDialog.dismiss();
                }
            }

            @Override
            public void onError(Throwable e) {
                Logger.e(e.getMessage());
                ToastUtils.showToastShort("网络加载失败，请重试。");
                if (mProgressDialog != null && mProgressDialog.isShowing()) {
                    mProgressDialog.dismiss();
                }
                mHttpCallBack.onFailed(new BaseBean(), reqCode);
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                try {
                    String responseStr = responseBody.string();
                    Logger.d("responseBody = " + responseStr);
                    String response = "";
                    try {
                        JSONObject baseJson = new JSONObject(responseStr);
                        if ("success".equals(baseJson.get("result"))) {
                            //数据正常
                            byte[] data = DESCoder.decryptBASE64(baseJson.get("data").toString());
                            response = new String(GzipUtil.unCompress(data), "utf-8");
                            Logger.d("解密：" + response);
                        } else {
                            ToastUtils.showToastShort("加载失败：" + baseJson.optString("result"));
                            return;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        //校验是否为合法的JSON
                        new JSONObject(response);
                        // Reached only when the JSONObject check did not throw, so Gson never sees
                        // the empty string left by a decode failure, and any object that parses
                        // counts as success.
                        BaseBean mBaseBean = AppContext.createGson().fromJson(response, mBean);
                        mHttpCallBack.onSuccess(mBaseBean, reqCode);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        mHttpCallBack.onFailed(new BaseBean(), reqCode);
                    }
                } catch (IOException e) {
                    // Reading the body failed; this is only logged and no callback fires.
                    e.printStackTrace();
                }
            }
        });
    }


}
