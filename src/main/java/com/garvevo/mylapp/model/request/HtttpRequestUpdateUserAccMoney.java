/*
 * Names an account and an amount, both as text; an int account id such as accountDbid 42 from
 * CheckUserAccBean must become "42" before it can fill accId.
 */
package com.garvevo.mylapp.model.request;

/**
 * 更新账户金额
 */
public class HtttpRequestUpdateUserAccMoney extends HttpRequestBase {

    private String accId;
    private String money;

    public String getAccId() {
        return accId;
    }

    public void setAccId(String accId) {
        this.accId = accId;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }
}
