package com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil;

import android.net.Uri;

import com.pelnevel.android.lyyd.report.baseapp.work.lifemanager.session.UserSession;

/**
 * 说明: 请求地址, with the signed-in user's id as the query parameter userId.
 */
public class UrlBuilder {

    public static String build(String url) {
        String userId = UserSession.getUserId();
        return Uri.parse(url).buildUpon()
                .appendQueryParameter("userId", userId == null ? "" : userId)
                .build().toString();
    }
}
