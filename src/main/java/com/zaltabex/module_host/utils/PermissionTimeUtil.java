package com.zaltabex.module_host.utils;

import com.blankj.utilcode.util.SPUtils;

/**
 * Asks for a permission again only when the last request is more than two days old.
 */
public class PermissionTimeUtil {
    private static final String KEY = "permission_apply_time";
    private static final long INTERVAL = 2 * 24 * 60 * 60 * 1000L;

    public static boolean checkIsShowApplyPermission() {
        return System.currentTimeMillis() - SPUtils.getInstance().getLong(KEY, 0) > INTERVAL;
    }

    public static void savePermissionApplyTime() {
        SPUtils.getInstance().put(KEY, System.currentTimeMillis());
    }
}
