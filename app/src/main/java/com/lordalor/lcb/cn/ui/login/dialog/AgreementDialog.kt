/*
 * Shows a dialog for the user agreement and privacy policy. Its two text links open WebActivity
 * with a protocol page, and its agree and close buttons each run their callback and then dismiss
 * the dialog. The caller's fadadaAuth value decides whether the authorization section is visible.
 */
package com.lordalor.lcb.cn.ui.login.dialog

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import com.lordalor.lcb.cn.base.BaseDialog
import com.lordalor.lcb.cn.databinding.DialogAgreementBinding
import com.lordalor.lcb.cn.network.URL
import com.lordalor.lcb.cn.ui.web.WebActivity
import com.lordalor.lcb.cn.utils.Click

class AgreementDialog(
    val confirm: () -> Unit,
    val close: () -> Unit,
    val fadadaAuth: Int = 1
) : BaseDialog<DialogAgreementBinding>() {
    override fun onViewBinding(layoutInflater: LayoutInflater): DialogAgreementBinding =
        DialogAgreementBinding.inflate(layoutInflater)

    override fun setLayoutData() {
        // Only the default value 1 hides the authorization view; any other number, such as 0 or 2,
        // shows it.
        if (fadadaAuth == 1) {
            binding.authorization.visibility = View.GONE
        } else {
            binding.authorization.visibility = View.VISIBLE
        }
    }

    /**
     * The text links open the user agreement (type=28) and the privacy policy (type=27).
     */
    override fun clickListener() {
        Click.viewClick(binding.agreeText).subscribe {
            startActivity(Intent(requireActivity(), WebActivity::class.java).putExtra("report", URL.protocolUrl + "type=28"))
        }

        Click.viewClick(binding.privacyText).subscribe {
            startActivity(Intent(requireActivity(), WebActivity::class.java).putExtra("report", URL.protocolUrl + "type=27"))
        }

        Click.viewClick(binding.agreeBtn).subscribe {
            // The caller's callback runs first and the dialog closes after it; the close button
            // below uses the same order.
            confirm.invoke()
            dismiss()
        }

        Click.viewClick(binding.closeBtn).subscribe {
            close.invoke()
            dismiss()
        }
    }
}
