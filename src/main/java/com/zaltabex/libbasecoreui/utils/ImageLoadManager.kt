package com.zaltabex.libbasecoreui.utils

import android.widget.ImageView
import com.bumptech.glide.Glide

object ImageLoadManager {
    /** Loads url into view with Glide, straight from its address. */
    @JvmStatic
    fun loadForImageViewNoProxy(view: ImageView, url: String?) {
        Glide.with(view).load(url).into(view)
    }
}
