/*
 * Shows a delete confirmation whose close and cancel buttons only dismiss it, while the confirm
 * button runs the supplied callback.
 */
package com.lordalor.lcb.cn.ui.history.dialog

import android.view.LayoutInflater
import com.lordalor.lcb.cn.base.BaseDialog
import com.lordalor.lcb.cn.databinding.DialogDelBinding
import com.lordalor.lcb.cn.utils.Click

class DelDialog(val confirm:()->Unit):BaseDialog<DialogDelBinding>() {
    override fun onViewBinding(layoutInflater: LayoutInflater): DialogDelBinding =DialogDelBinding.inflate(layoutInflater)

    override fun setLayoutData() {
    }

    override fun clickListener() {
        Click.viewClicks(binding.closeBtn,binding.cancelBtn).subscribe {
            dismiss()
        }
        // Confirm runs the callback before dismissing, so the caller's work starts while the
        // dialog is still shown.
        Click.viewClick(binding.confirmBtn).subscribe {
            confirm()
            dismiss()
        }
    }
}
