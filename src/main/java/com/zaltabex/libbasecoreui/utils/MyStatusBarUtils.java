/*
 * Sets an activity's status bar color from a string that Color.parseColor accepts, such as
 * #RRGGBB.
 */
package com.zaltabex.libbasecoreui.utils;

import android.app.Activity;
import android.graphics.Color;

public class MyStatusBarUtils {

    public static void setStatusBar(Activity activity, String color) {
        activity.getWindow().setStatusBarColor(Color.parseColor(color));
    }
}
