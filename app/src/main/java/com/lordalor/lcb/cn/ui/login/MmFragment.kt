/*
 * Runs a phone-and-password login screen inside a fragment. initEvent wires the inputs and
 * buttons, login validates the fields and sends a LoginBody through LoginVm, and the loginModel
 * observer then stores the user's phone and id and starts device registration through ChannelVM.
 * When registration finishes, setChan either shows a ChanDialog built from the saved chanList or
 * goes straight to intentNext. intentNext replays the Advertisement parsed from the data argument,
 * if there is one, and then closes LoginActivity. The oaid, fetched asynchronously in initView, is
 * shared by login and setRegister.
 */
package com.lordalor.lcb.cn.ui.login

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.SPUtils
import com.google.gson.Gson
import com.umeng.commonsdk.UMConfigure
import com.lordalor.lcb.cn.R
import com.lordalor.lcb.cn.base.ActivateBody
import com.lordalor.lcb.cn.base.BaseFragment
import com.lordalor.lcb.cn.base.ChannelVM
import com.lordalor.lcb.cn.databinding.FragmentMmBinding
import com.lordalor.lcb.cn.network.URL
import com.lordalor.lcb.cn.ui.home.mv.body.LoginBody
import com.lordalor.lcb.cn.ui.home.mv.model.Advertisement
import com.lordalor.lcb.cn.ui.home.mv.model.ChanModel
import com.lordalor.lcb.cn.ui.login.dialog.AgreementDialog
import com.lordalor.lcb.cn.ui.login.dialog.ChanDialog
import com.lordalor.lcb.cn.ui.login.mv.body.ApplyChanBody
import com.lordalor.lcb.cn.ui.login.mv.viewModel.LoginVm
import com.lordalor.lcb.cn.ui.main.MainActivity
import com.lordalor.lcb.cn.ui.my.dialog.CommonDialog
import com.lordalor.lcb.cn.ui.web.WebActivity
import com.lordalor.lcb.cn.utils.ChannelUtils
import com.lordalor.lcb.cn.utils.Click
import com.lordalor.lcb.cn.utils.MobileUtil
import com.lordalor.lcb.cn.utils.RouteParser
import com.lordalor.lcb.cn.utils.Toast

class MmFragment() : BaseFragment<FragmentMmBinding>(){
    // data travels in the arguments, so the fragment the framework makes anew after a restart keeps it
    constructor(data: String) : this() { arguments = Bundle().apply { putString("data", data) } }
    /**
     * Read on every access and yields "" when the arguments or the key are missing; the other
     * methods treat "" as meaning there is no pending target.
     */
    val data: String get() = arguments?.getString("data").orEmpty()

    /**
     * Assigned only in initView and only when data is non-empty; intentNext reads it under the
     * same check, so the two checks must stay in step.
     */
    lateinit var nextData: Advertisement
    var isShowPassword = true //true 时密码隐藏，点击后显示
    /**
     * Stays "" until the getOaid callback delivers a non-empty value, so a login sent before that
     * carries an empty oaId.
     */
    private var oaid: String =""
    val channel = ChannelVM()
    /**
     * Replaced by the login observer only when the server reports isChan 0 with a non-empty list;
     * otherwise it stays empty and setChan skips the dialog.
     */
    var chanList:ArrayList<ChanModel> = ArrayList()
    private val viewModel: LoginVm by lazy { LoginVm() }
    override fun initBinding(): FragmentMmBinding {
            return FragmentMmBinding.inflate(layoutInflater)

    }

    override fun initView() {
        setLoadingDia(requireContext())
        UMConfigure.getOaid(requireContext()) { oaid: String? ->
            if (!oaid.isNullOrEmpty()) {
                this.oaid = oaid
            }
        }
        if (data.isNotEmpty()){
                // Malformed JSON makes fromJson throw here, and nothing in this method catches it.
                nextData = Gson().fromJson(data,Advertisement::class.java)

        }

    }

    fun setRegister(){
        val activateBody = ActivateBody()
        activateBody.channel = ChannelUtils.getChannelName(requireContext()) //渠道名
        activateBody.oaId = oaid
        activateBody.androidId = DeviceUtils.getAndroidID()//设备id
        activateBody.packageName = AppUtils.getAppPackageName()
        // The login observer stores userId just before it calls setRegister, so the freshly
        // logged-in id is sent, or "" if none was stored.
        activateBody.userId = SPUtils.getInstance().getString("userId","")
        // setChan runs from this callback and from the register observer too. A single
        // registration can therefore show the channel dialog or navigate twice.
        channel.Register(activateBody){
            setChan()
        }
    }
    fun setChan(){
        if (chanList.size>0){
            // Picking a channel applies it by name; the second callback skips straight to
            // navigation.
            ChanDialog(chanList,{
                applyChan(it.name)
            },{
                intentNext()
            }).show(requireContext())
        }else{
            intentNext()
        }
    }
    override fun initData() {

        // Both branches call setChan, so navigation goes on whether registration succeeds or fails.
        channel.register.observe(this){
            if (it.code == 200){
                setChan()
            }else{
                setChan()
            }
        }
        viewModel.loginModel.observe(this) {
            dismissLoading()
            // Code 200 saves the user and starts registration, 5105 shows the message in a
            // CommonDialog, and any other code shows it as a toast.
            when (it.code) {
                200 -> {
                    SPUtils.getInstance().put("phone", it.data.userMobile)
                    SPUtils.getInstance().put("userId", it.data.userId)
                    // This call runs before chanList is updated below, so a channel dialog appears
                    // only if registration reports back later, after this block has finished.
                    setRegister()
                    if (it.data.isChan == 0){
                        it.data.chanList?.let { list ->
                            if (list.size > 0){
                                chanList = list as ArrayList<ChanModel>
                            }
                        }
                    }

                }
                5105 ->{
                    CommonDialog(it.msg).show(requireContext())
                }
                else -> {
                    Toast.showToast(it.msg)
                }
            }
        }
        // After the server confirms the chosen channel, navigation goes the same way as when the
        // dialog is dismissed.
        viewModel.applyChanModel.observe(this){
            dismissLoading()
            intentNext()
        }
    }

