package com.lordalor.lcb.cn.ui.my.activity

import com.blankj.utilcode.util.ActivityUtils
import com.lordalor.lcb.cn.base.BaseActivity
import com.lordalor.lcb.cn.databinding.ActivityLogOffProtocolBinding
import com.lordalor.lcb.cn.network.URL
import com.lordalor.lcb.cn.utils.Click

/**
 * 注销协议：shows the account log-off terms; confirming goes on to LogOffActivity, cancelling
 * goes back.
 */
class LogOffProtocolActivity : BaseActivity<ActivityLogOffProtocolBinding>() {

    override fun initBinding(): ActivityLogOffProtocolBinding =
        ActivityLogOffProtocolBinding.inflate(layoutInflater)

    override fun initView() {
        binding.clTitle.tvTitle.text = "注销协议"
        binding.web.loadUrl(URL.protocolUrl + "type=29")
    }

    override fun initData() {
    }

    override fun initEvent() {
        Click.viewClick(binding.clTitle.ivBack).subscribe { finish() }
        Click.viewClick(binding.tvCancel).subscribe { finish() }
        Click.viewClick(binding.tvConfirm).subscribe {
            ActivityUtils.startActivity(LogOffActivity::class.java)
            finish()
        }
    }

    override fun setEventBus(): Boolean = false
}
