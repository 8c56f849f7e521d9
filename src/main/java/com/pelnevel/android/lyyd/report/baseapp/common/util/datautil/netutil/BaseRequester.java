/*
 * Runs HTTP GETs for RequestCallback users. sendRequest fires onStart on the caller's thread, does
 * the request on a new thread, and posts the outcome together with onFinish to the main looper.
 * request turns the response into a Runnable that invokes the callback, so the worker thread never
 * calls the callback itself.
 */
package com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * 说明: 网络请求. A GET runs off the main thread; its result and onFinish come back on the main
 * thread. Only HTTP 200 with a body read as the callback's class is a success, with status "0".
 */
public class BaseRequester {

    private static final int TIMEOUT = 10000;

    protected <T> void sendRequest(final String url, final RequestCallback<T> callback) {
        callback.onStart(null);
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            Runnable result = request(url, callback);
            // onFinish runs in the same posted task, always right after onSuccess or onFailure.
            mainHandler.post(() -> {
                result.run();
                callback.onFinish(null);
            });
        }).start();
    }

    private <T> Runnable request(String url, final RequestCallback<T> callback) {
        // Stays -1 when no response code was read, and that value picks the connection-failure
        // message below.
        int code = -1;
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(TIMEOUT);
            connection.setReadTimeout(TIMEOUT);
            try {
                code = connection.getResponseCode();
                if (code == HttpURLConnection.HTTP_OK) {
                    final String message = connection.getResponseMessage();
                    final String body = read(connection.getInputStream());
                    // Gson yields null for an empty body, which falls through to failure with code
                    // 200. Unparsable JSON ends the same way.
                    final T entity = new Gson().fromJson(body, callback.getEntityClass());
                    if (entity != null) {
                        return () -> callback.onSuccess("0", message, body, entity, null);
                    }
                }
            } finally {
                connection.disconnect();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Example: a 404 gives status "404" and 服务器响应异常(404), while a timeout gives "-1" and
        // 网络连接失败.
        final String statusCode = String.valueOf(code);
        final String message = code == -1 ? "网络连接失败" : "服务器响应异常(" + code + ")";
        return () -> callback.onFailure(statusCode, message, null, null);
    }

    private static String read(InputStream in) throws Exception {
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = input.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            // The bytes are decoded only once all of them are in, so UTF-8 characters split across
            // reads stay whole.
            return out.toString(StandardCharsets.UTF_8.name());
        }
    }
}
