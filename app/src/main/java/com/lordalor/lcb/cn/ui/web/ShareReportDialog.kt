/*
 * A share sheet set to the bottom of the screen. Each of the four share buttons sends its fixed
 * index to clickType and then closes the dialog. Cancel only closes it, so the caller gets no
 * call. The caller does the actual sharing; this dialog only turns taps into an integer.
 */
package com.lordalor.lcb.cn.ui.web

import android.view.LayoutInflater
import com.lordalor.lcb.cn.base.BaseDialog
import com.lordalor.lcb.cn.databinding.DialogShareReportBinding
import com.lordalor.lcb.cn.utils.Click

// clickType receives 0 = WeChat, 1 = friends, 2 = QQ, 3 = link
class ShareReportDialog(val clickType: ((type: Int) -> Unit)) : BaseDialog<DialogShareReportBinding>() {
    override fun onViewBinding(layoutInflater: LayoutInflater): DialogShareReportBinding {
        return DialogShareReportBinding.inflate(layoutInflater)
    }

    override fun setLayoutData() {
        setDialogBottom()
    }

    override fun clickListener() {
        Click.viewClick(binding.tvWechat).subscribe {
            // The callback runs before dismiss, so the caller gets the index before the dialog
            // closes.
            clickType.invoke(0)
            dismiss()
        }
        Click.viewClick(binding.tvFriend).subscribe {
            clickType.invoke(1)
            dismiss()
        }
        Click.viewClick(binding.tvQq).subscribe {
            clickType.invoke(2)
            dismiss()
        }
        Click.viewClick(binding.tvLink).subscribe {
            clickType.invoke(3)
            dismiss()
        }
        Click.viewClick(binding.tvCancel).subscribe {
            dismiss()
        }
    }
}
