package com.zaltabex.libbasecoreui.viewmodel

import android.app.ProgressDialog
import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

open class BaseViewModel2 : ViewModel() {
    /**
     * The text of the loading dialog that the hosting screen shows; null hides it. Posted, so it may
     * be set from any thread.
     */
    val loading = MutableLiveData<String?>()

    fun showLoading(text: String) = loading.postValue(text)

    fun hideLoading() = loading.postValue(null)
}

@Suppress("DEPRECATION")
internal fun BaseViewModel2.observeLoading(owner: LifecycleOwner, context: Context) {
    var dialog: ProgressDialog? = null
    loading.observe(owner) { text ->
        dialog?.dismiss()
        dialog = text?.let { ProgressDialog.show(context, null, it) }
    }
}
