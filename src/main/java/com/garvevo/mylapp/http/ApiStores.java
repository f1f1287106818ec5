/*
 * Declares the Retrofit endpoints, each returning an RxJava Observable of the raw ResponseBody,
 * and collects the service and method name strings that requests carry. The base URL is read from
 * a string resource when the interface is first initialised, so AppContext must already hold a
 * live instance at that point. One POST goes to the fixed relative path app.do. The other
 * endpoints take their target through @Url, either relative or absolute. The remaining constants
 * are plain names grouped by feature, with values the server must recognise exactly.
 */
package com.garvevo.mylapp.http;

import com.garvevo.mylapp.AppContext;
import com.garvevo.mylapp.R;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

import rx.Observable;

public interface ApiStores {

    /**
     * This is not a compile-time constant, so it is evaluated once, when the interface is
     * initialised. Referring to it before the application context exists fails.
     */
    String API_SERVER_URL = AppContext.getInstance().getResources().getString(R.string.api_url);

    /**
     * The value ends with the dirtype= query key, so a directory name has to be appended before
     * use.
     */
    String API_IMAGE = "/ystresource/img_upload_json.jsp?dirtype=";

    String API_Children_Url = "app.do";
    String API_Children_Index_Url = "index.do";

    /**
     * Posts the prepared body to app.do and hands back the body unparsed; the caller converts it.
     */
    @POST(API_Children_Url)
    Observable<ResponseBody> httpRequstPost(@Body RequestBody body);

    @POST
    Observable<ResponseBody> httpRequstPostIndex(@Body RequestBody body, @Url String mQuestService);


    /**
     * Sends every part in the array as one multipart POST; the second argument, despite its name,
     * is the target URL.
     */
    @Multipart
    @POST
    Observable<ResponseBody> httpUploadImage(@Part MultipartBody.Part[] file, @Url String mUserName);

    /**
     * Each map entry becomes one query parameter on the GET to the given URL.
     */
    @GET
    Observable<ResponseBody> httpGet(@Url String mMethod, @QueryMap Map<String, String> map);


    /**
     * 接口地址
     */
    public static final String API_YST_URL = "https://www.health-site.example/ystapp/app.do";
    String API_MYLLOGIN = "https://www.partner-site.example/mylm/login.do";
    String API_MYLSHEAR = "https://www.partner-site.example/mylm/wx.do/addIntegralByShare.do";


    /**
     * 服务名称
     */
    String indexService = "index";// 首页接口
    /**
     * The names down to selfCheckService identify backend services. The constants after them name
     * single operations within a service.
     */
    String searchService = "searchService";// 搜索接口
    String userInfoService = "userInfoService";// 用户设置接口
    String hosService = "hosService";// 医院接口
    String consultYtxService = "consultYtxService";// 容联云短信接口
    String evaluationService = "evaluationService";// 订单评价接口
    String UserService = "userService";//用户登陆注册接口
    String topicsService = "topicsService";//话题接口
    String tagsService = "tagsService";//标签接口
    String consultTelService = "consultTelService";//电话接口
    String myService = "myService";// 我的接口
    String drugService = "drugService";// 药品接口
    String productService = "productService";// 商品接口
    String orderService = "orderService";// 订单接口
    String getUserCoupon = "getUserCoupon";// 用户优惠券
    String getOrder = "getOrderInfo";// 订单信息
    String payOrderService = "payOrderService";// 订单付款
    String staffService = "staffService";// 挂号接口
    String UserFeedbook = "feedBackService";// 意见反馈接口
    String findService = "find";// 发现接口
    String jbillnessService = "jbillnessService";// 常见疾病接口
    String UserSms = "smsService";// 短信接口
    String mcSurgeryService = "mcSurgeryService";// 手术接口
    String apparatusService = "apparatusService";// 检查接口
    String selfCheckService = "selfCheckService";// 自测接口
    /**
     * 服务名称的方法名
     */

    /**
     * 通用
     */
    String API_sur_addMcSurgery = "sur_addMcSurgery";//手术挂号接口
    /**
     * This and the list name below are values shared by several services, not tied to one.
     */
    String Api_AddEvaluation = "addEvaluation";//评价
    String API_EVALUATIONLIST = "getEvaluationListByCondition";//评价列表

    /**
     * 登陆注册
     */
    String API_LOGIN_URL = "loginUser";//用户登入接口


    /**
     * 挂号
     */
    String API_searchResult = "searchResult";//搜索接口
    String API_getStaffNameByCondition = "getStaffNameByCondition";//输入法获取医生信息接口
    String API_getOrgNameByCondition = "getOrgNameByCondition";//输入法获科室信息接口
    String API_getIllNameByCondition = "getIllNameByCondition";//输入法获病信息接口


