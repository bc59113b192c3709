/*
 * Shows a checkout screen for the PayDataModel passed in the intent, lists the ways to pay and
 * starts the one the user picks. initView requests the pay config, and the payConfigModel observer
 * in initData builds the list of AppConfigVo entries, each with a state in chack: 0 cannot be
 * picked, 1 can be picked, 2 is picked. The pay button passes the picked entry to pay, which
 * either requests a pre-order for the WeChat or Alipay SDK, opens a web payment page, or goes
 * straight to juliangOk for the beikebi way. Alipay's result observer and the WeChat EventBus
 * event also end in juliangOk, which closes report screens and opens the next page. The fields
 * nowPayTpye and rechargeId carry state from pay to the observers and to juliangOk.
 */
package com.lordalor.lcb.cn.ui.pay.activity

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.google.gson.Gson
import com.umeng.commonsdk.UMConfigure
import com.lordalor.beirongassistant.pay.body.PayDataModel
import com.lordalor.beirongassistant.pay.body.PayPreBody
import com.lordalor.lcb.cn.base.BaseActivity
import com.lordalor.lcb.cn.databinding.ActivityPayCashierBinding
import com.lordalor.lcb.cn.network.Content
import com.lordalor.lcb.cn.network.URL
import com.lordalor.lcb.cn.ui.home.ReportActivity
import com.lordalor.lcb.cn.ui.home.ReportQueryActivity
import com.lordalor.lcb.cn.ui.home.mv.body.AuthUrlBody
import com.lordalor.lcb.cn.ui.main.MainActivity
import com.lordalor.lcb.cn.ui.pay.adapter.PayCashierAdapter
import com.lordalor.lcb.cn.ui.pay.vm.body.PayConfigBody
import com.lordalor.lcb.cn.ui.pay.vm.body.PayReportBody
import com.lordalor.lcb.cn.ui.pay.vm.model.AppConfigVo
import com.lordalor.lcb.cn.ui.pay.vm.model.PayResult
import com.lordalor.lcb.cn.ui.pay.vm.viewModel.PayViewModel
import com.lordalor.lcb.cn.ui.pay.vm.viewModel.WithdrawIncomeViewModel
import com.lordalor.lcb.cn.ui.web.WebActivity
import com.lordalor.lcb.cn.utils.Click
import com.lordalor.lcb.cn.wxapi.WachatPayOkEvent
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.json.JSONException
import org.json.JSONObject
import java.io.UnsupportedEncodingException
import java.net.URI
import java.net.URLDecoder
import java.net.URLEncoder
import java.util.TreeMap

class PayCashierActivity: BaseActivity<ActivityPayCashierBinding>() {


    private val adapter = PayCashierAdapter()
    private  var model = PayDataModel()
    private val payViewModel : PayViewModel by lazy { PayViewModel() }
    private val withdrawIncomeViewModel = WithdrawIncomeViewModel()
    /**
     * Set by pay before any request starts and read later by the payPreModel observer and by
     * juliangOk to choose the follow-up.
     */
    private var nowPayTpye = ""
    private var userId = ""
    /**
     * Filled only when a pre-order succeeds; juliangOk puts it into the return and loading URLs.
     */
    private var rechargeId = ""
    /**
     * Filled asynchronously by the UMConfigure callback, so it can still be empty when the
     * pre-order observer reads it.
     */
    private var oaid = ""

    override fun initBinding(): ActivityPayCashierBinding {
        return ActivityPayCashierBinding.inflate(layoutInflater)
    }

