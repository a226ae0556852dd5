// Stand-in for the ad service (module_ad_switch_manager, not in this repo): it loads no ad.
package com.sy.module_ad_switch_manager;

import android.app.Activity;
import android.view.ViewGroup;

public class AdSwitchManger {

    public static void loadInformationFlowAd(boolean show, boolean adStatus, boolean isVip, Activity activity,
                                             String tag, ViewGroup container) {
    }
}
