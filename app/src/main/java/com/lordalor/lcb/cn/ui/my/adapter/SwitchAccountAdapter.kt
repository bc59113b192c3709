/*
 * Binds each Model to a switch-account row: the name and phone are hidden when empty, a long
 * enough phone is masked in the middle, and status together with showDel picks between the check
 * mark and the delete button. VH inflates the row binding once per holder, and for a non-null item
 * onBindViewHolder sets every visibility it touches on each bind, so a recycled row carries none
 * of them over from an earlier item.
 */
package com.lordalor.lcb.cn.ui.my.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lordalor.lcb.cn.databinding.ItemSwitchAccountBinding
import com.lordalor.lcb.cn.ui.my.mv.model.Model

/**
 * 账号切换列表
 */
class SwitchAccountAdapter : BaseQuickAdapter<Model, SwitchAccountAdapter.VH>() {

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: Model?) {
        val binding = holder.binding
        // A null item leaves the recycled row exactly as the previous binding set it.
        if (item != null) {
            if (item.name.isNullOrEmpty()) {
                binding.name.visibility = View.GONE
            } else {
                binding.name.visibility = View.VISIBLE
            }
            binding.name.text = item.name

            if (item.phone.isNullOrEmpty()) {
                binding.phone.visibility = View.GONE
            } else {
                binding.phone.visibility = View.VISIBLE
            }
            // 号码过短时无法打码，直接显示
            if (item.phone.length >= 7) {
                // Keeps the first three characters and everything from index 7 onward, and
                // replaces indices 3 to 6 with four stars: 13812345678 becomes 138****5678, and a
                // seven-character 1234567 becomes 123**** because the tail is empty.
                val start = item.phone.substring(0, 3)
                val end = item.phone.substring(7, item.phone.length)
                val finalPhone = "$start****$end"
                binding.phone.text = finalPhone
            } else {
                binding.phone.text = item.phone
            }

            // Status 0 shows the check mark and always hides delete; any other status hides the
            // check mark and lets showDel alone decide the delete button.
            if (item.status == 0) {
                binding.chick.visibility = View.VISIBLE
                binding.delBtn.visibility = View.GONE
            } else {
                binding.chick.visibility = View.GONE
                //Model内部定义的字段
                if (item.showDel) {
                    binding.delBtn.visibility = View.VISIBLE
                } else {
                    binding.delBtn.visibility = View.GONE
                }
            }
        }
    }

    class VH(parent: ViewGroup, val binding: ItemSwitchAccountBinding = ItemSwitchAccountBinding.inflate(
        LayoutInflater.from(parent.context), parent, false
    ))
        : RecyclerView.ViewHolder(binding.root)
}
