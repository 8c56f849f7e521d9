/*
 * Leaves only onSuccess abstract by turning failure and finish into no-ops, for callers that
 * ignore errors.
 */
package com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil;

/**
 * 说明: 只关心成功结果的请求回调
 */
public abstract class SimpleRequestCallback<T> extends RequestCallback<T> {

    public SimpleRequestCallback(Class<T> entityClass) {
        super(entityClass);
    }

    @Override
    public void onFailure(String statusCode, String message, String other, Object dialog) {
    }

    @Override
    public void onFinish(Object dialog) {
    }
}
