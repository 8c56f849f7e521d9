/*
 * Keeps the current user's id and name in the "USER" preferences file and rebuilds a UserInfo on
 * each read. The stored id alone decides whether a user exists.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.lifemanager.user;

import android.content.SharedPreferences;

import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.preference.PreferenceStore;

/**
 * 说明: 当前登录用户, kept in preferences so that the widget sees it in a fresh process.
 */
public class UserInfoManager {

    private static final String STORE = "USER";

    /**
     * The signed-in user, or null when nobody is signed in.
     */
    public static UserInfo getCurrentUser() {
        SharedPreferences preferences = PreferenceStore.getPreferences(STORE);
        String userId = preferences.getString("userId", null);
        // A missing name reads back as an empty string.
        return userId == null ? null : new UserInfo(userId, preferences.getString("userName", ""));
    }

    /**
     * commit writes synchronously, so a read right after this call sees the new user. A null user
     * throws.
     */
    public static void setCurrentUser(UserInfo user) {
        PreferenceStore.getEditor(STORE)
                .putString("userId", user.getUserId())
                .putString("userName", user.getUserName())
                .commit();
    }
}
