/*
 * Runs a phone-number login with an SMS code. The user must accept the agreement checkbox, or
 * accept it in a dialog, before either sending a code or logging in. A successful send starts a
 * 60-second countdown on the code button, and isRequestCode blocks repeat sends until it ends. A
 * successful login stores phone and userId, may offer a channel choice, and then calls intentNext.
 * intentNext opens the Advertisement that initView parsed from the "data" argument, when one was
 * passed, and finishes LoginActivity.
 */
package com.lordalor.lcb.cn.ui.login

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.SPUtils
import com.google.gson.Gson
import com.umeng.commonsdk.UMConfigure
import com.lordalor.lcb.cn.R
import com.lordalor.lcb.cn.base.BaseFragment
import com.lordalor.lcb.cn.databinding.FragmentYzmBinding
import com.lordalor.lcb.cn.network.URL
import com.lordalor.lcb.cn.ui.home.mv.body.LoginBody
import com.lordalor.lcb.cn.ui.home.mv.model.Advertisement
import com.lordalor.lcb.cn.ui.login.dialog.AgreementDialog
import com.lordalor.lcb.cn.ui.login.dialog.ChanDialog
import com.lordalor.lcb.cn.ui.login.mv.body.ApplyChanBody
import com.lordalor.lcb.cn.ui.login.mv.body.SmsCodeBody
import com.lordalor.lcb.cn.ui.login.mv.viewModel.LoginVm
import com.lordalor.lcb.cn.ui.my.dialog.CommonDialog
import com.lordalor.lcb.cn.ui.web.WebActivity
import com.lordalor.lcb.cn.utils.Click
import com.lordalor.lcb.cn.utils.MobileUtil
import com.lordalor.lcb.cn.utils.RouteParser
import com.lordalor.lcb.cn.utils.Toast

/**
 *
 * 验证码
 */
