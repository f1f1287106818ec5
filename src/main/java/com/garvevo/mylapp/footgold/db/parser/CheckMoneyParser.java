/*
 * Gives the JsonParser base Gson type descriptors for CheckMoney: one for a ResultMessage wrapper
 * and one for an ArrayList.
 */
package com.garvevo.mylapp.footgold.db.parser;

import com.google.gson.reflect.TypeToken;
import com.garvevo.mylapp.footgold.db.model.CheckMoney;
import com.taldatec.mobolibrary.model.ResultMessage;
import com.taldatec.mobolibrary.parser.JsonParser;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class CheckMoneyParser extends JsonParser<CheckMoney> {


    @Override
    public Type getResultMessageType() {
        // The empty anonymous subclass keeps the generic argument at runtime, which a plain class
        // literal loses to erasure.
        Type type = new TypeToken<ResultMessage<CheckMoney>>() {
        }.getType();
        return type;
    }

    @Override
    public Type getTypeToken() {
        Type type = new TypeToken<ArrayList<CheckMoney>>() {
        }.getType();
        return type;
    }
}
