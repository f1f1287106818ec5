// Stand-in for PictureSelector 2.x (com.luck.picture.lib, not served for support-library apps):
// opens the system gallery (or camera) for a result instead of the library's own picker screen.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;

public class PictureSelectionModel {
    private final Activity activity;
    private final boolean camera;
    private int maxSelectNum = 9;

    PictureSelectionModel(Activity activity, boolean camera) {
        this.activity = activity;
        this.camera = camera;
    }

    public PictureSelectionModel maxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
        return this;
    }

    public void forResult(int requestCode) {
        Intent intent;
        if (camera) {
            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        } else {
            intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                    .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxSelectNum > 1);
        }
        activity.startActivityForResult(intent, requestCode);
    }
}
