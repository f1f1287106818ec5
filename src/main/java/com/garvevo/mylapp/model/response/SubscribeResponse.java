/*
 * Holds one record as a mutable bean whose fields are set and read through get/set pairs; the
 * class extends BaseListBean, passing its own type. Most accessors pass values through unchanged,
 * with two exceptions: getCardNum turns its Object field into a String, and getUserSex turns its
 * int code into a text label. Next to the raw fields sit display fields, with names ending in
 * 4View or 4view, which callers fill separately; several of them start as empty strings.
 * Object-typed values are stored as given, so their runtime type depends entirely on what was
 * passed to the setter.
 */
package com.garvevo.mylapp.model.response;

/**
 * 预约响应
 */
public class SubscribeResponse extends BaseListBean<SubscribeResponse> {

    /**
     * Raw values keep the types declared here. Ids such as regId, userId, staffId and orgId are
     * int and read 0 when never set, so 0 cannot be told apart from an explicit zero. depId, by
     * contrast, is a String.
     */
    private String createTime;
    private String callPhone;
    private int regId;
    private int userId;
    private int regWayId;
    /**
     * Object-typed fields accept any runtime type or null. Readers must check the type before
     * casting; cardNum is the only Object field whose getter converts its value.
     */
    private Object payWayId;
    private Object warrantTypeId;
    private int staffId;
    private String depId;
    private int orgId;
    private Object payNum;
    /**
     * A plain string with no parsing or format check. Any date handling happens in callers, and
     * orderTime4View is not updated when this changes.
     */
    private String orderTime;
    private Object warrantNum;
    private String status;
    private Object operator;
    private String opTime;
    private Object periodId;
    private Object periodName;
    private String staffName;
    private String depName;
    private String orgName;
    private Object dutyId;
    private String isUsed;
    private Object backReason;
    private int cbTypeId;
    private String userName;
    private Object pickupTime;
    private Object cancelTime;
    private Object dutyGradeRelId;
    private Object regUniqueId;
    private Object quitoperator;
    private Object usedLog;
    private int opUserId;
    private Object remark;
    private Object quitfeeOperator;
    private Object quitfeeTime;
    private Object quitoperatorType;
    private int regNumber;
    private Object pickupOperator;
    private Object cardNum;
    private Object isPay;
    private Object siteRegWay;
    private Object createOperator;
    private Object backnumberName;
    private Object operatorName;
    /**
     * The name is kept as spelled, and the accessors use the same spelling, so any name-based
     * binding must too. Reads 0 when never set.
     */
    private int firstvisitindicctor;
    private Object visitno;
    private Object backnumber;
    private Object arrears;
    private Object feesOffer;
    /**
     * Stored as a numeric code, but getUserSex returns a text label rather than this int; the
     * mapping is at the getter.
     */
    private int userSex;
    private String sendCode;
    /**
     * The *4View and *4view fields hold display strings that callers set separately. Nothing in
     * this class derives them from isUsed, status or orderTime, so changing a raw field leaves its
     * display twin as it was.
     */
    private String isUsed4View;
    /**
     * Starts as an empty string rather than null, so getStatus4view returns "" until a caller sets
     * it. productName, productImg and surgeryTime4View start the same way, while orderTime4View
     * and isUsed4View start as null.
     */
    private String status4view = "";
    private String orderTime4View;
    private String productName = "";

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getProductImg() {
        return productImg;
    }

    public void setProductImg(String productImg) {
        this.productImg = productImg;
    }

    /**
     * Declared below the accessors, which has no effect: instance field initializers run at
     * construction in textual order, and none of them reads another field.
     */
    private String productImg = "";
    private String mobile;
    private String orgImg;

    public String getOrgImg() {
        return orgImg;
    }