    fun intentNext() {
            // Example: when opened with "" this only finishes LoginActivity; when opened with
            // Advertisement JSON it marks the target as logged in and routes to it first.
            if (data.isNotEmpty() ){
            nextData.isLogin = true
            RouteParser.bannerIntent(requireContext(), nextData)
            }
        ActivityUtils.finishActivity(LoginActivity::class.java)
    }

    private fun applyChan(chan: String) {
        showLoading()
        val body = ApplyChanBody()
        body.chan = chan
        // This completion callback starts MainActivity and finishes every activity, separately
        // from the applyChanModel observer.
        viewModel.applyChan(body,SPUtils.getInstance().getString("userId")){
            dismissLoading()
            ActivityUtils.startActivity(MainActivity::class.java)
            ActivityUtils.finishAllActivities()
        }

    }

    //显示、隐藏密码
    private fun setPasswordShow() {
        // True means the text is currently hidden, so this click reveals it and swaps the eye
        // icon.
        if (isShowPassword) {
            isShowPassword = false
            binding.passwordEga.setImageResource(R.mipmap.icon_uneye)
            binding.password.transformationMethod = HideReturnsTransformationMethod.getInstance()
        } else {
            isShowPassword = true
            binding.passwordEga.setImageResource(R.mipmap.icon_password_check)
            binding.password.transformationMethod = PasswordTransformationMethod.getInstance()
        }
    }


    override fun initEvent() {
        Click.viewClick(binding.tvForgotPassword).subscribe{ ActivityUtils.startActivity(ForgotPasswordActivity::class.java) }
        binding.passwordEga.setOnClickListener {
            setPasswordShow()
        }
        // Both watchers only restyle the login button; they validate nothing.
        binding.etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                showBtnColor()
            }
        })
        binding.password.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                showBtnColor()
            }

        })
        //用户协议
        Click.viewClick(binding.tvUserAgreement).subscribe {
            val intent = Intent(requireContext(), WebActivity::class.java)
            // The parameter is appended directly to URL.protocolUrl, so that value must end where
            // a query parameter can follow.
            intent.putExtra("report", URL.protocolUrl + "type=28")
            ActivityUtils.startActivity(intent)
        }

        //隐私政策
        Click.viewClick(binding.tvPrivacyPolicy).subscribe {
            val intent = Intent(requireContext(), WebActivity::class.java)
            intent.putExtra("report", URL.protocolUrl + "type=27")
            ActivityUtils.startActivity(intent)
        }
        Click.viewClick(binding.btnLogin).subscribe{
            // With the box unchecked, the dialog's accept action ticks it and logs in, and its
            // other action only shows a toast.
            if (!binding.cbAgreement.isChecked) {
                AgreementDialog({
                    binding.cbAgreement.isChecked = true
                    login()
                },{
                    Toast.showToast("请先阅读并同意协议")
                }).show(requireContext())
            }else{
                login()
            }
        }
    }

    fun login() {
        val mobile = binding.etPhone.text.toString().trim()
        // Example: "1381234567" has 10 digits and is rejected here; an 11-digit number then goes
        // on to the regex check.
        if (mobile.isEmpty() || mobile.length != 11) {
            Toast.showToast("请输入手机号码")
            return
        }
        if (!RegexUtils.isMobileSimple(mobile)) {
            Toast.showToast("您输入的手机号码有误，请重新输入~")
            return
        }

        val passWord = binding.password.text.toString().trim()
        // The password needs at least 3 characters after trimming, so "ab" is rejected.
        if (passWord.isEmpty() || passWord.length < 3) {
            Toast.showToast("请输入密码")
            return
        }

        val attributionId = SPUtils.getInstance().getString("attributionId", "")
        showLoading()
        val loginBody = LoginBody()
        loginBody.mobile = mobile
        loginBody.passWord = passWord
        loginBody.type = 14
        loginBody.version = AppUtils.getAppVersionName()
        loginBody.phoneModel = MobileUtil.getPhoneModel()
        loginBody.oaId = oaid
        loginBody.attributionId = attributionId
        // The request callback and the loginModel observer both dismiss the loading dialog, so
        // either path clears it.
        viewModel.login(loginBody){
            dismissLoading()
        }

    }

    fun showBtnColor(){
        val mobile = binding.etPhone.text.toString().trim()
        val passWord = binding.password.text.toString().trim()
        // This only changes the button's look; the button stays clickable, and login repeats the
        // full validation.
        if (mobile.isNotEmpty() && passWord.isNotEmpty()) {
            binding.btnLogin.setBackgroundResource(R.drawable.shape_21dwc8_00c0aa_21)
        }else{
            binding.btnLogin.setBackgroundResource(R.drawable.shape_5121dwc8_5100c0aa_21)
        }
    }

}
