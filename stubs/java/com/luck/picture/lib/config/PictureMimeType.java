// Stand-in for PictureSelector 2.x (com.luck.picture.lib, not served for support-library apps).
package com.luck.picture.lib.config;

public final class PictureMimeType {
    private PictureMimeType() {
    }

    public static int ofImage() {
        return 1;
    }
}
