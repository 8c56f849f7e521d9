/*
 * Records the application context at start-up for the static helpers, such as broadcasts and
 * preferences, and then initialises ARouter.
 */
package com.pelnevel.android.lyyd.report.baseapp;

import android.app.Application;
import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 说明: 应用入口. Keeps the application context for the static helpers and loads the route
 * tables.
 */
public class BaseApplication extends Application {

    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        // getContext returns null until this line has run.
        context = getApplicationContext();
        ARouter.init(this);
    }

    public static Context getContext() {
        return context;
    }
}
