/*
 * Supplies a list adapter over String items whose VH inflates the add-user row layout, one binding
 * per holder; onBindViewHolder writes nothing into the row for its string.
 */
package com.lordalor.lcb.cn.ui.my.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lordalor.lcb.cn.databinding.IncludeAddUserBinding

/**
 * 添加子账号类表
 */
class AddAccountAdapter : BaseQuickAdapter<String, AddAccountAdapter.VH>() {

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: String?) {

    }

    /**
     * The binding inflates with attachToRoot false so RecyclerView attaches the row itself, and
     * its root becomes the holder's item view.
     */
    class VH(parent: ViewGroup, val binding: IncludeAddUserBinding = IncludeAddUserBinding.inflate(
        LayoutInflater.from(parent.context), parent, false
    ))
        : RecyclerView.ViewHolder(binding.root)
}
