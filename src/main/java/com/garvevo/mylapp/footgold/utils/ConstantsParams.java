/*
 * Holds the integer codes and Chinese display labels shared across the app for account types,
 * business and payment states, pay methods, appointment and schedule states, hospital levels, push
 * content types, permissions and similar flags, plus four static lookups that turn a code into its
 * label. The lookups getPayMethodText, getBusinessText, getLevelText and reChargeStatus are chains
 * of equality tests against the constants below. They keep no state, and each returns a fixed
 * fallback when nothing matches. Codes are plain ints reused across groups: 2 is a pay method, a
 * business type, a hospital level and a schedule status. A value therefore only has meaning
 * together with the group of the field it came from.
 */
package com.garvevo.mylapp.footgold.utils;

/**
 * Every member is static, so nothing here needs an instance.
 */
public class ConstantsParams {

    /**
     * 用户注册验证码
     */
    public static final int USER_REGISTER = 0;
    /**
     * 用户重置验证码
     */
    public static final int USER_FORGET = 1;
    /**
     * 系统账户
     */
    public static final int ACCOUNT_TYPE_PLATFORM = 1;
    /**
     * 医院内部账户
     */
    public static final int ACCOUNT_TYPE_HOSPITAL_INNER = 2;
    /**
     * 用户内部账户
     */
    public static final int ACCOUNT_TYPE_USER_INNER = 3;
    /**
     * 医院外部账户
     */
    public static final int ACCOUNT_TYPE_HOSPITAL_OUTER = 8;
    /**
     * 用户外部账户
     */
    public static final int ACCOUNT_TYPE_USER_OUTER = 9;
    /**
     * PAGE_SIZE
     */
    public static final int PAGE_SIZE = 20;
    /**
     * The starting page index is 0 and is used alongside PAGE_SIZE of 20.
     */
    public static final int PAGE_START = 0;

    /**
     * 业务状态
     */
    public static final int BUSINESS_STATUS_WAITING = 1;
    /**
     * BUSINESS_STATUS_* hold the same 1, 2, 3 as the BUSSINESS_STATUS_* set below. reChargeStatus
     * reads only the latter, but because the numbers are equal, a value stored with either set
     * gets the same label.
     */
    public static final int BUSINESS_STATUS_SUCCESS = 2;
    public static final int BUSINESS_STATUS_FAILED = 3;

    /**
     * 用户充值
     */
    public static final int BUSINESS_TYPE_USER_RECHARGE = 1;
    public static final String BUSSINESS_STATUS_WAIT_TEXT = "待充值";
    public static final String BUSSINESS_STATUS_SUCCESS_TEXT = "充值成功";
    public static final String BUSSINES_SSTATUS_FAILED_TEXT = "充值失败";
    /**
     * These are the recharge state codes that reChargeStatus compares against, in the same order
     * as the three labels above.
     */
    public static final int BUSSINESS_STATUS_WAIT = 1;
    public static final int BUSSINESS_STATUS_SUCCESS = 2;
    public static final int BUSSINESS_STATUS_FAILED = 3;

    /**
     * 用户提现
     */
    public static final int BUSINESS_TYPE_USER_WITHDRAW = 2;
    /**
     * 用户提现text
     */
    public static final String BUSINESS_TYPE_USER_WITHDRAW_TEXT = "账户提现";

    /**
     * 医院提现
     */
    public static final int BUSINESS_TYPE_HOSPITAL_WITHDREW = 3;

    /**
     * 用户预约挂号
     */
    public static final int BUSINESS_TYPE_USER_PAY_REGISTRATION = 11;
    /**
     * getBusinessText pairs this label with business type 11.
     */
    public static final String BUSINESS_TYPE_USER_PAY_REGISTRATION_TEXT = "预约挂号";

    /**
     * 用户健康支付
     */
    public static final int BUSINESS_TYPE_USER_PAY_VIP_CARD = 55;
    /**
     * getBusinessText pairs this label with business type 55.
     */
    public static final String BUSINESS_TYPE_USER_PAY_VIP_CARD_TEXT = "健康支付";

    /**
     * 医院普通挂号（仅挂号）
     */
    public static final int HOSPITAL_REGISTRATION = 2;
    /**
     * 医院普通挂号标识
     */
    public static final String HOSPITAL_REGISTRATION_TEXT = "HOSPITAL_REGISTRATION";

