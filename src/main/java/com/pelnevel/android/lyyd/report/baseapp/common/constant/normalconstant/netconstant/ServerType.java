/*
 * Kinds of server a request can target; only the school server exists.
 */
package com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.netconstant;

/**
 * 说明: 服务器类型
 */
public enum ServerType {
    SCHOOL
}
