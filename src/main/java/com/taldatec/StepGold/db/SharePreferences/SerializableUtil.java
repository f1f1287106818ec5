/*
 * Turns lists and arbitrary objects into text and back by running them through Java object
 * serialization and then Base64, so they can be kept as strings in SharedPreferences. The methods
 * pair up: list2String with string2List, and obj2Str with str2Obj. Every value written must be
 * Serializable, and reading it back needs the same classes on the classpath.
 */
package com.taldatec.StepGold.db.SharePreferences;

import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.StreamCorruptedException;
import java.util.List;

public class SerializableUtil {


    /** 讲一个list通过Base64变成一个string字符串保存在SharedPreferences(xml)中 **/

    public static <E> String list2String(List<E> list) throws IOException {
        // 创建一个内存输出流
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // 创建一个新的对象输出流，并连接到输出流
        ObjectOutputStream oos = new ObjectOutputStream(baos);
        // 将指定对象写入ObjectOutputStream
        oos.writeObject(list);
        // 通过Base64将list转化成String
        String listString = new String(Base64.encode(baos.toByteArray(), Base64.DEFAULT));
        oos.close();
        return listString;
    }


    /**
     * The cast to List<E> is unchecked, so only the List itself is verified here, and a wrong
     * element type shows up later as a ClassCastException. Unlike str2Obj, this method passes
     * ClassNotFoundException on to the caller.
     */
    public static <E> List  string2List(String str) throws StreamCorruptedException, IOException, ClassNotFoundException {
        byte[] mByte = Base64.decode(str.getBytes(), Base64.DEFAULT);
        ByteArrayInputStream bais = new ByteArrayInputStream(mByte);
        List<E> stringList  = (List<E>) new ObjectInputStream(bais).readObject();

        return stringList;
    }



    public static String obj2Str(Object obj) throws IOException {
        String str;
        // A null object becomes an empty string rather than an exception, so readers must treat ""
        // as nothing stored.
        if(null ==obj){
            str = "";
        }else{
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(baos);
            oos.writeObject(obj);
            str = new String(Base64.encode(baos.toByteArray(), Base64.DEFAULT));
            oos.close();
        }
        return str;
    }

    public static Object str2Obj(String str) throws StreamCorruptedException, IOException {
        byte[]  mByte=  Base64.decode(str.getBytes(), Base64.DEFAULT);
        ByteArrayInputStream bais = new ByteArrayInputStream(mByte);
        ObjectInputStream ois = new ObjectInputStream(bais);
        Object obj = null;
        try {
            // A missing class is only printed and yields null. An empty or corrupt string fails
            // earlier, with an IOException from the ObjectInputStream constructor.
            obj = ois.readObject();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        return obj;
    }


}
