/*
 * Debounces taps for subclasses.
 */
package com.pelnevel.android.lyyd.report.baselibrary.framework.common.listener;

import android.os.SystemClock;
import android.view.View;

/**
 * 说明: 防止重复点击. A click that follows the last one within MIN_CLICK_INTERVAL is dropped.
 */
public abstract class OnSingleClickListener implements View.OnClickListener {

    private static final long MIN_CLICK_INTERVAL = 500;

    /**
     * Starting at minus the interval lets the very first tap through even when elapsedRealtime is
     * still below 500 ms.
     */
    private long lastClickTime = -MIN_CLICK_INTERVAL;

    @Override
    public final void onClick(View view) {
        long now = SystemClock.elapsedRealtime();
        // Example: of taps at 1000 ms and 1300 ms only the first counts. A tap at 1600 ms then
        // passes, because dropped taps don't move lastClickTime.
        if (now - lastClickTime < MIN_CLICK_INTERVAL) return;
        lastClickTime = now;
        onSingleClick(view);
    }

    protected abstract void onSingleClick(View view);
}
