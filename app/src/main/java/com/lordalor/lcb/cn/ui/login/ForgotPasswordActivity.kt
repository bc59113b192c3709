/*
 * Lets a user reset a forgotten password or, when launched with type 1 and a phone number, set a
 * first login password. It does this by requesting an SMS code and then submitting the phone, code
 * and new password through LoginVm. initView picks the mode from the intent, initData subscribes
 * to the view model's SMS-code and set-password results, and initEvent wires up the inputs and
 * buttons. The success paths, the countdown and closing the screen live in those observers, not in
 * the click handlers. The type field links initView to the success toast, and timer links the SMS
 * observer to onDestroy.
 */
package com.lordalor.lcb.cn.ui.login

import android.graphics.Color
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import com.blankj.utilcode.util.RegexUtils
import com.lordalor.lcb.cn.R
import com.lordalor.lcb.cn.base.BaseActivity
import com.lordalor.lcb.cn.databinding.ActivityForgotPasswordBinding
import com.lordalor.lcb.cn.ui.login.mv.body.SetPasswordBody
import com.lordalor.lcb.cn.ui.login.mv.body.SmsCodeBody
import com.lordalor.lcb.cn.ui.login.mv.viewModel.LoginVm
import com.lordalor.lcb.cn.utils.Click
import com.lordalor.lcb.cn.utils.Toast

/**
 * Reads the optional intent extras type and phone; with no extras the screen runs in
 * forgot-password mode.
 */
class ForgotPasswordActivity : BaseActivity<ActivityForgotPasswordBinding>() {

    override fun initBinding(): ActivityForgotPasswordBinding {
        return ActivityForgotPasswordBinding.inflate(layoutInflater)
    }

    override fun setEventBus(): Boolean {
        return false
    }

    /**
     * Created directly by its constructor in a field initializer, so every new activity instance,
     * for example after rotation, gets a fresh view model.
     */
    private val loginVm = LoginVm()
    /**
     * 0 means forgot password and 1 means first-time setup; any other value gets the
     * forgot-password layout from initView but the setup toast on success, because the two checks
     * test different values.
     */
    private var type = 0
    /**
     * Holds the resend countdown so onDestroy can cancel it; it stays null until a code request
     * first succeeds.
     */
    private var timer: CountDownTimer? = null

    override fun initView() {
        type = intent.getIntExtra("type", 0)
        if (type == 1) {
            binding.clTitle.tvTitle.text = "设置登录密码"
            // In setup mode the phone comes from the intent and the field is locked, so the code
            // and new password always target that number; a missing extra leaves the field empty
            // but still disabled.
            var phone = intent.getStringExtra("phone")
            binding.clTitle.tvTitle.text = "设置登录密码"
            binding.tvNotice.text = "设置登录密码后，可使用密码登录。"
            binding.editPhone.setText(phone)
            binding.editPhone.isEnabled = false
        } else {
            binding.clTitle.tvTitle.text = "忘记密码"
            binding.tvNotice.text = "设置新密码后，可使用新密码进行登录。"
            binding.editPhone.isEnabled = true
        }
    }

    /**
     * Only changes how the next button looks: the first drawable appears only when all four
     * trimmed fields are empty, and text in any one field selects the second, for example a phone
     * with nothing else. Real validation happens in the tvNext click handler.
     */
    private fun setNext() {
        val phone = binding.editPhone.text.toString().trim()
        val smsCode = binding.editCode.text.toString().trim()
        val pass1 = binding.editPassword1.text.toString().trim()
        val pass2 = binding.editPassword2.text.toString().trim()
        if (phone.isEmpty() && smsCode.isEmpty() && pass1.isEmpty() && pass2.isEmpty()) {
            binding.tvNext.setBackgroundResource(R.drawable.shape_5121dwc8_5100c0aa_21)
        } else {
            binding.tvNext.setBackgroundResource(R.drawable.shape_21dwc8_00c0aa_21)
        }
    }

