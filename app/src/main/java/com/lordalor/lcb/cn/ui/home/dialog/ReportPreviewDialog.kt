/*
 * A bottom-positioned dialog listing the report previews passed in. Tapping a row hands that model
 * to clickItem and closes the dialog. The close button only closes it.
 */
package com.lordalor.lcb.cn.ui.home.dialog

import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.lordalor.lcb.cn.base.BaseDialog
import com.lordalor.lcb.cn.databinding.DialogReportPreviewBinding
import com.lordalor.lcb.cn.ui.home.mv.model.ReportPreviewModel
import com.lordalor.lcb.cn.utils.Click

class ReportPreviewDialog(val list: ArrayList<ReportPreviewModel>, val clickItem: (ReportPreviewModel) -> Unit) : BaseDialog<DialogReportPreviewBinding>() {

    private var adapter: Adapter = Adapter()

    override fun onViewBinding(layoutInflater: LayoutInflater): DialogReportPreviewBinding = DialogReportPreviewBinding.inflate(layoutInflater)

    override fun setLayoutData() {
        setDialogBottom()
        binding.recyclerList.layoutManager = LinearLayoutManager(context)
        binding.recyclerList.adapter = adapter
        // The click handler reads the model back from adapter.items by position, so the model
        // handed out matches the row that was tapped.
        adapter.submitList(list)
        adapter.setOnItemClickListener { _, _, position ->
            val model = this.adapter.items[position]
            clickItem.invoke(model)
            // The dialog dismisses after the callback, so each tap delivers exactly one model.
            dismiss()
        }
    }

    override fun clickListener() {
        Click.viewClick(binding.closeBtn).subscribe { dismiss() }
    }
}
