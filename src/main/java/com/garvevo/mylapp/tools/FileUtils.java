/*
 * Returns the File for a path, creating missing parent directories and an empty file first; an
 * existing file is returned untouched.
 */
package com.garvevo.mylapp.tools;

import java.io.File;
import java.io.IOException;

public class FileUtils {

    /**
     * 取得路径对应的文件，没有就连同上级目录一起建好
     */
    public static File getFile(String path) throws IOException {
        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        if (!file.exists()) {
            file.createNewFile();
        }
        return file;
    }
}
