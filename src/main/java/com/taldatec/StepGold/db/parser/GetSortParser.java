/*
 * Hands JsonParser the Gson Type objects for GetSort, in its single ResultMessage form and its
 * ArrayList form. Both are built from anonymous TypeToken subclasses so the generic arguments are
 * kept at runtime.
 */
package com.taldatec.StepGold.db.parser;

import com.google.gson.reflect.TypeToken;
import com.taldatec.StepGold.db.model.GetSort;
import com.taldatec.mobolibrary.model.ResultMessage;
import com.taldatec.mobolibrary.parser.JsonParser;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class GetSortParser extends JsonParser<GetSort> {


    @Override
    public Type getResultMessageType() {
        Type type = new TypeToken<ResultMessage<GetSort>>() {
        }.getType();
        return type;
    }

    @Override
    public Type getTypeToken() {
        Type type = new TypeToken<ArrayList<GetSort>>() {
        }.getType();
        return type;
    }

}
