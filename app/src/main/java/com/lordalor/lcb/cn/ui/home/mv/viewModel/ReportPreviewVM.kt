/*
 * Runs three network requests for a report preview screen. Each is launched in viewModelScope,
 * runs on the IO dispatcher and publishes its result to its own LiveData on the main thread.
 * Callers observe the LiveData fields for results. A thrown failure goes to the onError lambda
 * passed with that call instead, and the LiveData keeps its previous value. Requests are
 * independent and may overlap, since no order is enforced.
 */
package com.lordalor.lcb.cn.ui.home.mv.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lordalor.lcb.cn.network.API
import com.lordalor.lcb.cn.network.BaseModel
import com.lordalor.lcb.cn.ui.home.mv.body.AuthUrlBody
import com.lordalor.lcb.cn.ui.home.mv.body.ReportPreviewBody
import com.lordalor.lcb.cn.ui.home.mv.body.SaveSelectEntBody
import com.lordalor.lcb.cn.ui.home.mv.model.AuthUrlModel
import com.lordalor.lcb.cn.ui.home.mv.model.ReportPreviewModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ReportPreviewVM : ViewModel() {
    /**
     * Lazily created on first observe or write, and holds the latest preview response.
     */
    val reportPreviewModel by lazy { MutableLiveData<BaseModel<ArrayList<ReportPreviewModel>>>() }
    val saveSelectEntModel by lazy { MutableLiveData<BaseModel<String>>() }
    val authUrlModel by lazy { MutableLiveData<BaseModel<AuthUrlModel>>() }

    //获取报告预览数据
    fun getReportPreview(body: ReportPreviewBody, onError: (error: Throwable) -> Unit) {
        viewModelScope.launch(CoroutineExceptionHandler { _, error ->
            onError(error)
        }) {
            withContext(Dispatchers.IO) {
                val api = API()
                // await suspends until the response arrives. If it throws, the assignment below is
                // skipped and the handler forwards the error to onError.
                val result = api.apiService.getReportPreview(body).await()
                // LiveData.value must be set on the main thread, hence the switch back before
                // publishing.
                withContext(Dispatchers.Main) {
                    reportPreviewModel.value = result
                }
            }
        }
    }

    //保存已选企业
    fun saveSelectEnt(body: SaveSelectEntBody, onError: (error: Throwable) -> Unit) {
        viewModelScope.launch(CoroutineExceptionHandler { _, error ->
            onError(error)
        }) {
            withContext(Dispatchers.IO) {
                val api = API()
                val result = api.apiService.saveSelectEnt(body).await()
                withContext(Dispatchers.Main) {
                    saveSelectEntModel.value = result
                }
            }
        }
    }

    //获取授权地址
    fun getAuthUrl(body: AuthUrlBody, onError: (error: Throwable) -> Unit) {
        viewModelScope.launch(CoroutineExceptionHandler { _, error ->
            onError(error)
        }) {
            withContext(Dispatchers.IO) {
                // Unlike the other two calls, this API is built with an explicit base address, so
                // the auth request goes to that host.
                val api = API("https://api.app-host.example/")
                val result = api.apiService.getAuthUrl(body).await()
                withContext(Dispatchers.Main) {
                    authUrlModel.value = result
                }
            }
        }
    }
}
