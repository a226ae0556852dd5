/*
 * Every getter goes through switches(). It loads the asset into one Properties on first use and
 * returns that same object afterwards.
 */
package com.zaltabex.libbasecoreui.baseswitch;

import com.blankj.utilcode.util.LogUtils;
import com.zaltabex.libbasecoreui.BaseApplication;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * The app's switches, read once from assets/app_switch.properties, which ships with the app.
 */
public class SwitchKeyUtils {
    private static Properties switches;

    private static Properties switches() {
        // Needs BaseApplication.onCreate to have run, since the assets come from the stored
        // Application.
        if (switches == null) {
            switches = new Properties();
            try (InputStream in = BaseApplication.getApplication().getAssets().open("app_switch.properties")) {
                switches.load(in);
            } catch (IOException e) {
                LogUtils.e(e);
            }
        }
        return switches;
    }

    public static boolean getAdStatus() {
        return Boolean.parseBoolean(switches().getProperty("ad_status"));
    }

    public static boolean getPayStatus() {
        return Boolean.parseBoolean(switches().getProperty("pay_status"));
    }

    public static String getFlowId(int index) {
        return switches().getProperty("flow_id_" + index, "");
    }
}
