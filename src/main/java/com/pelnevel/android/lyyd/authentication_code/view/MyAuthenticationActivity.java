/*
 * Shows the user's pass: holder name, organization, ID number, user number and a QR code built
 * from the server code. Each resume first draws the cached entity, then requests a fresh one. A
 * valid response is cached again and triggers an update broadcast to the desk widget. An entity is
 * valid only when success is "true", the code is non-empty and the end time lies in the future.
 * Otherwise an error panel with a refresh button replaces the info panel, and the refresh button
 * reruns the same request.
 */
package com.pelnevel.android.lyyd.authentication_code.view;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.WriterException;
import com.pelnevel.android.lyyd.authentication_code.AuthenticationResources;
import com.pelnevel.android.lyyd.authentication_code.cache.AuthCodeCache;
import com.pelnevel.android.lyyd.authentication_code.entity.AuthenticationCodeEntity;
import com.pelnevel.android.lyyd.authentication_code.loader.AuthenticationCodeLoader;
import com.pelnevel.android.lyyd.authentication_code.widget.desk.AuthenticationDeskWidget;
import com.pelnevel.android.lyyd.base.base.BaseActivityEx;
import com.pelnevel.android.lyyd.report.baseapp.common.util.broadcast.BroadcastUtil;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.RequestCallback;
import com.pelnevel.android.lyyd.report.baseapp.work.lifemanager.user.UserInfoManager;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.TitleBar;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.listener.OnSingleClickListener;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.LoadingDialogUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.LogUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.QRCodeUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.ToastUtil;

/**
 * 实现功能：我的出入证
 */
public class MyAuthenticationActivity extends BaseActivityEx {

    private TextView nameView;
    private TextView classView;
    private TextView idView;
    private TextView numView;
    private ImageView qrCodeView;

    private View errorView;
    private View infoView;
    private View refreshView;

    /**
     * One loader serves the screen's whole lifetime, and each request swaps in a new callback.
     */
    private AuthenticationCodeLoader loader;
    private AuthenticationCodeEntity entity;

    @Override
    protected int getLayoutId() {
        return AuthenticationResources.layout.authentication_code_index;
    }

    @Override
    public void initView() {
        loader = new AuthenticationCodeLoader();

        nameView = findViewById(AuthenticationResources.id.tvName);
        classView = findViewById(AuthenticationResources.id.tvClass);

        idView = findViewById(AuthenticationResources.id.tvID);
        numView = findViewById(AuthenticationResources.id.tvNum);

        qrCodeView = findViewById(AuthenticationResources.id.ivCode);

        errorView = findViewById(AuthenticationResources.id.rlError);
        infoView = findViewById(AuthenticationResources.id.rlInfo);
        refreshView = findViewById(AuthenticationResources.id.flRefresh);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Cached data is drawn first so the pass appears without waiting for the network. The
        // widget is not notified because it already reads this same cache.
        showEntity(AuthCodeCache.loadAuthCode(), false);
        // Runs on every resume, so returning to the screen always refetches.
        loadAuthenticationCode();
    }

    private void loadAuthenticationCode() {
        // Dismissed only in onFinish below; the success and failure callbacks leave it showing.
        LoadingDialogUtil.show(context);
        loader.setCallback(new RequestCallback<AuthenticationCodeEntity>(AuthenticationCodeEntity.class) {
            @Override
            public void onSuccess(String statusCode, String message, String other, AuthenticationCodeEntity entity, Object dialog) {
                // Status "0" means success. Any other status switches to the error panel, even if
                // cached data was showing.
                if ("0".equals(statusCode)) {
                    showEntity(entity, true);
                } else {
                    setContentVisible(false);
                }
            }

            @Override
            public void onFailure(String statusCode, String message, String other, Object dialog) {
                // The error and refresh views always move together, so this toasts only when the
                // error panel is already up. If a cached pass is on screen, a failed refresh stays
                // silent and the old pass remains.
                if (refreshView.getVisibility() == View.VISIBLE) {
                    ToastUtil.show(context, message);
                }
            }

            @Override
            public void onFinish(Object dialog) {
                LoadingDialogUtil.dismiss();
            }
        }).load();
    }

