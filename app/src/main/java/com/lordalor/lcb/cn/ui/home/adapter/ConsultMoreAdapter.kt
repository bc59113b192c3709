/*
 * Shows consultation Record items as list rows: the library asks onCreateViewHolder for a VH,
 * which inflates its own binding, then onBindViewHolder fills that binding's time, text and image
 * views from the record.
 */
package com.lordalor.lcb.cn.ui.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lordalor.lcb.cn.databinding.ItemConsultMoreBinding
import com.lordalor.lcb.cn.ui.home.mv.model.Record
import com.lordalor.lcb.cn.utils.GlideUtil

class ConsultMoreAdapter :
    BaseQuickAdapter<Record, ConsultMoreAdapter.VH>() {

    class VH(parent: ViewGroup, val binding: ItemConsultMoreBinding = ItemConsultMoreBinding.inflate(
        LayoutInflater.from(parent.context), parent, false
    )) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH =
        VH(parent)

    override fun onBindViewHolder(holder: VH, position: Int, item: Record?) {
        holder.binding.run {
            item?.let {
                // createTime holds epoch milliseconds as text; a non-numeric value makes toLong
                // throw, and an empty one leaves the time view untouched.
                if (!it.createTime.isNullOrEmpty()) {
                    time.text = TimeUtils.millis2String(
                        it.createTime.toLong(),
                        "yyyy-MM-dd HH:mm:ss"
                    )
                }
                // title is shown when present, noticeTitle otherwise.
                if (!it.title.isNullOrEmpty()) {
                    contextText.text = it.title
                } else {
                    contextText.text = it.noticeTitle
                }
                // imgUrls is preferred over img; either one is appended to the same image host
                // prefix.
                if (!it.imgUrls.isNullOrEmpty()) {
                    GlideUtil.loadImg("https://img.imagestore.example/" + it.imgUrls, image)
                } else
                    GlideUtil.loadImg("https://img.imagestore.example/" + it.img, holder.binding.image)
            }
        }
    }
}
