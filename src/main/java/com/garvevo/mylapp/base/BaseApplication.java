/*
 * Application subclass that holds two process-wide service lists. onCreate creates both, puts a
 * single entry with type code "jkda" into myServiceList and leaves moreServiceList empty.
 */
package com.garvevo.mylapp.base;

import android.app.Application;
import android.content.Context;
import android.support.multidex.MultiDex;

import com.garvevo.mylapp.model.response.UserServiceBean;

import java.util.ArrayList;
import java.util.List;

public class BaseApplication extends Application {

    public static List<UserServiceBean> myServiceList;
    public static List<UserServiceBean> moreServiceList;
    @Override
    public void onCreate() {
        super.onCreate();
        // Both lists are replaced each time onCreate runs, and anything that reads them before
        // that sees null.
        myServiceList= new ArrayList<>();
        moreServiceList=new ArrayList<>();

        UserServiceBean userServiceBean=new UserServiceBean();
        userServiceBean.setTYPE_NAME("健康档案");
        userServiceBean.setTYPE_CODE("jkda");
        myServiceList.add(userServiceBean);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(base);
    }

}
