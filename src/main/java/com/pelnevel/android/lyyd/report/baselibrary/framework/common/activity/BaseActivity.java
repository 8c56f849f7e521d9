/*
 * Fixes the start-up order of every page: checkIntent, then the layout, then initView and then
 * initListener, all inside onCreate. startPage opens other pages by route path through ARouter.
 */
package com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 说明: 界面基类. A false checkIntent finishes the page before any view is set; a layout id of 0
 * sets no view.
 */
public abstract class BaseActivity extends Activity {

    protected Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before checkIntent so that every hook can use context.
        context = this;
        if (!checkIntent(getIntent())) {
            finish();
            return;
        }
        // A layout id of 0 leaves initView to build its views itself or to have none.
        if (getLayoutId() != 0) {
            setContentView(getLayoutId());
        }
        initView();
        initListener();
    }

    protected abstract int getLayoutId();

    public abstract void initView();

    public abstract void initListener();

    public abstract String getPageName();

    public abstract boolean checkIntent(Intent intent);

    /**
     * 打开路由地址对应的界面
     */
    public void startPage(Context context, String path, Bundle extras) {
        ARouter.getInstance().build(path).with(extras).navigation(context);
    }
}
