/*
 * Base for request callbacks. It holds the class Gson reads the body into and gives BaseRequester
 * the hooks it calls in order: onStart, then onSuccess or onFailure, then onFinish.
 */
package com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil;

/**
 * 说明: 请求回调. The response body is read as entityClass; every event comes on the main thread.
 */
public abstract class RequestCallback<T> {

    private final Class<T> entityClass;

    public RequestCallback(Class<T> entityClass) {
        this.entityClass = entityClass;
    }

    public Class<T> getEntityClass() {
        return entityClass;
    }

    /**
     * Optional hook that does nothing unless overridden.
     */
    public void onStart(Object dialog) {
    }

    public abstract void onSuccess(String statusCode, String message, String other, T entity, Object dialog);

    public abstract void onFailure(String statusCode, String message, String other, Object dialog);

    public abstract void onFinish(Object dialog);
}
