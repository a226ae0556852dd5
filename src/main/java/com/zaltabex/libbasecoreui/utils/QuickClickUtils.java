package com.zaltabex.libbasecoreui.utils;

import android.os.SystemClock;

public class QuickClickUtils {
    private static final long MIN_DELAY = 500;
    private static long lastClickTime;

    /**
     * True when the previous call came less than MIN_DELAY ms ago; every call counts as a click.
     */
    public static boolean isFastClick() {
        long time = SystemClock.elapsedRealtime();
        boolean fast = lastClickTime != 0 && time - lastClickTime < MIN_DELAY;
        lastClickTime = time;
        return fast;
    }
}
