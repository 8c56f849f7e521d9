/*
 * Immutable pair of a user id and a display name, stored and read back by UserInfoManager.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.lifemanager.user;

/**
 * 说明: 登录用户
 */
public class UserInfo {

    private final String userId;
    private final String userName;

    public UserInfo(String userId, String userName) {
        this.userId = userId;
        this.userName = userName;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }
}
