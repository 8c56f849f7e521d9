/*
 * Keeps one shared, non-cancellable progress dialog. show always dismisses the previous dialog
 * first, and dismiss can be called repeatedly.
 */
package com.pelnevel.android.lyyd.report.baselibrary.framework.util;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * 说明: 加载对话框. One dialog at a time: showing another dismisses the one before.
 */
public class LoadingDialogUtil {

    private static ProgressDialog dialog;

    public static void show(Context context) {
        dismiss();
        dialog = new ProgressDialog(context);
        dialog.setMessage("加载中…");
        dialog.setCancelable(false);
        dialog.show();
    }

    public static void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }
}
