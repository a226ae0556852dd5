/*
 * Hosts the app's three main pages in a ViewPager2 linked both ways to a bottom navigation bar.
 * onCreate builds the page list from one directly created fragment and two resolved through
 * ARouter paths, then wires the pager and the bar so each follows the other by index. It also
 * refreshes user info when the pay switch is on and a user module provider exists, and calls
 * checkAppUpdate. Every onResume runs the home ad check, and onDestroy disposes any pending
 * phone-state permission request.
 */
package com.zaltabex.module_host;

import android.Manifest;
import android.os.Build;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zaltabex.lib_provider.ProviderManager;
import com.zaltabex.libbasecoreui.adapter.DefaultViewPagerAdapter;
import com.zaltabex.libbasecoreui.baseswitch.SwitchKeyUtils;
import com.zaltabex.libbasecoreui.mvp.BaseActivity;
import com.zaltabex.libbasecoreui.user.UserInfoUtils;
import com.zaltabex.libbasecoreui.utils.MyStatusBarUtils;
import com.zaltabex.module_host.databinding.ActivityMainBinding;
import com.zaltabex.module_host.utils.PermissionTimeUtil;
import com.ll.module_rabbit_roam.ui.home.DailyRecordFragment;
import com.sy.module_ad_switch_manager.AdShowControlUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity {

    private Fragment homeFragment, mineFragment;
    /**
     * Order fixes page positions: index 0 is DailyRecordFragment, 1 homeFragment, 2 mineFragment,
     * matching host_bt_1 to host_bt_3 in initAdapter.
     */
    private List<Fragment> fragmentList;
    ActivityMainBinding binding;
    /**
     * Holds the phone-state permission subscription so onDestroy can dispose it; stays null until
     * applyPhoneStatePermission subscribes.
     */
    private Disposable dispose;
    private BaseTabAdapter baseTabAdapter;

    private final String NewInteractionAdTag = "NewInteractionAdTag";

    private DefaultViewPagerAdapter defaultViewPagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Alpha 00 makes the status bar color fully transparent.
        MyStatusBarUtils.setStatusBar(this, "#00FFFFFF");
        //初始化fragment
        homeFragment = (Fragment) ARouter.getInstance().build("/zhuanzhu/route/FRAGMENT_ZHUANZHU_SETTING").navigation();
        mineFragment = (Fragment) ARouter.getInstance().build("/usermodule/route/FRAGMENT_USER_MINE_SEANCE").navigation();
        // Must be filled before initAdapter runs, since the adapter reads its size and entries.
        fragmentList = new ArrayList<>();
        fragmentList.add(DailyRecordFragment.newInstance());
        fragmentList.add(homeFragment);
        fragmentList.add(mineFragment);
        initAdapter();
        // The null check skips the refresh when no user module provider is registered.
        if (SwitchKeyUtils.getPayStatus() && ProviderManager.getInstance().getUserModuleProvider() != null) {
            ProviderManager.getInstance().getUserModuleProvider().updateUserInfoByToken();
        }
        checkAppUpdate();
    }

    private void initAdapter() {
        // Hands back the fragment instances already in fragmentList instead of creating new ones.
        binding.viewPager.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public Fragment createFragment(int position) {
                return fragmentList.get(position);
            }

            @Override
            public int getItemCount() {
                return fragmentList.size();
            }
        });
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Position indexes menu items directly, so menu order must match fragmentList;
                // swiping to page 2 checks the third item.
                binding.bottomNavigationView.getMenu().getItem(position).setChecked(true);
            }
        });
        // A null tint list leaves the icons in their own colors.
        binding.bottomNavigationView.setItemIconTintList(null);
        // Passing false to setCurrentItem jumps without scroll animation.
        binding.bottomNavigationView.setOnNavigationItemSelectedListener(item -> {
            if (item.getItemId() == R.id.host_bt_1) {
                binding.viewPager.setCurrentItem(0, false);
            } else if (item.getItemId() == R.id.host_bt_2) {
                binding.viewPager.setCurrentItem(1, false);
            } else if (item.getItemId() == R.id.host_bt_3) {
                binding.viewPager.setCurrentItem(2, false);
            }
            // Returning false keeps this listener from marking the item; the check comes from
            // onPageSelected once the page changes.
            return false;
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Ad switch and VIP status are read again on every resume, so the check repeats each time
        // the activity returns to the front.
        AdShowControlUtils.checkShowHomeAd(this, SwitchKeyUtils.getAdStatus(), UserInfoUtils.getInstance().isVip(), NewInteractionAdTag, null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (dispose != null) {
            dispose.dispose();
        }
    }

    //引导用户授权手机权限
    private void applyPhoneStatePermission() {
        // Runtime permission requests exist only from API 23 (M) on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            RxPermissions rxPermission = new RxPermissions(this);
            if (!rxPermission.isGranted(Manifest.permission.READ_PHONE_STATE)) {
                // PermissionTimeUtil decides whether enough time has passed to ask again.
                if (PermissionTimeUtil.checkIsShowApplyPermission()) {
                    // The grant result is ignored; only the subscription is kept for disposal.
                    dispose = rxPermission.request(Manifest.permission.READ_PHONE_STATE).subscribe(granted -> {
                    });
                    // The time is saved as soon as the request starts, whatever the user answers.
                    PermissionTimeUtil.savePermissionApplyTime();
                }
            }
        }
    }

}
