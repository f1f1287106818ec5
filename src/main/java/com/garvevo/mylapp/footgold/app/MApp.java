/*
 * Application subclass that, on creation, records itself in a static field, configures the Fresco
 * image pipeline with a disk cache on external storage, creates the app's directories and turns
 * logging on. The order in onCreate matters: super.onCreate runs first, and Fresco is initialised
 * before anything can load an image through it.
 */
package com.garvevo.mylapp.footgold.app;

import android.os.Environment;

import com.garvevo.mylapp.footgold.api.HttpUtilsAsync;
import com.garvevo.mylapp.footgold.utils.Constants;
import com.facebook.cache.disk.DiskCacheConfig;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.decoder.SimpleProgressiveJpegConfig;
import com.taldatec.mobolibrary.app.BaseApplication;
import com.taldatec.mobolibrary.logs.Logs;

import java.io.File;

public class MApp extends BaseApplication{
    private static MApp me;
    public static MApp getInstance() {
        return me;
    }
    @Override
    public void onCreate() {
        super.onCreate();
        // getInstance returns null until this assignment runs in onCreate.
        me=this;
        initFresco();
        createFile();
        setLogDebug(true);
    }

    //log是否开启
    private void setLogDebug(boolean b) {
        // One flag drives both the library logger and the HTTP client's request logging, so they
        // are always switched together.
        Logs.setsIsLogEnabled(b);
        HttpUtilsAsync.getInstance().setLoggingEnabled(b);
    }
    //初始化fresco图片框架
    private void initFresco() {
        DiskCacheConfig diskCacheConfig = DiskCacheConfig.newBuilder(this)
                .setBaseDirectoryPath(Environment.getExternalStorageDirectory().getAbsoluteFile())//缓存图片基路径
                .setBaseDirectoryName("medicalPartner/fresco")//文件夹名
                .setMaxCacheSize(104857600L)//默认缓存的最大大小。
                .build();
        ImagePipelineConfig config = ImagePipelineConfig.newBuilder(this)
                .setProgressiveJpegConfig(new SimpleProgressiveJpegConfig())
                .setMainDiskCacheConfig(diskCacheConfig)
                .build();
        Fresco.initialize(this, config);
    }

    public void createFile(){
        File file = new File(Constants.BASE_DIR);
        if(!file.exists()){
            // mkdir creates only a single directory level, so a directory whose parent does not
            // exist yet is not created, and the boolean it returns is not checked here.
            file.mkdir();
        }
        File cacheDir = new File(Constants.DIR_CACHE);
        if(!cacheDir.exists()){
            cacheDir.mkdir();
        }
        File imgDir= new File(Constants.DIR_IMAGE);
        if(!imgDir.exists()){
            imgDir.mkdir();
        }
        //缓存fresco图片
        File f = new File("medicalPartner/fresco");
        if(!f.exists()){
            f.mkdir();
        }
    }
}
