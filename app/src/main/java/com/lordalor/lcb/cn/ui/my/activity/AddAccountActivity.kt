/*
 * Adds one more phone-verified account to a locally saved list of at most three accounts. The user
 * enters a phone number and SMS code. getCode requests the code through LoginVm and starts a
 * 60-second countdown when the reply succeeds. login then sends a LoginBody; on success it stores
 * userId and may first offer a channel dialog. Every path then calls getUserInfo, and its observed
 * result feeds addAccount, which appends to the JSON list in SPUtils and finishes. Both actions
 * are gated by the agreement checkbox, and the shared fields isRequestCode, userId and timer tie
 * the callbacks together.
 */
package com.lordalor.lcb.cn.ui.my.activity

import android.content.Intent
import android.graphics.Color
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lordalor.lcb.cn.R
import com.lordalor.lcb.cn.base.BaseActivity
import com.lordalor.lcb.cn.databinding.ActivityAddAccountBinding
import com.lordalor.lcb.cn.network.URL
import com.lordalor.lcb.cn.ui.home.mv.body.LoginBody
import com.lordalor.lcb.cn.ui.login.dialog.AgreementDialog
import com.lordalor.lcb.cn.ui.login.dialog.ChanDialog
import com.lordalor.lcb.cn.ui.login.mv.body.ApplyChanBody
import com.lordalor.lcb.cn.ui.login.mv.body.SmsCodeBody
import com.lordalor.lcb.cn.ui.login.mv.viewModel.LoginVm
import com.lordalor.lcb.cn.ui.my.dialog.CommonDialog
import com.lordalor.lcb.cn.ui.my.mv.model.Model
import com.lordalor.lcb.cn.ui.my.mv.model.UserInfoModel
import com.lordalor.lcb.cn.ui.my.mv.viewModel.UserVM
import com.lordalor.lcb.cn.ui.web.WebActivity
import com.lordalor.lcb.cn.utils.Click.viewClick
import com.lordalor.lcb.cn.utils.MobileUtil
import com.lordalor.lcb.cn.utils.Toast
import java.util.ArrayList

class AddAccountActivity : BaseActivity<ActivityAddAccountBinding>() {
    /**
     * vm handles the SMS code, login and channel requests; userVM handles only the user-info
     * request.
     */
    private val vm = LoginVm()
    private val userVM = UserVM()
    /**
     * Created only when a code request succeeds, so onDestroy checks isInitialized before
     * cancelling it.
     */
    private lateinit var timer: CountDownTimer
    /**
     * True while a countdown runs; getCode refuses to send another request until onFinish or an
     * error clears it.
     */
    private var isRequestCode = false
    /**
     * Empty until a successful login sets it; applyChan and getUserInfo both send this value.
     */
    private var userId = ""
    override fun initBinding(): ActivityAddAccountBinding {
        return ActivityAddAccountBinding.inflate(layoutInflater)
    }

    override fun initView() {
        binding.clTitle.tvTitle.text = ""
        setLoadingDia(this)
    }

    override fun initData() {
        vm.smsCodeModel.observe(this) {
            dismissLoading()
            if (it.code == 200) {
                isRequestCode = true
                //开启倒计时
                timer = object : CountDownTimer(60000, 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                        binding.btnGetVerificationCode.setTextColor(Color.parseColor("#656E7D"))
                        binding.btnGetVerificationCode.text =
                            String.format("%d%s", millisUntilFinished / 1000, "S后可再获取")
                    }

                    // Clearing the flag here is what lets getCode send a new request after the
                    // countdown.
                    override fun onFinish() {
                        binding.btnGetVerificationCode.text = "重新获取"
                        binding.btnGetVerificationCode.setTextColor(Color.parseColor("#03CBB5"))
                        isRequestCode = false
                    }
                }.start()
            } else {
                isRequestCode = false
                Toast.showToast(it.msg)
                binding.btnGetVerificationCode.text = "重新获取"
                binding.btnGetVerificationCode.setTextColor(Color.parseColor("#03CBB5"))
            }
        }
        vm.loginModel.observe(this) {
            dismissLoading()
            when (it.code) {
                200 -> {
                    userId = it.data.userId
                    // When isChan is 0 the user picks a channel from chanList, and the chosen name
                    // is applied. Closing the dialog skips straight to getUserInfo, so both
                    // branches reach addAccount.
                    if (it.data.isChan == 0) {
                        //选择渠道
                        val dialog = ChanDialog(it.data.chanList, confirm = { chan ->
                            applyChan(chan.name)
                        }, close = {
                            //跳过
                            getUserInfo()
                        })
                        dialog.show(this)
                    } else {
                        getUserInfo()
                    }
                }

                // Reply code 5105 shows its message in a CommonDialog instead of a toast, and no
                // account is added.
                5105 -> {
                    val dialog = CommonDialog(
                        msg = it.msg,
                    )
                    dialog.show(this)
                }

                else -> {
                    showToast(it.msg)
                }
            }
        }

        // Only a 200 reply reaches addAccount; any other reply just shows its message.
        userVM.userInfoModel.observe(this) {
            if (it.code == 200) {
                addAccount(it.data)
            } else {
                showToast(it.msg)
            }
        }

