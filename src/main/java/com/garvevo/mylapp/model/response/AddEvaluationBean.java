/*
 * Holds the result of adding an evaluation: an outer bean extending BaseBean and one nested
 * RESULTMAPBean. The nested bean carries the evaluation record's product, user, staff, department,
 * time and status fields. Callers reach the record through getRESULT_MAP and then read its fields.
 * Each nested field is plain storage with a matching getter and setter and no checks.
 */
package com.garvevo.mylapp.model.response;

import com.garvevo.mylapp.model.BaseBean;

public class AddEvaluationBean extends BaseBean {

    /**
     * This is null until setRESULT_MAP is called, so a chained call such as
     * getRESULT_MAP().getUserId() on a bean without it throws NullPointerException.
     */
    private RESULTMAPBean RESULT_MAP;

    public RESULTMAPBean getRESULT_MAP() {
        return RESULT_MAP;
    }

    public void setRESULT_MAP(RESULTMAPBean RESULT_MAP) {
        this.RESULT_MAP = RESULT_MAP;
    }

    /**
     * It is static, so it can be created and passed around without an outer AddEvaluationBean
     * instance.
     */
    public static class RESULTMAPBean {

        /**
         * Fields typed Object, like this one, keep whatever runtime value was stored, without
         * conversion. A reader checks the type with instanceof before casting to String or a
         * number, and an unset one is null.
         */
        private Object srcId;
        private Object orgId;
        private Object orgName;
        /**
         * This int has no initializer, so it reads 0 until set, and a real 0 cannot be told apart
         * from a value never supplied.
         */
        private int productId;
        private String productName;
        /**
         * evaluationId, evaluationTypeId, typeDetealsId and userId are primitive ints like
         * productId, so each defaults to 0 and never reads null.
         */
        private int evaluationId;
        private int evaluationTypeId;
        private Object evaluationTypeName;
        private int typeDetealsId;
        private int userId;
        private String userName;
        private Object idCard;
        private Object cardNo;
        private Object hisId;
        private Object regId;
        private Object staffName;
        private Object staffId;
        private Object regTime;
        private Object depId;
        private Object depName;
        /**
         * evaluationTime is a String kept as given, while evaluationTime4View is an Object, so the
         * two may hold values of different types.
         */
        private String evaluationTime;
        private Object evaluationTime4View;
        /**
         * isAgree and noAgreeType are Objects, not booleans, so an unset value is null rather than
         * false.
         */
        private Object isAgree;
        private Object noAgreeType;
        /**
         * This double reads 0.0 when unset, the same as a real zero. A fractional value such as
         * 4.5 is kept as given.
         */
        private double evaluationNum;
        /**
         * status and mark are Strings with no default, so each stays null until its setter runs.
         */
        private String status;
        private String mark;
        private Object srcType;

        /**
         * Returns the stored reference itself, so a mutable object read here is the same one later
         * getters return.
         */
        public Object getSrcId() {
            return srcId;
        }

        public void setSrcId(Object srcId) {
            this.srcId = srcId;
        }

        public Object getOrgId() {
            return orgId;
        }

        public void setOrgId(Object orgId) {
            this.orgId = orgId;
        }

        public Object getOrgName() {
            return orgName;
        }

        public void setOrgName(Object orgName) {
            this.orgName = orgName;
        }

        /**
         * Returns the primitive directly, so no null check is needed, unlike the Object getters.
         */
        public int getProductId() {
            return productId;
        }

        public void setProductId(int productId) {
            this.productId = productId;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public int getEvaluationId() {
            return evaluationId;
        }

        public void setEvaluationId(int evaluationId) {
            this.evaluationId = evaluationId;
        }

        public int getEvaluationTypeId() {
            return evaluationTypeId;
        }

        public void setEvaluationTypeId(int evaluationTypeId) {
            this.evaluationTypeId = evaluationTypeId;
        }

        public Object getEvaluationTypeName() {
            return evaluationTypeName;
        }

        public void setEvaluationTypeName(Object evaluationTypeName) {
            this.evaluationTypeName = evaluationTypeName;
        }

        public int getTypeDetealsId() {
            return typeDetealsId;
        }

        public void setTypeDetealsId(int typeDetealsId) {
            this.typeDetealsId = typeDetealsId;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public Object getIdCard() {
            return idCard;
        }

        public void setIdCard(Object idCard) {
            this.idCard = idCard;
        }

        public Object getCardNo() {
            return cardNo;
        }

        public void setCardNo(Object cardNo) {
            this.cardNo = cardNo;
        }

        public Object getHisId() {
            return hisId;
        }

        public void setHisId(Object hisId) {
            this.hisId = hisId;
        }

        public Object getRegId() {
            return regId;
        }

        public void setRegId(Object regId) {
            this.regId = regId;
        }

        public Object getStaffName() {
            return staffName;
        }

        public void setStaffName(Object staffName) {
            this.staffName = staffName;
        }

        public Object getStaffId() {
            return staffId;
        }

        public void setStaffId(Object staffId) {
            this.staffId = staffId;
        }

        public Object getRegTime() {
            return regTime;
        }

        public void setRegTime(Object regTime) {
            this.regTime = regTime;
        }

        public Object getDepId() {
            return depId;
        }

        public void setDepId(Object depId) {
            this.depId = depId;
        }

        public Object getDepName() {
            return depName;
        }

        public void setDepName(Object depName) {
            this.depName = depName;
        }

        public String getEvaluationTime() {
            return evaluationTime;
        }

        public void setEvaluationTime(String evaluationTime) {
            this.evaluationTime = evaluationTime;
        }

        public Object getEvaluationTime4View() {
            return evaluationTime4View;
        }

        public void setEvaluationTime4View(Object evaluationTime4View) {
            this.evaluationTime4View = evaluationTime4View;
        }

        public Object getIsAgree() {
            return isAgree;
        }

        public void setIsAgree(Object isAgree) {
            this.isAgree = isAgree;
        }

        public Object getNoAgreeType() {
            return noAgreeType;
        }

        public void setNoAgreeType(Object noAgreeType) {
            this.noAgreeType = noAgreeType;
        }

        public double getEvaluationNum() {
            return evaluationNum;
        }

        /**
         * Passing an int such as 3 widens it to 3.0, which getEvaluationNum then returns.
         */
        public void setEvaluationNum(double evaluationNum) {
            this.evaluationNum = evaluationNum;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getMark() {
            return mark;
        }

        public void setMark(String mark) {
            this.mark = mark;
        }

        public Object getSrcType() {
            return srcType;
        }

        public void setSrcType(Object srcType) {
            this.srcType = srcType;
        }
    }
}
