/*
 * Profile-tab fragment that shows the installed version and a masked phone number and routes
 * button clicks to other screens, a version check or a customer-service lookup. Each resume shows
 * a loading dialog and refetches user info; initData attaches observers to UserVM and VersionVM
 * results, and each observer dismisses the loading dialog before updating views or launching an
 * activity. The type counter, shared by the version button and the version observer, decides
 * whether a newer version only shows the red dot or opens VersionDialog.
 */
package com.lordalor.lcb.cn.ui.my

import android.content.Intent
import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.SPUtils
import com.lordalor.lcb.cn.base.BaseFragment
import com.lordalor.lcb.cn.databinding.FragmentMyBinding
import com.lordalor.lcb.cn.dialog.VersionDialog
import com.lordalor.lcb.cn.ui.main.SystemDictBody
import com.lordalor.lcb.cn.ui.main.VersionRequest
import com.lordalor.lcb.cn.ui.main.VersionVM
import com.lordalor.lcb.cn.ui.my.activity.AgreementActivity
import com.lordalor.lcb.cn.ui.my.activity.SettingActivity
import com.lordalor.lcb.cn.ui.my.mv.viewModel.UserVM
import com.lordalor.lcb.cn.ui.web.WebActivity
import com.lordalor.lcb.cn.utils.Click
import com.lordalor.lcb.cn.utils.Toast

class MyFragment : BaseFragment<FragmentMyBinding>() {

    private val userVM = UserVM()
    /**
     * Counts version-button clicks and never decreases, so after the first click every
     * newer-version result opens the dialog instead of only showing the red dot.
     */
    var type = 0
    var version: VersionVM = VersionVM()

    override fun initBinding(): FragmentMyBinding = FragmentMyBinding.inflate(layoutInflater)

    override fun initView() {
        setLoadingDia(requireContext())

        binding.versionText.text = "当前版本" + AppUtils.getAppVersionName()
        // The red dot starts from the stored "version" flag, defaulting to hidden; the version
        // observer may later change it.
        if (SPUtils.getInstance().getBoolean("version", false)){
            binding.vVersionRedPoint.visibility = View.VISIBLE
        }else{
            binding.vVersionRedPoint.visibility = View.GONE
        }
    }

    override fun onResume() {
        super.onResume()
        showLoading()
        // Refetched on every resume so the phone number is current after returning from other
        // screens.
        userVM.getUserInfo { dismissLoading() }
    }

    override fun initData() {

        userVM.userInfoModel.observe(this) {
            dismissLoading()
            if (it.code == 200) {
                //手机号中间四位打码
                var itMobile = it.data.userMobile

                // Numbers that are not exactly 11 characters leave tvPhone unchanged, which also
                // keeps the substring bounds below valid.
                if (itMobile.length != 11) return@observe

                val start = itMobile.substring(0, 3)
                // Example: 13812345678 gives 138 + **** + 5678, shown as 138****5678.
                val end = itMobile.substring(7, itMobile.length)
                itMobile = "$start****$end"

                binding.tvPhone.text = itMobile
            } else {
                Toast.showToast(it.msg)
            }
        }
        //版本更新
        version.versionModel.observe(this) {
            dismissLoading()
            if (it.code == 200) {
                if (it.data != null) {
                    // An update counts only when status is 0 and the server versionCode is
                    // strictly greater than the installed one; an equal code takes the else branch
                    // and hides the dot.
                    if (it.data.status == 0 && it.data.versionCode > AppUtils.getAppVersionCode()) {

                        if (type == 0){
                            binding.vVersionRedPoint.visibility = View.VISIBLE
                        }else{
                            val dialog = VersionDialog(it.data)
                            dialog.show(requireActivity())
                        }
                    } else {
                        binding.vVersionRedPoint.visibility = View.GONE
                        Toast.showToast("已更新到最新版本")
                    }
                }
            }
        }
        //获取客服QQ
        version.data.observe(this) {
            dismissLoading()
            if (it.code == 200) {
                try {
                    // Only the text before the first comma is passed to WebActivity as "report";
                    // the empty catch means any failure while starting it silently does nothing.
                    var qq = it.data.split(",")[0]
                    val qqkf = Intent(context, WebActivity::class.java)
                    qqkf.putExtra("report", qq)
                    ActivityUtils.startActivity(qqkf)
                } catch (e: Exception) {
                }

            }
        }

    }

    override fun initEvent() {
        Click.viewClick(binding.qchcBtn).subscribe {
            Toast.showToast("已清理缓存")
        }
        Click.viewClick(binding.qsxyBtn).subscribe {
            ActivityUtils.startActivity(AgreementActivity::class.java)
        }
        Click.viewClick(binding.xtszBtn).subscribe {
            ActivityUtils.startActivity(SettingActivity::class.java)
        }
        Click.viewClick(binding.bbgxBtn).subscribe {
            type += 1
            showLoading()
            version.getVersion(
                VersionRequest(14, AppUtils.getAppVersionCode())
            ) {
                dismissLoading()
            }
        }
        Click.viewClick(binding.kefuBtn).subscribe {
            showLoading()
            version.getSysDict(SystemDictBody("QQ_URL")) {
                dismissLoading()
            }

        }
    }
}
