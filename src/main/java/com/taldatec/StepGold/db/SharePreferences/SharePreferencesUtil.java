/*
 * Wraps the app's preferences as typed save/read pairs for the password, step counts, dates, gold
 * and step totals, login state, version code and a serialized UserInfo. Every save and set method
 * writes through the library helper Util.writePreferences, and every reader queries
 * PreferenceManager's default SharedPreferences under the same key. Reads fall back to a per-key
 * default when a key is missing. The Context for both sides is the MApp instance.
 */
package com.taldatec.StepGold.db.SharePreferences;

import android.app.Application;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.taldatec.StepGold.app.MApp;
import com.taldatec.StepGold.db.model.UserInfo;
import com.taldatec.mobolibrary.util.Util;

import java.io.IOException;

public class SharePreferencesUtil {

    /**
     * Created lazily by getInstance and then shared; it holds no data of its own, so every call
     * goes straight to storage.
     */
    private static SharePreferencesUtil me;

    public static SharePreferencesUtil getInstance() {
        if (null == me)
            me = new SharePreferencesUtil();
        return me;
    }

    /**
     * All preference access goes through MApp.getInstance(), so every method depends on that
     * instance being available when it is called.
     */
    public Application getApplication(){
        return MApp.getInstance();

    }
    public void savePwd(String pasd) {
        Util.writePreferences(getApplication(), "password", pasd);
    }


    public String readPwd() {
        return PreferenceManager.getDefaultSharedPreferences(getApplication()).getString("password", "");
    }

    public void saveAttentionId(String attentionId) {
        Util.writePreferences(getApplication(), "attentionId", attentionId);
    }

    public String readAttentionId() {
        return PreferenceManager.getDefaultSharedPreferences(getApplication()).getString("attentionId", "");
    }

    public void saveStep(String step) {
        Util.writePreferences(getApplication(), "step", step);
    }
    public String readStep() {
        // step is read as a String that defaults to "0", while stepCount, sysStepCount and
        // FinalStepCount are read with getInt. A key must be read with the type it was written
        // with, or SharedPreferences throws ClassCastException.
        return PreferenceManager.getDefaultSharedPreferences(getApplication()).getString("step", "0");
    }
    /**
     * 保存用户最后一次记录的步数
     * @param step
     */
    public void saveLastStep(int step) {
        // The key is spelled lastStet here and in readLastStep; renaming it in only one place
        // would make readLastStep return its default of 0.
        Util.writePreferences(getApplication(), "lastStet", step);
    }
    public int readLastStep() {
        return PreferenceManager.getDefaultSharedPreferences(getApplication()).getInt("lastStet", 0);
    }

    public void saveLocalStepCount(int step) {
       Util.writePreferences(getApplication(), "stepCount", step);
    }

    public int readLocalStepCount() {
        return PreferenceManager.getDefaultSharedPreferences(getApplication()).getInt("stepCount", 0);
    }



    public void saveSysStepCount(int step) {
        Util.writePreferences(getApplication(), "sysStepCount", step);
    }

    public int readSysStepCount() {
        return PreferenceManager.getDefaultSharedPreferences(getApplication()).getInt("sysStepCount", 0);
    }

    public void saveFinalStepCount(int step) {
        Util.writePreferences(getApplication(), "FinalStepCount", step);
    }

    public int readFinalStepCount() {
        return PreferenceManager.getDefaultSharedPreferences(getApplication()).getInt("FinalStepCount", 0);
    }
    public void saveDate(String date) {
        Util.writePreferences(getApplication(), "date", date);
    }

    public String readDate() {
        return PreferenceManager.getDefaultSharedPreferences(getApplication()).getString("date", "");
    }

    public void saveStepDate(String date) {
        Util.writePreferences(getApplication(), "stepDate", date);
    }

    public String readStepDate() {
        return PreferenceManager.getDefaultSharedPreferences(getApplication()).getString("stepDate", "");
    }

    public void saveStepType(int isSystem) {
        Util.writePreferences(getApplication(), "StepType", isSystem);
    }
    public int readStepType() {
        // Returns -1 when no step type has been saved yet.
        return PreferenceManager.getDefaultSharedPreferences(getApplication()).getInt("StepType", -1);
    }

    public void saveNumber(String number) {
        Util.writePreferences(getApplication(), "number", number);
    }

    public String readNumber() {
        return PreferenceManager.getDefaultSharedPreferences(getApplication()).getString("number", "");
    }


    public void saveGoldNum(String goldNum) {
        Util.writePreferences(getApplication(), "goldNum", goldNum);
    }

    public String readGoldNum() {
        return PreferenceManager.getDefaultSharedPreferences(getApplication()).getString("goldNum", "");
    }

    public void saveStepNum(String stepNum) {
        Util.writePreferences(getApplication(), "stepNum", stepNum);
    }

    public String readStepNum() {
        return PreferenceManager.getDefaultSharedPreferences(getApplication()).getString("stepNum", "");
    }

    public void removePwd() {
        // Only the password entry is dropped, so a later readPwd returns the empty-string default.
        Util.removePreferences(getApplication(), "password");
    }

    public void setLogin(boolean isLogin) {
        Util.writePreferences(getApplication(), "login", isLogin);
    }

    public boolean isLogin() {// 第一次进去
        // Defaults to true when the key has never been written, so a fresh install reads as true
        // until setLogin stores a value.
        return PreferenceManager.getDefaultSharedPreferences(getApplication()).getBoolean("login", true);
    }

    public UserInfo readUser() {
        // Starts from a blank UserInfo, so an empty or missing entry returns that blank object
        // instead of null.
        UserInfo info = new UserInfo();
        String infos = PreferenceManager.getDefaultSharedPreferences(getApplication()).getString("userInfo", "");
        if (!TextUtils.isEmpty(infos)) {
            try {
                // This can set info to null, because str2Obj returns null on
                // ClassNotFoundException. An IOException instead leaves the blank UserInfo in
                // place.
                info = (UserInfo) SerializableUtil.str2Obj(infos);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return info;
    }

    public void saveUser(UserInfo info) {
        try {
            // Saving null stores an empty string, which readUser then treats as absent and answers
            // with a blank UserInfo.
            String infos = SerializableUtil.obj2Str(info);
            Util.writePreferences(getApplication(), "userInfo", infos);
        } catch (IOException e) {
            // If serialization fails, writePreferences is never reached, so the previously saved
            // user stays in storage unchanged.
            e.printStackTrace();
        }
    }
    public int getVersionCode() {
        // Returns 0 until setVersionCode has stored a value.
        return PreferenceManager.getDefaultSharedPreferences(getApplication()).getInt("versionCode", 0);
    }
    public void setVersionCode(int code) {
        Util.writePreferences(getApplication(), "versionCode", code);
    }

    /**
     * year, month and day are kept as three separate String keys, each defaulting to an empty
     * string.
     */
    public void saveYear(String year) {
        Util.writePreferences(getApplication(), "year", year);
    }

    public String readYear() {
        return PreferenceManager.getDefaultSharedPreferences(getApplication()).getString("year", "");
    }

    public void saveMonth(String month) {
        Util.writePreferences(getApplication(), "month", month);
    }

    public String readMonth() {
        return PreferenceManager.getDefaultSharedPreferences(getApplication()).getString("month", "");
    }

    public void saveDay(String day) {
        Util.writePreferences(getApplication(), "day", day);
    }

    public String readDay() {
        return PreferenceManager.getDefaultSharedPreferences(getApplication()).getString("day", "");
    }

}
