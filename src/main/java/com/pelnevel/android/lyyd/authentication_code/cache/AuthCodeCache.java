/*
 * Keeps one access-code entity per user, as Gson JSON in the "AUTHENTICATION" preference store,
 * keyed by the user id followed by "AUTHENTICATION_CODE". saveAuthCode reads the current entry
 * through loadAuthCode and writes only if the new createDate is not older. clearAuthCode wipes the
 * whole store, which removes every user's entry.
 */
package com.pelnevel.android.lyyd.authentication_code.cache;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pelnevel.android.lyyd.authentication_code.entity.AuthenticationCodeEntity;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.preference.PreferenceStore;
import com.pelnevel.android.lyyd.report.baseapp.work.lifemanager.session.UserSession;

import java.lang.reflect.Type;

public class AuthCodeCache extends PreferenceStore {
    public static synchronized void saveAuthCode(AuthenticationCodeEntity value) {
        if (value == null) return;
        // These defaults let the save go ahead when nothing is cached or a createDate fails to
        // parse. For example, old "1700" with new "abc" fails at the first parse, leaving newDate
        // 1 and oldDate 0, so the write happens.
        long newDate = 1,oldDate = 0;
        //验证当前缓存的认证码创建时间是否比待缓存的认证码创建时间晚，如果晚，就不存了
        AuthenticationCodeEntity oldAuth = loadAuthCode();
        //这里只能比较时间戳，用时间格式字符串不能比较
        if(oldAuth != null){
            try {
                newDate = Long.parseLong(value.data.createDate);
                oldDate = Long.parseLong(oldAuth.data.createDate);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        // Equal timestamps overwrite the entry; old 1700 with new 1600 returns without writing.
        if(oldDate > newDate) return;
        Gson gson = new Gson();
        String json = gson.toJson(value);
        getEditor("AUTHENTICATION").putString(
                    UserSession.getUserId() +
                    "AUTHENTICATION_CODE", json).commit();


    }

    public static AuthenticationCodeEntity loadAuthCode() {
        Type type = new TypeToken<AuthenticationCodeEntity>() {
        }.getType();
        String json = getPreferences("AUTHENTICATION").getString(
                    UserSession.getUserId() +
                    "AUTHENTICATION_CODE", "");
        if (!TextUtils.isEmpty(json)) {
            Gson gson = new Gson();
            AuthenticationCodeEntity value = gson.fromJson(json, type);
            if (value != null) return value;
        }
        return null;
    }

    public static void clearAuthCode() {
        getEditor("AUTHENTICATION").clear().commit();
    }
}
