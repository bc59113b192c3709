/*
 * Shows the outcome of an account-cancellation request, chosen by the isSuccess extra. On success,
 * every exit path wipes the default SPUtils store, starts MainActivity and finishes all
 * activities. On failure, the back icon and confirm button close both cancellation screens.
 * Try-again and the hardware back key close only this screen, which returns to the code-entry
 * screen.
 */
package com.lordalor.lcb.cn.ui.my.activity

import android.view.KeyEvent
import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SPUtils
import com.lordalor.lcb.cn.R
import com.lordalor.lcb.cn.base.BaseActivity
import com.lordalor.lcb.cn.databinding.ActivityLogOffResultBinding
import com.lordalor.lcb.cn.ui.main.MainActivity
import com.lordalor.lcb.cn.utils.Click

/**
 * @description:注销账号结果界面
 */
class LogOffResultActivity : BaseActivity<ActivityLogOffResultBinding>() {
    /**
     * Read lazily once; a missing extra gives false, so the failure layout shows.
     */
    private val successState by lazy {
        intent.getBooleanExtra("isSuccess",false)
    }
    override fun initBinding(): ActivityLogOffResultBinding =
        ActivityLogOffResultBinding.inflate(layoutInflater)

    override fun initView() {
        binding.clTitle.tvTitle.text = "注销账号"
        if (isSuccess()) {
            binding.ivStatus.setImageResource(R.mipmap.icon_success)
            binding.tvStatus.text = "注销账号成功"
            binding.tvContent.text = "您已成功注销账号～"
            binding.tvTryAgain.visibility = View.GONE
            binding.tvConfirm.text = "返回首页"
        } else {
            binding.ivStatus.setImageResource(R.mipmap.icon_fail)
            binding.tvStatus.text = "注销账号失败"
            binding.tvContent.text = "由于网络原因，注销账号失败"
            binding.tvTryAgain.visibility = View.VISIBLE
            binding.tvConfirm.text = "放弃注销"
        }
    }

    private fun isSuccess()=successState

    override fun initData() {

    }

    override fun initEvent() {
        Click.viewClick(binding.clTitle.ivBack).subscribe {
            if (isSuccess()) {
                clear()
            } else {
                // Closing LogOffActivity here stops back navigation from landing on the code-entry
                // screen after the user gives up.
                ActivityUtils.finishActivity(LogOffActivity::class.java)
                ActivityUtils.finishActivity(LogOffResultActivity::class.java)
                finish()
            }

        }
        // Returns to the LogOffActivity still on the stack, with its countdown and typed code
        // kept.
        Click.viewClick(binding.tvTryAgain).subscribe {
            finish()
        }
        Click.viewClick(binding.tvConfirm).subscribe {
            if (isSuccess()) {
                clear()
            } else {
                ActivityUtils.finishActivity(LogOffActivity::class.java)
                ActivityUtils.finishActivity(LogOffResultActivity::class.java)
                finish()
            }
        }
    }

    /**
     * Clearing the default SPUtils store also drops the saved userId.
     */
    private fun clear() {
        SPUtils.getInstance().clear()
        ActivityUtils.startActivity(MainActivity::class.java)
        ActivityUtils.finishAllActivities()
    }

    override fun setEventBus(): Boolean = false

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // On failure only this screen closes, unlike the confirm button; returning false after
        // handling skips the default back behaviour.
        if (keyCode == KeyEvent.KEYCODE_BACK) {//表示按了返回键
            if (isSuccess()) {
                clear()
            } else {
                finish()
            }
            return false
        } else {
            return super.onKeyDown(keyCode, event)
        }
    }



}
