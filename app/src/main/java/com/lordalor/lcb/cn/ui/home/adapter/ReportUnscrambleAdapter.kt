/*
 * Shows expandable record rows. Each bind writes the record's title and abstract. The record's
 * unfold flag then chooses the arrow icon and whether the abstract is visible.
 */
package com.lordalor.lcb.cn.ui.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lordalor.lcb.cn.R
import com.lordalor.lcb.cn.databinding.ItemBReportUnscrambleBinding
import com.lordalor.lcb.cn.ui.home.mv.model.Record

class ReportUnscrambleAdapter : BaseQuickAdapter<Record, ReportUnscrambleAdapter.VH>() {

    protected override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH = VH(parent)

    override fun onBindViewHolder(holder: VH, position: Int, item: Record?) {
        // A null item leaves the recycled row exactly as it was.
        item?.let {
            holder.binding.name.text = item.title
            holder.binding.chileName.text = item.conAbstract
            // The abstract is always set but shown only when unfold is true. GONE, rather than
            // INVISIBLE, makes a collapsed row take no space. Changing unfold does not redraw the
            // row by itself; the adapter must be notified that the item changed.
            if (item.unfold) {
                holder.binding.ivArrow.setImageResource(R.mipmap.icon_b_bgjd_up)
                holder.binding.chileName.visibility = View.VISIBLE
            } else {
                holder.binding.ivArrow.setImageResource(R.mipmap.icon_b_bgjd_down)
                holder.binding.chileName.visibility = View.GONE
            }
        }
    }

    class VH(parent: ViewGroup, val binding: ItemBReportUnscrambleBinding = ItemBReportUnscrambleBinding.inflate(LayoutInflater.from(parent.context), parent, false)) : RecyclerView.ViewHolder(binding.root)
}
