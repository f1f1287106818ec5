// Stand-in for the maker's base library com.taldatec.mobolibrary (not served): written from the app's calls
// (footgold MApp extends it and hides getInstance() with its own static one).
package com.taldatec.mobolibrary.app;

import android.app.Application;

public class BaseApplication extends Application {
    private static BaseApplication instance;

    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
