package com.zaltabex.libbasecoreui;

import android.app.Application;

import com.blankj.utilcode.util.Utils;
import com.liulishuo.filedownloader.FileDownloader;

/**
 * Keeps the running Application for code that has no Context of its own (the Room database), and
 * starts the libraries that every module uses.
 */
public class BaseApplication extends Application {
    private static Application application;

    public static Application getApplication() {
        return application;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
        Utils.init(this);
        FileDownloader.setup(this);
    }
}
