package com.lordalor.lcb.cn.ui.history.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lordalor.lcb.cn.databinding.ItemMyReportBinding
import com.lordalor.lcb.cn.ui.history.mv.model.ReportModel

/**
 * Report history rows, shared by both tabs: setType(true) is the completed list, whose rows carry
 * the detail and delete buttons; false is the unfinished list, whose rows show their progress.
 */
class ReportAdapter : BaseQuickAdapter<ReportModel.Record, ReportAdapter.VH>() {

    /**
     * False until a fragment calls setType; rows bound before that use the unfinished layout.
     */
    private var type = false

    fun setType(type: Boolean) {
        this.type = type
    }

    /**
     * attachToRoot is false because RecyclerView adds the row view itself.
     */
    class VH(parent: ViewGroup, val binding: ItemMyReportBinding = ItemMyReportBinding.inflate(
        LayoutInflater.from(parent.context), parent, false
    )) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH =
        VH(parent)

    override fun onBindViewHolder(holder: VH, position: Int, item: ReportModel.Record?) {
        holder.binding.run {
            // A null item skips binding, so a reused holder keeps its previous row's text.
            item?.let {
                tvReportName.text = item.templateName
                personTemplateName.text = item.personTemplateName
                personTemplateName.visibility = if (item.personTemplateName.isEmpty()) View.GONE else View.VISIBLE
                baogaobianhao.text = "报告编号：${item.id}"
                tvName.text = "查询对象：${item.maskedName}"
                tvTime.text = item.createTime
                // queryPrice is shown as-is after the ¥ sign, with no formatting.
                tvPrice.text = "¥${item.queryPrice}"
                if (type) {
                    tvStatus.text = "已完成"
                    // btnLayout is set in both branches because holders are reused after setType
                    // switches tabs.
                    btnLayout.visibility = View.VISIBLE
                } else {
                    // Same rule as opening an unfinished row: p_0 or no reportId is still generating.
                    tvStatus.text = if (item.spGenProgress == "p_0" || item.reportId.isNullOrEmpty()) "生成中" else "已生成"
                    btnLayout.visibility = View.GONE
                }
            }
        }
    }
}
