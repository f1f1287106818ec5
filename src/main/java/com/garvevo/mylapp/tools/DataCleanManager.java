/*
 * Measures and empties the app's internal cache directory, and the external one when external
 * storage is mounted. getFolderSize sums file lengths recursively, getFormatSize turns bytes into
 * a unit string, and deleteDir removes contents depth first.
 */
package com.garvevo.mylapp.tools;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;

/**
 * 缓存管理：计算和清除应用缓存
 */
public class DataCleanManager {

    /**
     * 缓存总大小（内部缓存 + 外部缓存）
     */
    public static String getTotalCacheSize(Context context) throws Exception {
        long size = getFolderSize(context.getCacheDir());
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            size += getFolderSize(context.getExternalCacheDir());
        }
        return getFormatSize(size);
    }

    public static void clearAllCache(Context context) {
        deleteDir(context.getCacheDir());
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            deleteDir(context.getExternalCacheDir());
        }
    }

    /**
     * 删除目录下的全部内容（保留目录本身）
     */
    private static void deleteDir(File dir) {
        // A null or non-directory argument, such as a missing external cache dir, does nothing.
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                // Emptied first because File.delete fails on a non-empty directory; the top
                // directory itself is never deleted.
                deleteDir(file);
            }
            file.delete();
        }
    }

    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        File[] files = file.listFiles();
        if (files != null) {
            for (File f : files) {
                size += getFolderSize(f);
            }
        }
        return size;
    }

    /**
     * 格式化大小：B / KB / MB / GB
     */
    private static String getFormatSize(double size) {
        String[] units = {"B", "KB", "MB", "GB"};
        int i = 0;
        // Divides by 1024 until the value is under 1024 or the unit is GB: 1536 bytes becomes 1.5
        // with unit KB.
        while (size >= 1024 && i < units.length - 1) {
            size /= 1024;
            i++;
        }
        // Bytes get no decimals and larger units get two, rounded half up, so 1536 gives "1.50KB"
        // and 500 gives "500B".
        return new BigDecimal(size).setScale(i == 0 ? 0 : 2, BigDecimal.ROUND_HALF_UP).toPlainString() + units[i];
    }
}
