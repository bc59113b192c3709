/*
 * Binds Advertisement items to service tiles, each tile showing one image that Glide loads from
 * the image host into the ivService view.
 */
package com.lordalor.lcb.cn.ui.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lordalor.lcb.cn.R
import com.lordalor.lcb.cn.databinding.ItemHomeServiceBinding
import com.lordalor.lcb.cn.ui.home.mv.model.Advertisement

class HomeServiceAdapter :
    BaseQuickAdapter<Advertisement, HomeServiceAdapter.VH>() {

    /**
     * VH(parent) inflates a fresh tile through the default argument, unattached to the parent, for
     * RecyclerView to attach.
     */
    class VH(parent: ViewGroup, val binding: ItemHomeServiceBinding = ItemHomeServiceBinding.inflate(
        LayoutInflater.from(parent.context), parent, false
    )) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH =
        VH(parent)

    override fun onBindViewHolder(holder: VH, position: Int, item: Advertisement?) {
        /**
         * Glide.with(itemView) ties the request to the lifecycle of that view's host; pic_empty
         * stands in while loading and again when the load fails.
         */
        Glide.with(holder.itemView)
            .load("https://img.imagestore.example/" + item?.image)
            .placeholder(R.mipmap.pic_empty).error(R.mipmap.pic_empty)
            .into(holder.binding.ivService);
    }
}
