/*
 * Collects constants shared by HTTP handling. These cover a payment flag, pay-way strings, server
 * result codes, and integer request codes of the kind passed as reqCode to HttpCallBack. Every
 * field is implicitly public, static and final, and every one is a compile-time constant. The
 * compiler therefore copies the values into the code that uses them, and a change here takes
 * effect only where that code is rebuilt. The request codes are not listed in numeric order. 1058
 * to 1104 come first, then 1001 to 1057, then a self-check block from 1133.
 */
package com.garvevo.mylapp.http;

/**
 * Several values repeat. CODE_NO_FULL and CODE_NO_DATA are both 0xc9, which is 201. SDK_PAY_FLAG
 * and HttpRequestLoginCode are both 1001. The codes 1025, 1026, 1033, 1039 and 1097 are each given
 * to two names. Equal values cannot stand as separate case labels in one switch, so a handler that
 * switches on reqCode runs the same branch for both names of a pair.
 */
public interface HttpResponseCode {
    /**
     * 各个code的意义
     */
    public final int SDK_PAY_FLAG = 1001;

    /*
     * 微信支付返回码
     */
    String WXPayWayCode = "wxnewappzf";

    /**
     * 支付宝支付返回码
     */
    String ZFBPayWayCode = "zfb";
    /**
     * 银联支付返回码
     */
    String YLPayWayCode = "ylzf";
    /**
     * 药房支付返回码
     */
    String MTBPayWayCode = "vczhzf";


    // 成功
    int CODE_SUCCESS = 0;
    //第三方、用户不存在
    int CODE_LOGIN = 11;
    // 未登录
    int CODE_NO_LOGIN = 1;
    // 访问错误
    int CODE_NO_NETWORK = 200;
    // 参数错误
    int CODE_NO_FULL = 0x000000c9;
    // 无数据
    int CODE_NO_DATA = 0x000000c9;
    // 问答添加成功
    int CODE_Ask = 0x0000006f;
    //医生不存在
    int CODE_NULL = 800;
    //免费咨询
    int CODE_fREECONSULT = 113;
    //注册自测码
    String REGWAYCODE = "MYLADR";


    /**
     * The search codes 1058 to 1060 continue numbering from the last code of the later run, 1057.
     */
    int HttpRequestSearchStaffNameCode = 1058;//搜索医生接口

    //医院列表接口
    int HttpRequestSearchOrgNameCode = 1059;
    //疾病的搜索
    int HttpRequestSearchIllNameCode = 1060;

    /**
     * This code and the next (1061 and 1062) serve the disease lookup, first finding the id and
     * then fetching checks by that id.
     */
    int getHttpRequestGetSearchIdCode = 1061; //获取疾病的id

    int getJbApparatusByIllIdCode = 1062; //按疾病的Id获取疾病检查的信息

    //获取商品的信息
    int getProductCode = 1063;

    //医生免费咨询
    int freeConsultCode = 1064;

    //医生的关于我们接口
    int aboutNewsCode = 1065;

    //首页展示新闻
    int newsFbCode = 1066;

    //首页展示新闻提交
    int newsFbCommitCode = 1067;

    //再来一单
    int payOderOneMoreCode = 1068;

    //删除订单
    int deletePayOrderCode = 1069;

    //获取首页图
    int bannerImageCode = 1070;

    //检查用户
    int HttpRequestCheckUserOnCode = 1071;

    //注册用户
    int HttpRequestRegUserCode = 1072;

    //医院详情
    int HttpRequestHospitalDetailCode = 1073;

    //公告
    int HttprequestNoticeCode = 1074;

    //红点检测
    int HttprequestRedianCode = 1075;
    //热帖
    int HttpRequestHotTopicsAnswerByConditionCode = 1076;
    //自测
    int HttpRequestUserSelfCheckCode = 1077;

    //自测结果
    int HttpRequestSelfCheckResultCode = 1078;

    //电话
    int HttpRequestCallDoctorCode = 1079;

    //点赞
    int HttpRequestDianZanCode = 1080;

