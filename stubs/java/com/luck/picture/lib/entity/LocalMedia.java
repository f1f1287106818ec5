// Stand-in for PictureSelector 2.x (com.luck.picture.lib, not served for support-library apps): one picked picture.
package com.luck.picture.lib.entity;

import java.io.Serializable;

/**
 * Keeps only two paths; PictureSelector's own also holds MIME type, duration.
 */
public class LocalMedia implements Serializable {
    private String path;
    private String compressPath;

    public LocalMedia() {
    }

    public LocalMedia(String path) {
        this.path = path;
        this.compressPath = path;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getCompressPath() {
        return compressPath;
    }

    public void setCompressPath(String compressPath) {
        this.compressPath = compressPath;
    }
}
