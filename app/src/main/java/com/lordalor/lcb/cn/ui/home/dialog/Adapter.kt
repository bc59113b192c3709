/*
 * Lists report preview entries by enterprise name for the preview dialog. It uses its own row
 * layout and sets no row colours. It offers the same text-blur helper as the home report preview
 * adapter.
 */
package com.lordalor.lcb.cn.ui.home.dialog

import android.content.Context
import android.graphics.BlurMaskFilter
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lordalor.lcb.cn.databinding.ItemReportPreviewsBinding
import com.lordalor.lcb.cn.ui.home.mv.model.ReportPreviewModel

class Adapter : BaseQuickAdapter<ReportPreviewModel, Adapter.VH>() {

    override fun onBindViewHolder(holder: VH, position: Int, item: ReportPreviewModel?) {
        val binding = holder.binding
        item?.let {
            // A null item binds nothing, so the recycled row keeps its earlier name.
            binding.name.text = item.entName
        }
    }

    protected override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH = VH(parent)

    /**
     * Sets a normal-style blur filter of the given radius on the text paint. The text stays
     * blurred until the filter is removed.
     */
    fun setTextBlurEffect(textView: TextView, radius: Float = 9f) {
        val blurMaskFilter = BlurMaskFilter(radius, BlurMaskFilter.Blur.NORMAL)
        textView.paint.maskFilter = blurMaskFilter
        textView.invalidate() // 刷新 TextView
    }

    class VH(parent: ViewGroup, val binding: ItemReportPreviewsBinding = ItemReportPreviewsBinding.inflate(LayoutInflater.from(parent.context), parent, false)) : RecyclerView.ViewHolder(binding.root)
}