    override fun initView() {

        UMConfigure.getOaid(this) { oaid ->
            if (oaid.isNullOrEmpty()) {
                this.oaid = ""
            } else {
                this.oaid = oaid
            }
        }
        // Requires the intent to carry a PayDataModel under "model"; a missing extra makes this
        // cast throw.
        model = intent.getSerializableExtra("model") as PayDataModel
        LogUtils.e("支付界面收到的参数------" + Gson().toJson(model))
        userId = SPUtils.getInstance().getString("userId","")
        binding.clTitle.tvTitle.text = "支付"
        binding.moneyText.text = model.price
        binding.payRecycler.layoutManager = LinearLayoutManager(this)
        binding.payRecycler.adapter = adapter
        adapter.setAllPirce(model.price)


        setLoadingDia(this)
        showLoading()
        val body = PayConfigBody()
        body.payType = model.payType
        // This callback only hides the loading dialog and logs; the list itself is built by the
        // payConfigModel observer in initData.
        payViewModel.getPayConfig(body){
            dismissLoading()
            LogUtils.e("获取支付配置------------${it}")
        }
    }


    override fun initData() {
        payViewModel.payConfigModel.observe(this) { model ->
            dismissLoading()
            if (model.code == 200) {
                val payWayList = mutableListOf<AppConfigVo>()
                val accountInfo = model.data.accountInfo
                // A balance entry is offered only for S_ANNUAL_FEE orders.
                if(accountInfo!=null &&this.model.payType == "S_ANNUAL_FEE"){
                    payWayList.add(AppConfigVo().apply {
                        money = accountInfo.bonusMoney
                        payWithdrawWay = "yue"
                        // The entry starts selected (2) only if the balance covers the price; for
                        // example, price "99.00" with balance "50" gives 99 > 50, so state 0 and
                        // the user cannot pick it.
                        chack = if(this@PayCashierActivity.model.price.toDouble() > money.toDouble()) 0 else 2
                    })
                }

                val bkDetail = model.data.bkDetail
                // The beikebi balance entry is offered only for GENERAL_AGENT orders, with the
                // same covers-the-price rule as above.
                if (bkDetail!=null && this.model.payType == "GENERAL_AGENT"){
                    payWayList.add(AppConfigVo().apply {
                        money = bkDetail.totalMoney
                        payWithdrawWay = "beikebi"
                        chack = if(this@PayCashierActivity.model.price.toDouble() > money.toDouble()) 0 else 2
                    })
                }


                // Config entries follow the balance entries and are kept only when app or H5
                // payment is enabled for them.
                model.data.appConfigVos.forEach {
                    if (it.app == "Y" || it.h5 == "Y") {
                        payWayList.add(it)
                    }
                }

                LogUtils.e("获取支付配置------------${Gson().toJson(payWayList)}")
                // Checked before the default choice is made, so a balance entry that already
                // covers the price keeps priority over any config entry.
                val hasSelected = payWayList.any { it.chack == 2 }
                adapter.submitList(payWayList.also {
                   if (!hasSelected){
                       // 没有已选中的支付方式时，默认选中一项
                       if (this.model.payType == "COOPERATIVE_MERCHANT")
                           it.getOrNull(0)?.chack = 2
                       else if(payWayList.size == 1){
                           it.getOrNull(0)?.chack = 2
                       }else{
                           // With more than one way, the first selectable one becomes the default,
                           // which skips a balance entry that can't pay (state 0).
                           // COOPERATIVE_MERCHANT orders always default to the first way.
                           it.firstOrNull { way -> way.chack == 1 }?.chack = 2
                       }
                   }
                })
            }else{
                showToast(model.msg)
            }
        }


        payViewModel.payPreModel.observe(this) { model ->
            if (model.code == 200) {
                rechargeId = model.data.rechargeId
                if (nowPayTpye != "beikebi"){
                    // Called for every way except beikebi, with the orderId and the new
                    // rechargeId.
                    Paid(oaid, this.model.orderId, "", rechargeId)
                }

                when (nowPayTpye) {
                    "wx" -> {
                        // WeChat reports success through a WachatPayOkEvent, which weChatPayEvent
                        // turns into juliangOk.
                        withdrawIncomeViewModel.getWechatResult(this,model.data)
                    }
                    "ali" -> {
                        // Alipay's result arrives later through the aliResult observer below.
                        withdrawIncomeViewModel.getAlipayResult(this,model.data.alipaySDKString,Content.ALI_PAY)
                    }
                    else -> {

                    }
                }
            } else {
                showToast(model.msg)
            }
            dismissLoading()
        }


        withdrawIncomeViewModel.aliResult.observe(this){
            dismissLoading()
            val aliResult = PayResult(it)
            val resultStatus = aliResult.resultStatus
            // Only status "9000" is treated as success; every other status shows the failure
            // toast.
            when(resultStatus){
                "9000" -> {
                    showToast("支付成功")
                    juliangOk()
                }
                else ->{
                    showToast("支付失败")
                }
            }
        }



        payViewModel.authUrlModel.observe(this){ model ->
            dismissLoading()
            when(model.code){
                200->{
                    // There are three outcomes: no report but an auth URL opens that URL, a report
                    // ID opens the report page for this user, and neither clears the task back to
                    // MainActivity.
                    if (model.data.reportId.isNullOrEmpty() && !model.data.authUrl.isNullOrEmpty()){
                        val it = Intent(this, WebActivity::class.java)
                        it.putExtra("report", model.data.authUrl)
                        it.putExtra("isReport", false)
                        ActivityUtils.startActivity(it)
                    }else if (!model.data.reportId.isNullOrEmpty()){
                        val it = Intent(this, WebActivity::class.java)
                        it.putExtra("report", URL.reportUrl + "reportId=" + model.data.reportId + "&userId=" + userId)
                        it.putExtra("isReport", true)
                        ActivityUtils.startActivity(it)
                    }else{
                        val it = Intent(this, MainActivity::class.java)
                        it.putExtra("type", 1)
                        ActivityUtils.startActivity(it)
                        ActivityUtils.finishAllActivities()
                    }
                    // Runs after each of the three 200 branches, so the cashier never stays open
                    // once the auth step resolves.
                    ActivityUtils.finishActivity(PayCashierActivity::class.java)
                }
                5301->{
                    val intent = Intent(this, MainActivity::class.java)
                    intent.putExtra("type", 1)
                    ActivityUtils.startActivity(intent)
                    ActivityUtils.finishAllActivities()
                }
                else->showToast(model.msg)
            }

        }

        payViewModel.data.observe(this){ model ->
            when (model.code) {
                200 -> {
                    val body = AuthUrlBody()
                    body.orderId = this.model.orderId
                    // The reportId returned here is appended to the H5 return URL. The result is
                    // then unescaped and URL-decoded before it is sent as authReturnUrl.
                    val url = unescapeUnicode(this.model.appToH5Url+ "&reportId=" +model.data )
                    val decodedUri = URLDecoder.decode(url, "UTF-8")
                    body.authReturnUrl = decodedUri
                    payViewModel.getAuthUrl(body){
                        dismissLoading()
                    }
                }
                else -> {
                    dismissLoading()
                    showToast(model.msg)
                }
            }
        }


    }


