/*
 * Wraps the backend calls: most methods set a service and method name on a request bean, serialize
 * it with the app's Gson and POST it through one shared Retrofit ApiStores. The raw response
 * Observable then goes to an inherited parser chosen by the mode SIGN, STRING or NO_RESULT, along
 * with a response code that is fixed per endpoint or passed in by the caller. The endpoint methods
 * differ only in service, method name, parse mode, address and code, and reach the network through
 * the private post overloads or yst. local moves absolute addresses onto the configured server's
 * scheme, host and port and is used by the yst, login, share, upload and GET paths. The map-based
 * login and share calls and the upload and GET helpers bypass post and call their own HttpUtils
 * methods.
 */
package com.garvevo.mylapp.http;

import android.content.Context;

import com.garvevo.mylapp.AppContext;
import com.garvevo.mylapp.model.BaseBean;
import com.garvevo.mylapp.model.request.*;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import rx.Observable;
import rx.Subscriber;

import static com.garvevo.mylapp.http.ApiStores.*;

/**
 * 所有后台接口：请求参数设置服务名、方法名后转成 JSON 以 POST 发送，按接口的返回格式交给 HttpUtils 解析
 */
public class HttpRequest<T> extends HttpUtils {

    /**
     * Content type of every JSON body built by json.
     */
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    /**
     * Static, so shared by all HttpRequest instances; assigned only inside api(), once, on first
     * use.
     */
    private static ApiStores mApiStores;

    // 返回的解析方式
    private static final int SIGN = 0;      // data 加密，检查 RESULT
    private static final int STRING = 1;    // data 加密，不检查 RESULT
    private static final int NO_RESULT = 2; // data 加密，直接按成功回调

