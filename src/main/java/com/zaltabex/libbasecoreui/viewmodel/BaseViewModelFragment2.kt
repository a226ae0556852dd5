/*
 * Base fragment that creates its binding and ViewModel from subclass hooks in onCreateView. It
 * ties the ViewModel's loading text to a dialog and returns the binding's root as the fragment's
 * view.
 */
package com.zaltabex.libbasecoreui.viewmodel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

abstract class BaseViewModelFragment2<VM : BaseViewModel2, VB : ViewBinding> : Fragment() {
    lateinit var binding: VB
    lateinit var model: VM

    abstract fun createViewModel(): VM

    abstract fun createViewBinding(): VB

    abstract fun initData()

    abstract fun initView(view: View)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = createViewBinding()
        model = createViewModel()
        model.observeLoading(this, requireContext())
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView runs before initData, and both run after the model exists, so data work can use
        // the views.
        initView(view)
        initData()
    }
}
