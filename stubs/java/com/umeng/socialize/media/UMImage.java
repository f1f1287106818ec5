// Stand-in for Umeng Share 6.x (com.umeng.socialize, not served; the service can't be had): an image
// to share, from a resource, a url or a bitmap.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

public class UMImage {
    private final Object source;

    public UMImage(Context context, int resId) {
        source = resId;
    }

    public UMImage(Context context, String url) {
        source = url;
    }

    public UMImage(Context context, Bitmap bitmap) {
        source = bitmap;
    }

    @Override
    public String toString() {
        return "UMImage{" + source + "}";
    }
}