    /**
     * 医院普通取号（仅取号）
     */
    public static final int HOSPITAL_COLLECT_REGISTRATION = 3;

    /**
     * 医院收藏
     */
    public static final int HOSPITAL_COLLECTION = 1;
    /**
     * 医院收藏标识
     */
    public static final String HOSPITAL_COLLECTION_TEXT = "HOSPITAL_COLLECTION";

    /**
     * 微信支付
     */
    public static final int PAY_METHOD_WECHAT = 2;
    /**
     * 微信支付
     */
    public static final  String PAY_METHOD_WECHAT_TEXT= "微信支付";
    /**
     * 支付宝支付
     */
    public static final int PAY_METHOD_ALIPAY = 1;
    public static final String PAY_METHOD_ALIPAY_TEXT = "支付宝";
    /**
     * 账户余额支付
     */
    public static final int PAY_METHOD_ACCOUNT_INNER = 4;
    public static final String PAY_METHOD_ACCOUNT_INNER_TEXT = "账户余额";
    /**
     * 去医院支付
     */
    public static final int PAY_METHOD_GO_HOSPITAL = 5;
    public static final String PAY_METHOD_GO_HOSPITAL_TEXT = "去医院支付";

    /**
     *银联支付
     */
    public static final int PAY_METHOD_UNIONPAY = 3;
    public static final String PAY_METHOD_UNIONPAY_TEXT = "银联支付";
    /**
     *货到付款
     */
    public static final int PAY_METHOD_CASH_ON_DELIVERY = 6;
    /**
     * getPayMethodText has no branch for 6, so code that needs this label must read the constant
     * directly.
     */
    public static final String PAY_METHOD_CASH_ON_DELIVERY_TEXT = "货到付款";

    /**
     * Tests the five codes 1 to 5 in turn. Any other value, such as 0, 6 or a negative number,
     * falls through to 未支付, so the method never returns null. For example, 4 returns 账户余额 and 7
     * returns 未支付.
     */
    public static String getPayMethodText(int payMethod){
        if (payMethod == PAY_METHOD_ALIPAY){
            return ConstantsParams.PAY_METHOD_ALIPAY_TEXT;
        }else if (payMethod == PAY_METHOD_WECHAT){
            return ConstantsParams.PAY_METHOD_WECHAT_TEXT;
        } else if (payMethod == PAY_METHOD_UNIONPAY) {
            return ConstantsParams.PAY_METHOD_UNIONPAY_TEXT;
        }else if (payMethod == PAY_METHOD_ACCOUNT_INNER){
            return ConstantsParams.PAY_METHOD_ACCOUNT_INNER_TEXT;
        }else if (payMethod == PAY_METHOD_GO_HOSPITAL){
            return ConstantsParams.PAY_METHOD_GO_HOSPITAL_TEXT;
        }
        return "未支付";
    }

    /**
     * Only 11 (预约挂号), 55 (健康支付) and 2 (账户提现) have labels. Every other business type, including 1
     * and 3, returns an empty string rather than null.
     */
    public static String getBusinessText(int business){
        if (business == BUSINESS_TYPE_USER_PAY_REGISTRATION){
            return BUSINESS_TYPE_USER_PAY_REGISTRATION_TEXT;
        }else if (business == BUSINESS_TYPE_USER_PAY_VIP_CARD){
            return BUSINESS_TYPE_USER_PAY_VIP_CARD_TEXT;
        }else if (business == BUSINESS_TYPE_USER_WITHDRAW){
            return BUSINESS_TYPE_USER_WITHDRAW_TEXT;
        }
        return "";
    }

    /**
     * Reads hospital level constants declared further down, which Java allows inside a method
     * body. Codes 1, 2 and 3 map to 基层, 二级医院 and 三级医院. HOSPITAL_ALL (0) and any other value give
     * an empty string, not 全部.
     */
    public static String getLevelText(int level){
        if (level == HOSPITAL_BASIC_LEVEL){
            return HOSPITAL_BASIC_LEVEL_TEXT;
        }else if (level == HOSPITAL_SECOND_GRADE){
            return HOSPITAL_SECOND_GRADE_TEXT;
        }if (level == HOSPITAL_THIRD_GRADE){
            return HOSPITAL_THIRD_GRADE_TEXT;
        }
        return "";
    }
    /**
     * These generic flags share 1 and 2 with ENABLE_APPOINTMENT_REGISTRATION and
     * DISABLE_APPOINTMENT_REGISTRATION, so either pair matches the same stored value.
     */
    public static final int ENABLE=1;
    public static final int DISABLE=2;
    /**
     * 没有预约权限
     */
    public static final int DISABLE_APPOINTMENT_REGISTRATION =2;
    /**
     * 含有预约权限
     */
    public static final int ENABLE_APPOINTMENT_REGISTRATION= 1;

