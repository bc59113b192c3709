/*
 * Loads the terms page into the web view and reacts to two answers. The account check answer goes
 * through accountCheckModel: an error shows its message, and a success opens GeneralDialog with
 * data.value and the data itself. The system dictionary answer goes through version.data, and its
 * first comma-separated part opens in WebActivity. Each request shows the loading dialog first,
 * and both observers dismiss it.
 */
package com.lordalor.lcb.cn.ui.my.activity

import android.content.Intent
import com.blankj.utilcode.util.ActivityUtils
import com.lordalor.lcb.cn.base.BaseActivity
import com.lordalor.lcb.cn.databinding.ActivityLogOffProtocolBinding
import com.lordalor.lcb.cn.network.URL
import com.lordalor.lcb.cn.ui.main.SystemDictBody
import com.lordalor.lcb.cn.ui.main.VersionVM
import com.lordalor.lcb.cn.ui.my.dialog.GeneralDialog
import com.lordalor.lcb.cn.ui.my.mv.body.AccountCheckBody
import com.lordalor.lcb.cn.ui.my.mv.viewModel.LogOffVM
import com.lordalor.lcb.cn.ui.web.WebActivity
import com.lordalor.lcb.cn.utils.Click

/**
 * 注销协议：shows the account log-off terms; confirming checks the account (accountCheck) and shows
 * its answer in GeneralDialog, whose buttons give up the money and check again, contact customer
 * service, stay, or (确定) go on to LogOffActivity. Cancelling goes back.
 */
class LogOffProtocolActivity : BaseActivity<ActivityLogOffProtocolBinding>() {

    /**
     * Owns accountCheckModel, which initData observes; every accountCheck call sends its request
     * through it.
     */
    private val logOffVM = LogOffVM()
    /**
     * Used here only for the QQ_URL dictionary lookup, whose answer comes back through its data.
     */
    private val version = VersionVM()

    override fun initBinding(): ActivityLogOffProtocolBinding =
        ActivityLogOffProtocolBinding.inflate(layoutInflater)

    override fun initView() {
        binding.clTitle.tvTitle.text = "注销协议"
        // Appends type=30 to protocolUrl as it stands, with no separator added between them.
        binding.web.loadUrl(URL.protocolUrl + "type=30")
        setLoadingDia(this)
    }

    override fun initData() {
        // Fires once for each accountCheck answer, so every successful check builds and shows a
        // new dialog.
        logOffVM.accountCheckModel.observe(this) {
            dismissLoading()
            if (it.code != 200) {
                showToast(it.msg)
                return@observe
            }
            // 暂不注销… only closes the dialog, so the account stays.
            GeneralDialog(it.data.value, it.data) { answer ->
                when (answer) {
                    "确定" -> {
                        // Finishing this screen means that going back from LogOffActivity skips
                        // these terms.
                        ActivityUtils.startActivity(LogOffActivity::class.java)
                        finish()
                    }
                    "不要了 去注销1" -> accountCheck(AccountCheckBody(true))
                    "不要了 去注销2" -> accountCheck(AccountCheckBody(true).apply { brPreferredMoney = true })
                    "联系客服" -> {
                        showLoading()
                        // Loading is cleared both by this callback and by the version.data
                        // observer, so either path ends the spinner.
                        version.getSysDict(SystemDictBody("QQ_URL")) { dismissLoading() }
                    }
                }
            }.show(this)
        }
        //获取客服QQ, opened as MyFragment opens it
        version.data.observe(this) {
            dismissLoading()
            // data is split on commas and only the first part is opened, e.g. "a,b" opens "a"; a
            // string with no comma opens whole.
            if (it.code == 200) {
                ActivityUtils.startActivity(Intent(this, WebActivity::class.java).putExtra("report", it.data.split(",")[0]))
            }
        }
    }

    override fun initEvent() {
        Click.viewClick(binding.clTitle.ivBack).subscribe { finish() }
        Click.viewClick(binding.tvCancel).subscribe { finish() }
        // Click throttles taps to one per second, so a double tap on confirm sends a single check.
        Click.viewClick(binding.tvConfirm).subscribe { accountCheck(AccountCheckBody()) }
    }

    /**
     * The body chooses the request: confirm sends a default body, while the dialog's give-up
     * buttons send true, one of them also setting brPreferredMoney.
     */
    private fun accountCheck(body: AccountCheckBody) {
        showLoading()
        logOffVM.accountCheck(body) { dismissLoading() }
    }

    override fun setEventBus(): Boolean = false
}
