package com.pelnevel.android.lyyd.base.router;

/**
 * 说明: 路由地址
 */
public final class Routes {
    /**
     * 登录, registered in ARouter$$Group$$new_launch.
     */
    public static final String LOGIN = "/new_launch/logined";
}
