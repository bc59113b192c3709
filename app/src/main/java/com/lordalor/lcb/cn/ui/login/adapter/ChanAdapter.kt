/*
 * Renders ChanModel entries as rows, each with a check icon and a text label. Every VH inflates
 * its own ItemChanBinding into the parent without attaching it.
 */
package com.lordalor.lcb.cn.ui.login.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lordalor.lcb.cn.R
import com.lordalor.lcb.cn.databinding.ItemChanBinding
import com.lordalor.lcb.cn.ui.home.mv.model.ChanModel

class ChanAdapter : BaseQuickAdapter<ChanModel, ChanAdapter.VH>() {
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): VH = VH(parent)

    override fun onBindViewHolder(holder: VH, position: Int, item: ChanModel?) {
        // The item must not be null here, because the !! throws if the library passes null.
        item!!.let {
            // Only the model's select flag picks the icon, so a row shows as checked only if its
            // model arrived with select set.
            if (it.select) {
                holder.binding.ivCheck.setImageResource(R.mipmap.icon_checked)
            } else {
                holder.binding.ivCheck.setImageResource(R.mipmap.icon_unchecked)
            }

            holder.binding.tvChan.text = it.value
        }
    }

    class VH(parent: ViewGroup, val binding: ItemChanBinding = ItemChanBinding.inflate(
        LayoutInflater.from(
            parent.context
        ), parent, false
    )) : RecyclerView.ViewHolder(binding.root)
}
