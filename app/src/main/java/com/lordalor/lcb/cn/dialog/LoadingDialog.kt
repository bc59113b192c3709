/*
 * Shows a cancelable dialog whose content is the dialog_loading layout; both constructors run
 * initView so every instance gets that layout, and Builder creates one with dialog_style and
 * centers its window.
 */
package com.lordalor.lcb.cn.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import com.lordalor.lcb.cn.R

class LoadingDialog : Dialog {

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, themeStyle: Int) : super(context, themeStyle) {
        initView()
    }

    private fun initView() {
        setContentView(R.layout.dialog_loading)
        setCancelable(true)
    }


    class Builder(val context: Context) {
        fun create(): LoadingDialog {
            val loadingDialog = LoadingDialog(context, R.style.dialog_style)
            loadingDialog.window?.setGravity(Gravity.CENTER)
            return loadingDialog
        }


    }
}
