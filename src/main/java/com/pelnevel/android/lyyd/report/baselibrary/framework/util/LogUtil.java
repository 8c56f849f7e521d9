/*
 * Writes debug logs tagged with the given class's simple name.
 */
package com.pelnevel.android.lyyd.report.baselibrary.framework.util;

import android.util.Log;

/**
 * 说明: 日志工具, tagged with the calling class's simple name.
 */
public class LogUtil {

    public static void d(Class<?> clazz, String message) {
        Log.d(clazz.getSimpleName(), message);
    }
}