    //增加删除点赞
    int HttpRequestAddDelDZCode = 1081;

    //用户资料
    int HttpRequestUserInfroServiceCode = 1082;

    //升级
    int HttpRequestCheckUpDataCode = 1083;

    //刷新token
    int HttpRequestRigTokenCode = 1084;

    //签到
    int HttpRequestAddScoreCode = 1085;

    //检测签到
    int HttprequestChesckUserMTBCode = 1086;

    //领取七天签到
    int HttprequestGetProductInfoCode = 1087;

    //订单详情
    int HttpRequestGetOrderCode = 1088;

    //获取优惠券
    int HttpRequestCheckCouponCode = 1089;

    //优惠券详情
    int HttpRequestCouponDetailCode = 1090;

    //订单的详情，医院名
    int HttpRequestOrderDeatlOrgName = 1091;

    //打开网页支付
    int HttpRequestPayOrderServiceCode = 1092;

    //检查用户订单是否满足条件
    int HttpReuqestCheckUserAccCode = 1093;

    //更新钱包
    int HttpRequestUpdateUserMoneyCode = 1094;

    /**
     * This code keeps the 1058 to 1104 run continuous; the names around it carry no further
     * meaning in this file.
     */
    int HttpRequestGCZCCode = 1095;

    //bmzc
    int HttpRequestBMZCCode = 1096;

    //检查用户是否可以免费咨询
    int HttpRequestCallPhoneTimeCode = 1097;

    //检查商品用户是否购买过了
    int HttpRequestIsBuyProductCode = 1097;

    //检查商品是否有可用优惠券
    int HttpRequestProductCouponCode = 1098;

    //类似健康新闻
    int HttpRequestSearchNewsCode = 1099;

    //ycm查询数量
    int HttpRequestEmrCountInfoCode = 1100;

    //话题的商品
    int HttpRequestTopicProductCode = 1101;

    //话题的点赞
    int HttpRequestTopicIsDZCode = 1102;

    //短信列表商家互动消息接口
    int HttpRequestMessageCode = 1103;

    //查询受赠的卡片
    int HttpRequestGetCardsCode = 1104;

    //登陆的接口
    int HttpRequestLoginCode = 1001;

    //医生列表的接口
    int HttpRequestEvaluationListCode = 1002;

    //话题列表的接口
    int HttpRequestTopicsListCode = 1003;

    //订单列表[进行中接口]
    int HttpRequestOrderListCode = 1004;

    //订单列表[已完成的接口]
    int HttpRequestOrderListSCode = 1005;

    //用户优惠券[未使用的接口]
    int HttpRequestOrderListTCode = 1006;

    //用户优惠券[已使用的接口]
    int HttpRequestOrderListUCode = 1007;

    //我的检查报告的接口
    int HttpRequestHealthRecordsCode = 1008;

    //用户优惠券[未使用的接口]
    int HttpRequestCouponListCCode = 1009;

    //用户优惠券[已使用的接口]
    int HttpRequestCouponListRCode = 1010;

    //用户优惠券[已失效的接口]
    int HttpRequestCouponListSCode = 1011;

    //意见反馈的接口
    int HttpRequestFeedBookCode = 1012;

    //医生收藏列表的接口
    int HttpRequestDoctorFavorCode = 1013;

    //商品收藏列表的接口
    int HttpRequestGoodsFavorCode = 1014;

    //医生收藏查询已收藏的接口
    int HttpRequestDoctorFavorItemCode = 1015;

    //商品收藏查询已收藏的接口
    int HttpRequestGoodsFavorItemCode = 1016;

    //我的浏览历史的接口
    int HttpRequestHistoryCode = 1017;

    //图文/电话咨询 的接口 商品列表的接口
    int HttpRequestConsultImgTxt = 1018;

    //电话咨询 的接口 商品列表的接口
    int HttpRequestConsultPhoneCode = 1019;

    //发现首页获取标签的接口
    int HttpRequestFindCode = 1020;