    /**
     * 预约挂号待支付
     */
    public static final int APPOINTMENT_REGISTRATION_APPLICATION = 1 ;
    /**
     *预约挂号
     *      已失效
     */
    public static final int APPOINTMENT_REGISTRATION_TIMEOUT = 5;
    /**
     * By number, the appointment states run 1 pending payment, 2 success, 3 taken, 4 cancelled and
     * 5 expired, which is not the order they are declared in.
     */
    public static final String APPOINTMENT_REGISTRATION_TIMEOUT_TEXT = "已失效";
    /**
     *预约挂号已支付
     *     预约成功
     */
    public static final int APPOINTMENT_REGISTRATION_SUCCESS = 2;
    /**
     * 已取号
     */
    public static final int APPOINTMENT_REGISTRATION_ALREADYTAKE = 3;
    /**
     * 已取消
     */
    public static final int APPOINTMENT_REGISTRATION_CANCEL = 4;
    public static final String APPOINTMENT_REGISTRATION_CANCEL_TEXT = "已取消";
    /**
     * 已支付
     */
    public static final String APPOINTMENT_REGISTRATION_PAID_TEXT = "支付成功";
    /**
     * 预约成功
     */
    public static final String APPOINTMENT_REGISTRATION_SUCCESS_TEXT = "预约成功";

    /**
     * 已取号
     */
    public static final String APPOINTMENT_REGISTRATION_ALREADYTAKE_TEXT = "已取号";

    /**
     * 支付状态
     *    待支付
     */
    public static final String PAYMENT_STATUS_WAIT_PAY_TEXT = "待支付";
    public static final int PAYMENT_STATUS_TOPAY =1;
    /**
     *    已支付
     */
    public static final int PAYMENT_STATUS_SUCCESS = 2;
    /**
     * PAYMENT_STATUS_PAY_TEXT and PAYMENT_STATUS_ALL_COST_TEXT are bare words (支付, 金额) rather than
     * full status labels, and no method here maps payment states to text.
     */
    public static final String PAYMENT_STATUS_PAY_TEXT = "支付";
    /**
     *    已取消
     */
    public static final int PAYMENT_STATUS_CANCEL = 3;
    /**
     * 支付失败
     */
    public static final int PAYMENT_STATUS_FAILED = 4;

    /**
     * 医院基层
     */
    public static final int HOSPITAL_BASIC_LEVEL = 1;
    public static final String HOSPITAL_BASIC_LEVEL_TEXT = "基层";

    /**
     * 二级医院
     */
    public static final int HOSPITAL_SECOND_GRADE = 2;
    public static final String HOSPITAL_SECOND_GRADE_TEXT = "二级医院";

    /**
     * 三级医院
     */
    public static final int HOSPITAL_THIRD_GRADE = 3;
    public static final String HOSPITAL_THIRD_GRADE_TEXT= "三级医院";

    /**
     * 医院级别-全部
     */
    public static final int HOSPITAL_ALL = 0;
    /**
     * HOSPITAL_ALL is 0 with 全部 and lies outside the 1 to 3 range that getLevelText handles, so
     * its label comes only from reading this constant.
     */
    public static final String HOSPITAL_ALL_TEXT= "全部";

    public static final int SHOW_WEB_REGISTRATION = 10;

    public static final int SHOW_APPOINTMENT_REGISTRATION = 8;

    public static final int SHOW_SPECIAL_REGISTRATION = 4;

    public static final String PAYMENT_STATUS_ALL_COST_TEXT = "金额";
    /**
     * These flags use 1 and 0. The IS_DEFAULT, IS_LEAF and PERSONAL_FRIENDS flags use 1 and 2, so
     * 0 means no here but matches neither constant in those groups.
     */
    public static final int NOTIFICATION_YES = 1;
    public static final int NOTIFICATION_NO = 0;

