/*
 * Derives the sign-in state from the stored current user. A missing user and an empty id both
 * count as signed out, so isLoggedIn is false for either.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.lifemanager.session;

import android.text.TextUtils;

import com.pelnevel.android.lyyd.report.baseapp.work.lifemanager.user.UserInfo;
import com.pelnevel.android.lyyd.report.baseapp.work.lifemanager.user.UserInfoManager;

/**
 * 说明: 登录状态
 */
public class UserSession {

    public static String getUserId() {
        UserInfo user = UserInfoManager.getCurrentUser();
        return user == null ? null : user.getUserId();
    }

    public static boolean isLoggedIn() {
        return !TextUtils.isEmpty(getUserId());
    }
}
