/*
 * Runs an Alipay payment or authorization on a background coroutine and publishes the result map
 * through aliResult on the main thread. It also builds a WeChat PayReq from a PayPreModel and
 * sends it. Callers of the Alipay path observe aliResult rather than reading a return value. The
 * WeChat path returns nothing.
 */
package com.lordalor.lcb.cn.ui.pay.vm.viewModel

import android.app.Activity

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.alipay.sdk.app.AuthTask
import com.alipay.sdk.app.PayTask
import com.lordalor.lcb.cn.network.Content
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.lordalor.lcb.cn.ui.pay.vm.model.PayPreModel
import com.lordalor.lcb.cn.utils.Toast

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WithdrawIncomeViewModel:ViewModel() {

    /**
     * Each getAlipayResult call posts exactly one map here.
     */
    val aliResult by lazy { MutableLiveData<Map<String,String>>() }

    fun getAlipayResult(context:Activity, orderInfo:String, type: Int) =
        viewModelScope.launch(Dispatchers.IO) {
            val payTask = PayTask(context)
            val authTask = AuthTask(context)
            // Stays an empty map when type matches neither constant, so observers still receive a
            // value.
            var result : Map<String, String> = mutableMapOf()
            if (type==Content.ALI_PAY){
                // payV2 blocks until the user finishes, which is why this runs on Dispatchers.IO.
                result = payTask.payV2(orderInfo, true)
            }else if(type==Content.ALI_AUTH){
                result = authTask.authV2(orderInfo, true)
            }
            // LiveData.value may only be set on the main thread.
            withContext(Dispatchers.Main){
                aliResult.value = result
            }
        }

    //发起微信支付
    fun getWechatResult(context: Activity, model: PayPreModel){
        val msgApi = WXAPIFactory.createWXAPI(context, model.appid)
        // 将该app注册到微信
        if (msgApi.isWXAppInstalled){
            msgApi.registerApp(model?.appid)
            val request = PayReq()
            request.appId = model?.appid
            request.partnerId = model?.partnerId
            request.prepayId = model?.prepayId
            request.nonceStr = model?.noncestr
            request.timeStamp = model?.timestamp
            request.sign = model?.sign
            request.packageValue = model?.packageValue
            // Nothing here waits for or receives the payment outcome.
            msgApi.sendReq(request)
        }else{
            Toast.showToast("该手机未安装微信应用")
        }
    }
}
