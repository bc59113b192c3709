/*
 * Asks for confirmation before deleting an account. Close and cancel share one click stream that
 * only dismisses, while confirm runs the caller's callback and then dismisses. The layout needs no
 * data, so setLayoutData stays empty.
 */
package com.lordalor.lcb.cn.ui.my.dialog

import android.view.LayoutInflater
import com.lordalor.lcb.cn.base.BaseDialog
import com.lordalor.lcb.cn.databinding.DialogDelAccountBinding
import com.lordalor.lcb.cn.utils.Click.viewClick
import com.lordalor.lcb.cn.utils.Click.viewClicks

/**
 *  删除账户
 */
class DelAccountDialog(val confirm: () -> Unit): BaseDialog<DialogDelAccountBinding>() {

    override fun onViewBinding(layoutInflater: LayoutInflater): DialogDelAccountBinding {
        return DialogDelAccountBinding.inflate(layoutInflater)
    }

    override fun setLayoutData() {

    }

    override fun clickListener() {
        arrayOf(getBinding().closeBtn, getBinding().cancelBtn).viewClicks().subscribe {
            dismiss()
        }

        // The callback runs before dismiss, so its code executes while the dialog is still
        // showing.
        getBinding().confirmBtn.viewClick().subscribe {
            confirm.invoke()
            dismiss()
        }
    }
}