    fun unescapeUnicode(str: String): String {
        val regex = Regex("""\\u([0-9a-fA-F]{4})""")
        return str.replace(regex) { matchResult ->
            val charCode = matchResult.groupValues[1].toInt(16)
            charCode.toChar().toString()
        }
    }

    fun juliangOk(){
        // Closes the web, report query and report screens before choosing the next page.
        ActivityUtils.finishActivity(WebActivity::class.java)
        ActivityUtils.finishActivity(ReportQueryActivity::class.java)
        ActivityUtils.finishActivity(ReportActivity::class.java)
        if(model.reportType == 5){
            showLoading()
            // lifecycleScope cancels this coroutine if the activity is destroyed, so the request
            // after the one-second wait runs only while the screen is alive.
            lifecycleScope.launch{
                delay(1000)
                if (nowPayTpye == "beikebi") {
                    // A beikebi payment has no rechargeId, so it creates the report from the
                    // userId and orderId instead of asking for an auth URL.
                    payViewModel.createReport(PayReportBody(userId, model.orderId)){
                        dismissLoading()
                    }
                }else{
                    val body = AuthUrlBody()
                    body.orderId = this@PayCashierActivity.model.orderId
                    val url = unescapeUnicode(this@PayCashierActivity.model.appToH5Url + "&rechargeId=" + rechargeId)
                    val decodedUri = URLDecoder.decode(url, "UTF-8")
                    body.authReturnUrl = decodedUri
                    payViewModel.getAuthUrl(body){
                        dismissLoading()
                    }
                }
            }
        }else if (nowPayTpye == "beikebi") {
            // Paying with beikebi for any other report type goes to PayResultActivity with the
            // same model.
            val intent = Intent(this, PayResultActivity::class.java)
            intent.putExtra("model", model)
            startActivity(intent)
            finish()
        }else{
            showToast("支付成功")
            ActivityUtils.finishActivity(PayCashierActivity::class.java)
            val it = Intent(this, WebActivity::class.java)
            // Other paid orders open the loading page, keyed by the rechargeId of the pre-order.
            it.putExtra("report", URL.reportLoadingUrl + "rechargeId=" +  rechargeId+ "&userId=" + userId)
            it.putExtra("isReport", true)
            it.putExtra("id", model.id)
            ActivityUtils.startActivity(it)
            finish()
        }
    }


