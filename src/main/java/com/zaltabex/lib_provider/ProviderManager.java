/*
 * One shared instance that looks up the user module's provider through ARouter by path on every
 * call.
 */
package com.zaltabex.lib_provider;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Hands out the other modules' providers through the router.
 */
public class ProviderManager {
    private static final ProviderManager instance = new ProviderManager();

    public static ProviderManager getInstance() {
        return instance;
    }

    public UserModuleProvider getUserModuleProvider() {
        // App registers UserModuleStandIn at this path.
        return (UserModuleProvider) ARouter.getInstance().build("/usermodule/provider/USER_MODULE").navigation();
    }
}
