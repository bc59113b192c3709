/*
 * Shows a dialog whose body is the msg passed to the constructor. setLayoutData writes that text
 * into the layout, and both the close and confirm buttons just dismiss, so the caller gets no
 * choice back.
 */
package com.lordalor.lcb.cn.ui.my.dialog

import android.view.LayoutInflater
import com.lordalor.lcb.cn.base.BaseDialog
import com.lordalor.lcb.cn.databinding.DialogCommonBinding
import com.lordalor.lcb.cn.utils.Click.viewClick

/**
 *  通用弹窗
 */
class CommonDialog(val msg: String): BaseDialog<DialogCommonBinding>() {

    override fun onViewBinding(layoutInflater: LayoutInflater): DialogCommonBinding {
        return DialogCommonBinding.inflate(layoutInflater)
    }

    override fun setLayoutData() {
        getBinding().msg.text = msg
    }

    override fun clickListener() {
        getBinding().closeBtn.viewClick().subscribe {
            dismiss()
        }
        getBinding().confirmBtn.viewClick().subscribe {
            dismiss()
        }
    }
}
