/*
 * Opens private SharedPreferences files by name through the application context. getEditor returns
 * a fresh editor whose changes take effect only once the caller commits or applies them.
 */
package com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.preference;

import android.content.Context;
import android.content.SharedPreferences;

import com.pelnevel.android.lyyd.report.baseapp.BaseApplication;

/**
 * 说明: SharedPreferences 存储
 */
public class PreferenceStore {

    public static SharedPreferences getPreferences(String name) {
        return BaseApplication.getContext().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static SharedPreferences.Editor getEditor(String name) {
        return getPreferences(name).edit();
    }
}