    override fun initData() {
        // A 200 result starts the resend countdown; any other code shows the server message and
        // leaves tvCode as it was.
        loginVm.smsCodeModel.observe(this) {
            dismissLoading()
            if (it.code == 200) {
                binding.tvCode.setTextColor(Color.parseColor("#B0B7C4"))
                // Runs 60 s with a 1 s tick; onTick shows whole seconds left, so 45500 ms becomes
                // 45, and keeps tvCode disabled until onFinish turns it back into a retry button.
                timer = object : CountDownTimer(60000, 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                        binding.tvCode.isEnabled = false
                        binding.tvCode.text = String.format("%d%s", millisUntilFinished / 1000, "S后可再获取")
                    }

                    override fun onFinish() {
                        binding.tvCode.isEnabled = true
                        binding.tvCode.text = "重新获取"
                        binding.tvCode.setTextColor(Color.parseColor("#B0B7C4"))
                    }

                }.start()
            } else {
                showToast(it.msg)
            }
        }
        // A 200 result shows the toast for the current mode, hides the warning and closes the
        // screen; any other code shows the server message and keeps the form for another try.
        loginVm.isSetSuccess.observe(this) {
            dismissLoading()
            if (it.code == 200) {
                if (type == 0) {
                    showToast("密码设置成功")
                } else {
                    showToast("恭喜您，登录密码设置成功")
                }
                binding.tvWarning.visibility = View.INVISIBLE
                finish()
            } else {
                showToast(it.msg)
            }
        }
    }

    override fun initEvent() {
        Click.viewClick(binding.clTitle.ivBack).subscribe {
            finish()
        }
        // All four watchers only call setNext after each edit, so the button background follows
        // whether every field is empty.
        binding.editPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                setNext()
            }

        })
        binding.editCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                setNext()
            }

        })
        binding.editPassword1.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                setNext()
            }

        })
        binding.editPassword2.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                setNext()
            }

        })
        // isShowPassword starts true while the field starts masked, so the first tap sets
        // HideReturnsTransformationMethod and shows the plain text; the next masks it again.
        binding.ivPasswordShow1.setOnClickListener {
            if (isShowPassword) {
                isShowPassword = false
                binding.ivPasswordShow1.setImageResource(R.mipmap.icon_uneye)
                binding.editPassword1.transformationMethod = HideReturnsTransformationMethod.getInstance()
            } else {
                isShowPassword = true
                binding.ivPasswordShow1.setImageResource(R.mipmap.icon_password_check)
                binding.editPassword1.transformationMethod = PasswordTransformationMethod.getInstance()
            }
        }

        binding.ivPasswordShow2.setOnClickListener {
            if (isShowPassword2) {
                isShowPassword2 = false
                binding.ivPasswordShow2.setImageResource(R.mipmap.icon_uneye)
                binding.editPassword2.transformationMethod = HideReturnsTransformationMethod.getInstance()
            } else {
                isShowPassword2 = true
                binding.ivPasswordShow2.setImageResource(R.mipmap.icon_password_check)
                binding.editPassword2.transformationMethod = PasswordTransformationMethod.getInstance()
            }
        }
        // The phone must be non-empty, exactly 11 characters and pass RegexUtils.isMobileSimple
        // before a code is requested, and the same purpose string is sent in both modes. The
        // trailing lambda hides loading and restores tvCode's retry text and colour.
        Click.viewClick(binding.tvCode).subscribe {
            val phone = binding.editPhone.text.toString().trim()
            if (phone.isNotEmpty()) {
                if (phone.length != 11) {
                    Toast.showToast("您输入的手机号码有误，请重新输入~")
                } else {
                    if (RegexUtils.isMobileSimple(phone)) {
                        showLoading()
                        loginVm.getSmsCode(SmsCodeBody(phone, "SET_LOGIN_PASSWORD")) {
                            dismissLoading()
                            binding.tvCode.isEnabled = true
                            binding.tvCode.text = "重新获取"
                            binding.tvCode.setTextColor(Color.parseColor("#B0B7C4"))
                        }
                    } else {
                        Toast.showToast("您输入的手机号码有误，请重新输入~")
                    }
                }
            } else {
                showToast("请输入手机号")
            }
        }
        // The checks run in a fixed order and stop at the first failure with a single toast: phone
        // present, 11 characters, mobile pattern, code present, first password present, length 6
        // to 15, each password mixing two character kinds, and finally the two fields matching.
        Click.viewClick(binding.tvNext).subscribe {
            val phone = binding.editPhone.text.toString().trim()
            val smsCode = binding.editCode.text.toString().trim()
            val pass1 = binding.editPassword1.text.toString().trim()
            val pass2 = binding.editPassword2.text.toString().trim()
            if (phone.isNotEmpty()) {
                if (phone.length != 11) {
                    Toast.showToast("您输入的手机号码有误，请重新输入~")
                } else {
                    if (RegexUtils.isMobileSimple(phone)) {
                        if (smsCode.isNotEmpty()) {
                            if (pass1.isNotEmpty()) {
                                // Length is measured after trimming, so "  abc12" counts as 5 and
                                // is refused.
                                if (pass1.length in 6..15) {
                                    if (isValidPassword(pass1)) { // 至少包含数字、字母、符号中的两种
                                        if (isValidPassword(pass2)) {
                                            // Compares the raw field texts rather than the trimmed
                                            // values, so a trailing space in only one field makes
                                            // them differ.
                                            if (binding.editPassword1.text.toString() == binding.editPassword2.text.toString()) {
                                                showLoading()
                                                // Only the phone, the code and the trimmed first
                                                // password are sent; the second field serves only
                                                // the match check.
                                                loginVm.setPasswordByToken(SetPasswordBody().apply {
                                                    mobile = phone
                                                    passWord = pass1
                                                    this.smsCode = smsCode
                                                }) {
                                                    dismissLoading()
                                                }
                                            } else {
                                                showToast("您两次输入的密码不一致，请重新输入")
                                            }
                                        } else {
                                            showToast("请设置至少包含2种格式的密码，比如数字+字母，或者数字+符号等")
                                        }
                                    } else {
                                        showToast("请设置至少包含2种格式的密码，比如数字+字母，或者数字+符号等")
                                    }
                                } else {
                                    showToast("请输入6~15位的密码")
                                }
                            } else {
                                showToast("请输入6~15位的密码")
                            }
                        } else {
                            showToast("请输入验证码")
                        }
                    } else {
                        Toast.showToast("您输入的手机号码有误，请重新输入~")
                    }
                }
            } else {
                showToast("请输入手机号")
            }
        }
    }

    // 检查密码是否包含数字、字母、特殊字符中的至少两种
    fun isValidPassword(password: String): Boolean {
        // 如果字符串为空，直接返回 false
        if (password.isEmpty()) return false

        // 检查是否包含数字
        val hasDigit = password.any { it.isDigit() }

        // 检查是否包含字母
        val hasLetter = password.any { it.isLetter() }

        // 检查是否包含特殊字符
        val hasSpecialChar = password.any { !it.isLetterOrDigit() }

        // 计算满足的条件数量
        val validCount = listOf(hasDigit, hasLetter, hasSpecialChar).count { it }

        // At least two of the three kinds must be present. For example, "abc123" has letters and
        // digits, giving 2, so it returns true; "abcdef" gives 1, so it returns false. A space or
        // any other non-letter, non-digit counts as special, and Char.isLetter also accepts
        // non-Latin letters such as Chinese characters.
        return validCount >= 2
    }

    /**
     * isShowPassword2 does the same job for editPassword2, so each eye icon toggles only its own
     * field.
     */
    var isShowPassword = true
    var isShowPassword2 = true

    /**
     * Cancels the countdown so onTick and onFinish stop writing to tvCode once the screen is gone;
     * if no code was ever requested, timer is null and nothing happens.
     */
    override fun onDestroy() {
        timer?.cancel()
        super.onDestroy()
    }
}
