/*
 * Keeps two private preference files through the application context. The config file holds plain
 * strings, and the object file holds Java-serialized objects as Base64 text. Writes use apply, so
 * they return before the data reaches disk. clearUser and clearMessage remove fixed keys from
 * these files.
 */
package com.garvevo.mylapp.tools;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.garvevo.mylapp.AppContext;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * SharedPreferences 工具：字符串存 config，可序列化对象经 Base64 存 object
 */
public class SharedUtils {
    private static final String CONFIG = "config";
    private static final String OBJECT = "object";

    private static SharedPreferences getSp(String name) {
        return AppContext.getInstance().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static void put(String key, String value) {
        getSp(CONFIG).edit().putString(key, value).apply();
    }

    public static String getStringValue(String key) {
        // A missing key returns an empty string, not null.
        return getSp(CONFIG).getString(key, "");
    }

    /**
     * 保存对象（需实现 Serializable），null 则删除
     */
    public static void saveObject(String key, Object object) {
        if (object == null) {
            // null deletes the key, so a later readObject returns null.
            getSp(OBJECT).edit().remove(key).apply();
            return;
        }
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(bos);
            oos.writeObject(object);
            oos.close();
            getSp(OBJECT).edit().putString(key, Base64.encodeToString(bos.toByteArray(), Base64.DEFAULT)).apply();
        } catch (Exception e) {
            Logger.e("saveObject " + key + " " + e);
        }
    }

    /**
     * 读取对象，没有保存过返回 null
     */
    public static Object readObject(String key) {
        String value = getSp(OBJECT).getString(key, null);
        if (value == null) {
            return null;
        }
        try {
            ObjectInputStream ois = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(value, Base64.DEFAULT)));
            Object object = ois.readObject();
            ois.close();
            return object;
        } catch (Exception e) {
            Logger.e("readObject " + key + " " + e);
            return null;
        }
    }

    /**
     * 退出登录：清除用户信息
     */
    public static void clearUser() {
        // USER_INFO is removed from both files, whichever one holds it.
        getSp(CONFIG).edit().remove("USER_INFO").apply();
        getSp(OBJECT).edit().remove("USER_INFO").apply();
    }

    /**
     * 清除该用户的消息列表
     */
    public static void clearMessage(String userId) {
        // The key joins the prefix and the id, e.g. userId 42 gives myMessageList42.
        getSp(OBJECT).edit().remove("myMessageList" + userId).apply();
    }
}
