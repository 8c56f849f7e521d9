package com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.netconstant;

/**
 * 说明: 接口配置基类. An action's address is base + prefix + "/" + action name + "/" + action.
 */
public abstract class ServerConfigBase {

    public abstract String getBaseUrl();

    public abstract String getPathPrefix();

    public abstract String getActionName();

    /**
     * The server's base comes from getBaseUrl(), which each config gives for its own server type.
     */
    public String getServerUrl(ServerType serverType, String action) {
        return getBaseUrl() + getPathPrefix() + "/" + getActionName() + "/" + action;
    }
}
