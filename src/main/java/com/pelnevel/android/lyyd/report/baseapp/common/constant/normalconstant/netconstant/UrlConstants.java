package com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.netconstant;

/**
 * 说明: 服务器地址
 */
public class UrlConstants {
    /**
     * The school server's base, ending in "/". It points at the school-server stand-in on this
     * machine (stubs/school-server); tests point it at their own port.
     */
    public static String BASE_URL = "http://127.0.0.1:8080/";
}