    /**
     * Receives the WeChat success event only while this activity is registered with EventBus; see
     * setEventBus.
     */
    @Subscribe
    fun weChatPayEvent(event: WachatPayOkEvent){
        juliangOk()
    }


    override fun initEvent() {
        Click.viewClick(binding.clTitle.ivBack).subscribe{
            finish()
        }

        adapter.setOnItemClickListener { _, _, position ->
            if (adapter.items[position].chack != 0) {
                adapter.items.forEachIndexed { index, appConfigVo ->
                    appConfigVo.chack = updateChackValue(appConfigVo.chack, index == position)
                }
                adapter.notifyDataSetChanged()
            }
        }

        Click.viewClick(binding.payBtn).subscribe{
            // Calls pay for each entry in state 2; if no entry is selected the button does
            // nothing.
            adapter.items.forEach {data->
                if(data.chack == 2)
                    pay(data)
            }
        }
    }

    /**
     * 支付
     */
    fun pay(appConfigVo: AppConfigVo){
        nowPayTpye = appConfigVo.payWithdrawWay
        // Only "wx", "ali" and "beikebi" are handled; any other way only updates nowPayTpye.
        when(appConfigVo.payWithdrawWay){
            "wx","ali"->{
                val body = PayPreBody()
                body.activityId = model.businessId
                body.payType = model.payType
                body.payAppConfigId = appConfigVo.pacId
                body.orderId = model.orderId

                // "sdk" gets a pre-order whose result goes to the payPreModel observer; "h5" opens
                // a web payment page; other channel values send nothing.
                when(appConfigVo.appChannelPull){
                    "sdk"->{
                        showLoading()
                        payViewModel.getPayPre(body){
                            dismissLoading()
                        }
                    }
                    "h5"->{
                        webPay(appConfigVo.appPullH5Path,body)
                    }
                }
            }
            "beikebi"->{
               // The beikebi way sends no pre-order and goes straight to the follow-up step.
               juliangOk()
            }
        }
    }