        // The reply content is not checked, so fetching user info follows every channel reply.
        vm.applyChanModel.observe(this) {
            dismissLoading()
            getUserInfo()
        }
    }

    /**
     * Relies on userId already set by the login observer; the trailing lambda given to applyChan
     * also dismisses the loading dialog.
     */
    private fun applyChan(chan: String) {
        showLoading()
        val body = ApplyChanBody()
        body.chan = chan
        vm.applyChan(body, userId = userId) {
            dismissLoading()
        }
    }

    override fun initEvent() {
        binding.clTitle.ivBack.viewClick().subscribe {
            finish()
        }
        // Both watchers recompute the login button background after every edit of either field.
        binding.etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                showBtnColor()
            }
        })
        binding.etVerificationCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                showBtnColor()
            }
        })

        binding.tvUserAgreement.viewClick().subscribe {
            ActivityUtils.startActivity(Intent(this, WebActivity::class.java).apply {
                // Opens the agreement page by appending type=28 to protocolUrl; the privacy link
                // below uses type=27.
                putExtra("report", URL.protocolUrl + "type=28")
            })
        }
        binding.tvPrivacyPolicy.viewClick().subscribe {
            ActivityUtils.startActivity(Intent(this, WebActivity::class.java).apply {
                putExtra("report", URL.protocolUrl + "type=27")
            })
        }
        // Without the checkbox, AgreementDialog confirm ticks it and continues; close only shows a
        // toast and does nothing else.
        binding.btnLogin.viewClick().subscribe {
            if (!binding.cbAgreement.isChecked) {
                val dialog = AgreementDialog(confirm = {
                    binding.cbAgreement.isChecked = true
                    login()
                }, close = {
                    Toast.showToast("请先阅读并同意协议")
                })
                dialog.show(this)
            } else {
                login()
            }
        }
        binding.btnGetVerificationCode.viewClick().subscribe {
            if (!binding.cbAgreement.isChecked) {
                val dialog = AgreementDialog(confirm = {
                    binding.cbAgreement.isChecked = true
                    getCode()
                }, close = {
                    Toast.showToast("请先阅读并同意协议")
                })
                dialog.show(this)
            } else {
                getCode()
            }
        }
    }

    fun getCode() {
        if (isRequestCode) {
            // The toast reuses the button label, so with 45 seconds left it reads "请45S后可再获取".
            Toast.showToast("请" + binding.btnGetVerificationCode.text.toString().trim())
            return
        }
        val mobile = binding.etPhone.text.toString().trim()
        // The phone must be exactly 11 characters after trimming; no digit check is made.
        if (mobile.isEmpty() || mobile.length != 11) {
            Toast.showToast("请输入手机号码")
            return
        }
        showLoading()
        // The trailing lambda resets the flag and the button, the same as the error branch of the
        // observer.
        vm.getSmsCode(SmsCodeBody(mobile, "REGISTER_LOGIN")) {
            isRequestCode = false
            dismissLoading()
            binding.btnGetVerificationCode.text = "重新获取"
            binding.btnGetVerificationCode.setTextColor(Color.parseColor("#03CBB5"))
        }
    }

    fun login() {
        val mobile = binding.etPhone.text.toString().trim()
        if (mobile.isEmpty() || mobile.length != 11) {
            Toast.showToast("请输入手机号码")
            return
        }
        val smsCode = binding.etVerificationCode.text.toString().trim()
        // The code must be at least 3 characters; the phone rule matches getCode.
        if (smsCode.isEmpty() || smsCode.length < 3) {
            Toast.showToast("请输入验证码")
            return
        }
        showLoading()
        val body = LoginBody()
        body.mobile = mobile
        body.smsCode = smsCode
        // Login type 14 is sent together with the app version name and device model.
        body.type = 14
        body.version = AppUtils.getAppVersionName()
        body.phoneModel = MobileUtil.getPhoneModel()
        vm.login(body = body) {
            dismissLoading()
        }
    }

    /**
     * Only changes the background drawable; the button stays clickable, and login() does the real
     * validation.
     */
    fun showBtnColor() {
        val mobile = binding.etPhone.text.toString().trim()
        val smsCode = binding.etVerificationCode.text.toString().trim()
        if (mobile.isNotEmpty()) {
            if (smsCode.isNotEmpty()) {
                binding.btnLogin.setBackgroundResource(R.drawable.shape_21dwc8_00c0aa_21)
                return
            }
        }
        binding.btnLogin.setBackgroundResource(R.drawable.shape_5121dwc8_5100c0aa_21)
    }

    fun getUserInfo() {
        // The empty lambda does nothing; the result is handled only by the userInfoModel observer.
        userVM.getUserInfo(userId = userId) {

        }
    }

    /**
     * 添加账号
     */
    fun addAccount(userInfo: UserInfoModel) {
        // Any exception, such as malformed stored JSON, is only logged, and the activity then
        // stays open.
        try {
            val userAccount = SPUtils.getInstance().getString("UserAccount", "")
            val typeToken = object : TypeToken<List<Model>>() {}.type
            // 将JSON转换为List对象
            val model = (Gson().fromJson<List<Model>>(userAccount, typeToken) ?: ArrayList<Model>()) as ArrayList<Model>
            // At three entries only a toast is shown, yet the unchanged list is still written back
            // and the activity still finishes.
            if (model.size >= 3) {
                showToast("最多添加三个账号")
            } else {
                val item = Model()
                item.userId = userInfo.userId ?: ""
                item.name = userInfo.userName ?: ""
                item.phone = userInfo.userMobile ?: ""
                item.status = 1
                model.add(item)
            }
            SPUtils.getInstance().put("UserAccount", Gson().toJson(model))
            LogUtils.e("保存数据" + SPUtils.getInstance().getString("UserAccount", ""))
            finish()
        } catch (e: Exception) {
            LogUtils.e("保存数据错误" + e)
        }
    }

    override fun setEventBus(): Boolean {
        return false
    }

    override fun onDestroy() {
        // Cancelling stops further onTick calls from writing to the button after the activity is
        // gone.
        if (::timer.isInitialized) timer.cancel()
        super.onDestroy()
    }
}
