/*
 * Extends BaseApplication, whose onCreate stores the Application and sets up Utils and
 * FileDownloader before any routing. ARouter is then initialized, and six paths are mapped to
 * classes of the zhuanzhu, baizaoyin and user modules so that other code can reach them by path
 * alone.
 */
package com.zaltabex.module_host;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zaltabex.libbasecoreui.BaseApplication;
import com.zaltabex.module_user.MineStandInFragment;
import com.zaltabex.module_user.UserModuleStandIn;
import com.zenvatro.module_baizaoyin.provider.BaiZaoYinProviderImpi;
import com.zenvatro.module_baizaoyin.ui.BaiZaoYinSettingActivity;
import com.zenvatro.module_zhuanzhu.ui.ZhuanZhuSettingFragment;
import com.zenvatro.module_zhuanzhu.ui.ZhuanZhuStartActivity;

/**
 * The app's Application: starts the base libraries, then registers every module's routes.
 */
public class App extends BaseApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        // Routes can only be added once ARouter is initialized.
        ARouter.init(this);
        ARouter router = ARouter.getInstance();
        router.addRoute("/zhuanzhu/route/FRAGMENT_ZHUANZHU_SETTING", ZhuanZhuSettingFragment.class);
        router.addRoute("/zhuanzhu/route/ACTIVITY_ZHUANZHU_START", ZhuanZhuStartActivity.class);
        router.addRoute("/baizaoyin/route/ACTIVITY_BAIZAOYIN_SETTING", BaiZaoYinSettingActivity.class);
        router.addRoute("/baizaoyin/route/PROVIDER_BAIZAOYIN", BaiZaoYinProviderImpi.class);
        router.addRoute("/usermodule/route/FRAGMENT_USER_MINE_SEANCE", MineStandInFragment.class);
        // ProviderManager.getUserModuleProvider looks up this same path.
        router.addRoute("/usermodule/provider/USER_MODULE", UserModuleStandIn.class);
    }
}