    public void setOrgImg(String orgImg) {
        this.orgImg = orgImg;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getOrderTime4View() {
        return orderTime4View;
    }

    public void setOrderTime4View(String orderTime4View) {
        this.orderTime4View = orderTime4View;
    }

    public String getIsUsed4View() {
        return isUsed4View;
    }

    public void setIsUsed4View(String isUsed4View) {
        this.isUsed4View = isUsed4View;
    }

    public int getRegId() {
        return regId;
    }

    public void setRegId(int regId) {
        this.regId = regId;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getRegWayId() {
        return regWayId;
    }

    public void setRegWayId(int regWayId) {
        this.regWayId = regWayId;
    }

    public Object getPayWayId() {
        return payWayId;
    }

    public void setPayWayId(Object payWayId) {
        this.payWayId = payWayId;
    }

    public Object getWarrantTypeId() {
        return warrantTypeId;
    }

    public void setWarrantTypeId(Object warrantTypeId) {
        this.warrantTypeId = warrantTypeId;
    }

    public int getStaffId() {
        return staffId;
    }

    public void setStaffId(int staffId) {
        this.staffId = staffId;
    }

    public String getDepId() {
        return depId;
    }

    public void setDepId(String depId) {
        this.depId = depId;
    }

    public int getOrgId() {
        return orgId;
    }

    public void setOrgId(int orgId) {
        this.orgId = orgId;
    }

    public String getCallPhone() {
        return callPhone;
    }

    public void setCallPhone(String callPhone) {
        this.callPhone = callPhone;
    }

    public Object getPayNum() {
        return payNum;
    }

    public void setPayNum(Object payNum) {
        this.payNum = payNum;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public Object getWarrantNum() {
        return warrantNum;
    }

    public void setWarrantNum(Object warrantNum) {
        this.warrantNum = warrantNum;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Object getOperator() {
        return operator;
    }

    public void setOperator(Object operator) {
        this.operator = operator;
    }

    public String getOpTime() {
        return opTime;
    }

    public void setOpTime(String opTime) {
        this.opTime = opTime;
    }

    public Object getPeriodId() {
        return periodId;
    }

    public void setPeriodId(Object periodId) {
        this.periodId = periodId;
    }

    public Object getPeriodName() {
        return periodName;
    }

    public void setPeriodName(Object periodName) {
        this.periodName = periodName;
    }

    public String getStaffName() {
        return staffName;
    }

    public void setStaffName(String staffName) {
        this.staffName = staffName;
    }

    public String getDepName() {
        return depName;
    }

    public void setDepName(String depName) {
        this.depName = depName;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public Object getDutyId() {
        return dutyId;
    }

    public void setDutyId(Object dutyId) {
        this.dutyId = dutyId;
    }

    public String getIsUsed() {
        return isUsed;
    }

    public void setIsUsed(String isUsed) {
        this.isUsed = isUsed;
    }

    public Object getBackReason() {
        return backReason;
    }

    public void setBackReason(Object backReason) {
        this.backReason = backReason;
    }

    public int getCbTypeId() {
        return cbTypeId;
    }

    public void setCbTypeId(int cbTypeId) {
        this.cbTypeId = cbTypeId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public Object getPickupTime() {
        return pickupTime;
    }

    public void setPickupTime(Object pickupTime) {
        this.pickupTime = pickupTime;
    }

    public Object getCancelTime() {
        return cancelTime;
    }

    public void setCancelTime(Object cancelTime) {
        this.cancelTime = cancelTime;
    }

    public Object getDutyGradeRelId() {
        return dutyGradeRelId;
    }

    public void setDutyGradeRelId(Object dutyGradeRelId) {
        this.dutyGradeRelId = dutyGradeRelId;
    }

    public Object getRegUniqueId() {
        return regUniqueId;
    }

    public void setRegUniqueId(Object regUniqueId) {
        this.regUniqueId = regUniqueId;
    }

    public Object getQuitoperator() {
        return quitoperator;
    }

    public void setQuitoperator(Object quitoperator) {
        this.quitoperator = quitoperator;
    }

    public Object getUsedLog() {
        return usedLog;
    }

    public void setUsedLog(Object usedLog) {
        this.usedLog = usedLog;
    }

    public int getOpUserId() {
        return opUserId;
    }

    public void setOpUserId(int opUserId) {
        this.opUserId = opUserId;
    }

    public Object getRemark() {
        return remark;
    }

    public void setRemark(Object remark) {
        this.remark = remark;
    }

    public Object getQuitfeeOperator() {
        return quitfeeOperator;
    }

    public void setQuitfeeOperator(Object quitfeeOperator) {
        this.quitfeeOperator = quitfeeOperator;
    }

    public Object getQuitfeeTime() {
        return quitfeeTime;
    }

    public void setQuitfeeTime(Object quitfeeTime) {
        this.quitfeeTime = quitfeeTime;
    }

    public Object getQuitoperatorType() {
        return quitoperatorType;
    }

    public void setQuitoperatorType(Object quitoperatorType) {
        this.quitoperatorType = quitoperatorType;
    }

    public int getRegNumber() {
        return regNumber;
    }

    public void setRegNumber(int regNumber) {
        this.regNumber = regNumber;
    }

    public Object getPickupOperator() {
        return pickupOperator;
    }

    public void setPickupOperator(Object pickupOperator) {
        this.pickupOperator = pickupOperator;
    }

    /**
     * Converts the stored Object to text with toString and returns "" for null. A card number set
     * as the Integer 12345 comes back as "12345", and an unset one as an empty string. Callers
     * always read a String here, although setCardNum takes any Object.
     */
    public String getCardNum() {
        return cardNum != null ? cardNum.toString() : "";
    }

    public void setCardNum(Object cardNum) {
        this.cardNum = cardNum;
    }

    public Object getIsPay() {
        return isPay;
    }

    public void setIsPay(Object isPay) {
        this.isPay = isPay;
    }

    public Object getSiteRegWay() {
        return siteRegWay;
    }

    public void setSiteRegWay(Object siteRegWay) {
        this.siteRegWay = siteRegWay;
    }

    public Object getCreateOperator() {
        return createOperator;
    }

    public void setCreateOperator(Object createOperator) {
        this.createOperator = createOperator;
    }

    public Object getBacknumberName() {
        return backnumberName;
    }

    public void setBacknumberName(Object backnumberName) {
        this.backnumberName = backnumberName;
    }

    public Object getOperatorName() {
        return operatorName;
    }

    public void setOperatorName(Object operatorName) {
        this.operatorName = operatorName;
    }

    public int getFirstvisitindicctor() {
        return firstvisitindicctor;
    }

    public void setFirstvisitindicctor(int firstvisitindicctor) {
        this.firstvisitindicctor = firstvisitindicctor;
    }

    public Object getVisitno() {
        return visitno;
    }

    public void setVisitno(Object visitno) {
        this.visitno = visitno;
    }

    public Object getBacknumber() {
        return backnumber;
    }

    public void setBacknumber(Object backnumber) {
        this.backnumber = backnumber;
    }

    public Object getArrears() {
        return arrears;
    }

    public void setArrears(Object arrears) {
        this.arrears = arrears;
    }

    public Object getFeesOffer() {
        return feesOffer;
    }

    public void setFeesOffer(Object feesOffer) {
        this.feesOffer = feesOffer;
    }


    /**
     * Maps the stored code to a label: 1 gives "男" (male), 2 gives "女" (female), and any other
     * value, including the default 0, gives "". So setUserSex(2) followed by getUserSex() returns
     * "女". The int code itself cannot be read back through this class.
     */
    public String getUserSex() {
        return userSex == 1 ? "男" : (userSex == 2 ? "女" : "");
    }

    public void setUserSex(int userSex) {
        this.userSex = userSex;
    }

    /**
     * Unlike getUserSex, this returns the raw int code with no label mapping; it is 0 when never
     * set.
     */
    public int getStaffSex() {
        return staffSex;
    }

    public void setStaffSex(int staffSex) {
        this.staffSex = staffSex;
    }


    /**
     * staffTypeId and staffSex sit after the methods that use them. As instance fields they are
     * visible throughout the class regardless of position, and staffTypeId accepts any Object like
     * the other untyped fields.
     */
    private Object staffTypeId;
    private int staffSex;

    public String getSendCode() {
        return sendCode;
    }

    public void setSendCode(String sendCode) {
        this.sendCode = sendCode;
    }

    public String getStatus4view() {
        return status4view;
    }

    public void setStatus4view(String status4view) {
        this.status4view = status4view;
    }


    public Object getStaffTypeId() {
        return staffTypeId;
    }

    public void setStaffTypeId(Object staffTypeId) {
        this.staffTypeId = staffTypeId;
    }

    private String surgeryTime4View = "";

    /**
     * Returns "" until set, because of the field's initializer. The setter stores its argument
     * unchanged, so setting null makes this return null.
     */
    public String getSurgeryTime4View() {
        return surgeryTime4View;
    }

    public void setSurgeryTime4View(String surgeryTime4View) {
        this.surgeryTime4View = surgeryTime4View;
    }

}
