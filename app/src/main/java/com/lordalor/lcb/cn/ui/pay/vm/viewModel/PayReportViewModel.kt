/*
 * Sends three payment requests to a remote service from the view model's coroutine scope and
 * publishes each reply in its own LiveData. Each call runs the request on the IO dispatcher,
 * awaits the deferred reply, then sets the value on the main thread. Any exception goes to the
 * caller's onError callback instead of the LiveData, and pending calls stop when the view model is
 * cleared.
 */
package com.lordalor.lcb.cn.ui.pay.vm.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lordalor.lcb.cn.network.API
import com.lordalor.lcb.cn.network.BaseModel
import com.lordalor.lcb.cn.ui.pay.vm.body.PayReportBody
import com.lordalor.lcb.cn.ui.pay.vm.body.SplicingPayBody
import com.lordalor.lcb.cn.ui.pay.vm.model.SplicingPayModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PayReportViewModel : ViewModel() {

    val data: MutableLiveData<BaseModel<String>> by lazy {
        MutableLiveData<BaseModel<String>>()
    }


    fun createReport(
        payReportRequest: PayReportBody,
        onError: (Throwable) -> Unit
    ) {
        // The handler receives any failure from building the request or awaiting it, so a failed
        // call leaves the LiveData unchanged and reports only through onError.
        viewModelScope.launch(CoroutineExceptionHandler { _, exception -> onError(exception) }) {
            withContext(Dispatchers.IO) {
                // A new API object with the "core/" path is built on every call rather than kept
                // by the view model.
                val deferred = API("core/").apiService.createReportAsync(payReportRequest)
                val model = deferred.await()
                // LiveData.value may only be set on the main thread, hence the switch back from IO
                // before publishing.
                withContext(Dispatchers.Main) {
                    data.value = model
                }
            }
        }
    }

    val splicingPayModel: MutableLiveData<BaseModel<SplicingPayModel>> by lazy {
        MutableLiveData<BaseModel<SplicingPayModel>>()
    }


    fun getSplicingPayModel(
        splicingPayRequest: SplicingPayBody,
        onError: (Throwable) -> Unit
    ) {
        viewModelScope.launch(CoroutineExceptionHandler { _, exception -> onError(exception) }) {
            withContext(Dispatchers.IO) {
                val deferred = API("core/").apiService.splicingPayAsync(splicingPayRequest)
                val model = deferred.await()
                withContext(Dispatchers.Main) {
                    splicingPayModel.value = model
                }
            }
        }
    }

    /**
     * Filled by the direct query, which takes the same body and reply types as the splicing call
     * but publishes separately, so the two replies never overwrite each other.
     */
    val directQueryPayModel: MutableLiveData<BaseModel<SplicingPayModel>> by lazy {
        MutableLiveData<BaseModel<SplicingPayModel>>()
    }

    fun getDirectQueryPayModel(
        splicingPayRequest: SplicingPayBody,
        onError: (Throwable) -> Unit
    ) {
        viewModelScope.launch(CoroutineExceptionHandler { _, exception -> onError(exception) }) {
            withContext(Dispatchers.IO) {
                val deferred = API("core/").apiService.directQueryPayAsync(splicingPayRequest)
                val model = deferred.await()
                withContext(Dispatchers.Main) {
                    directQueryPayModel.value = model
                }
            }
        }
    }
}