    /**
     * Synchronized on the class so that two threads arriving first build only one client. The
     * client allows 15 seconds to connect and 30 to read. With only the RxJava call adapter added,
     * calls yield raw ResponseBody, and parsing is left to the HttpUtils methods.
     */
    private static synchronized ApiStores api() {
        if (mApiStores == null) {
            OkHttpClient client = new OkHttpClient.Builder().connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS).build();
            mApiStores = new Retrofit.Builder().baseUrl(API_SERVER_URL).client(client)
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create()).build().create(ApiStores.class);
        }
        return mApiStores;
    }

    /**
     * 远程主机的地址保留路径，主机换成 api_url 的主机
     */
    private static String local(String url) {
        // Precondition: API_SERVER_URL must parse as an http or https URL, or base is null and the
        // builder calls below throw.
        HttpUrl base = HttpUrl.parse(API_SERVER_URL);
        HttpUrl u = HttpUrl.parse(url);
        // HttpUrl.parse returns null for anything that is not an absolute http or https URL, so a
        // relative path comes back unchanged.
        if (u == null) return url;
        // Only scheme, host and port are replaced; the path, query and fragment of url are kept.
        // port() gives the base's effective port, so a default port for the scheme is left out
        // again when the result is printed.
        return u.newBuilder().scheme(base.scheme()).host(base.host()).port(base.port()).build().toString();
    }

    private static RequestBody json(Object o) {
        // The body captures the object as it is at this moment, so any field set afterwards is not
        // sent.
        return RequestBody.create(JSON, AppContext.createGson().toJson(o));
    }

    /**
     * 设置服务名、方法名（method 为 null 时用调用者设置的方法名），转成 JSON 后 POST 到 url（null 为 app.do）
     */
    private void post(int way, String url, Context context, Class<? extends BaseBean> mBean, HttpRequestBase bean,
                      String service, String method, int code, HttpCallBack callBack) {
        // The names are written into the caller's bean, which keeps them after the call; both
        // steps must come before json(bean) below, or the JSON would carry the old values.
        bean.setService(service);
        if (method != null) bean.setMethod(method);
        Observable<ResponseBody> o = url == null ? api().httpRequstPost(json(bean)) : api().httpRequstPostIndex(json(bean), url);
        // Any way other than SIGN or STRING falls to the no-result parser; STRING and NO_RESULT
        // pass false and an empty string for the extra HttpUtils parameters that the SIGN form
        // does not take.
        if (way == SIGN) requestHttp(o, code, context, mBean, callBack);
        else if (way == STRING) requestHttpString(o, code, false, "", context, mBean, callBack);
        else requestHttpNoResult(o, code, false, "", context, mBean, callBack);
    }

    /**
     * Default path for nearly every endpoint below: SIGN parsing against the base address.
     */
    private void post(Context c, Class<? extends BaseBean> b, HttpRequestBase r, String service, String method, int code, HttpCallBack cb) {
        post(SIGN, null, c, b, r, service, method, code, cb);
    }

    /**
     * 云上通（ystapp）的接口，返回直接解析
     */
    private void yst(Context c, Class<? extends BaseBean> b, HttpRequestBase r, String service, String method, int code, HttpCallBack cb) {
        // local keeps the path of API_YST_URL but uses the configured server's host, and STRING
        // mode skips the RESULT check.
        post(STRING, local(API_YST_URL), c, b, r, service, method, code, cb);
    }

    /* ---------------- 登录注册、用户 ---------------- */

    public void requestLogin(Context c, Class<? extends BaseBean> b, HttpRequestLoginBean r, HttpCallBack cb) {
        post(c, b, r, UserService, API_LOGIN_URL, HttpResponseCode.HttpRequestLoginCode, cb);
    }

    /**
     * Reports HttpRequestLoginCode, the same code as requestLogin, so a callback handling both
     * cannot separate them by code.
     */
    public void requestgetUserById(Context c, Class<? extends BaseBean> b, HttpRequestGetUserInforById r, HttpCallBack cb) {
        post(c, b, r, UserService, "getUserById", HttpResponseCode.HttpRequestLoginCode, cb);
    }

    public void requestCheckUserOn(Context c, Class<? extends BaseBean> b, HttpRequestCheckUserOn r, HttpCallBack cb) {
        post(c, b, r, UserService, "checkUserOn", HttpResponseCode.HttpRequestCheckUserOnCode, cb);
    }

    public void requestRegUser(Context c, Class<? extends BaseBean> b, HttpRequestRegUser r, HttpCallBack cb) {
        post(c, b, r, UserService, "regUser", HttpResponseCode.HttpRequestRegUserCode, cb);
    }

    public void requestChangePassword(Context c, Class<? extends BaseBean> b, HttpRequestChangePWBean r, HttpCallBack cb) {
        post(c, b, r, UserService, API_CHANGE_PASSWORD, HttpResponseCode.HttpRequestChangePassWord, cb);
    }

    public void requestGetCards(Context c, Class<? extends BaseBean> b, HttpRequestGetCards r, HttpCallBack cb) {
        post(c, b, r, UserService, "getCards", HttpResponseCode.HttpRequestGetCardsCode, cb);
    }

    /**
     * Adding a card reports HttpRequestGetCardsCode, the same code as requestGetCards.
     */
    public void requestAddCards(Context c, Class<? extends BaseBean> b, HttpRequestAddCard r, HttpCallBack cb) {
        post(c, b, r, UserService, "addCard", HttpResponseCode.HttpRequestGetCardsCode, cb);
    }

    public void requestyoumengToken(Context c, Class<? extends BaseBean> b, HttpRequestRigToken r, HttpCallBack cb) {
        post(c, b, r, UserService, "rigToken", HttpResponseCode.HttpRequestRigTokenCode, cb);
    }

    public void requestAddScore(Context c, Class<? extends BaseBean> b, HtttpRequestAddScore r, HttpCallBack cb) {
        post(c, b, r, UserService, "addScore", HttpResponseCode.HttpRequestAddScoreCode, cb);
    }

    /**
     * Goes to the UserSms service rather than UserService.
     */
    public void requestGetCode(Context c, Class<? extends BaseBean> b, HttpRequestGetCodeBean r, HttpCallBack cb) {
        post(c, b, r, UserSms, API_GETCODE_URL, HttpResponseCode.HttpRequestGetCode, cb);
    }

    /**
     * The four URL_getUserInfoService calls that follow differ only in method name and response
     * code.
     */
    public void requestUserInfo(Context c, Class<? extends BaseBean> b, HttpRequestUserInfoBean r, HttpCallBack cb) {
        post(c, b, r, URL_getUserInfoService, API_USER_INFO, HttpResponseCode.HttpRequestUserInfo, cb);
    }

    /** 方法名（insertUserCustom / deleteUserCustom）由调用者设置 */
    public void requestAddDelUserService(Context c, Class<? extends BaseBean> b, HttpRequestAddDelUserService r, HttpCallBack cb, int code) {
        // null leaves the method already on r untouched, and the code comes from the caller, so
        // insert and delete are told apart only by the codes the caller passes.
        post(c, b, r, URL_getUserInfoService, null, code, cb);
    }

    public void requestAllUserService(Context c, Class<? extends BaseBean> b, HttpRequestAllUserService r, HttpCallBack cb, int code) {
        // The caller supplies the code, so different screens can tell their replies apart.
        post(c, b, r, URL_getUserInfoService, "getAllUserCustom", code, cb);
    }

    public void requestUserinforService(Context c, Class<? extends BaseBean> b, HttpRequestUserInforService r, HttpCallBack cb) {
        post(c, b, r, URL_getUserInfoService, "getUserCustom", HttpResponseCode.HttpRequestUserInfroServiceCode, cb);
    }

    public void requestFeedBook(Context c, Class<? extends BaseBean> b, HttpRequestFeedBook r, HttpCallBack cb) {
        post(c, b, r, UserFeedbook, API_UserFeedbook, HttpResponseCode.HttpRequestFeedBookCode, cb);
    }

    /** 快捷登录、绑定手机等（mylm 的 login.do，参数中带 method） */
    public void requestLoginMessage(Context c, Class<? extends BaseBean> b, Map<String, Object> map, HttpCallBack cb) {
        // The map is serialized as-is, with no service or method added here; requestNoHttp gets
        // code 0 and false, so the callback cannot tell this reply from other code-0 calls by
        // code.
        requestNoHttp(api().httpRequstPostIndex(json(map), local(API_MYLLOGIN)), 0, false, c, b, cb);
    }

    /** 分享得积分 */
    public void requestShearCall(Context c, Class<? extends BaseBean> b, Map<String, String> map, HttpCallBack cb) {
        // Same path as requestLoginMessage but addressed to API_MYLSHEAR on the configured host.
        requestNoHttp(api().httpRequstPostIndex(json(map), local(API_MYLSHEAR)), 0, false, c, b, cb);
    }

    /* ---------------- 搜索、疾病 ---------------- */

    public void requestSearResultId(Context c, Class<? extends BaseBean> b, HttpRequestIdBySearchStr r, HttpCallBack cb) {
        // The four searchService calls below each get their own response code.
        post(c, b, r, searchService, API_searchResult, HttpResponseCode.getHttpRequestGetSearchIdCode, cb);
    }

    public void requestSearchStaffName(Context c, Class<? extends BaseBean> b, HttpRequesetSearchStaff r, HttpCallBack cb) {
        post(c, b, r, searchService, API_getStaffNameByCondition, HttpResponseCode.HttpRequestSearchStaffNameCode, cb);
    }

    public void requestSearchOrgName(Context c, Class<? extends BaseBean> b, HttpRequestSearchOrg r, HttpCallBack cb) {
        post(c, b, r, searchService, API_getOrgNameByCondition, HttpResponseCode.HttpRequestSearchOrgNameCode, cb);
    }

    public void requestSearchIllName(Context c, Class<? extends BaseBean> b, HttpRequestSearchIllName r, HttpCallBack cb) {
        post(c, b, r, searchService, API_getIllNameByCondition, HttpResponseCode.HttpRequestSearchIllNameCode, cb);
    }

    public void requestSearchDetailsDoctor(Context c, Class<? extends BaseBean> b, HttpRequestSearchDetailsDoctor r, HttpCallBack cb) {
        // Reports HttpRequestGetDoctorListCode, the same code as requestGetStaffByCondition, even
        // though the service is searchService.
        post(c, b, r, searchService, "getStaffByIllId", HttpResponseCode.HttpRequestGetDoctorListCode, cb);
    }

    public void requestSearchDetailsOrg(Context c, Class<? extends BaseBean> b, HttpRequestSearchDetailsOrg r, HttpCallBack cb) {
        // Reports HttpRequestGetHospitalTgsCode, the code requestGetHospitalTagsCode also uses.
        post(c, b, r, searchService, "getOrgByIllId", HttpResponseCode.HttpRequestGetHospitalTgsCode, cb);
    }

    public void requestGetObjectIdsByIllnessId(Context c, Class<? extends BaseBean> b, HttpRequestSearchIll r, HttpCallBack cb) {
        // Reports HttpRequestProductEvaluation, which requestGetProductEvaluation also uses.
        post(c, b, r, jbillnessService, "getObjectIdsByIllnessId", HttpResponseCode.HttpRequestProductEvaluation, cb);
    }

    public void requestGetProductByIllnessId(Context c, Class<? extends BaseBean> b, HttpRequestSearchProductById r, HttpCallBack cb) {
        // Goes to productService, not an illness service, and shares getProductCode with
        // requestGetProduct.
        post(c, b, r, productService, "getProductByIds", HttpResponseCode.getProductCode, cb);
    }

    public void requestGetConsultOfSearchByillId(Context c, Class<? extends BaseBean> b, HttpRequestSearchIll r, HttpCallBack cb) {
        // Routed through yst, so it uses STRING parsing at the ystapp address; it shares
        // HttpRequestHistoryCode with the self-check history calls.
        yst(c, b, r, jbillnessService, "getConsultByIllId", HttpResponseCode.HttpRequestHistoryCode, cb);
    }

    public void requestGetDrugListByIllId(Context c, Class<? extends BaseBean> b, HttpRequestSearchIll r, HttpCallBack cb) {
        // Shares HttpRequestGetDrugListByConditionCode with requestGetDrugListByCondition and
        // requestGetDrugById4Map.
        yst(c, b, r, jbillnessService, "getDrugByIllId", HttpResponseCode.HttpRequestGetDrugListByConditionCode, cb);
    }

    public void requestGetJbApparatusByIllId(Context c, Class<? extends BaseBean> b, HttpRequestSearchIll r, HttpCallBack cb) {
        yst(c, b, r, jbillnessService, "getJbApparatusByIllId", HttpResponseCode.getJbApparatusByIllIdCode, cb);
    }

    /* ---------------- 医生、医院、标签 ---------------- */

    public void requestGetStaffByCondition(Context c, Class<? extends BaseBean> b, HttpRequestGetStaffList r, HttpCallBack cb) {
        post(c, b, r, staffService, API_GetStaffByCondition, HttpResponseCode.HttpRequestGetDoctorListCode, cb);
    }

    public void requestDoctorDatas(Context c, Class<? extends BaseBean> b, HttpReqeustDoctorInfo r, HttpCallBack cb) {
        // Same service and method as requestFavorDoctorItem; only the request bean type and the
        // response code differ.
        post(c, b, r, staffService, API_GetStaffInfo, HttpResponseCode.HttpRequestDoctorInfoCode, cb);
    }

    public void requestFavorDoctorItem(Context c, Class<? extends BaseBean> b, HttpRequestStaffProductInfo r, HttpCallBack cb) {
        post(c, b, r, staffService, API_GetStaffInfo, HttpResponseCode.HttpRequestDoctorFavorItemCode, cb);
    }

    public void requestDoctorEvaluate(Context c, Class<? extends BaseBean> b, HttpRequestDortorEvaluation r, HttpCallBack cb) {
        // The same API_EVALUATIONLIST call as requestEvaluateList, with a different response code.
        post(c, b, r, evaluationService, API_EVALUATIONLIST, HttpResponseCode.HttpRequestDoctorEvaluationCode, cb);
    }

    public void requestCommitEvaluate(Context c, Class<? extends BaseBean> b, HttpRequestAddEvaluation r, HttpCallBack cb) {
        post(c, b, r, evaluationService, Api_AddEvaluation, HttpResponseCode.HttpRequestAddEvaluationCode, cb);
    }

    public void requestGetProductEvaluation(Context c, Class<? extends BaseBean> b, HttpReqeustProductEvaluation r, HttpCallBack cb) {
        // Unlike the other evaluation calls this one goes through yst.
        yst(c, b, r, evaluationService, URL_getEvaluation, HttpResponseCode.HttpRequestProductEvaluation, cb);
    }

    public void requestEvaluateList(Context c, Class<? extends BaseBean> b, HttpRequestEvaluateList r, HttpCallBack cb) {
        post(c, b, r, evaluationService, API_EVALUATIONLIST, HttpResponseCode.HttpRequestEvaluationListCode, cb);
    }

    public void requestGetTagsByTagTypeCode(Context c, Class<? extends BaseBean> b, HttpRequestDoctorTags r, HttpCallBack cb) {
        // Identical to the next method apart from the code, which lets one callback tell doctor
        // tags from mechanics tags.
        post(c, b, r, tagsService, API_GetTagsByTagTypeCode, HttpResponseCode.HttpRequestGetDoctorTagCode, cb);
    }

    public void requestGetMechanicsTagsByTagTypeCode(Context c, Class<? extends BaseBean> b, HttpRequestDoctorTags r, HttpCallBack cb) {
        post(c, b, r, tagsService, API_GetTagsByTagTypeCode, HttpResponseCode.HttpRequestGetMechanicsTagCode, cb);
    }

    public void requestGetHospitalTagsCode(Context c, Class<? extends BaseBean> b, HttpRequestHospitalTags r, HttpCallBack cb) {
        post(c, b, r, hosService, API_GetOrgByCondition, HttpResponseCode.HttpRequestGetHospitalTgsCode, cb);
    }

    public void requestGetOrgGradeTgs(Context c, Class<? extends BaseBean> b, HttpRequestBase r, HttpCallBack cb) {
        // Takes a plain HttpRequestBase; the only fields this code sets are the service and
        // method.
        post(c, b, r, hosService, API_GetOrgGrade, HttpResponseCode.HttpRequestGetOrgGradeTagsCode, cb);
    }

    public void requestGetgetDepByConditionTags(Context c, Class<? extends BaseBean> b, HttpRequestDepTags r, HttpCallBack cb) {
        post(c, b, r, hosService, API_GetDepByCondition, HttpResponseCode.HttpRequestGetDepByConditionTgsCode, cb);
    }

    public void requestHospitalDetail(Context c, Class<? extends BaseBean> b, HttpRequestHospitalDetail r, HttpCallBack cb) {
        post(c, b, r, hosService, "getOrgInfo", HttpResponseCode.HttpRequestHospitalDetailCode, cb);
    }

    public void requestNotice(Context c, Class<? extends BaseBean> b, HttpRequestNotice r, HttpCallBack cb, int code) {
        // The code is caller-supplied, so several notice lists can share this call.
        post(c, b, r, hosService, "getOrgNews", code, cb);
    }

    /* ---------------- 咨询、电话 ---------------- */

    public void requestGetCallPeriod(Context c, Class<? extends BaseBean> b, HttpRequestGetCallPeriod r, HttpCallBack cb) {
        post(c, b, r, consultTelService, API_GetCallPeriod, HttpResponseCode.HttpRequestGetCallPeriodCode, cb);
    }

    public void requestCreateOrder(Context c, Class<? extends BaseBean> b, HttpReqeustCreateOrder r, HttpCallBack cb) {
        post(c, b, r, consultTelService, URL_addConsultTel, HttpResponseCode.HttpRequestCreateOrderCode, cb);
    }

    public void requestaAdConsultOfApp(Context c, Class<? extends BaseBean> b, HttpRequestFreeConsult r, HttpCallBack cb) {
        // SERVICE_VALUE is also the service for requestConsultImgTxtList and requestConsultNumber.
        post(c, b, r, SERVICE_VALUE, "addConsultOfApp", HttpResponseCode.freeConsultCode, cb);
    }

    public void requestConsultImgTxtList(Context c, Class<? extends BaseBean> b, HttpRequestConsultList r, HttpCallBack cb) {
        post(c, b, r, SERVICE_VALUE, API_GetConsultByCondition, HttpResponseCode.HttpRequestConsultImgTxt, cb);
    }

    public void requestConsultPhoneList(Context c, Class<? extends BaseBean> b, HttpRequestConsultPhoneList r, HttpCallBack cb) {
        post(c, b, r, consultTelService, API_GetConsultTelByCondition, HttpResponseCode.HttpRequestConsultPhoneCode, cb);
    }

    public void requestRegNumber(Context c, Class<? extends BaseBean> b, HttpRequestRegNumber r, HttpCallBack cb) {
        // requestRegNumber, requestConsultNumber and requestBuyNumber all report code 0 from three
        // different services, so a callback receiving more than one must rely on the bean class or
        // its own state.
        post(c, b, r, staffService, "getRegNumber", 0, cb);
    }

    public void requestConsultNumber(Context c, Class<? extends BaseBean> b, HttpRequestRegNumber r, HttpCallBack cb) {
        post(c, b, r, SERVICE_VALUE, "getConsultNumber", 0, cb);
    }

    public void requestBuyNumber(Context c, Class<? extends BaseBean> b, HttpRequestRegNumber r, HttpCallBack cb) {
        post(c, b, r, orderService, "getBuyNumber", 0, cb);
    }

    /* ---------------- 商品、药品、器械、手术 ---------------- */

    public void requestGetProduct(Context c, Class<? extends BaseBean> b, HttpRequestHealthyShopList r, HttpCallBack cb) {
        post(c, b, r, productService, URL_GetProduct, HttpResponseCode.getProductCode, cb);
    }

    public void requestGetProductList(Context c, Class<? extends BaseBean> b, HttpRequestGetProductList r, HttpCallBack cb) {
        post(c, b, r, productService, URL_GetProduct, HttpResponseCode.HttpRequestGetProductListCode, cb);
    }

    public void requestGetProductInfor(Context c, Class<? extends BaseBean> b, HttpRequestgetProductInfo r, HttpCallBack cb) {
        post(c, b, r, productService, API_GetProductInfo, HttpResponseCode.HttprequestGetProductInfoCode, cb);
    }

    public void requestFavorGoodsItem(Context c, Class<? extends BaseBean> b, HttpRequestStaffProductInfo r, HttpCallBack cb) {
        post(c, b, r, productService, API_GetProductInfo, HttpResponseCode.HttpRequestGoodsFavorItemCode, cb);
    }

    public void requestOderDetailOrgName(Context c, Class<? extends BaseBean> b, HttpRequestOrgName r, HttpCallBack cb) {
        post(c, b, r, productService, API_GetProductInfo, HttpResponseCode.HttpRequestOrderDeatlOrgName, cb);
    }

    public void requestGetProductInfo(Context c, Class<? extends BaseBean> b, HttpRequestProductInfo r, HttpCallBack cb) {
        post(c, b, r, productService, "getGuessYouLike", HttpResponseCode.HttprequestGetProductInfoCode, cb);
    }

    public void requestTopicProduct(Context c, Class<? extends BaseBean> b, HttpRequestTopicProduct r, HttpCallBack cb) {
        post(c, b, r, productService, URL_GetProduct, HttpResponseCode.HttpRequestTopicProductCode, cb);
    }

    public void requestGetDrugListByCondition(Context c, Class<? extends BaseBean> b, HttpRequestDrugList r, HttpCallBack cb) {
        yst(c, b, r, drugService, URL_GetDrugListByCondition, HttpResponseCode.HttpRequestGetDrugListByConditionCode, cb);
    }

    public void requestGetDrugById4Map(Context c, Class<? extends BaseBean> b, HttpRequestgetGuessYouLike r, HttpCallBack cb) {
        yst(c, b, r, drugService, "getDrugById4Map", HttpResponseCode.HttpRequestGetDrugListByConditionCode, cb);
    }

    public void requestGetMechanicsList(Context c, Class<? extends BaseBean> b, HttpRequestGetJbApparatusList r, HttpCallBack cb) {
        yst(c, b, r, apparatusService, URL_getJbApparatusByCondition, HttpResponseCode.HttpRequestGetMechanicsListCode, cb);
    }

    public void requestGetJbApparatusById4Map(Context c, Class<? extends BaseBean> b, HttpRequestgetGuessYouLike r, HttpCallBack cb) {
        yst(c, b, r, apparatusService, "getJbApparatusById4Map", HttpResponseCode.getJbApparatusByIllIdCode, cb);
    }

    public void requestGetMiaoSha(Context c, Class<? extends BaseBean> b, HttpRequestMiaoSha r, HttpCallBack cb) {
        // requestGetMiaoSha and requestWelcomePicture send the same service, method and code; they
        // differ only in the request bean type.
        post(c, b, r, indexService, "getAdvertising", HttpResponseCode.bannerImageCode, cb);
    }

    public void requestWelcomePicture(Context c, Class<? extends BaseBean> b, HttpRequestWelcomePicture r, HttpCallBack cb) {
        post(c, b, r, indexService, "getAdvertising", HttpResponseCode.bannerImageCode, cb);
    }

    public void requestHome(Context c, Class<? extends BaseBean> b, HttpReqeustHome r, HttpCallBack cb) {
        post(c, b, r, indexService, "getIndex", HttpResponseCode.HttpRequestHomeCode, cb);
    }

    public void requestGetSurgeryProductByConditionList(Context c, Class<? extends BaseBean> b, HttpRequestGetProductList r, HttpCallBack cb) {
        post(c, b, r, mcSurgeryService, URL_getSurgeryProductByCondition, HttpResponseCode.HttpRequestSurgeryProductByConditionCode, cb);
    }

    public void requestsur_addMcSurgery(Context c, Class<? extends BaseBean> b, HttpRequestAddMcSurgery r, HttpCallBack cb) {
        post(c, b, r, mcSurgeryService, API_sur_addMcSurgery, HttpResponseCode.HttpRequestAddMcSurgeryCode, cb);
    }

    /* ---------------- 收藏 ---------------- */

    /** 方法名（getUserFavor / insertUserFavor / deleteUserFavor）由调用者设置，返回码随之不同 */
    public void requestGetUserFavor(Context c, Class<? extends BaseBean> b, HttpRequestGetUserFavor r, HttpCallBack cb) {
        // The code is picked from the method already on r, read before post runs. Example: a null
        // method gives HttpRequestgetUserFavorCode; a method equal to URL_deleteUserFavor gives
        // HttpRequestdeleteUserFavorCode.
        int code = URL_insertUserFavor.equals(r.getMethod()) ? HttpResponseCode.HttpRequestinsertUserFavorCode
                : URL_deleteUserFavor.equals(r.getMethod()) ? HttpResponseCode.HttpRequestdeleteUserFavorCode : HttpResponseCode.HttpRequestgetUserFavorCode;
        // A method already set on r is kept because null is passed; only an unset method is filled
        // in with API_GetUserFavor.
        post(c, b, r, myService, r.getMethod() == null ? API_GetUserFavor : null, code, cb);
    }

    public void requestGetUserFavorProduct(Context c, Class<? extends BaseBean> b, HttpRequestGetUserFavor r, HttpCallBack cb) {
        // Forces API_GetUserFavor whatever r holds, unlike requestGetUserFavor.
        post(c, b, r, myService, API_GetUserFavor, HttpResponseCode.HttpRequestUserFavorProduct, cb);
    }

    public void requestFavorDoctorGoodsList(Context c, Class<? extends BaseBean> b, HttpRequestCollectionGoodsDoctorList r, HttpCallBack cb) {
        post(c, b, r, myService, API_GetUserFavor, HttpResponseCode.HttpRequestDoctorFavorCode, cb);
    }

    public void requestInsertUserFavorProduct(Context c, Class<? extends BaseBean> b, HttpRequestInsertUserFavor r, HttpCallBack cb) {
        // Sets URL_insertUserFavor and reports HttpRequestInsertUserFavorCode, a different
        // constant from the HttpRequestinsertUserFavorCode chosen in requestGetUserFavor.
        post(c, b, r, myService, URL_insertUserFavor, HttpResponseCode.HttpRequestInsertUserFavorCode, cb);
    }

    public void requestDeleteUserFavorProduct(Context c, Class<? extends BaseBean> b, HttpRequestDeleteUserFavor r, HttpCallBack cb) {
        post(c, b, r, myService, URL_deleteUserFavor, HttpResponseCode.HttpRequestDeleteUserFavorCode, cb);
    }

    /* ---------------- 订单、支付、优惠券 ---------------- */

    public void requestCheckUserMTB(Context c, Class<? extends BaseBean> b, HttpRequestCheckUserMTB r, HttpCallBack cb) {
        // SERVICE_PAY also serves requestPayUrl below.
        post(c, b, r, SERVICE_PAY, "checkUserMTB", HttpResponseCode.HttprequestChesckUserMTBCode, cb);
    }

    public void requestOrder(Context c, Class<? extends BaseBean> b, HttpRequestOrder r, HttpCallBack cb) {
        post(c, b, r, orderService, URL_order, HttpResponseCode.HttpRequestOrderCode, cb);
    }

    public void requestAddOrder(Context c, Class<? extends BaseBean> b, HttpReqeustAddOrder r, HttpCallBack cb) {
        post(c, b, r, orderService, URL_addOrder, HttpResponseCode.HttpRequestAddOrderCode, cb);
    }

    public void requestPayUrl(Context c, Class<? extends BaseBean> b, HttpRequestPayUrl r, HttpCallBack cb) {
        post(c, b, r, SERVICE_PAY, URL_PayUrl, HttpResponseCode.HttpRequestPayUrlode, cb);
    }

    public void requestGetOrder(Context c, Class<? extends BaseBean> b, HttpRequestGetOrder r, HttpCallBack cb) {
        // getOrder is a constant from ApiStores, not a literal method name.
        post(c, b, r, orderService, getOrder, HttpResponseCode.HttpRequestGetOrderCode, cb);
    }

    public void requestOrderList(Context c, Class<? extends BaseBean> b, HttpRequestOrderList r, HttpCallBack cb) {
        post(c, b, r, orderService, "getOrderByCondition", HttpResponseCode.HttpRequestOrderListCode, cb);
    }

    public void requestDeleteOrder(Context c, Class<? extends BaseBean> b, HttpRequestDeleteOrder r, HttpCallBack cb) {
        // Reports deletePayOrderCode.
        post(c, b, r, orderService, "deleteOrder", HttpResponseCode.deletePayOrderCode, cb);
    }

    public void requestCheckIsBuyProduct(Context c, Class<? extends BaseBean> b, HttpRequestIsBuyProduct r, HttpCallBack cb) {
        post(c, b, r, orderService, "checkIsBuyProduct", HttpResponseCode.HttpRequestIsBuyProductCode, cb);
    }

    public void requestPayOrderOneMore(Context c, Class<? extends BaseBean> b, HttpRequestPayOrderOneMore r, HttpCallBack cb) {
        post(c, b, r, payOrderService, "payOrderOneMore", HttpResponseCode.payOderOneMoreCode, cb);
    }

    public void requestPayOrderReturned(Context c, Class<? extends BaseBean> b, HttpRequestPayOrderReturned r, HttpCallBack cb) {
        post(c, b, r, payOrderService, "payOrderReturned", HttpResponseCode.HttpRequestPayOrderServiceCode, cb);
    }

    public void requestCheckCoupon(Context c, Class<? extends BaseBean> b, HttpRequestCheckCoupon r, HttpCallBack cb) {
        // The four getUserCoupon calls each have their own response code.
        post(c, b, r, getUserCoupon, "checkCoupon", HttpResponseCode.HttpRequestCheckCouponCode, cb);
    }

    public void requestCouponList(Context c, Class<? extends BaseBean> b, HttpRequestCouponList r, HttpCallBack cb) {
        post(c, b, r, getUserCoupon, "getUserCouponList", HttpResponseCode.HttpRequestCouponListCCode, cb);
    }

    public void requestCouponNumber(Context c, Class<? extends BaseBean> b, HttpRequestCouponNumber r, HttpCallBack cb) {
        post(c, b, r, getUserCoupon, "getCouponByNo", HttpResponseCode.HttpRequestCouponDetailCode, cb);
    }

    public void requestProductCoupon(Context c, Class<? extends BaseBean> b, HttpRequestCoupon r, HttpCallBack cb) {
        post(c, b, r, getUserCoupon, "getProductCoupon", HttpResponseCode.HttpRequestProductCouponCode, cb);
    }

    /* ---------------- 自测 ---------------- */

    public void requestHealthTestId(Context c, Class<? extends BaseBean> b, HttpRequestHealthTestBeanId r, HttpCallBack cb) {
        post(c, b, r, selfCheckService, API_GetHealthTestId, HttpResponseCode.HttpRequestHealthTestIdCode, cb);
    }

    public void requestHealthTestNum(Context c, Class<? extends BaseBean> b, HttpRequestHealthTestBean r, HttpCallBack cb) {
        post(c, b, r, selfCheckService, API_GetHealthTestNum, HttpResponseCode.HttpRequestHealthTestCode, cb);
    }

    public void requestHealthNum(Context c, Class<? extends BaseBean> b, HttpRequestHealthNumBean r, int code, HttpCallBack cb) {
        // The code is caller-supplied; requestHistoryList sends the same method with
        // HttpRequestHistoryCode fixed.
        post(c, b, r, selfCheckService, API_GetUserSelfCheckByCondition, code, cb);
    }

    public void requestDiseaseTest(Context c, Class<? extends BaseBean> b, HttpRequestHealthTestBean r, HttpCallBack cb) {
        post(c, b, r, selfCheckService, API_GetDiseaseTest, HttpResponseCode.HttpRequestDiseaseTestCode, cb);
    }

    public void requestDiseaseTestDes(Context c, Class<? extends BaseBean> b, HttpRequestHealthTestDesBean r, HttpCallBack cb) {
        post(c, b, r, selfCheckService, API_GetDiseaseTestDes, HttpResponseCode.HttpRequestDiseaseTestDesCode, cb);
    }

    /** 方法名（getJKSelfCheckResult / checkSelfCheckResultById）由调用者设置 */
    public void requestDiseaseTestTransferDes(Context c, Class<? extends BaseBean> b, HttpRequestUsreId r, HttpCallBack cb) {
        // null keeps the method that the caller set on r.
        post(c, b, r, selfCheckService, null, HttpResponseCode.HttpRequestDiseaseTestTransferDesCode, cb);
    }

    public void requestDiseaseTestTransferDesById(Context c, Class<? extends BaseBean> b, HttpRequestUsreId r, HttpCallBack cb) {
        post(c, b, r, selfCheckService, API_AddUser, HttpResponseCode.HttpRequestDiseaseTestTransferDesCodeById, cb);
    }

    public void requestHistoryList(Context c, Class<? extends BaseBean> b, HttpRequestHistoryList r, HttpCallBack cb) {
        post(c, b, r, selfCheckService, API_GetUserSelfCheckByCondition, HttpResponseCode.HttpRequestHistoryCode, cb);
    }

    public void requestUserIsChecked(Context c, Class<? extends BaseBean> b, HttpRequestUserChecked r, HttpCallBack cb) {
        // Shares HttpRequestHistoryCode with requestHistoryList.
        post(c, b, r, selfCheckService, "checkUserSelfCheck", HttpResponseCode.HttpRequestHistoryCode, cb);
    }

    /* ---------------- 服务（我的健康） ---------------- */

    public void requestHealthRecords(Context c, Class<? extends BaseBean> b, HttpRequestHealthRecords r, HttpCallBack cb) {
        post(c, b, r, myService, "getHealthRecords", HttpResponseCode.HttpRequestHealthRecordsCode, cb);
    }

    public void requestServiceMoreRecords(Context c, Class<? extends BaseBean> b, HttpRequestServiceMoreRecords r, HttpCallBack cb) {
        post(c, b, r, myService, API_GetObjectsBySelfCheckResultIdAndTagsTypeCode, HttpResponseCode.HttpRequestGetMoreExpertsListCode, cb);
    }

    public void requestEmrCountInfo(Context c, Class<? extends BaseBean> b, HttpRequestEmrCountInfo r, HttpCallBack cb) {
        post(c, b, r, myService, "getEmrCountInfo", HttpResponseCode.HttpRequestEmrCountInfoCode, cb);
    }

    /** 返回的 result 为 "false" 表示健康信息未完善 */
    public void requestHealthInformation(Context c, Class<? extends BaseBean> b, HttpRequestEmrCountInfo r, HttpCallBack cb) {
        // Same service and code as requestEmrCountInfo, but in NO_RESULT mode, so the reply
        // reaches the success callback without a RESULT check.
        post(NO_RESULT, null, c, b, r, myService, "checkHealthInformation", HttpResponseCode.HttpRequestEmrCountInfoCode, cb);
    }

    /** 方法名（getMcRegByCondition / getMcSurgeryByCondition）由调用者设置 */
    public void requestSubscribeList(Context c, Class<? extends BaseBean> b, HttpRequestSubscribeList r, HttpCallBack cb) {
        // Code 0 and a null method: the caller picks the method on r and must tell the reply apart
        // some other way.
        post(c, b, r, myService, null, 0, cb);
    }

    public void requestMessage(Context c, Class<? extends BaseBean> b, HttpRequestMessage r, HttpCallBack cb) {
        post(c, b, r, myService, "getAmsMsgByCondition", HttpResponseCode.HttpRequestMessageCode, cb);
    }

    public void requestUpdateAmsMsg(Context c, Class<? extends BaseBean> b, HttpRequestUpdateAmsMsg r, HttpCallBack cb) {
        // All three message calls report HttpRequestMessageCode.
        post(c, b, r, myService, "updateAmsMsg", HttpResponseCode.HttpRequestMessageCode, cb);
    }

    public void requestAddAmsMsgUserRef(Context c, Class<? extends BaseBean> b, HttpRequestAddAmsMsgUserRef r, HttpCallBack cb) {
        post(c, b, r, myService, "addAmsMsgUserRef", HttpResponseCode.HttpRequestMessageCode, cb);
    }

    public void requestUserSignList(Context c, Class<? extends BaseBean> b, HttpReqeustUserSign r, HttpCallBack cb) {
        post(c, b, r, myService, "getUserSignByCondition", 0, cb);
    }

    public void requestCheckUserAcc(Context c, Class<? extends BaseBean> b, HttpRequestCheckUserAcc r, HttpCallBack cb) {
        post(c, b, r, myService, "checkUserAcc", HttpResponseCode.HttpReuqestCheckUserAccCode, cb);
    }

    public void requestUpdateUserAccMoney(Context c, Class<? extends BaseBean> b, HtttpRequestUpdateUserAccMoney r, HttpCallBack cb) {
        post(c, b, r, myService, "updateUserAccMoney", HttpResponseCode.HttpRequestUpdateUserMoneyCode, cb);
    }

    /* ---------------- 发现：话题、资讯 ---------------- */

    public void requestFindList(Context c, Class<? extends BaseBean> b, HttpRequestBase r, HttpCallBack cb) {
        post(c, b, r, findService, "getFindIndex", HttpResponseCode.HttpRequestFindCode, cb);
    }

    public void requestFindCommentList(Context c, Class<? extends BaseBean> b, HttpRequestCommentList r, HttpCallBack cb) {
        // requestFindCommentList, requestTopicTjTopic and requestPostList all send
        // API_TopicsService; the first two share one code.
        post(c, b, r, topicsService, API_TopicsService, HttpResponseCode.HttpRequestFindCateGoryCommentCode, cb);
    }

    public void requestTopicTjTopic(Context c, Class<? extends BaseBean> b, HttpRequestTopicTjTopic r, HttpCallBack cb) {
        post(c, b, r, topicsService, API_TopicsService, HttpResponseCode.HttpRequestFindCateGoryCommentCode, cb);
    }

    public void requestPostList(Context c, Class<? extends BaseBean> b, HttpRequestPostList r, HttpCallBack cb) {
        post(c, b, r, topicsService, API_TopicsService, HttpResponseCode.HttpRequestTopicsListCode, cb);
    }

    public void requestTopicDetails(Context c, Class<? extends BaseBean> b, HttpRequestTopicDetail r, HttpCallBack cb) {
        post(c, b, r, topicsService, "getTopicsById", HttpResponseCode.HttpRequestTopicsListCode, cb);
    }

    public void requestAddTopics(Context c, Class<? extends BaseBean> b, HttpRequestAddTopics r, HttpCallBack cb) {
        post(c, b, r, topicsService, API_AddTopics, HttpResponseCode.HttpReuqestAddTopics, cb);
    }

    public void requestgetTopicsAnswerByConditionList(Context c, Class<? extends BaseBean> b, HttpRequestTopicsList r, HttpCallBack cb, int code) {
        // The code is caller-supplied, so different answer lists can share this call.
        post(c, b, r, topicsService, API_GetTopicsAnswerByCondition, code, cb);
    }

    public void requestAddTopicsAnswer(Context c, Class<? extends BaseBean> b, HttpRequestAddTopicsAnswer r, HttpCallBack cb) {
        post(c, b, r, topicsService, API_AddTopicsAnswer, HttpResponseCode.HttpRequestAddTopicsAnswerCode, cb);
    }

    public void requestTopicIsDZ(Context c, Class<? extends BaseBean> b, HttpRequestTopicIsDz r, HttpCallBack cb) {
        post(c, b, r, topicsService, "getTopicsUserRel", HttpResponseCode.HttpRequestTopicIsDZCode, cb);
    }

    public void requestTopicDZ(Context c, Class<? extends BaseBean> b, HttpRequestTopicIsDz r, HttpCallBack cb) {
        post(c, b, r, topicsService, "addTopicsUserRel", HttpResponseCode.HttpRequestTopicIsDZCode, cb);
    }

    public void requestCheckDianzan(Context c, Class<? extends BaseBean> b, HttpRequestCheckDianZan r, HttpCallBack cb) {
        post(c, b, r, topicsService, "getTopicsAnswerAgree", HttpResponseCode.HttpRequestDianZanCode, cb);
    }

    /** 方法名（addTopicsAnswerAgree）由调用者设置 */
    public void requestTopicDianZan(Context c, Class<? extends BaseBean> b, HttpRequestDZ r, HttpCallBack cb) {
        // null keeps the method that the caller set on r.
        post(c, b, r, topicsService, null, HttpResponseCode.HttpRequestAddDelDZCode, cb);
    }

    public void requestTopicCommentsList(Context c, Class<? extends BaseBean> b, HttpRequestCommentsDetail r, HttpCallBack cb) {
        // The three comment calls here all report code 0.
        post(c, b, r, topicsService, "getAnswerCommentByCondition", 0, cb);
    }

    public void requestCommitTopicComments(Context c, Class<? extends BaseBean> b, HttpRequestRecomments r, HttpCallBack cb) {
        post(c, b, r, topicsService, "addAnswerComment", 0, cb);
    }

    public void requestDeleteTopicComments(Context c, Class<? extends BaseBean> b, HttpRquestDeleteComments r, HttpCallBack cb) {
        post(c, b, r, topicsService, "deleteAnswerComment", 0, cb);
    }

    public void requestMoreNewsList(Context c, Class<? extends BaseBean> b, HttpRequestMoreNews r, HttpCallBack cb) {
        // The three getNewsByCondition calls go through yst; requestAboutNews alone uses
        // aboutNewsCode.
        yst(c, b, r, findService, "getNewsByCondition", HttpResponseCode.HttpRequestSearchNewsCode, cb);
    }

    public void requestSearchNews(Context c, Class<? extends BaseBean> b, HttpRequestSearchNews r, HttpCallBack cb) {
        yst(c, b, r, findService, "getNewsByCondition", HttpResponseCode.HttpRequestSearchNewsCode, cb);
    }

    public void requestAboutNews(Context c, Class<? extends BaseBean> b, HttpRequestAboutNews r, HttpCallBack cb) {
        yst(c, b, r, findService, "getNewsByCondition", HttpResponseCode.aboutNewsCode, cb);
    }

    public void requestNewsFb(Context c, Class<? extends BaseBean> b, HttpRequestNewsFb r, HttpCallBack cb) {
        post(c, b, r, findService, "getNewsFb", HttpResponseCode.newsFbCode, cb);
    }

    public void requestNewsFbCommit(Context c, Class<? extends BaseBean> b, HttpRequestNewsFbCommit r, HttpCallBack cb) {
        post(c, b, r, findService, "addNewsFb", HttpResponseCode.newsFbCommitCode, cb);
    }

    public void requestDianzan(Context c, Class<? extends BaseBean> b, HttpRequestAddCmsMcFb r, HttpCallBack cb) {
        post(c, b, r, findService, "updateNewsFbUps", HttpResponseCode.HttpRequestDianZanCode, cb);
    }

    /** 表情（按组），写评论、发话题时的表情面板用 */
    public void requestEmoji(Context c, Class<? extends BaseBean> b, HttpRequestEmoji r, HttpCallBack cb) {
        // Reports code 0.
        post(c, b, r, findService, "getEmoji", 0, cb);
    }

    /* ---------------- 上传、GET ---------------- */

    /**
     * 上传图片，url 如 /ystresource/img_upload_json.jsp?dirtype=user
     */
    public void httpUploadImages(Context context, List<File> files, String url, int code, HttpImageCallBack callBack) {
        // initProgress runs before the parts are built, so it is called even for an empty list,
        // which sends zero parts.
        initProgress(context);
        MultipartBody.Part[] parts = new MultipartBody.Part[files.size()];
        for (int i = 0; i < parts.length; i++) {
            File f = files.get(i);
            parts[i] = MultipartBody.Part.createFormData("file" + i, f.getName(), RequestBody.create(MediaType.parse("image/*"), f));
        }
        // Absolute addresses are moved onto the configured host by local; relative ones, like the
        // path in the doc comment, pass through for Retrofit to resolve against the base URL.
        requestUploaImageHttp(api().httpUploadImage(parts, url.startsWith("http") ? local(url) : url), true, context, code, callBack);
    }

    public void httpGet(Subscriber<ResponseBody> subscriber, String url, Map<String, String> map) {
        // local leaves a relative url unchanged; the caller's subscriber receives the raw body and
        // has to parse it.
        addSubscription(api().httpGet(local(url), map), false, "", subscriber);
    }
}
