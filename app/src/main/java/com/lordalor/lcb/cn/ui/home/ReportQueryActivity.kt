/*
 * Shows the query form for one report template and drives the order flow that follows a submitted
 * query. On start it loads the user profile and the template in parallel. The template then
 * decides which input rows are shown, the price banner, the agreement text and the instruction
 * grid. On submit, inquire validates the fields into the shared body and asks for an order id. The
 * LiveData observers in initData then chain the steps: an optional enterprise-owner check, an
 * optional signing screen, pre-creating the report, and opening the cashier or preview screen.
 */
package com.lordalor.lcb.cn.ui.home

import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.os.CountDownTimer
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.TimeUtils
import com.bytedance.hume.readapk.HumeSDK
import com.lordalor.beirongassistant.pay.body.PayDataModel
import com.lordalor.lcb.cn.R
import com.lordalor.lcb.cn.base.BaseActivity
import com.lordalor.lcb.cn.databinding.ActivityReportQueryBinding
import com.lordalor.lcb.cn.network.BaseModel
import com.lordalor.lcb.cn.network.URL
import com.lordalor.lcb.cn.ui.home.adapter.ReportInstructionAdapter
import com.lordalor.lcb.cn.ui.home.dialog.QiyeTishiDialog
import com.lordalor.lcb.cn.ui.home.mv.body.EnterpriseBody
import com.lordalor.lcb.cn.ui.home.mv.body.ReportQueryBody
import com.lordalor.lcb.cn.ui.home.mv.body.SignBody
import com.lordalor.lcb.cn.ui.home.mv.body.TemplateImageBody
import com.lordalor.lcb.cn.ui.home.mv.model.ReportInstructionModel
import com.lordalor.lcb.cn.ui.home.mv.model.TemplateModel
import com.lordalor.lcb.cn.ui.home.mv.viewModel.ReportQueryVM
import com.lordalor.lcb.cn.ui.login.dialog.AgreementDialog
import com.lordalor.lcb.cn.ui.login.mv.body.SmsCodeBody
import com.lordalor.lcb.cn.ui.login.mv.viewModel.LoginVm
import com.lordalor.lcb.cn.ui.my.mv.model.UserInfoModel
import com.lordalor.lcb.cn.ui.my.mv.viewModel.UserVM
import com.lordalor.lcb.cn.ui.pay.activity.PayCashierActivity
import com.lordalor.lcb.cn.ui.web.WebActivity
import com.lordalor.lcb.cn.utils.Click.viewClick
import com.lordalor.lcb.cn.utils.Click.viewClicks
import com.lordalor.lcb.cn.utils.GlideUtil
import com.lordalor.lcb.cn.view.CSClickableSpan
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout

class ReportQueryActivity : BaseActivity<ActivityReportQueryBinding>() {
    val vm = ReportQueryVM()
    val userVM = UserVM()
    private val smsVM = LoginVm()
    /**
     * Read once, on first access, from the launching intent, with a fallback when the extra is
     * absent; it is sent both in the template image request and in the query body.
     */
    internal val templateId by lazy {
        intent.getStringExtra("templateId") ?: ""
    }
    private var userId = ""
    /**
     * Assigned only on the success path of initView, before setTemplateData runs. setTemplate and
     * the report observer both read userType from it, so either would throw if reached before that
     * assignment.
     */
    private lateinit var userInfo: UserInfoModel

    /**
     * Enterprise-query switch, on by default. inquire turns it into isEnterpriseQuery, and the
     * relativeLayout click handler changes it.
     */
    var qiye = true

    /**
     * Set in setTemplate. The text watchers, click handlers and observers all read it, so they
     * depend on the template having loaded.
     */
    private lateinit var model: TemplateModel
    /**
     * Only one countdown is kept, so a new SMS success cancels the running one before starting
     * another, and onDestroy cancels it.
     */
    private var timer: CountDownTimer? = null
    /**
     * Agreement sentence used by setProtocol. The span offsets there are fixed character positions
     * inside this text.
     */
    private var content = ""

    /**
     * Taken from the order-id response and later copied into the PayDataModel handed to the
     * payment or preview screen.
     */
    private var appToH5Url = ""

    /**
     * 是否进行sdk签名
     */
    private var isNeedSign = false