   /**
    * Turns recharge state 1, 2 or 3 into 待充值, 充值成功 or 充值失败 using the BUSSINESS_STATUS_* set. Any
    * other value, such as 0, returns an empty string.
    */
   public static String reChargeStatus(int status){
       if (status == BUSSINESS_STATUS_WAIT){
            return BUSSINESS_STATUS_WAIT_TEXT;
       }else if (status == BUSSINESS_STATUS_SUCCESS){
           return  BUSSINESS_STATUS_SUCCESS_TEXT;
       }else if (status == BUSSINESS_STATUS_FAILED){
           return BUSSINES_SSTATUS_FAILED_TEXT;
       }
       return "";
   }

    /**
     * 排班状态
     */

    /**
     * 启用
     */
    public static final int SCHEDULE_STATUS_ENABLE = 1;
    /**
     * 已满
     */
    public static final int SCHEDULE_STATUS_FULL = 2;
    /**
     * 关闭
     */
    public static final int SCHEDULE_STATUS_STOP = 3;
    /**
     * 预约
     */
    public static final int SCHEDULE_STATUS_SUBSCRIBE = 4;
    /**
     * 已过期
     */
    public static final int SCHEDULE_STATUS_OVERDUE = 5;
    /**
     * 未开放
     */
    public static final int SCHEDULE_STATUS_NOT_OPEN = 6;
    /**
     * 号源时间共享
     */
    public static final int SCHEDULE_STATUS_TIME_SHARE = 7;

    /**
     * 用户评价是否完成 COMMENT_STATUS_
     */
    public static final int COMMENT_STATUS_SUCCESS = 1;
    /**
     * Status 1 (done) carries the action label 修改评价, while 2 carries 待评价, so the text names what
     * the user can do next rather than the state.
     */
    public static final String COMMENT_STATUS_SUCCESS_TEXT = "修改评价";
    public static final int COMMENT_STATUS_TODO = 2;
    public static final String COMMENT_STATUS_TODO_TEXT = "待评价";

    /**
     *   无限制
     */
    public static final String UNLIMITED = "不限";

    /**
     * 门诊类型
     */
    public static final int SCHEDULE_TYPE_COMMON = 1;
    /**
     * Outpatient types 1 and 2 have labels, but no lookup method here maps them, so callers pair
     * code and text themselves.
     */
    public static final String SCHEDULE_TYPE_COMMON_TEXT = "普通门诊";

    public static final int SCHEDULE_TYPE_EXPERT = 2;
    public static final String SCHEDULE_TYPE_EXPERT_TEXT = "专家门诊";


    /**
     * Time interval codes are Strings, so in Java they must be compared with equals rather than
     * ==.
     */
    public static final String SCHEDULE_TIME_INTERVER_AM = "AM";
    public static final String SCHEDULE_TIME_INTERVER_PM = "PM";
    public static final String SCHEDULE_TIME_INTERVER_AL = "AL";

    /**
     * This yes/no pair uses 2 for no, so a value of 0 matches neither constant.
     */
    public static final int IS_DEFAULT_YES = 1;
    public static final int IS_DEFAULT_NO = 2;

    public static final int IS_LEAF_YES = 1;
    public static final int IS_LEAF_NO = 2;

    /**
     * 系统步数
     */
    public static final int STEP_TYPE_SYS = 0;
    /**
     * 初始步数
     */
    public static final int STEP_TYPE_INIT = -1;
    /**
     * 本地采集
     */
    public static final int STEP_TYPE_LOCAL = 1;

    /**
     * 步数统计  本月
     */
    public static final int STEP_STATISTICS_MONTH = 30;
    /**
     * 步数统计  本年
     */
    public static final int STEP_STATISTICS_YEAR = 365;

    /**
     * 性别 男
     */
    public static final int GENDER_MAN = 1;
    /**
     *性别  女
     */
    public static final int GENDER_WOMAN = 2;

    /**
     * 验证码类型  注册
     */
    public static final int USER_CODE_TYPE_REGISTER = 0;
    /**
     * 验证码类型  重置密码
     */
    public static final int USER_CODE_TYPE_RESET = 1;

    /**
     * 用户验证码未使用
     */
    public static final int USER_CODE_STATUS_UNUSED = 0;
    /**
     * 用户验证码已使用
     */
    public static final int USER_CODE_STATUS_USED = 1;
    /**
     * 用户验证码失效
     */
    public static final int USER_CODE_STATUS_INVALID = 2;

