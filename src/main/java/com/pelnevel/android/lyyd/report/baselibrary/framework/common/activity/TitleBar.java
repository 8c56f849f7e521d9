/*
 * Thin wrapper that writes the title straight to the activity, which sets the window's title.
 */
package com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity;

import android.app.Activity;

/**
 * 说明: 界面的标题栏, shown in the activity's action bar.
 */
public class TitleBar {

    private final Activity activity;

    public TitleBar(Activity activity) {
        this.activity = activity;
    }

    public void setTitle(String title) {
        activity.setTitle(title);
    }
}
