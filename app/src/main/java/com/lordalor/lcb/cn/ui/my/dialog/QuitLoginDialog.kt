/*
 * Asks the user to confirm logging out. Cancel and close share one click stream that only
 * dismisses, while confirm runs the caller's callback and then dismisses. There is no data to
 * show, so setLayoutData is empty.
 */
package com.lordalor.lcb.cn.ui.my.dialog

import android.view.LayoutInflater
import com.lordalor.lcb.cn.base.BaseDialog
import com.lordalor.lcb.cn.databinding.DialogQuitLoginBinding
import com.lordalor.lcb.cn.utils.Click.viewClick
import com.lordalor.lcb.cn.utils.Click.viewClicks

/**
 *  退出登录
 */
class QuitLoginDialog(val confirm: () -> Unit): BaseDialog<DialogQuitLoginBinding>() {

    override fun onViewBinding(layoutInflater: LayoutInflater): DialogQuitLoginBinding {
        return DialogQuitLoginBinding.inflate(layoutInflater)
    }

    override fun setLayoutData() {

    }

    override fun clickListener() {
        arrayOf(getBinding().cancelBtn, getBinding().closeBtn).viewClicks().subscribe {
            dismiss()
        }

        getBinding().confirmBtn.viewClick().subscribe {
            // Invoking the callback before dismiss means the logout work starts while the dialog
            // is still attached.
            confirm.invoke()
            dismiss()
        }
    }
}
