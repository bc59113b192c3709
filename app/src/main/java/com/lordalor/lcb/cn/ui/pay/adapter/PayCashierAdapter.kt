/*
 * Binds each payment option row in a cashier list. The payWithdrawWay value picks the label and
 * icon, and chack picks the checkbox image. For the two balance ways, the amount given to
 * setAllPirce is compared with the item's money to show a shortfall warning. Rows are recycled, so
 * each known way sets the label, the icon and both text views.
 */
package com.lordalor.lcb.cn.ui.pay.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lordalor.lcb.cn.R
import com.lordalor.lcb.cn.databinding.ItemPayCashierBinding
import com.lordalor.lcb.cn.ui.pay.vm.model.AppConfigVo

class PayCashierAdapter : BaseQuickAdapter<AppConfigVo, PayCashierAdapter.VH>() {
    var price: String = ""
    /**
     * Only stores the amount; rows already on screen keep their old comparison until they are
     * bound again.
     */
    fun setAllPirce(pirce: String) {
        price = pirce
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: AppConfigVo?) {
        val binding = holder.binding
        // A null item leaves the row unchanged.
        item?.run {
            // The five named ways set the label and icon. Unknown values leave the recycled row's
            // views as they were.
            when (payWithdrawWay) {
                "beikebi" -> {
                    Glide.with(context).load(R.mipmap.icon_logo).into(binding.logo1)
                    binding.tixian.text = "贝壳余额"
                    binding.tixianMoney.isVisible = true
                    // Equal amounts count as enough: price "30" against money "25.5" shows the
                    // warning and "(剩余25.5贝壳)", while money "30" hides it and shows "剩余30".
                    if (price.toDouble() > money.toDouble()) {
                        binding.tixianError.isVisible = true
                        binding.tixianError.text = "贝壳余额不足  "
                        binding.tixianMoney.text = "(剩余${money}贝壳)"
                    } else {
                        binding.tixianError.isVisible = false
                        binding.tixianMoney.text = "剩余${money}"
                    }

                }

                "wx" -> {
                    binding.tixian.text="微信"
                    Glide.with(context).load(R.mipmap.icon_weixin_mini).into(binding.logo1)
                    binding.tixianError.isVisible = false
                    binding.tixianMoney.isVisible = false
                }

                "ali" -> {
                    binding.tixian.text = "支付宝"
                    Glide.with(context).load(R.mipmap.icon_alipay_logo).into(binding.logo1)
                    binding.tixianError.isVisible = false
                    binding.tixianMoney.isVisible = false
                }

                "yue" -> {
                    Glide.with(context).load(R.mipmap.icon_logo).into(binding.logo1)
                    binding.tixian.text = "可提现余额"
                    binding.tixianMoney.isVisible = true
                    // The same check as the beikebi branch, with the amount shown after a ¥ sign.
                    if (price.toDouble() > money.toDouble()) {
                        binding.tixianError.isVisible = true
                        binding.tixianError.text = "可提现余额不足  "
                        binding.tixianMoney.text = "(剩余¥${money})"
                    } else {
                        binding.tixianError.isVisible = false
                        binding.tixianMoney.text = "剩余¥${money}"
                    }


                }

                "bank" -> {
                    binding.tixian.text = appName
                    // Cleared so that a recycled row does not keep another way's icon.
                    Glide.with(context).clear(binding.logo1)
                    binding.tixianError.isVisible = false
                    binding.tixianMoney.isVisible = false
                }
            }

            // 0: not selectable, 1: unchecked, 2: checked
            when (chack) {
                // Any other chack value leaves the recycled row's previous checkbox image.
                0 -> {
                    binding.chickBtn.setImageResource(R.mipmap.icon_pay_no_checked)
                }

                1 -> {
                    binding.chickBtn.setImageResource(R.mipmap.icon_unchecked)
                }

                2 -> {
                    binding.chickBtn.setImageResource(R.mipmap.icon_checked)
                }
            }
        }

    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): VH {
        // VH inflates its own binding through its default parameter, without attaching it to
        // parent, since the RecyclerView adds the row itself.
        return VH(parent)
    }

    class VH(
        parent: ViewGroup,
        val binding: ItemPayCashierBinding =
            ItemPayCashierBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)
}
