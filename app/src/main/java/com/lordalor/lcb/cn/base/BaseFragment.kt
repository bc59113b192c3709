/*
 * Gives fragments a view-binding lifecycle. onCreateView gets the binding from initBinding, then
 * calls initView, initData and initEvent in that order, and returns the binding's root. A
 * LoadingDialog built by setLoadingDia backs showLoading and dismissLoading.
 */
package com.lordalor.lcb.cn.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.lordalor.lcb.cn.dialog.LoadingDialog

/**
 * 封装fragment
 */
abstract class BaseFragment<T : ViewBinding> : Fragment() {

    private lateinit var loadingDialog: LoadingDialog

    lateinit var binding: T
        protected set

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = initBinding()
        initView()
        initData()
        initEvent()
        return binding.root
    }

    fun showLoading() {
        // runCatching swallows the exception thrown when setLoadingDia was never called and the
        // lateinit dialog is unset, so the call does nothing in that case. The isShowing checks
        // stop repeated calls from showing or dismissing twice.
        runCatching {
            if (!loadingDialog.isShowing)
                loadingDialog.show()
        }

    }

    fun dismissLoading() {
        runCatching {
            if (loadingDialog.isShowing)
                loadingDialog.dismiss()
        }

    }

    fun setLoadingDia(context: Context) {
        loadingDialog = LoadingDialog.Builder(context).create()
    }

    abstract fun initBinding(): T

    abstract fun initView()

    abstract fun initData()

    abstract fun initEvent()
}
