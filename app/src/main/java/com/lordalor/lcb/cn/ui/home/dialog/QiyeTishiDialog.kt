/*
 * A prompt dialog with three buttons. The two close buttons only dismiss it. The third runs the
 * quxiao callback passed in and then dismisses.
 */
package com.lordalor.lcb.cn.ui.home.dialog

import android.view.LayoutInflater
import com.lordalor.lcb.cn.base.BaseDialog
import com.lordalor.lcb.cn.databinding.DialogQiyeTishiBinding
import com.lordalor.lcb.cn.utils.Click

class QiyeTishiDialog(val quxiao: () -> Unit) : BaseDialog<DialogQiyeTishiBinding>() {

    override fun onViewBinding(layoutInflater: LayoutInflater): DialogQiyeTishiBinding = DialogQiyeTishiBinding.inflate(layoutInflater)

    override fun setLayoutData() {
    }

    override fun clickListener() {
        Click.viewClicks(binding.closeBtn, binding.closeOffBtn).subscribe {
            dismiss()
        }
        Click.viewClick(binding.closeNoBtn).subscribe {
            // The callback runs before dismiss(), while the dialog is still showing.
            quxiao.invoke()
            dismiss()
        }
    }
}
