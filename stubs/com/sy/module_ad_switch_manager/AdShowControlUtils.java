// Stand-in for the ad service (module_ad_switch_manager, not in this repo): it shows no ad and says
// so to its listener, so the code behind the ad check runs.
package com.sy.module_ad_switch_manager;

import android.app.Activity;

import com.sy.module_ad_switch_manager.listener.AdStatusListener;
import com.sy.module_ad_switch_manager.listener.OnPopupClickButtonListener;

public class AdShowControlUtils {

    public static void checkShowHomeAd(Activity activity, boolean adStatus, boolean isVip, String tag,
                                       AdStatusListener listener) {
        checkShowCommonAd(activity, adStatus, isVip, tag, listener, null);
    }

    public static void checkShowTab1Ad(Activity activity, boolean adStatus, boolean isVip, String tag,
                                       AdStatusListener listener) {
        checkShowCommonAd(activity, adStatus, isVip, tag, listener, null);
    }

    public static void checkShowCommonAd(Activity activity, boolean adStatus, boolean isVip, String tag,
                                         AdStatusListener listener, OnPopupClickButtonListener popupListener) {
        if (listener != null) {
            listener.onAdSwitchCheckStatus(false);
        }
    }
}
