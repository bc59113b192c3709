/*
 * Binds Advertisement items to grid cells of an inflated ItemHomeGridBinding, loading each item's
 * image from the image host and showing the price area only when the item has a sale price.
 */
package com.lordalor.lcb.cn.ui.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lordalor.lcb.cn.databinding.ItemHomeGridBinding
import com.lordalor.lcb.cn.ui.home.mv.model.Advertisement
import com.lordalor.lcb.cn.utils.GlideUtil

class GridAdapter :
    BaseQuickAdapter<Advertisement, GridAdapter.VH>() {

    /**
     * VH(parent) inflates a new cell through the default argument, not attached to the parent, so
     * RecyclerView can attach it itself.
     */
    class VH(parent: ViewGroup, val binding: ItemHomeGridBinding = ItemHomeGridBinding.inflate(
        LayoutInflater.from(parent.context), parent, false
    )) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH =
        VH(parent)

    override fun onBindViewHolder(holder: VH, position: Int, item: Advertisement?) {
        holder.binding.run {
            item?.let {
                GlideUtil.loadImg("https://img.imagestore.example/" + item.image, image)
                // An empty or null salePrice hides the whole price layout with GONE, so it takes
                // no space; the label text below is set either way.
                if (!item.salePrice.isNullOrEmpty()) {
                    priceLayout.visibility = View.VISIBLE
                } else {
                    priceLayout.visibility = View.GONE
                }
                text.text = item.salePrice + "/次"
            }
        }
    }
}
