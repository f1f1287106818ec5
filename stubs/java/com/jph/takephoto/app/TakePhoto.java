// Stand-in for TakePhoto 4.x (com.jph.takephoto, not served by the registry): the lifecycle
// plumbing and the result callbacks the app uses; picking itself goes through PictureSelector.
package com.jph.takephoto.app;

import android.content.Intent;
import android.os.Bundle;

import com.jph.takephoto.model.TResult;

public interface TakePhoto {

    void onCreate(Bundle savedInstanceState);

    void onSaveInstanceState(Bundle outState);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    interface TakeResultListener {
        void takeSuccess(TResult result);

        void takeFail(TResult result, String msg);

        void takeCancel();
    }
}
