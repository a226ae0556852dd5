// Stand-in for the user module (sign-in and membership), which is not in this repo: it has no
// account server, so refreshing the user's info changes nothing and the user stays unpaid.
package com.zaltabex.module_user;

import android.content.Context;

import com.zaltabex.lib_provider.UserModuleProvider;

public class UserModuleStandIn implements UserModuleProvider {

    @Override
    public void init(Context context) {
    }

    @Override
    public void updateUserInfoByToken() {
    }
}
