/*
 * Shows a preview list of report entries for an order and sends the user on to payment once a
 * business has been chosen. initView reads the order and query fields from the launching intent
 * and asks ReportPreviewVM for the preview. initData observes the result, fills the adapter and
 * caps the list's height. initEvent filters the loaded entries for the selection dialog, saves the
 * chosen business against the order, and forwards the model to PayCashierActivity.
 */
package com.lordalor.lcb.cn.ui.home

import android.content.Intent
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.google.gson.Gson
import com.lordalor.beirongassistant.pay.body.PayDataModel
import com.lordalor.lcb.cn.base.BaseActivity
import com.lordalor.lcb.cn.databinding.ActivityReportPreviewBinding
import com.lordalor.lcb.cn.ui.home.adapter.ReportPreviewAdapter
import com.lordalor.lcb.cn.ui.home.dialog.ReportPreviewDialog
import com.lordalor.lcb.cn.ui.home.mv.body.ReportPreviewBody
import com.lordalor.lcb.cn.ui.home.mv.body.SaveSelectEntBody
import com.lordalor.lcb.cn.ui.home.mv.model.ReportPreviewModel
import com.lordalor.lcb.cn.ui.home.mv.viewModel.ReportPreviewVM
import com.lordalor.lcb.cn.ui.pay.activity.PayCashierActivity
import com.lordalor.lcb.cn.utils.Click

class ReportPreviewActivity : BaseActivity<ActivityReportPreviewBinding>() {

    /**
     * Created on first use, so the requests in initView and the observers in initData share one
     * instance.
     */
    private val reportPreviewVM: ReportPreviewVM by lazy { ReportPreviewVM() }


    private val adapter = ReportPreviewAdapter()

    /**
     * Replaced in initView by the intent's model, which is later forwarded to the cashier screen.
     */
    var model = PayDataModel()
    var queryIdCard = ""
    var queryMobile = ""
    var queryName = ""
    private var name = ""

    override fun initBinding(): ActivityReportPreviewBinding {
        return ActivityReportPreviewBinding.inflate(layoutInflater)
    }

    override fun initView() {
        binding!!.clTitle.tvTitle.text = "报告预览"

        // The launching intent must carry a PayDataModel under "model"; a missing or other-typed
        // extra makes the cast throw.
        model = intent.getSerializableExtra("model") as PayDataModel
        queryIdCard = intent.getStringExtra("queryIdCard") ?: ""
        queryMobile = intent.getStringExtra("queryMobile") ?: ""
        queryName = intent.getStringExtra("queryName") ?: ""
        name = intent.getStringExtra("name") ?: ""

        binding!!.name.text = name

        binding!!.recycler.layoutManager = LinearLayoutManager(this)
        binding!!.recycler.adapter = adapter

        LogUtils.e("传递数据" + Gson().toJson(model))

        binding!!.money.text = "解锁全部支付${model.price}元"

        setLoadingDia(this)
        val reportPreviewBody = ReportPreviewBody()
        // Only the order id is sent; the preview is looked up by order.
        reportPreviewBody.orderId = model.orderId

        // Loading is dismissed both here and in the observer, so either path clears it.
        reportPreviewVM.getReportPreview(reportPreviewBody) {
            dismissLoading()
        }

    }

    override fun initData() {
        reportPreviewVM.reportPreviewModel.observe(this) {
            dismissLoading()
            // Any code other than 200 leaves the list and count unchanged.
            if (it.code == 200) {
                adapter.submitList(it.data)
                binding!!.number.text = it.data.size.toString()


                // With four or fewer items the list keeps its layout height.
                if (it.data.size > 4) {
                    // Limit the list height to the first four items
                    binding!!.recycler.viewTreeObserver.addOnGlobalLayoutListener(object :
                        ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            // Removed on the first callback so the height is set once, not after
                            // every layout pass.
                            binding!!.recycler.viewTreeObserver.removeOnGlobalLayoutListener(this)
                            var totalHeight = 0
                            for (i in 0 until 4) {
                                val child =
                                    binding!!.recycler.findViewHolderForAdapterPosition(i)?.itemView
                                // Items not yet bound or off screen count as 0. For example, four
                                // 100px rows with 8px top and bottom padding give 416px.
                                totalHeight += child?.measuredHeight ?: 0
                            }
                            val params = binding!!.recycler.layoutParams
                            params.height =
                                totalHeight + binding!!.recycler.paddingTop + binding!!.recycler.paddingBottom
                            binding!!.recycler.layoutParams = params
                        }
                    })
                }


            }
        }

        reportPreviewVM.saveSelectEntModel.observe(this) {
            dismissLoading()
        }
    }

    override fun initEvent() {
        Click.viewClick(binding!!.clTitle.ivBack).subscribe {
            finish()
        }

        Click.viewClick(binding!!.textClick).subscribe {

            // Only entries whose regStatus contains one of four status keywords are offered in the
            // dialog; an empty result still opens it.
            val ybEntList = adapter.items.filter {
                it.regStatus.contains("在营")
                        || it.regStatus.contains("开业")
                        || it.regStatus.contains("在册")
                        || it.regStatus.contains("存续")
            }

            ReportPreviewDialog(ybEntList.toMutableList() as ArrayList<ReportPreviewModel>) {
                // The chosen name is written to textClick, which the pay button reads to check
                // that a choice was made.
                binding?.textClick?.setText(it.entName)

                val saveSelectEntBody = SaveSelectEntBody()
                saveSelectEntBody.creditCode = it.creditCode
                saveSelectEntBody.entName = it.entName
                // The selection is saved against the same order and the query fields taken from
                // the intent.
                saveSelectEntBody.orderId = model.orderId
                saveSelectEntBody.queryIdCard = queryIdCard
                saveSelectEntBody.queryMobile = queryMobile
                saveSelectEntBody.queryName = queryName

                showLoading()
                reportPreviewVM.saveSelectEnt(saveSelectEntBody) {
                    dismissLoading()
                }

            }.show(this)

        }

        Click.viewClick(binding!!.money).subscribe {
            // An empty or blank label means no business has been chosen yet, so payment is
            // blocked.
            if (binding?.textClick?.text.toString().trim().isNullOrEmpty()) {
                showToast("请选择您要查询税票数据的企业")
            } else {
                // Set on the shared model before it is passed to the cashier screen.
                model.reportType = 5
                val intent = Intent(this, PayCashierActivity::class.java)
                intent.putExtra("model", model)
                ActivityUtils.startActivity(intent)
                // Closing here means going back from payment skips this screen.
                finish()
            }
        }
    }

    override fun setEventBus(): Boolean {
        return false
    }

}
