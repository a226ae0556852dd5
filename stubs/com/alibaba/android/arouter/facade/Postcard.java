// Part of the small working replacement for ARouter (com.alibaba:arouter-api); see ARouter.java.
package com.alibaba.android.arouter.facade;

import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * One navigation to a path, with the extras it carries.
 */
public final class Postcard {
    private final String path;
    private final Bundle extras = new Bundle();

    public Postcard(String path) {
        this.path = path;
    }

    public Postcard withInt(String key, int value) {
        extras.putInt(key, value);
        return this;
    }

    public Object navigation() {
        return ARouter.getInstance().navigation(path, extras);
    }
}
