/*
 * ARouter provider contract through which other modules trigger updateUserInfoByToken.
 */
package com.zaltabex.lib_provider;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface UserModuleProvider extends IProvider {

    void updateUserInfoByToken();
}
