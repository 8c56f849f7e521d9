/*
 * Desk widget that draws the pass QR code from the shared cache, or a login prompt when no user is
 * logged in. Every broadcast goes through onReceive, which picks a state from the login status and
 * the action, edits one RemoteViews held on the instance, and pushes it to all instances of the
 * widget. In the logged-in state, a missing or expired cache shows the error overlay and starts a
 * network request. A valid result is saved to the cache and sent back to this widget as an update
 * broadcast, which then redraws from the cache. Tapping the widget opens either the pass screen or
 * the login screen.
 */
package com.pelnevel.android.lyyd.authentication_code.widget.desk;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;

import com.google.zxing.WriterException;
import com.pelnevel.android.lyyd.authentication_code.AuthenticationResources;
import com.pelnevel.android.lyyd.authentication_code.cache.AuthCodeCache;
import com.pelnevel.android.lyyd.authentication_code.entity.AuthenticationCodeEntity;
import com.pelnevel.android.lyyd.authentication_code.loader.AuthenticationCodeLoader;
import com.pelnevel.android.lyyd.authentication_code.view.AuthenticationLoginActivity;
import com.pelnevel.android.lyyd.authentication_code.view.MyAuthenticationActivity;
import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.BroadcastActions;
import com.pelnevel.android.lyyd.report.baseapp.common.util.broadcast.BroadcastUtil;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.SimpleRequestCallback;
import com.pelnevel.android.lyyd.report.baseapp.work.lifemanager.session.UserSession;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.LogUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.QRCodeUtil;

/**
 * 实现功能：出入证的二维码小组件
 */
public class AuthenticationDeskWidget extends AppWidgetProvider {

