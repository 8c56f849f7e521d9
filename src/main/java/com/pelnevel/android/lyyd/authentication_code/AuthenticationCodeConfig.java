/*
 * Gives ServerConfigBase the settings for access-code requests: the base URL from UrlConstants,
 * the path prefix "api" and the action name "accessCode". It also builds a school-server URL for a
 * named action.
 */
package com.pelnevel.android.lyyd.authentication_code;

import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.netconstant.ServerConfigBase;
import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.netconstant.ServerType;
import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.netconstant.UrlConstants;

/**
 * 说明: 认证码接口配置
 */
public class AuthenticationCodeConfig extends ServerConfigBase {

    @Override
    public String getBaseUrl() {
        return UrlConstants.BASE_URL;
    }

    /**
     * 学校服务器上指定接口的地址
     */
    public String getSchoolUrl(String actionName) {
        // Delegates to the inherited getServerUrl with ServerType.SCHOOL; AuthCodeNetClient passes
        // "index" here.
        return super.getServerUrl(ServerType.SCHOOL,actionName);
    }

    @Override
    public String getPathPrefix() {
        return "api";
    }

    @Override
    public String getActionName() {
        return "accessCode";
    }
}
