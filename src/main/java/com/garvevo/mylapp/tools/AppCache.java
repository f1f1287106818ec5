/*
 * Keeps process-wide app state in static fields, such as badge counts, feature flags, the push
 * token and emoji pages, and persists data in two ways. Lists of maps are written to and read from
 * a file in external storage with Java serialization. The user, health test, city, search history
 * and per-user message lists go through SharedUtils.saveObject and readObject under string keys.
 * Each save and its read must use the same key, and the list readers return an empty list instead
 * of null when nothing is stored. The static fields are plain and unsynchronized, and they are
 * lost when the process ends.
 */
package com.garvevo.mylapp.tools;

import android.os.Environment;

import com.garvevo.mylapp.R;
import com.garvevo.mylapp.model.CityBean;
import com.garvevo.mylapp.model.response.EmojiBean;
import com.garvevo.mylapp.model.response.HealthTestingBean;
import com.garvevo.mylapp.model.response.UserInfoBean;
import com.garvevo.mylapp.model.response.messageBean;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AppCache {
    public static final String DB_NAME = "data";
    public static final String TABLE_NAME = "umeng_message";
    public static final String hospitalUrl = "http://www.health-portal.example/mylm/hos/toOrgDet.do?orgId=";
    public static final String moreServiceFileName = "moreService.txt";
    public static final String myServiceFileName = "myService.txt";
    public static final String imagePath = "/mnt/sdcard/myldownimg/";
    public static final int rightIco = R.mipmap.xiangxiajiantou;
    public static boolean hasMessage = false;
    public static boolean isPayTag = false;
    public static boolean isPayOnceMore = false;
    public static String UmengToken;
    public static String ZxCount;
    public static String GmCount;
    public static String GhCount;
    /**
     * These three counts are kept as strings and start at "0", while ZxCount, GmCount and GhCount
     * stay null until they are set.
     */
    public static String regNumber = "0";
    public static String consultNumber = "0";
    public static String buyNumber = "0";
    public static boolean hasProduct = true;
    public static boolean hasDrug = true;
    public static boolean hasDoctor = true;
    public static boolean isCancel = false;
    public static int messageType = 0;
    public static List<List<EmojiBean.ResultMapListBean>> emojiMapList;
    public static int conponSelected = -1;

    public static List<List<EmojiBean.ResultMapListBean>> getEmojiMapList() {
        return emojiMapList;
    }

    public static void setEmojiMapList(List<List<EmojiBean.ResultMapListBean>> emojiMapList) {
        AppCache.emojiMapList = emojiMapList;
    }

    public static String getRegNumber() {
        return regNumber;
    }

    public static void setRegNumber(String regNumber) {
        AppCache.regNumber = regNumber;
    }

    public static String getConsultNumber() {
        return consultNumber;
    }

    public static void setConsultNumber(String consultNumber) {
        AppCache.consultNumber = consultNumber;
    }

    public static String getBuyNumber() {
        return buyNumber;
    }

    public static void setBuyNumber(String buyNumber) {
        AppCache.buyNumber = buyNumber;
    }

    public static boolean isHasMessage() {
        return hasMessage;
    }

    public static void setHasMessage(boolean hasMessage) {
        AppCache.hasMessage = hasMessage;
    }

    public static String getUmengToken() {
        return UmengToken;
    }

    public static void setUmengToken(String umengToken) {
        UmengToken = umengToken;
    }

    public static String getZxCount() {
        return ZxCount;
    }

    public static void setZxCount(String zxCount) {
        ZxCount = zxCount;
    }

    public static String getGmCount() {
        return GmCount;
    }

    public static void setGmCount(String gmCount) {
        GmCount = gmCount;
    }

    public static String getGhCount() {
        return GhCount;
    }

    public static void setGhCount(String ghCount) {
        GhCount = ghCount;
    }

    @SuppressWarnings("unchecked")
    public static ArrayList<HashMap<String, Object>> getStorageEntities(String fileName) {
        ArrayList<HashMap<String, Object>> savedArrayList = new ArrayList<HashMap<String, Object>>();
        try {
            File save = FileUtils.getFile(
                    File.separator + Environment.getExternalStorageDirectory() + File.separator + fileName);

            FileInputStream fis = new FileInputStream(save.toString());
            ObjectInputStream ois = new ObjectInputStream(fis);
            savedArrayList = (ArrayList<HashMap<String, Object>>) ois.readObject();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return savedArrayList;

    }

    /**
     * Serializes the whole list into the same kind of path that getStorageEntities reads,
     * replacing the file. The list and every value in its maps must be Serializable, or
     * writeObject throws NotSerializableException. Failures are only printed, so the caller cannot
     * tell whether the write happened.
     */
    public static void saveStorage2SDCard(List<HashMap<String, Object>> tArrayList, String fileName) {
        FileOutputStream fos = null;
        ObjectOutputStream oos = null;
        try {
            File save = FileUtils.getFile(
                    File.separator + Environment.getExternalStorageDirectory() + File.separator + fileName);
            fos = new FileOutputStream(save.toString());
            oos = new ObjectOutputStream(fos);
            oos.writeObject(tArrayList);

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Closing the object stream first flushes its buffered data into the file stream; fos is
        // then closed on its own as well, which covers the case where oos was never created.
        if (oos != null) {
            try {
                oos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        if (fos != null) {
            try {
                fos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The user ID string and the full object are both written under the key "USER_INFO", and
     * getUser reads the object back from that key.
     */
    public static void saveUserInfo(UserInfoBean userInfo) {
        SharedUtils.put("USER_INFO", "" + userInfo.getUSER_ID());
        SharedUtils.saveObject("USER_INFO", userInfo);
    }

    public static void saveHealthTesting(HealthTestingBean healthTesting) {
        SharedUtils.saveObject("TESTING", healthTesting);
    }

    /**
     * Builds a query-string fragment, so a stored unique ID of abc gives "&appUserUniqueId=abc".
     * If getUser returns null, this throws NullPointerException.
     */
    public static String getAppUserUniqueId() {
        String str = "&appUserUniqueId=";
        str += getUser().getUSER_UNIQUE_ID();
        return str;
    }

    public static UserInfoBean getUser() {

        // A cast of null succeeds, so this returns null whenever readObject does.
        UserInfoBean userInfo = (UserInfoBean) SharedUtils.readObject("USER_INFO");
        return userInfo;
    }

    public static HealthTestingBean getHealthTesting() {
        HealthTestingBean healthTesting = (HealthTestingBean) SharedUtils.readObject("TESTING");
        return healthTesting;
    }

    public static void clearUser() {

        SharedUtils.clearUser();
    }

    public static void saveCityList(List<CityBean> mlist) {
        SharedUtils.saveObject("cityHostory", mlist);
    }

    public static void saveMyMessageList(String userId, List<messageBean> myMessageList) {
        SharedUtils.saveObject("myMessageList" + userId, myMessageList);
    }

    @SuppressWarnings("unchecked")
    public static List<messageBean> getMyMessageList(String userId) {

        // Keys are per user, so userId 42 reads "myMessageList42". The element type is unchecked,
        // so a wrongly typed element fails only when it is read.
        List<messageBean> mycomment = (List<messageBean>) SharedUtils.readObject("myMessageList" + userId);
        if (mycomment == null)
            mycomment = new ArrayList<>();

        return mycomment;
    }

    public static void clearMyMessageList(String userId) {

        SharedUtils.clearMessage(userId);
    }

    public static void saveHistorySearchList(List<String> mycomment) {
        SharedUtils.saveObject("historySearchList", mycomment);
    }

    @SuppressWarnings("unchecked")
    public static List<String> getHistorySearchList() {

        List<String> mycomment = (List<String>) SharedUtils.readObject("historySearchList");
        if (mycomment == null)
            mycomment = new ArrayList<>();

        return mycomment;
    }

    /**
     * Order messages use their own per-user key, "orderMessageList" + userId, kept apart from the
     * message list above.
     */
    public static void saveOrderMessageList(String userId, List<messageBean> mycomment) {
        SharedUtils.saveObject("orderMessageList" + userId, mycomment);
    }

    @SuppressWarnings("unchecked")
    public static List<messageBean> getOrderMessageList(String userId) {

        List<messageBean> mycomment = (List<messageBean>) SharedUtils.readObject("orderMessageList" + userId);
        if (mycomment == null)
            mycomment = new ArrayList<>();

        return mycomment;
    }

    @SuppressWarnings("unchecked")
    public static List<CityBean> getCityLIst() {
        // The key "cityHostory" must stay spelled exactly as in saveCityList.
        List<CityBean> mlist = (List<CityBean>) SharedUtils.readObject("cityHostory");
        if (mlist == null)
            mlist = new ArrayList<>();
        return mlist;
    }

    /**
     * With no stored city, a new CityBean named 武汉市 is returned but not saved, so each call builds
     * a fresh default until putCurrentCity stores one under "current_city".
     */
    public static CityBean getCurrentCity() {
        CityBean currentCitybean = (CityBean) SharedUtils.readObject("current_city");
        if (currentCitybean == null) {
            currentCitybean = new CityBean();
            currentCitybean.setName("武汉市");
        }
        return currentCitybean;
    }

    public static void putCurrentCity(CityBean currentCitybean) {
        SharedUtils.saveObject("current_city", currentCitybean);
    }


}