    /**
     * 话题接口
     */
    String API_TopicsService = "getTopicsByCondition";//获取话题接口
    String API_AddTopics = "addTopics";//添加话题接口
    String API_GetTopicsAnswerByCondition = "getTopicsAnswerByCondition";//获取话题回复接口
    String API_AddTopicsAnswer = "addTopicsAnswer";//添加话题回复接口

    /**
     * 标签接口
     */
    String API_GetTagsByTagTypeCode = "getTagsByTagTypeCode";//获取标签列表

    /**
     * 电话接口
     */
    String API_GetConsultTelByCondition = "getConsultTelByCondition";//获取电话/预约信息列表
    String URL_addConsultTel = "addConsultTel";//添加电话/预约接口
    String API_GetCallPeriod = "getCallPeriod";//获取时段
    String SERVICE_VALUE = "consultService";//咨询接口
    String SERVICE_PAY = "payService";//支付接口
    String URL_PayUrl = "payUrl";//支付url接口

    /**
     * 个人中心的所有接口
     */
    String URL_getJbApparatusByCondition = "getJbApparatusByCondition";//我的检查获取信息
    /**
     * This holds the same string as userInfoService, so the two names are interchangeable in a
     * request.
     */
    String URL_getUserInfoService = "userInfoService";//获取用户的个人信息


    // 查询列表的接口
    String API_GetStaffByCondition = "getStaffByCondition";// 医生
    String API_GetDepByCondition = "getDepByCondition";// 科室
    String API_GetOrgByCondition = "getOrgByCondition";// 医院
    String API_GetOrgGrade = "getOrgGrade";// 医院级别
    String API_GetConsultByCondition = "getConsultByCondition";// 图文/电话咨询
    String API_GetStaffInfo = "getStaffInfo"; //获取医生信息
    String API_GetUserFavor = "getUserFavor"; // 医生收藏列表/医院收藏列表/商品列表

    // 健康自测的所有接口
    String API_GetUserSelfCheckByCondition = "getUserSelfCheckByCondition";// 疾病自测结果列表
    String API_GetProductInfo = "getProductInfo";// 获取商品详细
    String API_GetEvaluationProductByCondition = "getEvaluationProductByCondition";// 疾病自测商品列表
    String API_GetDiseaseTest = "getSelfCheckQuestionByCondition";// 疾病自测问题列表
    String API_GetDiseaseTestDes = "getSelfCheckItemByCondition";// 疾病自测问题难度列表
    String API_GetDiseaseTestTransferDes = "getJKSelfCheckResult";
    //疾病自测结果
    String API_GetDiseaseTestTransferById = "checkSelfCheckResultById";//疾病自测绑定用户自测结果
    String API_GetHealthTestId = "checkSelfCheckTypeByTypeIdOrNameOrCode";//获取疾病id
    String API_GetHealthTestNum = "getSelfCheckResultByCondition";//健康自测列表
    String API_GetObjectsBySelfCheckResultIdAndTagsTypeCode = "getObjectsBySelfCheckResultIdAndTagsTypeCode";//常见问题、免费咨询、付费咨询、入住引导


    // 意见反馈
    String API_UserFeedbook = "addFeedBack"; // 意见反馈

    // 个人设置的所有接口
    String API_USER_INFO = "updateUserInfo";// 更新用户信息
    String API_GETCODE_URL = "inputSms";// 获取短信验证码
    String API_CHANGE_PASSWORD = "updateUser";// 忘记密码

    //添加用户选项接口
    String API_AddUser = "addUserSelfCheck"; //添加用户选项接口

    // 修改是否关注
    String API_InsertUserFavor = "insertUserFavor";// 修改是否关注


    // 我的咨询所有接口
    String API_DeleteUserFavor = "deleteUserFavor";// 列表的删除！

    // 商品接口
    String URL_GetProduct = "getProduct"; // 获取商品

    // 下订单的所有接口
    String URL_deleteUserFavor = "deleteUserFavor"; // 删除收藏
    /**
     * API_InsertUserFavor and API_DeleteUserFavor above carry the same strings as this pair, so
     * either spelling reaches the same operation.
     */
    String URL_insertUserFavor = "insertUserFavor";// 添加收藏
    String URL_addOrder = "addOrder";// 添加订单
    String URL_order = "order";// 订单
    String URL_getAreaIdByAreaName = "getAreaIdByAreaName";// 获取地址的信息
    String URL_GetDrugListByCondition = "getDrugListByCondition";// 获取药品的信息
    String URL_getSurgeryProductByCondition = "getSurgeryProductByCondition";// 获取手术的信息
    String URL_getEvaluation = "getEvaluation";// 获取评价

    /**
     * 图片地址
     */
    String URL_IMG_CONSTULT = "consult";//咨询图片
    /**
     * These short directory names match the dirtype= key that ends API_IMAGE.
     */
    String URL_IMG_TOPIC = "topic";//话题图片
    String URL_IMG_USER = "user";//用户头像

}
