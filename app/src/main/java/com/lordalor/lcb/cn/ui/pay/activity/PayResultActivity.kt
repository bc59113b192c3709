/*
 * Shows an in-progress payment screen for the order passed in the intent and asks the view model
 * to create a report for it. On success, it closes the report query and result screens and opens
 * the report in a web page. The model and user id read in initView are sent by initData and by
 * every retry. Every successful result comes back through the single data observer, while each
 * request's failure lambda switches to the fail panel.
 */
package com.lordalor.lcb.cn.ui.pay.activity

import android.content.Intent
import android.util.Log
import androidx.core.view.isVisible
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SPUtils
import com.umeng.commonsdk.UMConfigure
import com.lordalor.beirongassistant.pay.body.PayDataModel
import com.lordalor.lcb.cn.base.BaseActivity
import com.lordalor.lcb.cn.databinding.ActivityPayResultBinding
import com.lordalor.lcb.cn.network.URL
import com.lordalor.lcb.cn.ui.home.ReportQueryActivity
import com.lordalor.lcb.cn.ui.main.MainActivity
import com.lordalor.lcb.cn.ui.pay.vm.body.PayReportBody
import com.lordalor.lcb.cn.ui.pay.vm.viewModel.PayReportViewModel
import com.lordalor.lcb.cn.ui.web.WebActivity

class PayResultActivity : BaseActivity<ActivityPayResultBinding>() {
    private val payReportViewModel = PayReportViewModel()

    private var model = PayDataModel()
    private var userId = ""
    private var oaid = ""

    override fun initBinding(): ActivityPayResultBinding {
        return ActivityPayResultBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // The callback may run after the report result arrives; until then oaid keeps its initial
        // value.
        UMConfigure.getOaid(this) { oaid = if(it.isNullOrEmpty()) "" else it }
        setLoadingDia(this)
        // The launching intent must carry a PayDataModel under "model"; if the extra is missing,
        // this cast throws.
        model = intent.getSerializableExtra("model") as PayDataModel
        userId = SPUtils.getInstance().getString("userId", "")
        showResult()

    }

    override fun initData() {
        showLoading()
        payReportViewModel.createReport(PayReportBody(userId, model.orderId), {
            dismissLoading()
            showFail()
            showToast(it.message.orEmpty())
        })

        // Registered only here, so results from tvTry retries also land in this observer; any code
        // other than 200 shows the fail panel and the server message.
        payReportViewModel.data.observe(this) {
            this.dismissLoading()
            if (it.code == 200) {
                Log.e("data", it.data)

                // Both screens are finished before the web page starts, so leaving the report does
                // not return to them.
                ActivityUtils.finishActivity(ReportQueryActivity::class.java)
                ActivityUtils.finishActivity(PayResultActivity::class.java)
                Paid(oaid, model.orderId, it.data, "", true)

                // report page is loaded with the generated report id and the current user id
                startActivity(Intent(this, WebActivity::class.java).apply {
                    // No separator is added, so reportLoadingUrl must already end where query
                    // parameters can follow; for example, data 42 and userId 7 append
                    // reportId=42&userId=7.
                    putExtra("report", URL.reportLoadingUrl + "reportId=${it.data}&userId=${userId}")
                    putExtra("isReport",true)
                    putExtra("id",model.id)
                })

            } else {
                showFail()
                showToast(it.msg)
            }
        }
    }


    override fun initEvent() {
        binding.clTitle.ivBack.setOnClickListener {
            finish()
        }
        binding.tvTry.setOnClickListener {
            showLoading()
            // Sends the same user id and order id again; only the failure path is handled here.
            payReportViewModel.createReport(PayReportBody(userId, model.orderId), {
                dismissLoading()
                showFail()
                showToast(it.message.orEmpty())
            })
        }
        binding.tvReport.setOnClickListener {
            val intent=Intent(this,MainActivity::class.java)
            intent.putExtra("type",1)
            ActivityUtils.startActivity(intent)
            ActivityUtils.finishAllActivities()
        }
    }

    /**
     * The result and fail panels are shown one at a time: showResult sets the in-progress state
     * and showFail swaps both.
     */
    private fun showResult() {
        binding.clTitle.tvTitle.text = "支付中"
        binding.llResult.isVisible = true
        binding.llFail.isVisible = false
    }

    private fun showFail() {
        binding.clTitle.tvTitle.text = "支付失败"
        binding.llResult.isVisible = false
        binding.llFail.isVisible = true
    }

    override fun setEventBus(): Boolean {
        return false
    }
}