    private void showEntity(AuthenticationCodeEntity entity, boolean updateWidget) {
        // An invalid entity hides the content, and isValid also toasts the server message when one
        // is present.
        if (!isValid(entity)) {
            setContentVisible(false);
            return;
        }
        // Saved on every valid draw, so the cache is rewritten with whatever last passed
        // validation here.
        AuthCodeCache.saveAuthCode(entity);
        // Empty name and user number fall back to the logged-in user. Organization and ID number
        // fall back to empty text.
        nameView.setText(TextUtils.isEmpty(entity.info.userName) ? UserInfoManager.getCurrentUser().getUserName() : entity.info.userName);
        classView.setText(TextUtils.isEmpty(entity.info.organization) ? "" : entity.info.organization);
        idView.setText(TextUtils.isEmpty(entity.info.identificationNo) ? "" : entity.info.identificationNo);
        numView.setText(TextUtils.isEmpty(entity.info.userId) ? UserInfoManager.getCurrentUser().getUserId() : entity.info.userId);
        // showQrCode decides the final panel visibility, so a QR failure still switches to the
        // error view after the texts are set.
        showQrCode(entity.info.code);
        if (updateWidget) {
            updateDeskWidget();
        }
    }

    private void updateDeskWidget() {
        // Addressed explicitly to the widget component, so its onReceive takes the update branch
        // and redraws from the cache just saved.
        Intent intent = new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        intent.setComponent(new ComponentName(context.getPackageName(), AuthenticationDeskWidget.class.getName()));
        BroadcastUtil.sendBroadcast(intent);
    }

    private boolean isValid(AuthenticationCodeEntity entity) {
        // Any missing part, a success other than "true", an empty code or a past end time makes
        // the entity invalid.
        if (entity == null || entity.meta == null || !"true".equals(entity.meta.success) || entity.info == null || TextUtils.isEmpty(entity.info.code) || entity.data == null || isExpired(entity.data.endTime)) {
            // The server message is shown whenever one exists, including for an expired but
            // otherwise successful response.
            if (entity != null && (entity.meta != null && !TextUtils.isEmpty(entity.meta.message))) {
                ToastUtil.show(context, entity.meta.message);
            }
            return false;
        }
        this.entity = entity;
        return true;
    }

    /**
     * A null or non-numeric endTime parses to 0, which is always in the past, so unreadable end
     * times count as expired. For example, "1000" is expired at any time later than one second
     * after the epoch.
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

    private void showQrCode(String code) {
        Bitmap bitmap;
        try {
            // The image is a fixed 300 by 300, and only a WriterException is caught here.
            bitmap = QRCodeUtil.createQRCode(context, code, 300, 300);
        } catch (WriterException e) {
            e.printStackTrace();
            bitmap = null;
        }
        if (bitmap != null) {
            qrCodeView.setImageBitmap(bitmap);
            setContentVisible(true);
        } else {
            LogUtil.d(MyAuthenticationActivity.class, "二维码生成出错~");
            setContentVisible(false);
        }
    }

    /**
     * The error and refresh views always share one visibility, opposite to the info panel's.
     */
    private void setContentVisible(boolean contentVisible) {
        if (contentVisible) {
            errorView.setVisibility(View.GONE);
            infoView.setVisibility(View.VISIBLE);
            refreshView.setVisibility(View.GONE);
        } else {
            errorView.setVisibility(View.VISIBLE);
            infoView.setVisibility(View.GONE);
            refreshView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initListener() {
        refreshView.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                // Refetches from the network without rereading the cache.
                loadAuthenticationCode();
            }
        });
    }

    @Override
    public void initTitleBar(TitleBar titleBar) {
        titleBar.setTitle("我的出入证");
    }

    @Override
    public boolean checkIntent(Intent intent) {
        return true;
    }

    @Override
    public String getPageName() {
        return null;
    }
}
