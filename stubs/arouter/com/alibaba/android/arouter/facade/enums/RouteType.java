package com.alibaba.android.arouter.facade.enums;

/**
 * Stand-in for the ARouter runtime (not served under these names): the kind of a route's
 * destination.
 */
public enum RouteType {
    ACTIVITY
}
