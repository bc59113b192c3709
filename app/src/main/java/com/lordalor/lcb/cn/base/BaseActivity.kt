package com.lordalor.lcb.cn.base

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.SPUtils
import com.lordalor.lcb.cn.dialog.LoadingDialog
import com.lordalor.lcb.cn.dialog.VersionDialog
import com.lordalor.lcb.cn.ui.main.VersionRequest
import com.lordalor.lcb.cn.ui.main.VersionVM
import com.lordalor.lcb.cn.utils.ChannelUtils
import com.lordalor.lcb.cn.utils.Toast
import org.greenrobot.eventbus.EventBus

/**
 * 封装activity：binding, then initView, initData and initEvent in that order; EventBus
 * registration when setEventBus() is true.
 */
abstract class BaseActivity<B : ViewBinding> : AppCompatActivity() {

    lateinit var binding: B
        protected set

    private var loadingDialog: LoadingDialog? = null

    /**
     * This is built on the first Register or Paid, so an activity that reports nothing never
     * creates it.
     */
    private val channel by lazy { ChannelVM() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = initBinding()
        setContentView(binding.root)
        // When setEventBus is true, the subclass must declare at least one @Subscribe method, or
        // EventBus register throws. Registering before initView and initData lets those steps
        // receive events.
        if (setEventBus()) EventBus.getDefault().register(this)
        initView()
        initData()
        initEvent()
    }

    override fun onDestroy() {
        // setEventBus must give the same answer here as in onCreate, or the activity stays
        // registered after it is destroyed.
        if (setEventBus()) EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Replaces any earlier loading dialog without dismissing it; call this before showLoading.
     */
    fun setLoadingDia(context: Context) {
        loadingDialog = LoadingDialog.Builder(context).create()
    }

    fun showLoading() {
        // Does nothing until setLoadingDia has been called, or once the window is gone.
        runCatching {
            if (loadingDialog?.isShowing == false) loadingDialog?.show()
        }
    }

    fun dismissLoading() {
        // Errors from dismiss, for example once the window is gone, are swallowed.
        runCatching {
            if (loadingDialog?.isShowing == true) loadingDialog?.dismiss()
        }
    }

    fun showToast(text: String) {
        Toast.showToast(text)
    }

    /**
     * Fills the fields shared by every channel report and leaves the order fields empty. userId is
     * empty when none has been stored.
     */
    protected fun activateBody(oaid: String): ActivateBody {
        val body = ActivateBody()
        body.channel = ChannelUtils.getChannelName(this)
        body.oaId = oaid
        body.androidId = DeviceUtils.getAndroidID()
        body.packageName = AppUtils.getAppPackageName()
        body.userId = SPUtils.getInstance().getString("userId", "")
        return body
    }

    /**
     * Reports a registration to the channel; a failure is dropped.
     */
    fun Register(oaid: String) {
        channel.Register(activateBody(oaid)) {}
    }

    /**
     * Reports a payment to the channel; a failure is dropped.
     */
    fun Paid(oaid: String, orderId: String, reportId: String, rechargeId: String, flag: Boolean = false) {
        val body = activateBody(oaid)
        body.orderId = orderId
        body.reportId = reportId
        body.rechargeId = rechargeId
        body.flag = flag
        channel.Paid(body) {}
    }

    /**
     * Asks for the latest version and shows the update dialog when it is newer than this app.
     */
    fun showVersion() {
        // Each call builds a new VersionVM and a new observer tied to this activity's lifecycle.
        val version = VersionVM()
        version.versionModel.observe(this) {
            if (it.code == 200 && it.data != null) {
                // A higher versionCode only counts as newer when status is 0.
                val newer = it.data.status == 0 && it.data.versionCode > AppUtils.getAppVersionCode()
                SPUtils.getInstance().put("version", newer) // MyFragment's red point
                if (newer) {
                    VersionDialog(it.data).show(this)
                }
            }
        }
        // A failed request reaches only the empty callback, so no dialog is shown and the stored
        // "version" flag keeps its last value.
        version.getVersion(VersionRequest(14, AppUtils.getAppVersionCode())) {}
    }

    abstract fun initBinding(): B

    abstract fun initView()

    abstract fun initData()

    abstract fun initEvent()

    abstract fun setEventBus(): Boolean
}
