/*
 * Confirmation dialog whose layout is inflated lazily on first use; its finish and resume buttons
 * only invoke the callbacks the caller passes in.
 */
package com.ll.module_rabbit_roam.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle

import com.ll.module_rabbit_roam.R
import com.ll.module_rabbit_roam.databinding.DialogCreateFinishBinding

/**
 * desc   : 结束确认
 */
class CreateFinishDialog(
    context: Context,
    private val exit: () -> Unit,
    private val resume: CreateFinishDialog.() -> Unit
) : Dialog(context, R.style.StyleBaseDialog) {
    private val binding by lazy { DialogCreateFinishBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.run {
            tvFinish.setOnClickListener { exit() }
            // resume runs with the dialog as receiver so the caller can act on it, for example
            // dismiss it; neither click dismisses the dialog itself.
            tvResume.setOnClickListener { this@CreateFinishDialog.resume() }
        }
    }
}
