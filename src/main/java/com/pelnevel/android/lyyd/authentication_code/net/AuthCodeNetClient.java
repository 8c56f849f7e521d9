/*
 * Sends the access-code index request. The school-server URL for "index" from
 * AuthenticationCodeConfig goes through UrlBuilder.build, then to the inherited sendRequest with
 * the caller's callback.
 */
package com.pelnevel.android.lyyd.authentication_code.net;

import com.pelnevel.android.lyyd.authentication_code.AuthenticationCodeConfig;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.BaseRequester;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.RequestCallback;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.UrlBuilder;

/**
 * 说明：认证码相关网络请求
 */
public class AuthCodeNetClient extends BaseRequester {
    AuthenticationCodeConfig config = new AuthenticationCodeConfig();

    /**
     * 获取认证信息
     */
    public <T> void requestIndex(RequestCallback<T> callback) {
        String url = UrlBuilder.build(config.getSchoolUrl("index"));
        sendRequest(url, callback);
    }
}