    /**
     * sdk签名返回的结果
     */
    private lateinit var requestSign: ActivityResultLauncher<Intent>

    /**
     * One request object shared by the whole flow. The text watchers and inquire fill the form
     * fields, the orderId observer adds userInfoId and the signModel observer adds taskId. The
     * enterprise check, the signing request and preCrateReport are then built from or sent with
     * it.
     */
    private val body = ReportQueryBody()
    override fun initBinding(): ActivityReportQueryBinding =
        ActivityReportQueryBinding.inflate(layoutInflater)

    override fun initView() {
        // Read from shared preferences and embedded as userId in every sample-report link this
        // screen builds.
        userId = SPUtils.getInstance().getString("userId", "")
        setLoadingDia(this)
        binding.clTitle.tvTitle.text = "报告查询"
        lifecycleScope.launch {
            showLoading()
            try {
                // awaitAll keeps the argument order, so index 0 is the user info and index 1 is
                // the template. Both run in a scope of their own, so a failing one is thrown here,
                // to the catch below, instead of failing the activity's scope.
                val result = coroutineScope {
                    val userInfoDeferred: Deferred<BaseModel<UserInfoModel>> =
                        async { fetchUserInfo(this@ReportQueryActivity) }
                    val templateDeferred: Deferred<BaseModel<TemplateModel>> =
                        async { fetchTemplate(this@ReportQueryActivity) }
                    // One 30-second limit covers both requests together. Because they run in
                    // parallel, a 5 s profile call and a 28 s template call finish at about 28 s,
                    // inside the limit.
                    withTimeout(30 * 1000L) {
                        awaitAll(userInfoDeferred, templateDeferred)
                    }
                }
                // The loader is hidden on every exit path, here and in both catch blocks, because
                // showLoading was called before the requests.
                dismissLoading()
                // This local shadows the userInfo field, which is why the field is assigned
                // through this@ReportQueryActivity below.
                val userInfo = result.getOrNull(0) as? BaseModel<UserInfoModel>
                val templateModel = result.getOrNull(1) as? BaseModel<TemplateModel>

                // If either cast yields null, a generic failure toast is shown and the form stays
                // unconfigured.
                if (userInfo != null && templateModel != null) {
                    if (userInfo.code == 200) {
                        // This assignment must come before setTemplateData, because setTemplate
                        // reads userInfo.userType to pick the displayed price.
                        this@ReportQueryActivity.userInfo = userInfo.data
                        setTemplateData(templateModel)
                    } else {
                        showToast(userInfo.msg)
                    }
                } else {
                    showToast("数据获取失败")
                }
            } catch (e: TimeoutCancellationException) {
                // This catch sits before the general Exception catch. TimeoutCancellationException
                // is itself an Exception, so in the other order a timeout would be reported as a
                // network error.
                dismissLoading()
                showToast("请求超时")
            } catch (e: Exception) {
                dismissLoading()
                LogUtils.e("接口数据处理错误: $e")
                showToast("网络异常")
            }
        }


        // The launcher must be registered before the activity is started. It is launched later by
        // the signModel observer, and only a RESULT_OK return continues to pre-creating the
        // report.
        requestSign = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == RESULT_OK) {
                showLoading()
                // At this point body already carries the taskId stored by the signModel observer
                // before the signing screen was opened.
                vm.preCrateReport(body) { dismissLoading() }
            }
        }
    }

    /**
     * Order matters here: setTemplate stores the template in model, which setInstruction and all
     * later handlers rely on. The image request is sent last.
     */
    private fun setTemplateData(templateModel: BaseModel<TemplateModel>) {
        if (templateModel.code == 200) {
            setDataUI(templateModel.data)
            setTemplate(templateModel.data)
            setInstruction(templateModel.data)
            val templateImageBody = TemplateImageBody()
            templateImageBody.templateId = templateId
            // The request goes out after setTemplate has set a placeholder on topImage. When the
            // vm.image observer gets a non-empty image name, the loaded picture replaces that
            // placeholder.
            vm.getTemplateImage(templateImageBody) {}
        } else {
            showToast(templateModel.msg)
        }
    }


    override fun initData() {
        vm.image.observe(this) {
            // With no image name the placeholder chosen from spLevel in setTemplate stays in
            // place.
            if (!it.data.threeElementImage.isNullOrEmpty()) {
                val image = "https://img.media.example/${it.data.threeElementImage}"

                GlideUtil.loadImg(image, binding.topImage)
            }
        }
        // Result of the enterprise-owner check, which the orderId observer requests only for
        // enterprise templates.
        vm.enterpriseModel.observe(this) {
            dismissLoading()
            if (it.code == 200) {
                // A true key continues the order flow. A false key stops it and opens the result
                // screen with isHaveRecommendReport set to false.
                if (it.data.key) {
                    showLoading()
                    // When the template needs signing, a SignBody is copied field by field from
                    // the shared body and the signing URL is requested. Otherwise the report is
                    // pre-created directly.
                    if (isNeedSign) {
                        val body = SignBody()
                        body.idcard = this@ReportQueryActivity.body.idCard
                        body.mobile = this@ReportQueryActivity.body.mobile
                        body.name = this@ReportQueryActivity.body.name
                        body.queryType = this@ReportQueryActivity.body.queryType
                        body.id = this@ReportQueryActivity.body.id
                        body.uscc = this@ReportQueryActivity.body.uscc
                        body.vin = this@ReportQueryActivity.body.vin
                        body.userInfoId = this@ReportQueryActivity.body.userInfoId
                        showLoading()
                        vm.getSignModel(body) { dismissLoading() }
                    } else {
                        // An empty callback is passed here, so the loader shown above is hidden by
                        // the report observer.
                        vm.preCrateReport(this@ReportQueryActivity.body) {}
                    }
                } else {
                    val intent = Intent(this, ReportQueryResultActivity::class.java)
                    intent.putExtra("isHaveRecommendReport", false)
                    ActivityUtils.startActivity(intent)
                }
            } else {
                showToast(it.msg)
            }
        }
        // Final step of the query flow, reached after preCrateReport, either directly or on return
        // from signing.
        vm.report.observe(this) {
            dismissLoading()
            if (it.code == 200) {
                // At this line model still refers to the template field. For example, userType 1
                // charges salePrice and any other userType charges queryPrice.
                val salePrice = if (userInfo.userType == 1) {
                    model.salePrice
                } else {
                    model.queryPrice
                }
                val model = PayDataModel()
                model.payType = "GENERAL_AGENT"
                model.price = salePrice
                model.orderId = body.userInfoId
                model.appToH5Url = appToH5Url
                // Templates without an spLevel go straight to the cashier. Templates with one go
                // to the preview screen, which also receives the queried name, ID card and mobile.
                if (this@ReportQueryActivity.model.spLevel.isNullOrEmpty()) {
                    val intent = Intent(this, PayCashierActivity::class.java)
                    intent.putExtra("model", model)
                    ActivityUtils.startActivity(intent)
                } else {
                    val intent = Intent(this, ReportPreviewActivity::class.java)
                    intent.putExtra("queryIdCard", body.idCard)
                    intent.putExtra("queryMobile", body.mobile)
                    intent.putExtra("queryName", body.name)
                    intent.putExtra("model", model)
                    intent.putExtra("name", this@ReportQueryActivity.model.name)
                    ActivityUtils.startActivity(intent)
                }
            } else {
                showToast(it.msg)
            }
        }

        // Requested only by setDataUI for template id 24. On failure, or with no data, the
        // enterprise section that setDataUI made visible is hidden again.
        vm.enterprisePersonTemplateModel.observe(this) {
            if (it.code == 200 && it.data != null) {
                binding.qiyeName.text = it.data.name
                val id = it.data.id

                binding.examples2.setOnClickListener {
                    var report = URL.reportUrl + "queryType=1&id=$id&userId=$userId"
                    // Only for id 46 are the extra type and a current-millisecond hash appended to
                    // the sample link.
                    if (id == 46) {
                        report += "&type=resultEntPerson&hash=${TimeUtils.getNowMills()}"
                    }
                    val intent = Intent(this, WebActivity::class.java)
                    intent.putExtra("isReport", true)
                    intent.putExtra("report", report)
                    ActivityUtils.startActivity(intent)
                }
            } else {
                binding.qiyelayout.visibility = View.GONE
            }
        }

        // Handles the send-code response. The loader hidden here was shown in getCode.
        smsVM.smsCodeModel.observe(this) {
            dismissLoading()
            if (it.code == 200) {
                binding.tvGetCode.setTextColor(Color.parseColor("#B0B7C4"))
                timer?.cancel()
                // The countdown runs for 60 s with 1 s ticks, so the label shows the remaining
                // seconds, such as 59s, 58s and so on, and then returns to the prompt in onFinish.
                timer = object : CountDownTimer(60 * 1000L, 1000L) {
                    override fun onTick(millisUntilFinished: Long) {
                        binding.tvGetCode.text = "${millisUntilFinished / 1000}s"
                    }

                    override fun onFinish() {
                        binding.tvGetCode.text = "获取验证码"
                    }
                }.start()
            } else {
                showToast(it.msg)
            }
        }

        // Stores the signing task id on the shared body before opening the signing page.
        // preCrateReport, called from the requestSign callback, then sends it.
        vm.signModel.observe(this) {
            if (it.code == 200) {
                body.taskId = it.data.taskId
                val intent = Intent(this, FadadaActivity::class.java)
                intent.putExtra("report", it.data.signUrl)
                // Launched through requestSign so that the result callback registered in initView
                // can continue the flow.
                requestSign.launch(intent)
            } else {
                showToast(it.msg)
            }
        }

        // Response to getOrderId sent from inquire; every later step of the flow starts here.
        vm.orderId.observe(this) {
            dismissLoading()
            if (it.code == 200) {
                // The order id is stored as userInfoId. The signing request and the PayDataModel
                // both read it from body.
                body.userInfoId = it.data.orderId
                appToH5Url = if (!it.data.appToH5Url.isNullOrEmpty()) {
                    it.data.appToH5Url
                } else {
                    ""
                }
                // Enterprise templates first go through the owner check, whose observer takes the
                // same sign-or-pre-create branch as the else block below.
                if (model.enterprise) {
                    val body = EnterpriseBody()
                    body.name = this@ReportQueryActivity.body.name
                    body.idcard = this@ReportQueryActivity.body.idCard
                    body.templateId = this@ReportQueryActivity.model.id
                    vm.checkEnterpriseOwner(body) { dismissLoading() }
                } else {
                    showLoading()
                    if (isNeedSign) {
                        val body = SignBody()
                        body.idcard = this@ReportQueryActivity.body.idCard
                        body.mobile = this@ReportQueryActivity.body.mobile
                        body.name = this@ReportQueryActivity.body.name
                        body.queryType = this@ReportQueryActivity.body.queryType
                        body.id = this@ReportQueryActivity.body.id
                        body.uscc = this@ReportQueryActivity.body.uscc
                        body.vin = this@ReportQueryActivity.body.vin
                        body.userInfoId = this@ReportQueryActivity.body.userInfoId
                        showLoading()
                        vm.getSignModel(body) { dismissLoading() }
                    } else {
                        vm.preCrateReport(this@ReportQueryActivity.body) { dismissLoading() }
                    }
                }
            } else {
                showToast(it.msg)
            }
        }
    }

    /**
     * Only template id 24 shows the enterprise section and hides the sample-data link. Any other
     * id, or a null template, does the reverse.
     */
    private fun setDataUI(templateModel: TemplateModel?) {
        if (templateModel != null) {
            // Besides showing the section, this id also triggers the enterprise person template
            // request handled in initData.
            if (templateModel.id == 24) {
                binding.xiaoweiqiyeName.text = templateModel.name
                vm.getEnterprisePersonTemplate {}
                binding.qiyelayout.visibility = View.VISIBLE
                binding.tvSampleData.visibility = View.GONE
            } else {
                binding.qiyelayout.visibility = View.GONE
                binding.tvSampleData.visibility = View.VISIBLE
            }

        } else {
            binding.qiyelayout.visibility = View.GONE
            binding.tvSampleData.visibility = View.VISIBLE
        }
    }

    /**
     * 报告查询查看示例
     * @param id String
     */
    fun shiliWeb(id: String) {
        // The sample link is built from the template id and the stored userId, with queryType
        // fixed to 1.
        var report = URL.reportUrl + "queryType=1&id=$id&userId=$userId"
        val intent = Intent(this, WebActivity::class.java)
        intent.putExtra("isReport", true)
        intent.putExtra("report", report)
        ActivityUtils.startActivity(intent)
    }

    override fun initEvent() {
        binding.clTitle.ivBack.viewClick().subscribe { finish() }
        // The title bar turns white when scrolling down at or past 253 and turns transparent when
        // scrolling up at or below 253. For example, moving from 260 to 270 sets white, and from
        // 250 to 240 clears it. Other moves keep the current background.
        binding.nsvReport.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, scrollY, _, oldScrollY ->
            if (scrollY >= 253 && scrollY > oldScrollY) {
                binding.rlTitle.setBackgroundResource(R.color.white)
            }
            if (scrollY <= 253 && scrollY < oldScrollY) {
                binding.rlTitle.setBackgroundColor(Color.TRANSPARENT)
            }
        })

        // When qiye is on, a tap only shows the dialog and does not change qiye here. When it is
        // off, a tap turns it back on and restores the checked look.
        binding.relativeLayout.setOnClickListener {
            if (qiye) {
                QiyeTishiDialog(UncheckQiye(this)).show(this)

            } else {
                qiye = true
                binding.relativeLayout.setBackgroundResource(R.drawable.shape_00ca0aa_8)
                binding.image.setImageResource(R.mipmap.icon_checked)
            }
        }
        // The send-code button requires the agreement checkbox. If it is unchecked, the dialog's
        // confirm callback ticks it and sends the code, and the third argument passes the
        // template's fadadaAuth value.
        binding.tvGetCode.run {
            viewClick().subscribe {
                if (binding.ivCheck.isChecked) {
                    getCode()
                } else {
                    AgreementDialog(
                        {
                            binding.ivCheck.isChecked = true
                            getCode()
                        },
                        {},
                        model.fadadaAuth
                    ).show(this@ReportQueryActivity)
                }
            }
        }

        // Each watcher copies its field into body and re-evaluates the query button highlight on
        // every edit. inquire later overwrites these values with validated, trimmed ones.
        binding.editName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                body.name = binding.editName.text.toString().trim()
                setQuery()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding.editId.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                body.idCard = binding.editId.text.toString().trim()
                setQuery()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        // Unlike name and ID card, the phone, code, uscc and vin watchers store the text
        // untrimmed. inquire trims them before sending.
        binding.editPhone.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                body.mobile = binding.editPhone.text.toString()
                setQuery()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        binding.editCode.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                body.sms = binding.editCode.text.toString()
                setQuery()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        binding.editUscc.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                body.uscc = binding.editUscc.text.toString()
                setQuery()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        binding.editVin.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                body.vin = binding.editVin.text.toString()
                setQuery()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        // Both sample views open the same sample report for the loaded template id.
        arrayOf<View>(
            binding.tvSampleData,
            binding.examples1,
        ).viewClicks().subscribe {

            shiliWeb(model.id.toString())
        }
        // Submitting follows the same agreement gate as getting a code: an unchecked box shows the
        // dialog, whose confirm callback ticks the box and calls inquire.
        binding.rlQuery.run {
            viewClick().subscribe {
                if (binding.ivCheck.isChecked) {
                    inquire()
                } else {
                    AgreementDialog(
                        {
                            binding.ivCheck.isChecked = true
                            inquire()
                        },
                        {},
                        model.fadadaAuth
                    )
                        .show(this@ReportQueryActivity)
                }
            }
        }
    }

    /**
     * Validates the fields in screen order and stops at the first failure with a toast. Each field
     * that passes is written to body, then body is completed with template data and an order id is
     * requested.
     */
    fun inquire() {
        val name = binding.editName.text.toString().trim()
        if (name.isEmpty()) {
            showToast("请输入姓名")
            return
        }

        // 正则表达式匹配中文或字母，支持点分隔符
        val pattern = "^[\\u4e00-\\u9fa5a-zA-Z][\\u4e00-\\u9fa5a-zA-Z.]{0,29}$"
        // The first character must be a CJK ideograph or a letter. Up to 29 more may include dots.
        // "A.B" passes, ".AB" fails, and a 31-character name fails on length before the regex
        // runs.
        if (name.length in 1..30) {
            if (!name.matches(pattern.toRegex())) {
                showToast("请输入正确的姓名")
                return
            }
            body.name = name
        } else {
            showToast("请输入正确的姓名")
            return
        }


        val id = binding.editId.text.toString().trim()

        // For idcardRequired, usccRequired and vinRequired, a value of 1 hides the row in
        // setTemplate and skips its check here. Any other value makes the field mandatory.
        if (model.idcardRequired != 1) {
            if (id.isEmpty()) {
                showToast("请输入身份证号码")
                return
            }


            val length = id.length

            // Only lengths 15 and 18 are accepted, each checked with the matching RegexUtils
            // format, so a 16-character entry fails without any regex check.
            if (length == 15 || length == 18) {
                if (length == 18 && !RegexUtils.isIDCard18(id)) {
                    showToast("请输入正确的身份证号码")
                    return
                }
                if (length == 15 && !RegexUtils.isIDCard15(id)) {
                    showToast("请输入正确的身份证号码")
                    return
                }
            } else {
                showToast("请输入正确的身份证号码")
                return
            }
        }
        body.idCard = id

        // The phone number is always required, whatever the template flags are.
        val phone = binding.editPhone.text.toString().trim()
        if (phone.isNotEmpty()) {
            if (!RegexUtils.isMobileSimple(phone)) {
                showToast("请输入正确的手机号码")
                return
            }
        } else {
            showToast("输入手机号码")
            return
        }

        body.mobile = phone
        val code = binding.editCode.text.toString().trim()
        // The SMS code is skipped only when fadadaAuth is 1, which is also when setTemplate hides
        // the code row and isNeedSign is true.
        if (model.fadadaAuth != 1) {
            if (code.isEmpty()) {
                showToast("请输入验证码")
                return
            }
        }


        body.sms = code

        val uscc = binding.editUscc.text.toString().trim()

        // A required USCC must be exactly 18 characters and must pass the pattern below.
        if (model.usccRequired != 1) {
            if (uscc.isEmpty()) {
                showToast("请输入社会统一信用编码")
                return
            }

            if (uscc.length != 18) {
                showToast("请输入正确的统一社会信用代码")
                return
            }

            // The character set leaves out I, O, S, V and Z. The last position also allows a
            // lowercase x.
            val usccPattern = "^[A-HJ-NPQRTUWXY0-9]{17}[A-HJ-NPQRTUWXY0-9Xx]$"
            if (!uscc.matches(usccPattern.toRegex())) {
                showToast("请输入正确的统一社会信用代码")
                return
            }
        }
        body.uscc = uscc

        val vin = binding.editVin.text.toString().trim()
        // A required VIN is checked only for a length of 12; its characters are not checked.
        if (model.vinRequired != 1) {
            if (vin.isEmpty()) {
                showToast("请输入车辆档案编号")
                return
            }
            if (vin.length != 12) {
                showToast("请输入正确的车辆档案编号")
                return
            }
        }
        body.vin = vin
        // isEnterpriseQuery is sent only for enterprise templates without an spLevel: 1 when qiye is
        // on, 0 when it is off.
        if (model.spLevel.isNullOrEmpty()) {
            if (model.enterprise) {
                body.isEnterpriseQuery = if (qiye) 1 else 0
            }
        }
        // These fields come from the template and the intent rather than from the form, so they
        // are set after all input checks have passed.
        body.id = model.id
        body.queryType = 1
        body.templateId = templateId
        // A failure to read the channel is ignored, and chan keeps whatever value it had before.
        try {
            body.chan = HumeSDK.getChannel(this)
        } catch (e: Exception) {

        }
        showLoading()
        // The loader is also hidden by the orderId observer, which carries the flow on from here.
        vm.getOrderId(body) { dismissLoading() }
    }

    /**
     * Only checks that the phone field is non-empty; the format is left to inquire and to the
     * server.
     */
    fun getCode() {
        if (binding.editPhone.text.toString().trim().isEmpty()) {
            showToast("请输入完整的手机号")
            return
        }
        showLoading()
        // The trailing callback hides the loader and logs the message it receives. The
        // smsCodeModel observer handles the response and starts the countdown.
        smsVM.getSmsCode(
            SmsCodeBody(
                binding.editPhone.text.toString().trim(),
                "GENERATE_REPORT"
            )
        ) {
            dismissLoading()

            Log.e("getSmsCode", it.message.orEmpty())
        }
    }


    /**
     * 判断查询按钮是否需要高亮
     */
    private fun setQuery() {
        // dim until every field below is filled
        binding.rlQuery.setBackgroundResource(R.drawable.shape_5121dwc8_5100c0aa_21)

        val name = binding.editName.text.toString().trim()
        val phone = binding.editPhone.text.toString().trim()
        val id = binding.editId.text.toString().trim()

        // Mirrors the flag rules in inquire but only tests for emptiness, so the button can look
        // active while inquire still rejects a malformed value.
        if (model.idcardRequired != 1) {
            if (id.isEmpty()) {
                return
            }
        }


        val code = binding.editCode.text.toString().trim()

        if (model.fadadaAuth != 1) {
            if (code.isEmpty()) {
                return
            }
        }

        val uscc = binding.editUscc.text.toString().trim()
        if (model.usccRequired != 1) {
            if (uscc.isEmpty()) {
                return
            }
        }


        val vin = binding.editVin.text.toString().trim()
        if (model.vinRequired != 1) {
            if (vin.isEmpty()) {
                return
            }
        }


        // Name and phone are always required for the highlight, whatever the flags; only after all
        // the checks above does the active drawable get applied.
        if (phone.isEmpty() || name.isEmpty()) {
            return
        }
        if (name.isNotEmpty() && phone.isNotEmpty()) {
            if (name.isNotEmpty() && phone.isNotEmpty()) {
                binding.rlQuery.setBackgroundResource(R.drawable.shape_21dwc8_00c0aa_21)
            } else {
                binding.rlQuery.setBackgroundResource(R.drawable.shape_5121dwc8_5100c0aa_21)
            }
        }

    }


    /**
     * Fills a two-column grid with one cell for each instruction phrase.
     */
    private fun setInstruction(model: TemplateModel) {
        val layoutManager = GridLayoutManager(this, 2)
        binding.rvInstruction.layoutManager = layoutManager
        val adapter = ReportInstructionAdapter()
        binding.rvInstruction.adapter = adapter
        val listData = model.instruction
        val list = ArrayList<ReportInstructionModel>()
        // The text is split on the full-width comma. Text without that comma yields one cell
        // holding the whole string.
        val newList = listData.split("，")
        for (i in newList.indices) {
            val model = ReportInstructionModel()
            model.text = newList[i]
            // The type alternates in a checkerboard across the two-column rows. Indices 0 to 5
            // give 0, 1, 1, 0, 0, 1, so neighbouring cells differ both across and down.
            if (i / 2 % 2 == 0) {
                model.type = i % 2
            } else {
                model.type = 1 - i % 2
            }

            list.add(model)
        }
        adapter.submitList(list)

    }

    /**
     * Applies the template to the form: it stores model, shows or hides rows, chooses the
     * agreement text and signing mode, renders the price, sets the top placeholder image and
     * finally builds the agreement links.
     */
    private fun setTemplate(model: TemplateModel) {
        this.model = model
        // A flag value of 1 hides its row; inquire and setQuery then skip that field.
        if (this.model.usccRequired == 1) {
            binding.rlUscc.visibility = View.GONE
        } else {
            binding.rlUscc.visibility = View.VISIBLE
        }

        if (this.model.vinRequired == 1) {
            binding.rlVin.visibility = View.GONE
        } else {
            binding.rlVin.visibility = View.VISIBLE
        }
        if (this.model.idcardRequired == 1) {
            binding.rlId.visibility = View.GONE
        } else {
            binding.rlId.visibility = View.VISIBLE
        }

        // With fadadaAuth 1 the code row is hidden, signing is enabled and the agreement text
        // lacks the third bracketed title. setProtocol then adds no third link.
        if (this.model.fadadaAuth == 1) {
            binding.rlCode.visibility = View.GONE
            content = "我已阅读并同意《用户协议》《隐私政策》"
            isNeedSign = true
        } else {
            binding.rlCode.visibility = View.VISIBLE
            content = "我已阅读并同意《用户协议》《隐私政策》《授权书》"
            isNeedSign = false
        }

        // The same price choice as in the report observer, so the shown price matches the price
        // sent for payment.
        val price = if (userInfo.userType == 1) {
            model.salePrice
        } else {
            model.queryPrice
        }

        // Class B users always see the plain price button, with no struck-through original price.
        if (userInfo.userClassify == "B") {
            binding.tvQuery.text = "立即查询 ¥${price}"
            binding.tvQuery.visibility = View.VISIBLE
            binding.llQuery.visibility = View.GONE
        } else {
            try {
                // The comparison is numeric. For example, price 9.9 against original 19.9 shows
                // the event layout with 19.9 struck through, while 19.9 against 19.9 shows the
                // plain button.
                if (price!!.toDouble() >= model.originalPrice.toDouble()) {
                    binding.tvQuery.text = "立即查询 ¥${price}"
                    binding.tvQuery.visibility = View.VISIBLE
                    binding.llQuery.visibility = View.GONE
                } else {
                    binding.tvQuery.visibility = View.GONE
                    binding.llQuery.visibility = View.VISIBLE

                    binding.tvEventPrice.text = "活动价 ¥${price}"
                    binding.tvOriginalPrice.text = "原价 ¥${model.originalPrice}"
                    binding.tvOriginalPrice.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
                    binding.tvOriginalPrice.setTextColor(Color.parseColor("#FFFFFF"))
                }

            } catch (e: Exception) {
                // A null price or a value that cannot be parsed ends up here, and the decision
                // falls back to comparing the two strings exactly.
                if (price == model.originalPrice) {
                    binding.tvQuery.text = "立即查询 ¥${price}"
                    binding.tvQuery.visibility = View.VISIBLE
                    binding.llQuery.visibility = View.GONE
                } else {
                    binding.tvQuery.visibility = View.GONE
                    binding.llQuery.visibility = View.VISIBLE

                    binding.tvEventPrice.text = "活动价 ¥${price}"
                    binding.tvOriginalPrice.text = "原价 ¥${model.originalPrice}"
                    binding.tvOriginalPrice.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
                    binding.tvOriginalPrice.setTextColor(Color.parseColor("#FFFFFF"))
                }

            }

        }
        // The query text is made visible afterwards unless the event price shows instead.
        if (binding.llQuery.visibility != View.VISIBLE) binding.tvQuery.visibility = View.VISIBLE
        // The placeholder for the top image depends on spLevel. The vm.image observer may later
        // replace it with a loaded image.
        if (!model.spLevel.isNullOrEmpty()) {
            if (model.spLevel == "sp_level_0") {
                binding.topImage.setImageResource(R.mipmap.icon_qyjcb)
            } else if (model.spLevel == "sp_level_1") {
                binding.topImage.setImageResource(R.mipmap.icon_qybg)
            } else {
                binding.topImage.setImageResource(R.mipmap.bg_common)
            }
        } else {
            binding.topImage.setImageResource(R.mipmap.bg_common)
        }

        // Must run after content and isNeedSign are set above, because the spans depend on both.
        setProtocol()
    }

    /**
     * Builds the clickable agreement sentence. A single intent is shared by all spans, and each
     * click overwrites its report extra before starting the web screen.
     */
    private fun setProtocol() {
        val intent = Intent(this, WebActivity::class.java)
        val ssb = SpannableStringBuilder(content)
        // Offsets 7 to 13 cover the first bracketed title and 13 to 19 the second. The longer text
        // is 24 characters, so the third span runs from 19 to 24.
        ssb.setSpan(CSClickableSpan(Color.parseColor("#00C0AA")) {
            intent.putExtra("report", URL.protocolUrl + "type=28")
            startActivity(intent)
        }, 7, 13, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        ssb.setSpan(CSClickableSpan(Color.parseColor("#00C0AA")) {
            intent.putExtra("report", URL.protocolUrl + "type=27")
            startActivity(intent)
        }, 13, 19, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        // The third link exists only in the longer text, that is, when signing is not needed.
        if (!isNeedSign) {
            ssb.setSpan(CSClickableSpan(Color.parseColor("#00C0AA")) {
                // The name and ID are read when the link is clicked, not when it is built, so they
                // reflect the current input.
                intent.putExtra(
                    "report",
                    URL.protocolUrl + "type=26&second_name=${binding.editName.text}&second_id=${binding.editId.text}&first_phone="
                )
                startActivity(intent)
            }, 19, content.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        }
        binding.tvProtocol.text = ssb
        binding.tvProtocol.movementMethod = LinkMovementMethod()
    }

    /**
     * Stops the countdown so that no further ticks write to the label after the screen is
     * destroyed.
     */
    override fun onDestroy() {
        timer?.cancel()
        super.onDestroy()
    }

    override fun setEventBus(): Boolean = false
}
