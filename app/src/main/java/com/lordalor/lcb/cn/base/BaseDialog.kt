/*
 * Supplies a view-binding base for dialog fragments. Subclasses build the binding, and
 * onCreateView passes control to setLayoutData and then clickListener. onActivityCreated then
 * makes the window transparent and full width with wrapped height. An optional LoadingDialog,
 * created only by setLoadingDia, backs showLoading and dismissLoading. The two show overloads
 * attach the fragment to an activity's fragment manager.
 */
package com.lordalor.lcb.cn.base

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding
import com.lordalor.lcb.cn.dialog.LoadingDialog

abstract class BaseDialog<B : ViewBinding> : DialogFragment() {
    /**
     * The JVM getter is renamed to viewBinding so it does not clash with the explicit getBinding
     * function below, which would otherwise have the same getBinding() signature.
     */
    @get:JvmName("viewBinding")
    protected lateinit var binding: B
    fun getBinding(): B = binding
    /**
     * Stays null until setLoadingDia runs, so showLoading and dismissLoading do nothing before
     * then.
     */
    private var loadingDialog: LoadingDialog? = null

    abstract fun onViewBinding(layoutInflater: LayoutInflater): B

    abstract fun setLayoutData()

    abstract fun clickListener()

    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val dialog = dialog
        if (dialog != null) {
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding must exist before setLayoutData and clickListener run, because subclasses
        // reach their views through it.
        binding = onViewBinding(layoutInflater)
        setLayoutData()
        clickListener()
        return binding.root
    }

    fun setDialogBottom() {
        val window = dialog!!.window
        val wlp = window!!.attributes
        wlp.gravity = Gravity.BOTTOM
        wlp.width = ViewGroup.LayoutParams.MATCH_PARENT
        window.attributes = wlp
    }

    fun showLoading() {
        if (loadingDialog != null) loadingDialog!!.show()
    }

    fun dismissLoading() {
        if (loadingDialog != null) loadingDialog!!.dismiss()
    }

    fun setLoadingDia(context: Context) {
        loadingDialog = LoadingDialog.Builder(context).create()
    }

    fun show(activity: AppCompatActivity) {
        val ft = activity.supportFragmentManager.beginTransaction()
        // The simple class name is the tag, so every instance of one subclass shares a tag.
        // commitAllowingStateLoss commits even after the activity has saved its state, and the
        // change can then be lost on restore.
        ft.add(this, this.javaClass.simpleName)
        ft.commitAllowingStateLoss()
    }

    fun show(context: Context) {
        val ft = (context as AppCompatActivity).supportFragmentManager.beginTransaction()
        ft.add(this, this.javaClass.simpleName)
        ft.commitAllowingStateLoss()
    }
}