    fun webPay(url:String,body:Any){
        var jsonString = ""
        try {
            // If conversion throws, jsonString stays empty and the URL is built without the body
            // fields.
            jsonString = convertToQueryString(Gson().toJson(body))
        } catch (e: Exception) {
            e.printStackTrace()
        }
            // Order and user fields are placed before the body's fields, so in
            // removeDuplicateQueryParams a body field with the same key replaces them.
            var url = url + "&" + "salePrice=${model.price}&userInfoId=${model.orderId}&userId=${userId}&id=${model.id}&chan=${SPUtils.getInstance().getString("chan","")}&terminal=app&equityType=${model.sannualFee?.equityType}"

            if (model.reportType == 3){
                url += "&pdId=${model.userPdId}&pdOrderId=${model.pdOrderId}" + "&payType=${model.payType}"
            }

            val it = Intent(this, WebActivity::class.java)
            if (model.reportType == 3){
                it.putExtra("model", model)
            }
            // The merged URL is cleaned of repeated keys before WebActivity receives it as
            // "report".
            it.putExtra("report", removeDuplicateQueryParams(url + "&" +jsonString))
            ActivityUtils.startActivity(it)
    }


    /**
     * Keeps one value per query key: each pair is split at its first "=", and a later value
     * replaces an earlier one, while the key keeps the position where it first appeared. For
     * example, "a=1&b=2&a=3" gives "a=3&b=2".
     */
    fun removeDuplicateQueryParams(url: String): String {
        // URI.create throws IllegalArgumentException if the string is not a valid URI.
        val uri = URI.create(url)
        val queryParams = mutableListOf<String>() // 使用 MutableList 来存储结果

        // getQuery returns the decoded query, so percent-encoded values come back decoded in the
        // rebuilt string.
        uri.query?.let { query ->
            val params = query.split("&")
            val uniqueParams = mutableMapOf<String, String>()

            for (param in params) {
                val (key, value) = param.split("=", limit = 2)
                uniqueParams[key] = value
            }

            queryParams.addAll(uniqueParams.map { "${it.key}=${it.value}" }) // 添加到 List
        }

        val newQuery = queryParams.joinToString("&")
        return if (newQuery.isNotEmpty()) {
            // The rebuilt URL keeps scheme, host, port and path only; user info and any fragment
            // are not carried over.
            uri.scheme +
                    "://" + uri.host +
                    (if (uri.port != -1) ":" + uri.port else "") +
                    uri.path +
                    '?' + newQuery
        } else {
            uri.toString()
        }
    }


    /**
     * 将 JSON 转换为 Query String
     */
    @Throws(UnsupportedEncodingException::class, JSONException::class)
    fun convertToQueryString(json: Any): String {
        // Accepts a JSON string or a JSONObject; any other type throws IllegalArgumentException.
        val jsonObject = when (json) {
            is String -> JSONObject(json)
            is JSONObject -> json
            else -> throw IllegalArgumentException("Unsupported type: ${json::class.simpleName}")

        }

        return convertToQueryStringInternal(jsonObject)
    }

    @Throws(UnsupportedEncodingException::class, JSONException::class)
    private fun convertToQueryStringInternal(jsonObject: JSONObject): String {
        // The TreeMap orders keys alphabetically, so the same body always gives the same query
        // string.
        val sortedMap = TreeMap<String, String>()

        val keys = jsonObject.keys()
        while (keys.hasNext()) {
            val key = keys.next()
            // getString turns non-string values into their text, and empty values are dropped; for
            // example {"payType":"x","orderId":"a b"} gives "orderId=a+b&payType=x".
            val value = jsonObject.getString(key)
            if (!value.isNullOrEmpty()) {
                val encodedValue = URLEncoder.encode(value, "UTF-8")
                sortedMap[key] = encodedValue
            }
        }

        return sortedMap.entries.joinToString("&") { "${it.key}=${it.value}" }
    }

    /**
     * Returns true so this activity takes part in EventBus, which weChatPayEvent needs to receive
     * events.
     */
    override fun setEventBus(): Boolean {
        return true
    }


    /**
     * Keeps state 0 fixed. The tapped entry toggles between 2 and 1, and every other non-zero
     * entry drops to 1.
     */
    fun updateChackValue(currentValue: Int, isCurrentItem: Boolean): Int {
        return when {
            isCurrentItem -> if (currentValue == 2) 1 else if (currentValue != 0) 2 else 0
            else -> if (currentValue != 0) 1 else 0
        }
    }
}
