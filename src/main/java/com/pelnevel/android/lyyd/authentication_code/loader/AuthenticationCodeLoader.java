/*
 * Wraps the network client's pass-code request and forwards each of its four callback events to
 * one listener set beforehand. The listener field is read when each event arrives, not when the
 * request starts, so setCallback must come before load. If no listener is set, the events are
 * dropped.
 */
package com.pelnevel.android.lyyd.authentication_code.loader;

import com.pelnevel.android.lyyd.authentication_code.entity.AuthenticationCodeEntity;
import com.pelnevel.android.lyyd.authentication_code.net.AuthCodeNetClient;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.RequestCallback;

public class AuthenticationCodeLoader {

    private AuthCodeNetClient service;
    /**
     * Each setCallback replaces this listener. A request still in flight reports to whichever
     * listener is set when its events arrive.
     */
    private RequestCallback<AuthenticationCodeEntity> callback;

    public AuthenticationCodeLoader() {
        service = new AuthCodeNetClient();
    }

    /**
     * Returns this so the call can chain straight into load().
     */
    public AuthenticationCodeLoader setCallback(RequestCallback<AuthenticationCodeEntity> callback) {
        this.callback = callback;
        return this;
    }

    public void load() {
        service.requestIndex(new RequestCallback<AuthenticationCodeEntity>(AuthenticationCodeEntity.class){

            @Override
            public void onSuccess(String statusCode, String message, String other, AuthenticationCodeEntity entity, Object dialog) {
                if (callback != null) {
                    callback.onSuccess(statusCode, message, other, entity, dialog);
                }
            }

            @Override
            public void onFailure(String statusCode, String message, String other, Object dialog) {
                if (callback != null) {
                    callback.onFailure(statusCode, message, other, dialog);
                }
            }

            @Override
            public void onFinish(Object dialog) {
                if (callback != null) {
                    callback.onFinish(dialog);
                }
            }

            @Override
            public void onStart(Object dialog) {
                // Only onStart calls super; the other overrides replace the base behavior and just
                // forward the event.
                super.onStart(dialog);
                if (callback != null) {
                    callback.onStart(dialog);
                }
            }
        });
    }

}
