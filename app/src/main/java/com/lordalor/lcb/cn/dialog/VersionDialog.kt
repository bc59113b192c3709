/*
 * Presents an update prompt built from a VersionModel: the overrides supply the view binding, fill
 * in the version text and description, decide whether the dialog may be closed, and wire the
 * buttons.
 */
package com.lordalor.lcb.cn.dialog

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.lordalor.lcb.cn.base.BaseDialog
import com.lordalor.lcb.cn.databinding.DialogVersionBinding
import com.lordalor.lcb.cn.ui.main.VersionModel
import com.lordalor.lcb.cn.utils.Click

class VersionDialog(var data: VersionModel) :
    BaseDialog<DialogVersionBinding>() {

    override fun onViewBinding(layoutInflater: LayoutInflater): DialogVersionBinding {
        return DialogVersionBinding.inflate(layoutInflater)
    }

    override fun setLayoutData() {
        // An isForce of 1 hides both close controls and makes the dialog non-cancelable; any other
        // value shows them and allows closing.
        if (data.isForce == 1){
            binding.cancelBtn.visibility = View.GONE
            binding.ivCloses.visibility = View.GONE
            dialog?.setCancelable(false)
        }else {
            binding.cancelBtn.visibility = View.VISIBLE
            binding.ivCloses.visibility = View.VISIBLE
            dialog?.setCancelable(true)
        }
        binding.verstion.text = "V ${data.versionNo}"
        binding.text.text = data.description
    }

    override fun clickListener() {
        Click.viewClicks(binding.ivCloses,binding.cancelBtn).subscribe {
            dismiss()
        }
        // Confirm opens downloadUrl through an ACTION_VIEW intent and does not dismiss, so a
        // forced prompt stays on screen.
        Click.viewClick(binding.confirmBtn).subscribe {
            ActivityUtils.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(data.downloadUrl)
                )
            )
        }
    }

}
