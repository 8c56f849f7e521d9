/*
 * Launcher page and target of the login route. If a user is already stored, it forwards straight
 * to MyAuthenticationActivity and closes. Otherwise it reads a user id and name from the form,
 * stores them through UserInfoManager, broadcasts ACTION_LOGIN and opens the same pass page. No
 * password is checked and no server is called.
 */
package com.pelnevel.android.lyyd.report.modules;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.pelnevel.android.lyyd.R;
import com.pelnevel.android.lyyd.authentication_code.view.MyAuthenticationActivity;
import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.BroadcastActions;
import com.pelnevel.android.lyyd.report.baseapp.common.util.broadcast.BroadcastUtil;
import com.pelnevel.android.lyyd.report.baseapp.work.lifemanager.session.UserSession;
import com.pelnevel.android.lyyd.report.baseapp.work.lifemanager.user.UserInfo;
import com.pelnevel.android.lyyd.report.baseapp.work.lifemanager.user.UserInfoManager;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseActivity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.listener.OnSingleClickListener;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.ToastUtil;

/**
 * Stand-in for the school's sign-in, which is not rebuilt here: no password and no server. It is
 * the launcher and the page behind Routes.LOGIN. Signed in, it opens the pass at once; signed out,
 * it takes a user id and name, stores them as the signed-in user and sends ACTION_LOGIN.
 */
public class NewLoginedLaunchActivity extends BaseActivity {

    private EditText userIdView;
    private EditText userNameView;

    @Override
    protected int getLayoutId() {
        return R.layout.new_logined_launch;
    }

    @Override
    public void initView() {
        // This runs after setContentView, so the form is laid out even when the page forwards at
        // once. The field references are then left null.
        if (UserSession.isLoggedIn()) {
            openPass();
            return;
        }
        userIdView = findViewById(R.id.etUserId);
        userNameView = findViewById(R.id.etUserName);
    }

    @Override
    public void initListener() {
        findViewById(R.id.btnLogin).setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                // Surrounding spaces are trimmed, so " 20230001 " is stored as "20230001", and an
                // id made only of spaces counts as empty.
                String userId = userIdView.getText().toString().trim();
                if (TextUtils.isEmpty(userId)) {
                    ToastUtil.show(context, "请输入学号/工号");
                    return;
                }
                // Stored before the broadcast, so receivers such as the desk widget already see
                // the signed-in user when they run.
                UserInfoManager.setCurrentUser(new UserInfo(userId, userNameView.getText().toString().trim()));
                BroadcastUtil.sendBroadcast(new Intent(BroadcastActions.ACTION_LOGIN));
                openPass();
            }
        });
    }

    private void openPass() {
        // finish removes the launcher, so Back from the pass page doesn't return to the form.
        startActivity(new Intent(context, MyAuthenticationActivity.class));
        finish();
    }

    @Override
    public String getPageName() {
        return "登录";
    }

    @Override
    public boolean checkIntent(Intent intent) {
        return true;
    }
}
