// Stand-in for TakePhoto 4.x (com.jph.takephoto, not served by the registry).
// The app starts no take or pick of TakePhoto's own (it picks through PictureSelector), so there is
// no take in progress to keep across recreation and no result of its own to answer: the
// lifecycle calls leave the activity's state and results (request codes 188 and 2) alone.
package com.jph.takephoto.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class TakePhotoImpl implements TakePhoto {
    private final Activity activity;
    private final TakeResultListener listener;

    public TakePhotoImpl(Activity activity, TakeResultListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
