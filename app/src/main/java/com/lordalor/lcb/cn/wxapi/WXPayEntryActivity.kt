/*
 * Creates the WeChat API with WXAPPID in initView and hands it the launching intent, which calls
 * back onResp. A new intent sent to the running screen is handled the same way. onResp acts only
 * on pay responses, but it finishes the screen whatever the response type.
 */
package com.lordalor.lcb.cn.wxapi

import android.content.Intent
import com.lordalor.lcb.cn.base.BaseActivity
import com.lordalor.lcb.cn.databinding.ActivityWxentryBinding
import com.lordalor.lcb.cn.network.Content
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.greenrobot.eventbus.EventBus

/**
 * WeChat's pay callback. A successful payment posts WachatPayOkEvent, which the cashier handles;
 * a failed or cancelled one only shows a toast. Either way this screen closes.
 */
class WXPayEntryActivity : BaseActivity<ActivityWxentryBinding>(), IWXAPIEventHandler {

    private lateinit var api: IWXAPI

    override fun initBinding(): ActivityWxentryBinding = ActivityWxentryBinding.inflate(layoutInflater)

    override fun initView() {
        api = WXAPIFactory.createWXAPI(this, Content.WXAPPID)
        api.handleIntent(intent, this)
    }

    override fun initData() {
    }

    override fun initEvent() {
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent keeps getIntent() in step with the intent just handled.
        setIntent(intent)
        api.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq?) {
    }

    override fun onResp(resp: BaseResp?) {
        // resp is nullable; a null or non-pay response skips the branch but still reaches finish.
        if (resp?.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            when (resp.errCode) {
                // The event carries no data, so subscribers learn only that a payment succeeded.
                BaseResp.ErrCode.ERR_OK -> EventBus.getDefault().post(WachatPayOkEvent())
                BaseResp.ErrCode.ERR_USER_CANCEL -> showToast("支付已取消")
                else -> showToast("支付失败")
            }
        }
        finish()
    }

    override fun setEventBus(): Boolean = false
}
