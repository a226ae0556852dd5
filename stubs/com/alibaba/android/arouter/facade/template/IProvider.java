// Part of the small working replacement for ARouter (com.alibaba:arouter-api), whose route table and
// navigation need an Android build (see README); only the members this app calls.
package com.alibaba.android.arouter.facade.template;

import android.content.Context;

public interface IProvider {
    void init(Context context);
}
