/*
 * Screen with no layout that opens the login route and closes itself at once. The desk widget uses
 * it as its click target when no user is logged in.
 */
package com.pelnevel.android.lyyd.authentication_code.view;

import android.content.Intent;

import com.pelnevel.android.lyyd.base.router.Routes;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseActivity;

/**
 * 实现功能：点击进入登录界面
 */
public class AuthenticationLoginActivity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    public void initView() {
        startPage(context, Routes.LOGIN, null);
        // Finishing here keeps this empty screen off the back stack, so pressing Back from login
        // skips it.
        finish();
    }

    @Override
    public void initListener() {

    }

    @Override
    public String getPageName() {
        return null;
    }

    @Override
    public boolean checkIntent(Intent intent) {
        return true;
    }
}