    /**
     * Built on the first broadcast this instance receives, then edited in place. Each push sends
     * its whole current state.
     */
    private RemoteViews remoteViews;

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        String action = intent.getAction();
        LogUtil.d(AuthenticationDeskWidget.class, action + "");
        if (context == null) return;
        if (remoteViews == null) {
            remoteViews = new RemoteViews(context.getPackageName(), AuthenticationResources.layout.authentication_code_desk_widget);
        }
        /**
         * 未登录,其他任何情况都显示登录页面
         */
        if (!UserSession.isLoggedIn()) {
            showLoginState(context);
            // Logging out also wipes the cache, so a later login must fetch a new pass.
            AuthCodeCache.clearAuthCode();
            /**
             * 当用户手动改变时间
             */
        } else if (Intent.ACTION_TIME_CHANGED.equals(action) || Intent.ACTION_DATE_CHANGED.equals(action)) {
            // A clock change can make the cached pass valid or expired, so it is checked again.
            showLoggedInState(context);
        } else if (BroadcastActions.ACTION_LOGIN.equals(action)) {
            showLoggedInState(context);
        } else if (BroadcastActions.ACTION_LOGOUT.equals(action)) {
            showLoginState(context);
            AuthCodeCache.clearAuthCode();
        } else if (AppWidgetManager.ACTION_APPWIDGET_UPDATE.equals(action)) {
            showLoggedInState(context);
        } else {
            // Other actions, such as a resize, leave the widgets as they are: pushing the fresh
            // layout would replace the QR code and the click action.
            return;
        }
        // The whole RemoteViews is pushed to every instance of this widget.
        AppWidgetManager.getInstance(context).updateAppWidget(new ComponentName(context, AuthenticationDeskWidget.class), remoteViews);
    }

    private void showLoginState(Context context) {
        // Request code 0 and flags 0 are shared with the logged-in intent. The two target
        // different components, so they remain distinct PendingIntents.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, new Intent(context, AuthenticationLoginActivity.class), 0);
        remoteViews.setOnClickPendingIntent(AuthenticationResources.id.flContent, pendingIntent);
        remoteViews.setViewVisibility(AuthenticationResources.id.ivCode, View.GONE);
        remoteViews.setViewVisibility(AuthenticationResources.id.tvUnLogin, View.VISIBLE);
        remoteViews.setViewVisibility(AuthenticationResources.id.rlError, View.GONE);
    }

    private void showLoggedInState(Context context) {
        // Sets the QR image or the error overlay first; the lines below then fix the click target
        // and the visibility of the QR and login views.
        showEntity(AuthCodeCache.loadAuthCode(), context);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, new Intent(context, MyAuthenticationActivity.class), 0);
        remoteViews.setOnClickPendingIntent(AuthenticationResources.id.flContent, pendingIntent);
        remoteViews.setViewVisibility(AuthenticationResources.id.ivCode, View.VISIBLE);
        remoteViews.setViewVisibility(AuthenticationResources.id.tvUnLogin, View.GONE);

    }

    private void showEntity(AuthenticationCodeEntity entity, Context context) {
        if (!isValid(entity)) {
            // The error overlay stays up while a refresh is pending, and the result arrives as a
            // separate update broadcast.
            setContentVisible(false);
            loadEntity(entity, context);
            return;
        }
        showQrCode(entity.info.code, context);
    }

    private void loadEntity(final AuthenticationCodeEntity entity, final Context context) {
        try {
            // A request is made only when there is no cache, or the cached pass has expired while
            // a user is logged in. A cached entity that fails for another reason, such as success
            // not being "true", is left as it is.
            if (entity == null || (isExpired(entity.data.endTime) && UserSession.isLoggedIn())) {
                new AuthenticationCodeLoader().setCallback(new SimpleRequestCallback<AuthenticationCodeEntity>(AuthenticationCodeEntity.class) {
                    @Override
                    public void onSuccess(String statusCode, String message, String other, AuthenticationCodeEntity entity, Object dialog) {
                        try {
                            // Login is checked again because the user may have logged out while
                            // the request ran.
                            if ("0".equals(statusCode) && isValid(entity) && UserSession.isLoggedIn()) {
                                AuthCodeCache.saveAuthCode(entity);
                                // Redraws through a new update broadcast rather than editing
                                // remoteViews from this callback.
                                notifyUpdate(context);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }).load();
                LogUtil.d(getClass(), "出入证小组件发出一个请求获取数据");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void notifyUpdate(Context context) {
        Intent intent = new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        intent.setComponent(new ComponentName(context.getPackageName(), getClass().getName()));
        BroadcastUtil.sendBroadcast(intent);
    }

    private boolean isValid(AuthenticationCodeEntity entity) {
        // Applies the same rules as the pass screen's check, without the toast.
        return !(entity == null || entity.meta == null || !"true".equals(entity.meta.success) || entity.info == null || TextUtils.isEmpty(entity.info.code) || entity.data == null || isExpired(entity.data.endTime));
    }

    /**
     * A null or unparseable end time becomes 0 and so counts as expired.
     */
    private boolean isExpired(String endTime) {
        long endTimeL;
        try {
            endTimeL = Long.parseLong(endTime);
        } catch (Exception e) {
            e.printStackTrace();
            endTimeL = 0;
        }
        return System.currentTimeMillis() > endTimeL;
    }

    private void showQrCode(String code, Context context) {
        Bitmap bitmap;
        try {
            bitmap = QRCodeUtil.createQRCode(context, code, 300, 300);
        } catch (WriterException e) {
            e.printStackTrace();
            bitmap = null;
        }
        if (bitmap != null) {
            remoteViews.setImageViewBitmap(AuthenticationResources.id.ivCode, bitmap);
            setContentVisible(true);
        } else {
            LogUtil.d(MyAuthenticationActivity.class, "二维码生成出错~");
            setContentVisible(false);
        }
    }

    private void setContentVisible(boolean contentVisible) {
        // Only the error overlay is toggled here; the QR image's visibility is set by the login or
        // logged-in state.
        remoteViews.setViewVisibility(AuthenticationResources.id.rlError, contentVisible ? View.GONE : View.VISIBLE);
    }

    /**
     * Left empty because the update action is handled directly in onReceive.
     */
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
    }

    @Override
    public void onDisabled(Context context) {
    }

    @Override
    public void onEnabled(Context context) {
    }
}
