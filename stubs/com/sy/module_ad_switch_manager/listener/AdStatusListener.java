// Stand-in for the ad service's listener (module_ad_switch_manager, not in this repo); see AdShowControlUtils.
package com.sy.module_ad_switch_manager.listener;

public interface AdStatusListener {
    void onVideoComplete();

    void onAdSwitchCheckStatus(boolean showAd);
}