    public static final int PERSONAL_FRIENDS_ID_TYPE_IDENTITY = 1;
    public static final int PERSONAL_FRIENDS_ID_TYPE_SOLDIER= 4;

    public static final int PERSONAL_FRIENDS_DEFAULT = 1;
    public static final int PERSONAL_FRIENDS_UNDEFAULT = 2;
    /**
     * These hold the same 1 and 2 as the int pair above but as Strings, so the int and String
     * forms are only equal after parsing or formatting.
     */
    public static final String PERSONAL_DEFAULT = "1";
    public static final String PERSONAL_UNDEFAULT = "2";

    public static final int PHOTO_TYPE_USER =1;
    public static final int PHOTO_TYPE_COMMENT = 2;

    /**
     * 用户关注类型 (预约挂号)
     */
    public static final int USER_DESIRE_REGISTRATION=1;
    /**
     * 用户关注类型(预约住院)
     */
    public static final int USER_DESIRE_BED=2;
    /**
     * 用户关注类型 (医院评价)
     */
    public static final int USER_DESIRE_HOSPITAL_ASSESS = 3;
    /**
     * 用户关注类型 (医生评价)
     */
    public static final int USER_DESIRE_DOCTOR_ASSESS = 4;
    /**
     * 用户关注类型  (专科)
     */
    public static final int USER_DESIRE_SPECIA = 5;
    /**
     * 用户关注类型 (公园)
     */
    public static final int USER_DESIRE_PARK = 6;
    /**
     * 用户关注类型 (排班表)
     */
    public static final int USER_DESIRE_SCHEDULE = 7;

    /**
     * PUSH_CONTENT_TYPE_
     */
    //自定义
    public static final  int PUSH_CONTENT_TYPE_CUSTOM=1;
    /**
     * Each push content type pairs an int with an upper-case String name. REGISTRATION_NOTICE (4)
     * has no String counterpart.
     */
    public static final  String PUSH_CONTENT_TYPE_CUSTOM_TEXT="CUSTOM";
    //挂号
    public static final  int PUSH_CONTENT_TYPE_REGISTRATION=2;
    public static final  String PUSH_CONTENT_TYPE_REGISTRATION_TEXT="REGISTRATION";
    //充值
    public static final  int PUSH_CONTENT_TYPE_USER_RECHARGE=3;
    public static final  String PUSH_CONTENT_TYPE_USER_RECHARGE_TEXT="USER_RECHARGE";
    //挂号通知
    public static final  int PUSH_CONTENT_TYPE_REGISTRATION_NOTICE=4;
    //健康办卡
    public static final  int PUSH_CONTENT_TYPE_HEALTH_VIP_CARD=5;
    public static final  String PUSH_CONTENT_TYPE_HEALTH_VIP_CARD_TEXT="HEALTH_VIP_CARD";

    /**
     * 权限分配类型
     */

    /**
     * 按管理员分配
     */
    public static final int PERMISSION_DISTRIBUTION_TYPE_ADMIN = 1;
    /**
     * 按角色分配
     */
    public static final int PERMISSION_DISTRIBUTION_TYPE_ROLE = 2;
    /**
     * 菜单
     */
    public static final int PERMISSION_TYPE_MENU = 1;
    /**
     * 操作
     */
    public static final int PERMISSION_TYPE_OPERATION = 2;

    /**
     * 挂号详情信息区分
     */
    public static final int DOCTOR_DETAIL_REGISTRATION = 1;
    /**
     * The four values 1 to 4 tell apart the contexts in which doctor detail is shown, as the
     * comment above describes.
     */
    public static final int DOCTOR_DETAIL_SEARCH = 2;
    public static final int DOCTOR_DETAIL_DEPARTMENTS = 3;
    public static final int DOCTOR_DETAIL_HEALING_REGISTRATION = 4;

    /**
     * 医生照片路径
     */
    public static String DOCTOR_PHOTO_URL = "/upload/doctor/photo/";
    /**
     * Unlike the constants above, this field and DOCTOR_PHOTO_URL are not final, so their values
     * can change at run time. This one holds null until something assigns it.
     */
    public static String PERSONAL_ARGUMENT;

    /**
     * 预约挂号  退号手续费
     */
    public static final Double APPOINTMENT_REGISTRATION_SERVICE_FEE = 0.00;

}
