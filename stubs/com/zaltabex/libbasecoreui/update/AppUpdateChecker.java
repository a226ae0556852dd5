// Stand-in for the app-update server, which is not here: it always reports that no newer version exists.
package com.zaltabex.libbasecoreui.update;

import android.content.Context;

public class AppUpdateChecker {

    public static boolean hasNewerVersion(Context context) {
        return false;
    }
}
