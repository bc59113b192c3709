/*
 * Shows the settings screen and refreshes the user record on every resume: onResume shows a
 * loading indicator and asks UserVM for user info, and the observer registered in initData stores
 * the record and sets the password status. Rows open the phone-change, password-reset,
 * account-switching or account-closure screens, passing the stored mobile number where needed.
 * Logging out clears all SPUtils preferences, starts MainActivity and then finishes every
 * activity.
 */
package com.lordalor.lcb.cn.ui.my.activity

import android.content.Intent
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SPUtils
import com.lordalor.lcb.cn.base.BaseActivity
import com.lordalor.lcb.cn.databinding.ActivitySettingBinding
import com.lordalor.lcb.cn.ui.login.ForgotPasswordActivity
import com.lordalor.lcb.cn.ui.main.MainActivity
import com.lordalor.lcb.cn.ui.my.dialog.QuitLoginDialog
import com.lordalor.lcb.cn.ui.my.dialog.SwitchAccountDialog
import com.lordalor.lcb.cn.ui.my.mv.model.UserInfoModel
import com.lordalor.lcb.cn.ui.my.mv.viewModel.UserVM
import com.lordalor.lcb.cn.utils.Click

class SettingActivity : BaseActivity<ActivitySettingBinding>() {
    /**
     * Created on first use, so initData and onResume work on the same instance and its
     * userInfoModel data.
     */
    private val vm by lazy {
        UserVM()
    }

    private lateinit var userInfo: UserInfoModel
    override fun initBinding(): ActivitySettingBinding =
        ActivitySettingBinding.inflate(layoutInflater)


    override fun setEventBus(): Boolean {
        return false
    }
    override fun initView() {
        binding.clTitle.tvTitle.text = "系统设置"
        setLoadingDia(this)
    }

    override fun initData() {
        // dismissLoading runs here and also in the getUserInfo callback in onResume, so the
        // indicator is closed on either path.
        vm.userInfoModel.observe(this) {
            dismissLoading()
            if (it.code == 200) {
                // userInfo is set only here, after a 200 response. Taps on the phone or password
                // rows before that do nothing.
                userInfo = it.data
                // A value of 1 shows 未设置; 0 or any other value shows 已设置.
                if (it.data.isPassWord == 1) {
                    binding.tvPasswordStatus.text = "未设置"
                } else {
                    binding.tvPasswordStatus.text = "已设置"
                }
            } else {
                showToast(it.msg)
            }
        }
    }

    override fun initEvent() {
        Click.viewClick(binding.clTitle.ivBack).subscribe { finish() }
        Click.viewClick(binding.llChangePhone).subscribe {
            if (!::userInfo.isInitialized) return@subscribe
            val intent = Intent(this, ChangePhoneActivity::class.java)
            intent.putExtra("phone", userInfo.userMobile)
            ActivityUtils.startActivity(intent)
        }
        Click.viewClick(binding.tvSwitchAccount).subscribe {
            // The dialog appears while firstClick is false or absent. This activity never writes
            // that flag.
            if (!SPUtils.getInstance().getBoolean("firstClick", false)) {
                SwitchAccountDialog {
                    ActivityUtils.startActivity(SwitchAccountActivity::class.java)
                }.show(this)
            } else {
                ActivityUtils.startActivity(SwitchAccountActivity::class.java)
            }
        }
        Click.viewClick(binding.quitLoginBtn).subscribe {
            QuitLoginDialog {
                // Clearing all preferences also removes firstClick, so the switch-account dialog
                // shows again after logout.
                SPUtils.getInstance().clear()
                ActivityUtils.startActivity(MainActivity::class.java)
                ActivityUtils.finishAllActivities()
            }.show(this)
        }
        Click.viewClick(binding.llLogOff).subscribe {
            ActivityUtils.startActivity(LogOffProtocolActivity::class.java)
        }
        Click.viewClick(binding.llPassword).subscribe {
            if (!::userInfo.isInitialized) return@subscribe
            val intent = Intent(this, ForgotPasswordActivity::class.java)
            intent.putExtra("phone", userInfo.userMobile)
            intent.putExtra("type", 1)
            ActivityUtils.startActivity(intent)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to this screen, so the password status is refreshed after coming
        // back from the reset screen.
        showLoading()
        vm.getUserInfo {
            dismissLoading()
        }
    }
}
