/*
 * Lists report preview entries by enterprise name in a RecyclerView, with alternating row
 * background colours. It also has a helper that blurs the text a TextView draws.
 */
package com.lordalor.lcb.cn.ui.home.adapter

import android.content.Context
import android.graphics.BlurMaskFilter
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lordalor.lcb.cn.databinding.ItemReportPreviewBinding
import com.lordalor.lcb.cn.ui.home.mv.model.ReportPreviewModel

class ReportPreviewAdapter : BaseQuickAdapter<ReportPreviewModel, ReportPreviewAdapter.VH>() {

    override fun onBindViewHolder(holder: VH, position: Int, item: ReportPreviewModel?) {
        val binding = holder.binding
        // A null item binds nothing, so a recycled row keeps its earlier name and colour.
        item?.let {
            binding.name.text = item.entName
            // Odd positions get the tinted colour and even positions get white: position 0 is
            // white, 1 tinted, 2 white. Both branches set a colour, so a recycled row is always
            // repainted.
            if (position % 2 == 1){
                binding.bg.setBackgroundColor(Color.parseColor("#FFF5ED"))
            }else{
                binding.bg.setBackgroundColor(Color.parseColor("#FFFFFF"))
            }
        }
    }

    protected override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH = VH(parent)

    /**
     * Puts a normal-style BlurMaskFilter of the given radius on the view's text paint. The text
     * stays blurred until the filter is cleared.
     */
    fun setTextBlurEffect(textView: TextView, radius: Float = 9f) {
        val blurMaskFilter = BlurMaskFilter(radius, BlurMaskFilter.Blur.NORMAL)
        textView.paint.maskFilter = blurMaskFilter
        textView.invalidate() // 刷新 TextView
    }

    class VH(parent: ViewGroup, val binding: ItemReportPreviewBinding = ItemReportPreviewBinding.inflate(LayoutInflater.from(parent.context), parent, false)) : RecyclerView.ViewHolder(binding.root)
}
