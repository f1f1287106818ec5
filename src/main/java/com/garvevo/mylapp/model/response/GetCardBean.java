/*
 * Result of a lookup by card number: a list of CardsBean entries, each holding only a USER_ID
 * string.
 */
package com.garvevo.mylapp.model.response;

import com.garvevo.mylapp.model.BaseBean;

import java.util.List;

/**
 * 按卡号查询到的卡
 */
public class GetCardBean extends BaseBean<GetCardBean> {

    private List<CardsBean> cards;

    public List<CardsBean> getCards() {
        return cards;
    }

    public void setCards(List<CardsBean> cards) {
        this.cards = cards;
    }

    /**
     * Nested static, so entries can be created without a GetCardBean instance.
     */
    public static class CardsBean {

        private String USER_ID;

        public String getUSER_ID() {
            return USER_ID;
        }

        public void setUSER_ID(String USER_ID) {
            this.USER_ID = USER_ID;
        }
    }
}
