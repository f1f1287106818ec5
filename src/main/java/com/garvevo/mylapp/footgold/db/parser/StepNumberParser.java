/*
 * Gives the JsonParser base Gson type descriptors for StepNumber: one for a ResultMessage wrapper
 * and one for an ArrayList.
 */
package com.garvevo.mylapp.footgold.db.parser;

import com.google.gson.reflect.TypeToken;
import com.garvevo.mylapp.footgold.db.model.StepNumber;
import com.taldatec.mobolibrary.model.ResultMessage;
import com.taldatec.mobolibrary.parser.JsonParser;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class StepNumberParser extends JsonParser<StepNumber> {


    @Override
    public Type getResultMessageType() {
        // Without the anonymous subclass braces, Gson could not recover StepNumber as the type
        // argument of ResultMessage.
        Type type = new TypeToken<ResultMessage<StepNumber>>() {
        }.getType();
        return type;
    }

    @Override
    public Type getTypeToken() {
        Type type = new TypeToken<ArrayList<StepNumber>>() {
        }.getType();
        return type;
    }
}
