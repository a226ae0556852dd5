package com.zaltabex.libbasecoreui.baseswitch;

import com.blankj.utilcode.util.ToastUtils;
import com.zaltabex.libbasecoreui.R;
import com.zaltabex.libbasecoreui.user.UserInfoUtils;

public class PublicFunction {

    /**
     * Purchase check: only a member may use the paid feature at this position. Anyone else is
     * refused and, when show is set, told so.
     */
    public static boolean checkCanUsedByPosition(int position, boolean show) {
        if (UserInfoUtils.getInstance().isVip()) {
            return true;
        }
        if (show) {
            ToastUtils.showShort(R.string.base_need_vip);
        }
        return false;
    }
}
