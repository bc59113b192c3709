/*
 * Shows a notice that the user has no linked enterprise for the requested report, with wording and
 * button behavior chosen by the isHaveRecommendReport extra. When it is true, the serialized
 * record extra is kept, and the confirm button closes the open ReportQueryActivity and starts a
 * fresh one with that record and type "1". Otherwise confirm just closes this screen.
 */
package com.lordalor.lcb.cn.ui.home

import android.content.Intent
import com.blankj.utilcode.util.ActivityUtils
import com.lordalor.lcb.cn.base.BaseActivity
import com.lordalor.lcb.cn.databinding.ActivityReportQueryResultBinding
import com.lordalor.lcb.cn.ui.history.mv.model.ReportModel
import com.lordalor.lcb.cn.utils.Click

/**
 * 无关联企业的页面
 */
class ReportQueryResultActivity : BaseActivity<ActivityReportQueryResultBinding>() {
    private var record: ReportModel.Record? = null
    /**
     * Read lazily from the launching intent, and false when the extra is absent.
     */
    private val isHaveRecommendReport by lazy {
        intent.getBooleanExtra("isHaveRecommendReport", false)
    }


    override fun initBinding(): ActivityReportQueryResultBinding {
        return ActivityReportQueryResultBinding.inflate(layoutInflater)
    }

    override fun initView() {
        binding.clTitle.tvTitle.text = "温馨提示"
    }

    override fun initData() {
        if (isHaveRecommendReport) {
            binding.tvContent.text = "查询到您没有关联企业，不支持查询此报告，我们为您提供了其他报告，您可以立即去查询。"
            binding.tvConfirm.text = "立即查询"
            record =
                intent.getSerializableExtra("record") as ReportModel.Record
        } else {
            binding.tvContent.text = "查询到您没有关联企业，不支持查询此报告。"
            binding.tvConfirm.text = "知道了"
        }
    }

    override fun initEvent() {
        Click.viewClick(binding.clTitle.ivBack).subscribe { finish() }
        Click.viewClick(binding.tvConfirm).subscribe {
            // Closing the existing query screen first keeps the new one from sitting above the
            // old.
            ActivityUtils.finishActivity(ReportQueryActivity::class.java)
            if (isHaveRecommendReport) {
                val intent = Intent(this, ReportQueryActivity::class.java)
                intent.putExtra("record", record)
                intent.putExtra("type", "1")
                startActivity(intent)
            }
            finish()
        }
    }

    override fun setEventBus(): Boolean {
        return false
    }
}
