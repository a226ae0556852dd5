/*
 * AppCompatActivity base whose checkAppUpdate asks AppUpdateChecker about a newer version, logging
 * only when there is none.
 */
package com.zaltabex.libbasecoreui.mvp;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.LogUtils;
import com.zaltabex.libbasecoreui.update.AppUpdateChecker;

public class BaseActivity extends AppCompatActivity {

    protected void checkAppUpdate() {
        if (!AppUpdateChecker.hasNewerVersion(this)) {
            LogUtils.d("AppUpdate", "no newer version");
        }
    }
}
