/*
 * Shows the agreement screen: the back arrow closes it, and each of two rows opens WebActivity on
 * a protocol page whose address travels in the "report" extra.
 */
package com.lordalor.lcb.cn.ui.my.activity

import android.content.Intent
import com.blankj.utilcode.util.ActivityUtils
import com.lordalor.lcb.cn.base.BaseActivity
import com.lordalor.lcb.cn.databinding.ActivityAgreementBinding
import com.lordalor.lcb.cn.network.URL
import com.lordalor.lcb.cn.ui.web.WebActivity
import com.lordalor.lcb.cn.utils.Click

class AgreementActivity : BaseActivity<ActivityAgreementBinding>() {

    override fun initBinding(): ActivityAgreementBinding {
        return ActivityAgreementBinding.inflate(layoutInflater)
    }

    override fun initView() {
        binding.clTitle.tvTitle.text = "签署协议"
    }

    override fun initData() {
    }

    override fun initEvent() {
        Click.viewClick(binding.clTitle.ivBack).subscribe {
            finish()
        }
        Click.viewClick(binding.llUserProtocol).subscribe {
            val report = Intent(this, WebActivity::class.java)
            // The user-protocol row sends type 28 and the privacy row type 27. Nothing is inserted
            // between URL.protocolUrl and "type=", so the final address depends on how that base
            // string ends.
            report.putExtra("report", URL.protocolUrl + "type=" + 28)
            ActivityUtils.startActivity(report)
        }
        Click.viewClick(binding.llPrivacyProtocol).subscribe {
            val report = Intent(this, WebActivity::class.java)
            report.putExtra("report", URL.protocolUrl + "type=" + 27)
            ActivityUtils.startActivity(report)
        }
    }

    override fun setEventBus(): Boolean {
        return false
    }
}
