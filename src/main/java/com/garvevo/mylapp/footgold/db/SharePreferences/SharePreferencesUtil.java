/*
 * Lazily created singleton over the app's default SharedPreferences. Each save goes through
 * Util.writePreferences, while each read queries PreferenceManager's default preferences directly
 * with its own fallback. Reads therefore return saved values only when Util.writePreferences
 * writes to that same default file. Most entries are plain strings, ints or a boolean; the user
 * record is stored as serialized Base64 text through SerializableUtil.
 */
package com.garvevo.mylapp.footgold.db.SharePreferences;

import android.app.Application;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.garvevo.mylapp.AppContext;
import com.garvevo.mylapp.footgold.Util;
import com.garvevo.mylapp.footgold.db.model.UserInfo;

import java.io.IOException;

public class SharePreferencesUtil {
    private static SharePreferencesUtil me;

    public static SharePreferencesUtil getInstance() {
        // Not synchronized, so concurrent first calls could each create an instance; instances
        // hold no fields, so every one reads and writes the same preferences.
        if (me == null) {
            me = new SharePreferencesUtil();
        }
        return me;
    }

    public Application getApplication() {
        // The application is looked up on every call rather than cached in the instance.
        return AppContext.getInstance();
    }

    public void savePwd(String pwd) {
        Util.writePreferences(getApplication(), "password", pwd);
    }

    public String readPwd() {
        return PreferenceManager.getDefaultSharedPreferences(getApplication())
                .getString("password", "");
    }

    public void saveAttentionId(String attentionId) {
        Util.writePreferences(getApplication(), "attentionId", attentionId);
    }

    public String readAttentionId() {
        return PreferenceManager.getDefaultSharedPreferences(getApplication())
                .getString("attentionId", "");
    }

    public void saveStep(String step) {
        Util.writePreferences(getApplication(), "step", step);
    }

    public String readStep() {
        return PreferenceManager.getDefaultSharedPreferences(getApplication())
                .getString("step", "0");
    }

    public void saveLastStep(int step) {
        // The key is spelled "lastStet" in both saveLastStep and readLastStep; changing it in one
        // place only would make stored values unreadable.
        Util.writePreferences(getApplication(), "lastStet", step);
    }

    public int readLastStep() {
        return PreferenceManager.getDefaultSharedPreferences(getApplication())
                .getInt("lastStet", 0);
    }
    public void saveLocalStepCount(int step) {
        Util.writePreferences(getApplication(), "stepCount", step);
    }

    public int readLocalStepCount() {
        return PreferenceManager.getDefaultSharedPreferences(getApplication())
                .getInt("stepCount", 0);
    }
    public void saveSysStepCount(int step) {
        Util.writePreferences(getApplication(), "sysStepCount", step);
    }

    public int readSysStepCount() {
        return PreferenceManager.getDefaultSharedPreferences(getApplication())
                .getInt("sysStepCount", 0);
    }
    public void saveFinalStepCount(int step) {
        Util.writePreferences(getApplication(), "FinalStepCount", step);
    }

    public int readFinalStepCount() {
        return PreferenceManager.getDefaultSharedPreferences(getApplication())
                .getInt("FinalStepCount", 0);
    }
    public void saveDate(String date) {
        Util.writePreferences(getApplication(), "date", date);
    }

    public String readDate() {
        return PreferenceManager.getDefaultSharedPreferences(getApplication()).getString("date",""
                );
    }
    public void saveStepDate(String date) {
        Util.writePreferences(getApplication(), "stepDate", date);
    }

    public String readStepDate() {
        return PreferenceManager.getDefaultSharedPreferences(getApplication()).getString("stepDate",""
        );
    }
    public void saveStepType(int isSystem) {
        Util.writePreferences(getApplication(), "StepType", isSystem);
    }

    public int readStepType() {
        // -1 is the value seen when no step type has ever been saved.
        return PreferenceManager.getDefaultSharedPreferences(getApplication()).getInt("StepType",-1
        );
    }
    public void saveNumber(String number) {
        Util.writePreferences(getApplication(), "number", number);
    }

    public String readNumber() {
        return PreferenceManager.getDefaultSharedPreferences(getApplication()).getString("number",""
        );
    }
    public void saveGoldNum(String goldNum) {
        Util.writePreferences(getApplication(), "goldNum", goldNum);
    }

    public String readGoldNum() {
        return PreferenceManager.getDefaultSharedPreferences(getApplication()).getString("goldNum",""
        );
    }
    public void saveAimStep(String date,String stepNum) {
        // The date text itself is the key, so each date gets its own entry: saveAimStep(d, "8000")
        // followed by readAimStep(d) returns "8000". A date string equal to another key here, such
        // as "step", would share that entry.
        Util.writePreferences(getApplication(), date, stepNum);
    }

    public String readAimStep(String date) {
        return PreferenceManager.getDefaultSharedPreferences(getApplication()).getString(date,""
        );
    }
    public void saveStepNum(String stepNum) {
        Util.writePreferences(getApplication(), "stepNum", stepNum);
    }

    public String readStepNum() {
        return PreferenceManager.getDefaultSharedPreferences(getApplication()).getString("stepNum",""
        );
    }
    public void removePwd() {
        // Only the password entry is removed; the login flag and the stored user stay as they are.
        Util.removePreferences(getApplication(), "password");
    }

    public void setLogin(boolean b) {
        Util.writePreferences(getApplication(), "login", b);
    }
    public boolean isLogin() {
      // Falls back to true, so a flag that was never written reads as logged in.
      return   PreferenceManager.getDefaultSharedPreferences(getApplication()).getBoolean("login"
              , true);
    }

    public UserInfo readUser() {
        UserInfo m = new UserInfo();
        String s = PreferenceManager.getDefaultSharedPreferences(getApplication())
                .getString("userInfo", "");
        // An empty value means no user was saved, and a new UserInfo is returned. After an
        // IOException that default is kept, but if str2Obj returns null for an unknown class, null
        // is returned.
        if (!TextUtils.isEmpty(s)) {
            try {
                m = (UserInfo) SerializableUtil.str2Obj(s);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return m;
    }

    public void saveUser(UserInfo obj) {
        try {
            // Saving null stores "", so a later readUser returns a new UserInfo.
            String s = SerializableUtil.obj2Str(obj);
            Util.writePreferences(getApplication(), "userInfo", s);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    public int getVersionCode(){
        return  PreferenceManager.getDefaultSharedPreferences(getApplication()).getInt("versionCode",
                0);
    }

    public void setVersionCode(int versionCode) {
        Util.writePreferences(getApplication(),"versionCode",versionCode);
    }

    public void saveYear(String year) {
        Util.writePreferences(getApplication(), "year", year);
    }

    public String readYear() {
        return PreferenceManager.getDefaultSharedPreferences(getApplication()).getString("year",""
        );
    }
    public void saveMonth(String month) {
        Util.writePreferences(getApplication(), "month", month);
    }

    public String readMonth() {
        return PreferenceManager.getDefaultSharedPreferences(getApplication()).getString("month",""
        );
    }
    public void saveDay(String day) {
        Util.writePreferences(getApplication(), "day", day);
    }

    public String readDay() {
        return PreferenceManager.getDefaultSharedPreferences(getApplication()).getString("day",""
        );
    }
}
