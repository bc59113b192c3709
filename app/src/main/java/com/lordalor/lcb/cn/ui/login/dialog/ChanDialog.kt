/*
 * Shows chanList in a vertical list and reports the tapped entry. setLayoutData wires the
 * RecyclerView to a ChanAdapter fed with chanList. A tap on a row's ll_item view passes that model
 * to confirm and dismisses the dialog. The close icon runs close and then dismisses.
 */
package com.lordalor.lcb.cn.ui.login.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lordalor.lcb.cn.R
import com.lordalor.lcb.cn.base.BaseDialog
import com.lordalor.lcb.cn.databinding.DialogChanBinding
import com.lordalor.lcb.cn.ui.home.mv.model.ChanModel
import com.lordalor.lcb.cn.ui.login.adapter.ChanAdapter
import com.lordalor.lcb.cn.utils.Click

class ChanDialog(
    val chanList: List<ChanModel>,
    val confirm: (ChanModel) -> Unit,
    val close: () -> Unit
) : BaseDialog<DialogChanBinding>() {
    override fun onViewBinding(layoutInflater: LayoutInflater): DialogChanBinding =
        DialogChanBinding.inflate(layoutInflater)

    override fun setLayoutData() {
        // Makes the dialog window wrap its content in both width and height.
        dialog?.window?.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = RecyclerView.VERTICAL
        binding.rvChan.layoutManager = linearLayoutManager

        val chanAdapter = ChanAdapter()
        binding.rvChan.adapter = chanAdapter
        // The adapter gets the same list that the click handler indexes, so position maps straight
        // to chanList[position].
        chanAdapter.submitList(chanList)
        // This fires only for taps on the view with id ll_item inside a row, so the row layout
        // must contain that id.
        chanAdapter.addOnItemChildClickListener(R.id.ll_item) { _: BaseQuickAdapter<*, *>, _: View, position: Int ->
            confirm.invoke(chanList[position])
            dismiss()
        }
    }

    override fun clickListener() {
        Click.viewClick(binding.ivClose).subscribe {
            close.invoke()
            dismiss()
        }
    }
}
