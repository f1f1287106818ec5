/*
 * Turns objects into Base64 text through Java serialization, and back, so they can be stored as
 * string values; SharePreferencesUtil keeps UserInfo this way. list2String pairs with string2List,
 * and obj2Str with str2Obj. Every encode and decode uses Base64.DEFAULT, so text made by one is
 * read by its partner.
 */
package com.garvevo.mylapp.footgold.db.SharePreferences;

import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.StreamCorruptedException;
import java.util.List;

public class SerializableUtil {

    /**把一个List集合转成String类型
     */
    public static <E> String list2String(List<E> list) throws IOException {
        // 实例化一个ByteArrayOutputStream对象，用来装载字节
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // 然后将得到的字符数据装载到ObjectOutputStream
        ObjectOutputStream oos = new ObjectOutputStream(baos);
        // writeObject 方法负责写入特定类的对象的状态，以便相应的 readObject 方法可以还原它
        oos.writeObject(list);
        // 最后，用Base64.encode将字节文件转换成Base64编码保存在String中
        String listString = new String(Base64.encode(baos.toByteArray(),
                Base64.DEFAULT));
        // 关闭objectOutputStream
        oos.close();
        // Every element of the list must be Serializable, or writeObject throws
        // NotSerializableException; Base64.DEFAULT also wraps the output into lines, and decoding
        // with DEFAULT accepts that.
        return listString;
    }

    /**
     * 把一个String类型转成List集合
     */
    @SuppressWarnings("unchecked")
    public static <E> List string2List(String str) throws StreamCorruptedException, IOException,
            ClassNotFoundException {
        // 读取字节
        byte[] mByte = Base64.decode(str.getBytes(), Base64.DEFAULT);
        // 封装到ByteArrayInputStream
        ByteArrayInputStream bais = new ByteArrayInputStream(mByte);
        // 封装到ObjectInputStream
        List<E> stringList = (List) new ObjectInputStream(bais).readObject();

        // The cast is unchecked, so element types are not verified here; a wrong element type
        // shows up later as a ClassCastException where an element is used.
        return stringList;
    }

    /**
     * 把一个Object转成String
     */
    public static String obj2Str(Object obj) throws IOException {
        String s;
        if (obj == null) {
            // A null object becomes the empty string. Decoding "" would fail when the
            // ObjectInputStream reads its header, which is why readUser checks for an empty value
            // first.
            s = "";
        } else {

            // 实例化一个ByteArrayOutputStream对象，用来装载字节
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // 然后将得到的字符数据装载到ObjectOutputStream
            ObjectOutputStream oos = new ObjectOutputStream(baos);
            // writeObject 方法负责写入特定类的对象的状态，以便相应的 readObject 方法可以还原它
            oos.writeObject(obj);
            // 最后，用Base64.encode将字节文件转换成Base64编码保存在String中
            s = new String(Base64.encode(baos.toByteArray(),
                    Base64.DEFAULT));
            // 关闭objectOutputStream
            oos.close();
        }
        return s;
    }

    /**
     * 把一个String装成Object
     */
    public static Object str2Obj(String str) throws StreamCorruptedException, IOException {
        // 读取字节
        byte[] mByte = Base64.decode(str.getBytes(), Base64.DEFAULT);
        // 封装到ByteArrayInputStream
        ByteArrayInputStream bais = new ByteArrayInputStream(mByte);
        // 封装到ObjectInputStream
        ObjectInputStream ois = new ObjectInputStream(bais);
        Object o = null;
        try {
            o = ois.readObject();
        } catch (ClassNotFoundException e) {
            // A ClassNotFoundException is only printed and null is returned, while any IOException
            // from decoding still reaches the caller.
            e.printStackTrace();
        }
        return o;
    }

}
