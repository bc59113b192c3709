/*
 * Binds ArticleModel items to hot-news rows of an ItemHotNewsBinding; HotBannerAdapter uses it as
 * the inner list on each page. Each row shows a time taken from epoch-millisecond text, a headline
 * and one image.
 */
package com.lordalor.lcb.cn.ui.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lordalor.lcb.cn.databinding.ItemHotNewsBinding
import com.lordalor.lcb.cn.ui.home.mv.model.ArticleModel
import com.lordalor.lcb.cn.utils.GlideUtil

class HotNewsListAdapter :
    BaseQuickAdapter<ArticleModel, HotNewsListAdapter.VH>() {

    class VH(parent: ViewGroup, val binding: ItemHotNewsBinding = ItemHotNewsBinding.inflate(
        LayoutInflater.from(parent.context), parent, false
    )) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH =
        VH(parent)

    override fun onBindViewHolder(holder: VH, position: Int, item: ArticleModel?) {
        holder.binding.run {
            item?.let {
                // createTime is parsed with toLong, so it must hold only digits; the result is
                // formatted as yyyy-MM-dd HH:mm:ss.
                time.text =
                    TimeUtils.millis2String(
                        it.createTime.toLong(),
                        "yyyy-MM-dd HH:mm:ss"
                    )
            }
            // This is the reverse of ConsultMoreAdapter: noticeTitle is shown when present, title
            // otherwise.
            if (!item!!.noticeTitle.isNullOrEmpty()) {
                contextText.text = item.noticeTitle
            } else {
                contextText.text = item.title
            }

            // img is preferred over imgUrls here, again the reverse of ConsultMoreAdapter.
            if (!item.img.isNullOrEmpty()) {
                GlideUtil.loadImg("https://img.imagestore.example/" + item.img, holder.binding.image)
            } else {
                GlideUtil.loadImg(
                    "https://img.imagestore.example/" + item.imgUrls, holder.binding.image
                )
            }
        }
    }
}
