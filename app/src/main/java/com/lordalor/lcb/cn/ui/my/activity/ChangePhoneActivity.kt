/*
 * Lets the user replace the account's phone number. The current number arrives in the "phone"
 * extra and is shown masked, a code is sent to the new number, and the number plus code are
 * submitted. LoginVm sends the code and SettingVM performs the update. Click handlers only start
 * these requests; the results come back through the LiveData observers set up in initData. The
 * timer field controls when the code button may send again.
 */
package com.lordalor.lcb.cn.ui.my.activity

import android.graphics.Color
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import com.blankj.utilcode.util.SPUtils
import com.lordalor.lcb.cn.R
import com.lordalor.lcb.cn.base.BaseActivity
import com.lordalor.lcb.cn.databinding.ActivityChangePhoneBinding
import com.lordalor.lcb.cn.ui.login.mv.body.SmsCodeBody
import com.lordalor.lcb.cn.ui.login.mv.viewModel.LoginVm
import com.lordalor.lcb.cn.ui.my.mv.body.ChangePhoneBody
import com.lordalor.lcb.cn.ui.my.mv.viewModel.SettingVM
import com.lordalor.lcb.cn.utils.Click

class ChangePhoneActivity : BaseActivity<ActivityChangePhoneBinding>() {
    private val loginvm = LoginVm()
    private val settingVM = SettingVM()
    /**
     * The current number, read in initView. The phone watcher and the code button compare the
     * typed number with it and refuse to reuse the same number.
     */
    private var oldPhone: String? = null
    override fun initBinding(): ActivityChangePhoneBinding {
        return ActivityChangePhoneBinding.inflate(layoutInflater)
    }

    override fun initView() {
        binding.clTitle.tvTitle.text = "更换手机号"
        setLoadingDia(this)
        oldPhone = intent.getStringExtra("phone")

        // Expects the extra to be present and at least 11 characters long. It keeps indices 0 to 2
        // and 7 to 10, so 12345678901 shows as 123****8901.
        binding.tvOldPhone.text =
            "手机号为您的登录账户，更换手机号后，可使用新手机号登录，当前手机号为：${oldPhone!!.substring(0, 3)}****${
                oldPhone!!.substring(7, 11)
            }"
    }


    override fun initData() {
        setLoadingDia(this)
        // 更新手机号
        settingVM.isUpdateSuccess.observe(this) {
            // Hides the loader that the submit click showed. Code 200 closes the screen; any other
            // code shows the reply's msg.
            dismissLoading()
            if (it.code == 200) {
                finish()
            } else {
                showToast(it.msg)
            }
        }

        // 发送验证码回调
        loginvm.smsCodeModel.observe(this) {
            dismissLoading()
            if (it.code == 200) {
                // Cancels any earlier countdown before the field is replaced, so an old timer
                // stops writing to the label.
                timer?.cancel()
                // Runs for 60000 ms and ticks every 1000 ms, so the label counts down in whole
                // seconds; for example, 45000 ms left shows "45S后可再获取".
                timer = object : CountDownTimer(1 * 60 * 1000, 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                        binding.tvCode.setTextColor(Color.parseColor("#B0B7C4"))
                        binding.tvCode.text =
                            "%d%s".format(millisUntilFinished / 1000, "S后可再获取")
                    }

                    // Clearing the field is what re-enables sending, because the click handler
                    // only requests a code while timer is null.
                    override fun onFinish() {
                        timer = null
                        binding.tvCode.text = "重新获取"
                        binding.tvCode.setTextColor(Color.parseColor("#03CBB5"))
                    }
                }.start()
            } else {
                // A non-200 reply starts no countdown, so the label returns to the retry text at
                // once.
                showToast(it.msg)
                binding.tvCode.text = "重新获取"
                binding.tvCode.setTextColor(Color.parseColor("#03CBB5"))
            }
        }
    }

    override fun initEvent() {

        Click.viewClick(binding.clTitle.ivBack).subscribe {
            finish()
        }
        binding.editPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                val phone = binding.editPhone.text.toString().trim()
                // Only a complete 11-character entry is compared, so the toast does not fire on
                // partial input.
                if (phone.length == 11) {
                    if (phone == oldPhone) {
                        showToast("您输入的手机号码有误，请重新输入~")
                    }
                }

                setSubmit()
            }
        })

        binding.editCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                setSubmit()

            }
        })

        // 获取验证码
        Click.viewClick(binding.tvCode).subscribe {
            val phone = binding.editPhone.text.toString().trim()
            if (phone.length == 11) {
                if (phone == oldPhone) {
                    showToast("您输入的手机号码有误，请重新输入~")
                } else if (timer == null) { // no new code while the countdown runs
                    // Greys the label before the reply arrives; the smsCodeModel observer then
                    // starts the countdown or restores the label.
                    binding.tvCode.setTextColor(Color.parseColor("#B0B7C4"))
                    // The trailing callback logs its argument's message and restores the retry
                    // label. Timer is still null on this path, so another tap can retry.
                    loginvm.getSmsCode(SmsCodeBody(phone, "CHANGE_MOBILE")) {
                        Log.e("getSmsCode", it.message.orEmpty())
                        binding.tvCode.text = "重新获取"
                        binding.tvCode.setTextColor(Color.parseColor("#03CBB5"))
                    }
                }

            } else {
                showToast("您输入的手机号码有误，请重新输入~")
            }
        }
        Click.viewClick(binding.tvSubmit).subscribe {
            val phone = binding.editPhone.text.toString().trim()
            val code = binding.editCode.text.toString().trim()

            // The look set by setSubmit does not block this click, so these checks do the real
            // gating. The phone is checked first, so only the first problem is reported.
            if (phone.isEmpty() || phone.length != 11) {
                showToast("您输入的手机号码有误，请重新输入~")
            } else if (code.isEmpty() || code.length != 6) {
                showToast("您输入的验证码有误，请重新输入~")
            } else {
                showLoading()
                val body = ChangePhoneBody()
                body.mobile = phone
                body.smsCode = code
                body.userId = SPUtils.getInstance().getString("userId", "")
                // This callback only hides the loader and logs; the reply code is handled by the
                // isUpdateSuccess observer.
                settingVM.updateMobile(body) {
                    dismissLoading()
                    Log.e("updateMobile", it.message.orEmpty())
                }
            }
        }

    }

    /**
     * Only swaps the background drawable, using one shape when the phone has 11 characters and the
     * code has 6, and the other shape otherwise.
     */
    private fun setSubmit() {
        val phone = binding.editPhone.text.toString().trim()
        val code = binding.editCode.text.toString().trim()
        if (phone.length == 11 && code.length == 6) {
            binding.tvSubmit.setBackgroundResource(R.drawable.shape_21dwc8_00c0aa_21)
        } else {
            binding.tvSubmit.setBackgroundResource(R.drawable.shape_5121dwc8_5100c0aa_21)
        }

    }

    /**
     * Holds the countdown so onDestroy can cancel it, and a stopped activity's views are not
     * touched. It is null again when the countdown ends, and only then can a new code be asked for.
     */
    private var timer: CountDownTimer? = null

    override fun onDestroy() {
        timer?.cancel()
        super.onDestroy()

    }

    override fun setEventBus(): Boolean {
        return false
    }
}
