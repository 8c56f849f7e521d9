/*
 * Action strings for the in-app sign-in and sign-out broadcasts that the desk widget reacts to.
 */
package com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant;

/**
 * 说明: 应用内广播, also named in the widget's intent filter in the manifest.
 */
public final class BroadcastActions {
    public static final String ACTION_LOGIN = "com.pelnevel.android.lyyd.action.LOGIN";
    public static final String ACTION_LOGOUT = "com.pelnevel.android.lyyd.action.LOGOUT";
}
