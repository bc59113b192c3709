/*
 * Builds a deregistration prompt whose title, body and two buttons are chosen by the checked
 * model's name, then reports the user's choice to the caller as a string. Both click handlers read
 * the button labels that setLayoutData sets and append a suffix keyed by model.name, so confirm
 * receives a label plus a suffix rather than the raw name. The separate close icon only dismisses.
 */
package com.lordalor.lcb.cn.ui.my.dialog

import android.view.LayoutInflater
import android.view.View
import com.lordalor.lcb.cn.base.BaseDialog
import com.lordalor.lcb.cn.databinding.DialogGeneralBinding
import com.lordalor.lcb.cn.ui.my.mv.model.AccountCheckModel
import com.lordalor.lcb.cn.utils.Click.viewClick
import com.lordalor.lcb.cn.utils.Click.viewClicks

/**
 *  注销账号弹窗
 */
class GeneralDialog(var type: Int, var model: AccountCheckModel, val confirm: (String) -> Unit) : BaseDialog<DialogGeneralBinding>() {

    override fun onViewBinding(layoutInflater: LayoutInflater): DialogGeneralBinding {
        return DialogGeneralBinding.inflate(layoutInflater)
    }

    override fun setLayoutData() {
        getBinding().dialogContext.text = model.desc
        // A name not listed here leaves the layout's own texts and visibilities in place; the
        // CANNOT_LOGOUT_2, _3 and _5 branches set identical labels and differ only in the suffix
        // the click handlers add.
        when(model.name) {
            "CANNOT_LOGOUT_1" -> { //需要显示 联系客服 按钮
                getBinding().dialogConfirm.text = "联系客服"
                getBinding().closeConfirm.visibility = View.GONE
                getBinding().dialogTitle.text = "温馨提示"
            }
            "CANNOT_LOGOUT_2" -> {
                getBinding().closeConfirm.visibility = View.VISIBLE
                getBinding().closeConfirm.text = "不要了 去注销"
                getBinding().dialogConfirm.text = "暂不注销"
                getBinding().dialogConfirm.visibility = View.VISIBLE
                getBinding().dialogTitle.text = "温馨提示"
            }
            "CANNOT_LOGOUT_3" -> {
                getBinding().closeConfirm.visibility = View.VISIBLE
                getBinding().closeConfirm.text = "不要了 去注销"
                getBinding().dialogConfirm.text = "暂不注销"
                getBinding().dialogConfirm.visibility = View.VISIBLE
                getBinding().dialogTitle.text = "温馨提示"
            }
            "CANNOT_LOGOUT_5" -> {
                getBinding().closeConfirm.visibility = View.VISIBLE
                getBinding().closeConfirm.text = "不要了 去注销"
                getBinding().dialogConfirm.text = "暂不注销"
                getBinding().dialogConfirm.visibility = View.VISIBLE
                getBinding().dialogTitle.text = "温馨提示"
            }
            "LOGOUT" -> {
                // Only this branch labels the close button 取消, which the close handler treats as a
                // plain dismissal with no callback.
                getBinding().dialogConfirm.text = "确定"
                getBinding().closeConfirm.visibility = View.VISIBLE
                getBinding().closeConfirm.text = "取消"
                getBinding().dialogTitle.text = "注销账号"
            }
        }
    }

    override fun clickListener() {
        getBinding().dialogConfirm.viewClick().subscribe {
            // The answer is the visible label plus a suffix: CANNOT_LOGOUT_2 yields 暂不注销1,
            // CANNOT_LOGOUT_3 yields 暂不注销2, and CANNOT_LOGOUT_5 yields bare 暂不注销, as do
            // CANNOT_LOGOUT_1 and LOGOUT with their own labels.
            var answer = getBinding().dialogConfirm.text.toString().trim()
            when(model.name) {
                "CANNOT_LOGOUT_2" -> {
                    answer += "1"
                }
                "CANNOT_LOGOUT_3" -> {
                    answer += "2"
                }
            }
            confirm.invoke(answer)
            dismiss()
        }
        getBinding().closeConfirm.viewClick().subscribe {
            var answer = getBinding().closeConfirm.text.toString().trim()
            // The check compares the label, not model.name, so any case that leaves this button
            // reading 取消 only dismisses. Otherwise CANNOT_LOGOUT_2 and _3 both send 不要了 去注销1 and
            // CANNOT_LOGOUT_5 sends 不要了 去注销2, keeping the inner space, which trim does not remove.
            if (answer == "取消") {
                dismiss()
            } else {
                when(model.name) {
                    "CANNOT_LOGOUT_2" -> {
                        answer += "1"
                    }
                    "CANNOT_LOGOUT_3" -> {
                        answer += "1"
                    }
                    "CANNOT_LOGOUT_5" -> {
                        answer += "2"
                    }
                }
                confirm.invoke(answer)
                dismiss()
            }
        }
        arrayOf<View>(getBinding().dialogClose).viewClicks().subscribe {
            dismiss()
        }
    }
}
