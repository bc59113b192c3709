/*
 * Binds Advertisement items to report rows of an ItemReportBinding with the same steps as
 * GridAdapter: it loads the image, shows or hides the price layout, and sets the price label.
 */
package com.lordalor.lcb.cn.ui.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lordalor.lcb.cn.databinding.ItemReportBinding
import com.lordalor.lcb.cn.ui.home.mv.model.Advertisement
import com.lordalor.lcb.cn.utils.GlideUtil

class ReportAdapter :
    BaseQuickAdapter<Advertisement, ReportAdapter.VH>() {

    /**
     * VH(parent) inflates a fresh row through the default argument, unattached to the parent, for
     * RecyclerView to attach.
     */
    class VH(parent: ViewGroup, val binding: ItemReportBinding = ItemReportBinding.inflate(
        LayoutInflater.from(parent.context), parent, false
    )) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH =
        VH(parent)

    override fun onBindViewHolder(holder: VH, position: Int, item: Advertisement?) {
        holder.binding.run {
            item?.let {
                GlideUtil.loadImg("https://img.imagestore.example/" + item.image, image)
                if (!item.salePrice.isNullOrEmpty()) {
                    priceLayout.visibility = View.VISIBLE
                } else {
                    priceLayout.visibility = View.GONE
                }
                // The label is the sale price followed by the suffix "/次", and it is set whether
                // or not the price layout is visible.
                text.text = item.salePrice + "/次"
            }
        }
    }
}