    //发现.或者商品列表标签文章列表的的接口[点赞和评论接口]
    int HttpRequestFindCateGoryCommentCode = 1021;

    //话题回复列表的接口
    int HttpRequestTopicsAnswerByConditionCode = 1022;

    //验证码获取的接口
    int HttpRequestGetCode = 1023;

    //修改密码的接口
    int HttpRequestChangePassWord = 1024;

    //提交话题的接口
    int HttpReuqestAddTopics = 1025;

    //提交话题回复的接口
    int HttpRequestAddTopicsAnswerCode = 1025;

    //提交话题图片
    int HttpReuqestAddTopicsImage = 1026;

    //上传用户头像
    int HttpRequestUpLoadUserHeader = 1026;

    //获取用户资料的接口
    int HttpRequestUserInfo = 1030;

    //获取服务事项医生列表的标签的接口
    int HttpRequestGetDoctorTagCode = 1031;

    //获取服务事项医生列表的接口
    int HttpRequestGetDoctorListCode = 1032;

    //获取慢病服务列表的接口
    int HttpRequestGetProductListCode = 1033;

    //获取药品列表的接口
    int HttpRequestGetDrugListByConditionCode = 1033;

    //获取类型标签的接口
    int HttpRequestGetMechanicsTagCode = 1034;

    //获取慢病服务机构的接口
    int HttpRequestGetMechanicsListCode = 1035;

    //获取医院列表的接口
    int HttpRequestGetHospitalTgsCode = 1036;

    //获取医院科室列表的接口
    int HttpRequestGetDepByConditionTgsCode = 1037;

    //获取医院等级标签的接口
    int HttpRequestGetOrgGradeTagsCode = 1038;

    //发现.或者商品更多专家的列表的的接口
    int HttpRequestGetMoreExpertsListCode = 1039;

    //首页数据接口
    int HttpRequestHomeCode = 1040;

    //话题帖子获取省份接口
    int HttpRequestGetCityCode = 1039;

    //手术接口
    int HttpRequestSurgeryProductByConditionCode = 1041;

    //医生详细信息接口
    int HttpRequestDoctorInfoCode = 1042;

    //医生评价列表获取接口
    int HttpRequestDoctorEvaluationCode = 1043;

    //获取用户收藏的接口
    int HttpRequestgetUserFavorCode = 1044;

    //取消收藏的接口
    int HttpRequestdeleteUserFavorCode = 1045;

    //收藏的接口
    int HttpRequestinsertUserFavorCode = 1046;

    //获取时段的接口
    int HttpRequestGetCallPeriodCode = 1047;

    //创建订单接口
    int HttpRequestCreateOrderCode = 1048;

    //添加订单接口
    int HttpRequestAddOrderCode = 1049;

    //添加支付的接口
    int HttpRequestPayUrlode = 1050;

    //提交评价的接口
    int HttpRequestProductEvaluation = 1051;

    //提交评价的接口
    int HttpRequestAddEvaluationCode = 1052;

    //收藏的接口
    int HttpRequestUserFavorProduct = 1053;

    //删除收藏的接口
    int HttpRequestDeleteUserFavorCode = 1054;

    //收藏的接口
    int HttpRequestInsertUserFavorCode = 1055;

    //订单的接口
    int HttpRequestOrderCode = 1056;

    //提交手术预约接口
    int HttpRequestAddMcSurgeryCode = 1057;

    //检测用接口
    int HttpRequestHealthTestIdCode = 1133;
    /**
     * This self-check block jumps to 1133, leaving the codes between 1105 and 1132 unassigned in
     * this file.
     */
    int HttpRequestHealthTestCode = 1134;
    int HttpRequestDiseaseTestCode = 1135;//自测问题列表
    int HttpRequestDiseaseTestDesCode = 1136;
    /**
     * This code and the next share the label 自测结果 but differ in value, 1137 and 1138, so callbacks
     * can still tell the two requests apart.
     */
    int HttpRequestDiseaseTestTransferDesCode = 1137;//自测结果
    int HttpRequestDiseaseTestTransferDesCodeById=1138;//自测结果

}
