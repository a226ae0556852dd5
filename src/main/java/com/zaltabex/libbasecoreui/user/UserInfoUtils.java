package com.zaltabex.libbasecoreui.user;

/**
 * The signed-in user's membership. It stays unpaid until the user module's sign-in sets it.
 */
public class UserInfoUtils {
    private static final UserInfoUtils instance = new UserInfoUtils();
    private boolean vip;

    public static UserInfoUtils getInstance() {
        return instance;
    }

    public boolean isVip() {
        return vip;
    }

    public void setVip(boolean vip) {
        this.vip = vip;
    }
}
