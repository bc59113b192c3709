package com.lordalor.lcb.cn.ui.lunch

import android.content.Intent
import android.os.CountDownTimer
import android.view.View
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.SPUtils
import com.umeng.commonsdk.UMConfigure
import com.lordalor.lcb.cn.base.BaseActivity
import com.lordalor.lcb.cn.base.ChannelVM
import com.lordalor.lcb.cn.databinding.ActivityLunchBinding
import com.lordalor.lcb.cn.network.API
import com.lordalor.lcb.cn.ui.home.mv.body.BannerBody
import com.lordalor.lcb.cn.ui.home.mv.model.Advertisement
import com.lordalor.lcb.cn.ui.home.mv.viewModel.HomeVM
import com.lordalor.lcb.cn.ui.main.MainActivity
import com.lordalor.lcb.cn.utils.ChannelUtils
import com.lordalor.lcb.cn.utils.GlideUtil
import com.lordalor.lcb.cn.utils.MobileUtil
import com.lordalor.lcb.cn.utils.RouteParser

/**
 * 启动页：shows the splash advertisement (position CAPP100001) with a 3-second skip countdown,
 * then goes to MainActivity. Tapping the advertisement opens its route instead. With no
 * advertisement, or when the request fails, it goes straight on. Once the OAID is known, the
 * start data and the channel activation are reported.
 */
class LunchActivity : BaseActivity<ActivityLunchBinding>() {

    private val homeVM = HomeVM()
    private val channel = ChannelVM()
    private var advertisement: Advertisement? = null
    private var timer: CountDownTimer? = null

    override fun initBinding(): ActivityLunchBinding = ActivityLunchBinding.inflate(layoutInflater)

    override fun initView() {
        binding.tvSkip.visibility = View.GONE
        val body = BannerBody()
        body.client = "CUSTOMER"
        body.positionCodes = arrayListOf("CAPP100001")
        body.userId = SPUtils.getInstance().getString("userId", "")
        // The callback covers a failed request, so the splash goes straight to MainActivity
        // instead of waiting.
        homeVM.getBanner(body) { toMain() }
        // A null or empty OAID is reported as an empty string, so both reports still go out.
        UMConfigure.getOaid(this) { report(if (it.isNullOrEmpty()) "" else it) }
    }

    private fun report(oaid: String) {
        val startBody = StartBody()
        startBody.chan = ChannelUtils.getChannelName(this)
        startBody.oaId = oaid
        startBody.androidId = DeviceUtils.getAndroidID()
        startBody.phoneModel = MobileUtil.getPhoneModel()
        startBody.version = AppUtils.getAppVersionName()
        // The request is sent as soon as the Deferred is made; its answer is not needed.
        API().apiService.getStartDataAsync(startBody)
        channel.Activate(activateBody(oaid)) {}
    }

    override fun initData() {
        homeVM.bannerModel.observe(this) { model ->
            val ad = if (model.code == 200) {
                // Only the first advertisement of position CAPP100001 is shown; any further
                // entries are ignored.
                model.data.firstOrNull { it.positionCode == "CAPP100001" }?.advertisements?.firstOrNull()
            } else null
            if (ad == null) {
                toMain()
                return@observe
            }
            advertisement = ad
            GlideUtil.loadImg("https://img.assets-host.example/${ad.image}", binding.ivLunch)
            binding.tvSkip.visibility = View.VISIBLE
            timer = object : CountDownTimer(3000, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // Rounds up to whole seconds: 2400 ms left shows "跳过 3s", and 1000 ms shows
                    // "跳过 1s".
                    binding.tvSkip.text = "跳过 ${(millisUntilFinished + 999) / 1000}s"
                }

                override fun onFinish() {
                    toMain()
                }
            }.start()
        }
    }

    override fun initEvent() {
        binding.tvSkip.setOnClickListener { toMain() }
        binding.ivLunch.setOnClickListener {
            // Taps before an advertisement has loaded do nothing.
            val ad = advertisement ?: return@setOnClickListener
            timer?.cancel()
            // With isLunch the route opens MainActivity itself when it answers true.
            if (RouteParser.bannerIntent(this, ad, isLunch = true)) finish() else toMain()
        }
    }

    private fun toMain() {
        // Skip, the timer's end, a failed request and a missing advertisement can all reach here;
        // the guard starts MainActivity only once.
        if (isFinishing) return
        timer?.cancel()
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    override fun onDestroy() {
        // Stops pending ticks from writing to the view after the screen is gone.
        timer?.cancel()
        super.onDestroy()
    }

    override fun setEventBus(): Boolean = false
}
