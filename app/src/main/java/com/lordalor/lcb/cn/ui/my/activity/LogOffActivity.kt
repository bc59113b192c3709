/*
 * Runs the account-cancellation flow: it fetches the user's profile, sends an SMS code to the
 * stored mobile number, takes a six-digit code and submits it. A 60-second countdown on the resend
 * button and the isRequestCode flag together block repeat requests. Every cancellation response,
 * success or not, opens LogOffResultActivity with an isSuccess extra.
 */
package com.lordalor.lcb.cn.ui.my.activity

import android.content.Intent
import android.graphics.Color
import android.os.CountDownTimer
import android.util.Log
import com.blankj.utilcode.util.SPUtils
import com.lordalor.lcb.cn.R
import com.lordalor.lcb.cn.base.BaseActivity
import com.lordalor.lcb.cn.databinding.ActivityLogOffBinding
import com.lordalor.lcb.cn.ui.login.mv.body.SmsCodeBody
import com.lordalor.lcb.cn.ui.login.mv.viewModel.LoginVm
import com.lordalor.lcb.cn.ui.my.mv.body.LogOffBody
import com.lordalor.lcb.cn.ui.my.mv.viewModel.LogOffVM
import com.lordalor.lcb.cn.ui.my.mv.viewModel.UserVM
import com.lordalor.lcb.cn.view.VerifyEditText

/**
 * @description:注销账号界面
 */
class LogOffActivity : BaseActivity<ActivityLogOffBinding>() {

    private var timer: CountDownTimer? = null
    /**
     * True while the countdown runs; only onFinish clears it, and it starts true because the timer
     * starts in initView.
     */
    private var isRequestCode = true
    private val logOffViewModel = LogOffVM()
    private val userInfoViewModel = UserVM()
    private val loginViewModel = LoginVm()
    /**
     * Read once in initView, then used both for the profile request and in the cancellation body.
     */
    private var userId = ""

    override fun initBinding(): ActivityLogOffBinding =
        ActivityLogOffBinding.inflate(layoutInflater)

    override fun initView() {
        binding.clTitle.tvTitle.text="注销账号"
        userId = SPUtils.getInstance().getString("userId", "")
        setLoadingDia(this)
        binding.tvGetCode.setTextColor(Color.parseColor("#B0B7C4"))
        // Runs 60000 ms with 1000 ms ticks, started at once because a code is requested on open;
        // with 59000 ms left the label reads "59S后可再获取".
        timer = object : CountDownTimer(1000 * 60, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                binding.tvGetCode.text = String.format(
                    "%d%s",
                    millisUntilFinished / 1000,
                    "S后可再获取"
                )
            }

            override fun onFinish() {
                binding.tvGetCode.text = "重新获取"
                binding.tvGetCode.setTextColor(Color.parseColor("#03CBB5"))
                isRequestCode = false
            }
        }.start()
    }

    override fun initData() {
        showLoading()
        getSmsCode()
        // The SMS is sent only from here, with type CANCEL_ACCOUNT, to the mobile number in the
        // profile, so every new profile emission sends a fresh code.
        userInfoViewModel.userInfoModel.observe(this) {
            dismissLoading()
            binding.tvPhone.text =
                "我们已向" + it.data.userMobile + "发送验证码短信，请查看短信并输入验证码"
            loginViewModel.getSmsCode(SmsCodeBody(it.data.userMobile, "CANCEL_ACCOUNT")){
                Log.e("getSmsCode", it.message.orEmpty())
            }
        }

        // Code 200 marks success; any other code marks failure and toasts the server message
        // before the result screen opens.
        logOffViewModel.isLogOff().observe(this) {
            dismissLoading()
            val intent = Intent(this, LogOffResultActivity::class.java)
            if (it.code == 200) {
                intent.putExtra("isSuccess", true)
            } else {
                intent.putExtra("isSuccess", false)
                showToast(it.msg)
            }
            startActivity(intent)

        }
    }


    override fun initEvent() {
        binding.clTitle.ivBack.setOnClickListener {finish()}

        binding.tvGetCode.setOnClickListener {
            // Taps are ignored until the countdown ends, so one code request runs per 60-second
            // window.
            if (isRequestCode) {
                return@setOnClickListener
            }
            isRequestCode = true
            binding.tvGetCode.setTextColor(Color.parseColor("#B0B7C4"))
            timer!!.start()
            getSmsCode()
        }

        binding.tvSubmit.setOnClickListener {
            // The length is checked before trimming; loading is dismissed either by the error
            // callback or by the isLogOff observer.
            if (binding.vetCode.content.length==6) {
                showLoading()
                val body = LogOffBody()
                body.smsCode =  binding.vetCode.content.trim()
                body.userId = userId
                logOffViewModel.logOff(body){dismissLoading()}
            } else {
                showToast("请输入正确的验证码")
            }

        }

        binding.vetCode.addInputCompleteListener(
            object : VerifyEditText.InputCompleteListener {

                override fun complete(content: String) {
                    // The submit background only changes style; clicks are still gated by the
                    // length check in the submit listener.
                    if (content.length==6) {
                        binding.tvSubmit.setBackgroundResource(R.drawable.shape_21dwc8_00c0aa_21)
                    } else {
                        binding.tvSubmit.setBackgroundResource(R.drawable.shape_5121dwc8_5100c0aa_21)
                    }
                }
            }
        )


    }
    /**
     * This requests the profile rather than the code; the SMS goes out from the userInfoModel
     * observer, and a failure hides loading and shows a network-error toast.
     */
    private fun getSmsCode() {
        userInfoViewModel.getUserInfo(userId){
            dismissLoading()
            showToast("网络异常")
        }
    }


    override fun setEventBus(): Boolean = false

    override fun onDestroy() {
        // Cancelling stops further ticks from writing to the binding after the screen is gone.
        timer?.cancel()
        super.onDestroy()
    }

}
