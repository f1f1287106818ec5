/*
 * Gives the JsonParser base Gson type descriptors for QRcode: one for a ResultMessage wrapper and
 * one for an ArrayList.
 */
package com.garvevo.mylapp.footgold.db.parser;

import com.google.gson.reflect.TypeToken;
import com.garvevo.mylapp.footgold.db.model.QRcode;
import com.taldatec.mobolibrary.model.ResultMessage;
import com.taldatec.mobolibrary.parser.JsonParser;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class QRcodeParser extends JsonParser<QRcode> {


    @Override
    public Type getResultMessageType() {
        Type type = new TypeToken<ResultMessage<QRcode>>() {
        }.getType();
        return type;
    }

    @Override
    public Type getTypeToken() {
        // Each call builds a new TypeToken subclass, and getType returns the full
        // ArrayList<QRcode> type with its element type included.
        Type type = new TypeToken<ArrayList<QRcode>>() {
        }.getType();
        return type;
    }
}
