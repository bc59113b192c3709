/*
 * A confirm dialog whose text depends on type. Confirming runs check and then closes the dialog;
 * closing does not call check.
 */
package com.lordalor.lcb.cn.ui.web

import android.view.LayoutInflater
import android.view.View
import com.lordalor.lcb.cn.base.BaseDialog
import com.lordalor.lcb.cn.databinding.DialogWxBinding
import com.lordalor.lcb.cn.utils.Click

class WXDialog(val check: () -> Unit, val type: Int = 0) : BaseDialog<DialogWxBinding>() {
  override fun onViewBinding(layoutInflater: LayoutInflater): DialogWxBinding {
    return DialogWxBinding.inflate(layoutInflater)
  }

  override fun setLayoutData() {
    // Only 0 picks the customer-service text with text2 hidden. Any other type, negatives
    // included, shows the business text with text2 visible.
    if (type == 0) {
      binding.text1.text = "即将为您跳转至官方客服服务通道。\n点击“立即咨询”即可开始对话"
      binding.text2.visibility = View.GONE
      binding.confirmBtn.text = "立即咨询>"
    } else {
      binding.text1.text = "1 对 1 商务咨询直达，合作方案 / 资源对接 / 政策解读，即时响应。"
      binding.text2.visibility = View.VISIBLE
      binding.text2.text = "点击跳转，高效推进合作"
      binding.confirmBtn.text = "确定跳转"
    }
  }

  override fun clickListener() {
    Click.viewClick(binding.confirmBtn).subscribe {
      check()
      dismiss()
    }
    Click.viewClick(binding.closeBtn).subscribe {
      dismiss()
    }
  }
}
