/*
 * Binds report instruction items into RecyclerView rows through BaseQuickAdapter. Each row is
 * inflated once into a VH that keeps its view binding. Each bind then picks a background and icon
 * from the item's type and copies its text.
 */
package com.lordalor.lcb.cn.ui.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lordalor.lcb.cn.R
import com.lordalor.lcb.cn.databinding.ItemReportInstructionBinding
import com.lordalor.lcb.cn.ui.home.mv.model.ReportInstructionModel

class ReportInstructionAdapter : BaseQuickAdapter<ReportInstructionModel, ReportInstructionAdapter.VH>() {

    protected override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH = VH(parent)

    override fun onBindViewHolder(holder: VH, position: Int, item: ReportInstructionModel?) {
        // Only type 0 gets the first style. Any other type falls to the second style, and so does
        // a null item, because its safe-call type is null. Both branches set both views, so a
        // recycled row never keeps the previous look.
        if (item?.type == 0) {
            holder.binding.llInstruction.setBackgroundResource(R.drawable.shape_f3f8ff_12)
            holder.binding.ivIcon.setImageResource(R.mipmap.icon_report_type_1)
        } else {
            holder.binding.llInstruction.setBackgroundResource(R.drawable.shape_ebfffd_12)
            holder.binding.ivIcon.setImageResource(R.mipmap.icon_report_type_2)
        }
        // A null item sets null text, which leaves the row's name empty.
        holder.binding.tvName.text = item?.text
    }

    class VH(parent: ViewGroup, val binding: ItemReportInstructionBinding = ItemReportInstructionBinding.inflate(LayoutInflater.from(parent.context), parent, false)) : RecyclerView.ViewHolder(binding.root)
}