class YzmFragment() :
    BaseFragment<FragmentYzmBinding>() {
    // data travels in the arguments, so the fragment the framework makes anew after a restart keeps it
    constructor(data: String) : this() { arguments = Bundle().apply { putString("data", data) } }
    /**
     * Empty when no argument was set; initView and intentNext both test this before touching
     * nextData, so the lateinit field is only read when it was assigned.
     */
    val data: String get() = arguments?.getString("data").orEmpty()
    /**
     * True from a successful send until the countdown finishes; getCode refuses to send while it
     * is set.
     */
    internal var isRequestCode = false
    lateinit var nextData: Advertisement

    private val viewModel: LoginVm by lazy {
        LoginVm()
    }
    private var timer: CountDownTimer? = null

    override fun initBinding(): FragmentYzmBinding {
        return FragmentYzmBinding.inflate(layoutInflater)
    }

    /**
     * Filled only by a non-empty result from the callback below; login sends whatever value this
     * holds at the moment it is called.
     */
    private var oaid: String = ""
    override fun initView() {
        setLoadingDia(requireContext())
        UMConfigure.getOaid(requireContext()) {
            if (!it.isNullOrEmpty()) {
                oaid = it
            }
        }
        // Parsed once; intentNext later sets isLogin on this object and hands it to
        // RouteParser.bannerIntent.
        if (data.isNotEmpty()) {
            nextData = Gson().fromJson(data, Advertisement::class.java)
        }
    }

    override fun initData() {
        /**发送短信验证码*/
        viewModel.smsCodeModel.observe(this) {
            dismissLoading()
            // Only code 200 starts the countdown; any other code clears the guard and shows the
            // server message.
            if (it.code == 200) {
                isRequestCode = true
                // Ticks show whole seconds left by integer division, e.g. 42500 ms left gives
                // 42500 / 1000 = 42, so the button reads "42S后可再获取".
                timer = object : CountDownTimer(60 * 1000, 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                        binding.btnGetVerificationCode.setTextColor(Color.parseColor("#656E7D"))
                        binding.btnGetVerificationCode.setText(
                            String.format(
                                "%d%s",
                                millisUntilFinished / 1000,
                                "S后可再获取"
                            )
                        )
                    }

                    // Restores the retry label and colour and clears the guard, so getCode may
                    // send again.
                    override fun onFinish() {
                        binding.btnGetVerificationCode.setText("重新获取")
                        binding.btnGetVerificationCode.setTextColor(Color.parseColor("#03CBB5"))
                        isRequestCode = false
                    }
                }.start()
            } else {
                isRequestCode = false
                Toast.showToast(it.msg)
                binding.btnGetVerificationCode.setText("重新获取")
                binding.btnGetVerificationCode.setTextColor(Color.parseColor("#03CBB5"))
            }
        }

        /**登录*/
        viewModel.loginModel.observe(this) {
            dismissLoading()
            when (it.code) {
                200 -> {
                    // userId must be stored here because applyChan reads it back from SPUtils.
                    SPUtils.getInstance().put("phone", it.data.userMobile)
                    SPUtils.getInstance().put("userId", it.data.userId)
                    (requireActivity() as LoginActivity).Register(oaid)
                    //判断是否有渠道
                    if (it.data.isChan == 0 && it.data.chanList != null && it.data.chanList.size > 0) {
                        // Shown only when isChan is 0 and chanList is non-empty. The first
                        // callback applies the chosen channel's name, and the second skips the
                        // choice; both end in intentNext.
                        ChanDialog(it.data.chanList, {
                            applyChan(it.name)
                        }, {
                            intentNext()
                        }).show(requireContext())
                    } else {
                        intentNext()
                    }
                }

                // Code 5105 shows its message in a dialog instead of a toast and does not
                // navigate.
                5105 -> {
                    CommonDialog(it.msg).show(requireContext())
                }

                else -> {
                    Toast.showToast(it.msg)
                }
            }
        }

        // The channel request's result, whatever its code, dismisses loading and moves on.
        viewModel.applyChanModel.observe(this) {
            dismissLoading()
            intentNext()
        }
    }

    /**
     * Always finishes LoginActivity; it routes to the parsed Advertisement only when data was
     * passed.
     */
    fun intentNext() {
        if (data.isNotEmpty()) {
            nextData.isLogin = true
            RouteParser.bannerIntent(requireContext(), nextData)
        }
        ActivityUtils.finishActivity(LoginActivity::class.java)
    }

    internal fun applyChan(chan: String) {
        showLoading()
        val body = ApplyChanBody()
        body.chan = chan
        // The trailing lambda also dismisses loading and calls intentNext.
        viewModel.applyChan(body, SPUtils.getInstance().getString("userId")) {
            dismissLoading()
            intentNext()
        }
    }

    override fun initEvent() {
        //忘记密码
        Click.viewClick(binding.tvForgotPassword)
            .subscribe { ActivityUtils.startActivity(ForgotPasswordActivity::class.java) }

        //用户协议
        Click.viewClick(binding.tvUserAgreement).subscribe {
            val intent = Intent(requireContext(), WebActivity::class.java)
            // Type 28 opens the user agreement and type 27, below, the privacy policy, as the
            // click comments label them.
            intent.putExtra("report", URL.protocolUrl + "type=28")
            ActivityUtils.startActivity(intent)
        }

        //隐私政策
        Click.viewClick(binding.tvPrivacyPolicy).subscribe {
            val intent = Intent(requireContext(), WebActivity::class.java)
            intent.putExtra("report", URL.protocolUrl + "type=27")
            ActivityUtils.startActivity(intent)
        }
        // Both watchers re-check the login button background after every edit to either field.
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
        //登录
        Click.viewClick(binding.btnLogin).subscribe {
            //弹出用户协议提示
            if (!binding.cbAgreement.isChecked) {
                // Accepting ticks the box and continues with login; declining only shows a toast.
                AgreementDialog({
                    binding.cbAgreement.isChecked = true
                    login()
                }, {
                    Toast.showToast("请阅读并同意《用户协议》《隐私政策》")
                }).show(requireContext())
            } else {
                login()
            }
        }
        //获取验证码
        Click.viewClick(binding.btnGetVerificationCode).subscribe {
            if (!binding.cbAgreement.isChecked) {
                AgreementDialog({
                    binding.cbAgreement.isChecked = true
                    getCode()
                }, {
                    Toast.showToast("请阅读并同意《用户协议》《隐私政策》")
                }).show(requireContext())
            } else
                getCode()
        }
    }

    /**
     * 获取验证码
     */
    fun getCode() {
        // While counting down, the toast prefixes "请" to the button's current text, e.g.
        // "请42S后可再获取".
        if (isRequestCode) {
            Toast.showToast("请" + binding.btnGetVerificationCode.text.toString().trim())
            return
        }
        val phone = binding.etPhone.text.toString().trim()
        // Only the length is checked here; the mobile pattern check happens in login.
        if (phone.isEmpty() || phone.length != 11) {
            Toast.showToast("请输入手机号码")
            return
        }
        showLoading()
        // This lambda puts the button back to its retry state and clears the guard.
        viewModel.getSmsCode(SmsCodeBody(phone, "REGISTER_LOGIN")) {
            isRequestCode = false
            dismissLoading()
            binding.btnGetVerificationCode.setText("重新获取")
            binding.btnGetVerificationCode.setTextColor(Color.parseColor("#03CBB5"))
        }
    }
    /**
     * 用户登陆
     */
    fun login() {
        // Checks run in this order: empty phone, then length other than 11 or a failed
        // isMobileSimple, then empty code, then a code length other than 6. Each failure toasts
        // and returns before any request is made.
        val phone = binding.etPhone.text.toString().trim()
        if (phone.isNotEmpty()) {
            if (phone.length != 11) {
                Toast.showToast("您输入的手机号码有误，请重新输入~")
                return
            } else {
                if (!RegexUtils.isMobileSimple(phone)) {
                    Toast.showToast("您输入的手机号码有误，请重新输入~")
                    return
                }
            }
            val verification = binding.etVerificationCode.text.toString().trim()
            if (verification.isNotEmpty()) {
                if (verification.length != 6) {
                    Toast.showToast("您输入的验证码错误，请重新输入！")
                    return
                }
            } else {
                Toast.showToast("请输入验证码")
                return
            }
            showLoading()
            val bodyLogin = LoginBody()
            bodyLogin.mobile = phone
            bodyLogin.smsCode = verification
            bodyLogin.type = 14
            bodyLogin.version = AppUtils.getAppVersionName()
            bodyLogin.phoneModel = MobileUtil.getPhoneModel()
            bodyLogin.oaId = oaid
            // The loginModel observer in initData handles the result; this lambda only dismisses
            // loading.
            viewModel.login(bodyLogin) {
                dismissLoading()
            }
        } else {
            Toast.showToast("请输入手机号码")
        }
    }

    /**
     * 按钮颜色
     */
    fun showBtnColor() {
        // Tests only that both fields are non-empty, not that they are valid. It changes only the
        // background drawable, so the button stays clickable either way.
        val phone = binding.etPhone.text.toString().trim()
        val verification = binding.etVerificationCode.text.toString().trim()
        if (phone.isNotEmpty() && verification.isNotEmpty()) {
            binding.btnLogin.setBackgroundResource(R.drawable.shape_21dwc8_00c0aa_21)
        } else {
            binding.btnLogin.setBackgroundResource(R.drawable.shape_5121dwc8_5100c0aa_21)
        }
    }

    override fun onDestroyView() {
        timer?.cancel() // its ticks write to this view
        super.onDestroyView()
    }
}
