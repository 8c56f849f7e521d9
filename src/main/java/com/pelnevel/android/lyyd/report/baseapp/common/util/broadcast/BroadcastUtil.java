/*
 * Sends a broadcast through the application context, so callers need no Context of their own.
 */
package com.pelnevel.android.lyyd.report.baseapp.common.util.broadcast;

import android.content.Intent;

import com.pelnevel.android.lyyd.report.baseapp.BaseApplication;

/**
 * 说明: 发送广播
 */
public class BroadcastUtil {

    public static void sendBroadcast(Intent intent) {
        BaseApplication.getContext().sendBroadcast(intent);
    }
}
