/*
 * Shows a one-time account-switch notice. Both buttons store firstClick as true in SPUtils'
 * default preferences before dismissing, so the flag is recorded whether the user closes or
 * confirms. Only confirm also runs the caller's callback.
 */
package com.lordalor.lcb.cn.ui.my.dialog

import android.view.LayoutInflater
import com.blankj.utilcode.util.SPUtils
import com.lordalor.lcb.cn.base.BaseDialog
import com.lordalor.lcb.cn.databinding.DialogSwitchAccountBinding
import com.lordalor.lcb.cn.utils.Click.viewClick

/**
 *  切换账号提示弹窗
 */
class SwitchAccountDialog(val confirm: () -> Unit): BaseDialog<DialogSwitchAccountBinding>() {

    override fun onViewBinding(layoutInflater: LayoutInflater): DialogSwitchAccountBinding {
        return DialogSwitchAccountBinding.inflate(layoutInflater)
    }

    override fun setLayoutData() {

    }

    override fun clickListener() {
        getBinding().closeBtn.viewClick().subscribe {
            SPUtils.getInstance().put("firstClick", true)
            dismiss()
        }

        getBinding().confirmBtn.viewClick().subscribe {
            // The flag is written before the callback, so code run by confirm can already read it
            // as true.
            SPUtils.getInstance().put("firstClick", true)
            confirm.invoke()
            dismiss()
        }
    }
}
