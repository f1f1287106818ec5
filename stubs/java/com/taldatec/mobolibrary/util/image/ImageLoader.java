// Stand-in for the maker's base library com.taldatec.mobolibrary (not served): written from the app's calls
// (the ranking adapters show avatars in Fresco SimpleDraweeViews through it).
package com.taldatec.mobolibrary.util.image;

import android.net.Uri;

import com.facebook.drawee.view.SimpleDraweeView;

public class ImageLoader {
    private static final ImageLoader INSTANCE = new ImageLoader();

    public static ImageLoader getInstance() {
        return INSTANCE;
    }

    public void displayImage(SimpleDraweeView view, String url) {
        view.setImageURI(Uri.parse(url));
    }
}
