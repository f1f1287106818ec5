/*
 * Shows one image full screen in a zoomable view. The relative image path arrives as the imageUrl
 * intent extra, is appended to the base from AppContext.ImageUrl, and is loaded through
 * GlideUtils.
 */
package com.garvevo.mylapp.tools;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.garvevo.mylapp.AppContext;
import com.garvevo.mylapp.R;
import com.bm.library.PhotoView;

public class pictureToolActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_picture_tool);
        final PhotoView ZoomImageView = (PhotoView)this.findViewById(R.id.ZoomImageView);
        // enable() turns on zooming for the PhotoView.
        ZoomImageView.enable();
        //最后传递过来的图片url
        String  ImageUrl = getIntent().getStringExtra("imageUrl");
        // A missing extra is null and is concatenated as the text "null".
        GlideUtils.loadImage(this, AppContext.ImageUrl()+ImageUrl,ZoomImageView);


    }
}
