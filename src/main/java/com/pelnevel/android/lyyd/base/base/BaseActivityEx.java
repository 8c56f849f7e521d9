/*
 * Adds a title bar to BaseActivity pages: once the base setup has run, each subclass gets a
 * TitleBar to configure in initTitleBar.
 */
package com.pelnevel.android.lyyd.base.base;

import android.os.Bundle;

import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseActivity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.TitleBar;

/**
 * 说明: 带标题栏的界面
 */
public abstract class BaseActivityEx extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // BaseActivity finishes the page when checkIntent fails, and this check skips building a
        // title for a page that is already closing.
        if (!isFinishing()) {
            initTitleBar(new TitleBar(this));
        }
    }

    public abstract void initTitleBar(TitleBar titleBar);
}
