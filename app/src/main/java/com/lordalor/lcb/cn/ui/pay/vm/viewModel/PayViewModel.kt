/*
 * Fetches pay configuration, pre-payment data, report creation results and auth URLs over the
 * network, and publishes each response to its own LiveData for observers. Every request method
 * takes the same path: it launches in viewModelScope, awaits the call on Dispatchers.IO, then
 * switches to Dispatchers.Main to assign the result. A failure skips the LiveData update and goes
 * to the caller's onError. Calls are independent, and a repeated call overwrites the previous
 * value.
 */
package com.lordalor.lcb.cn.ui.pay.vm.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lordalor.beirongassistant.pay.body.PayPreBody
import com.lordalor.lcb.cn.network.API
import com.lordalor.lcb.cn.network.BaseModel
import com.lordalor.lcb.cn.ui.home.mv.body.AuthUrlBody
import com.lordalor.lcb.cn.ui.home.mv.model.AuthUrlModel
import com.lordalor.lcb.cn.ui.pay.vm.body.PayConfigBody
import com.lordalor.lcb.cn.ui.pay.vm.body.PayReportBody
import com.lordalor.lcb.cn.ui.pay.vm.model.AppPayConfigModel
import com.lordalor.lcb.cn.ui.pay.vm.model.PayPreModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PayViewModel : ViewModel() {
    /**
     * Created on first access, so observers and setters share one instance that holds only the
     * latest config response.
     */
    val  payConfigModel: MutableLiveData<BaseModel<AppPayConfigModel>> by lazy {
        MutableLiveData<BaseModel<AppPayConfigModel>>()
    }

    val  payPreModel: MutableLiveData<BaseModel<PayPreModel>> by lazy {
        MutableLiveData<BaseModel<PayPreModel>>()
    }
    val  data : MutableLiveData<BaseModel<String>> by lazy {
        MutableLiveData<BaseModel<String>>()
    }

    val  authUrlModel : MutableLiveData<BaseModel<AuthUrlModel>> by lazy {
        MutableLiveData<BaseModel<AuthUrlModel>>()
    }

    fun getPayConfig(body: PayConfigBody, onError: (Throwable) -> Unit){

        // The handler sits on the launched root coroutine, so an exception thrown by await reaches
        // onError instead of crashing. Cancellation when the ViewModel is cleared does not reach
        // onError.
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
            onError(throwable)
        }) {
            withContext(Dispatchers.IO) {
                val res = API().apiService.getpayAppPayConfig(body).await()
                withContext(Dispatchers.Main){
                    // LiveData.value must be set on the main thread, hence the switch back to
                    // Main.
                    payConfigModel.value=res
                }
            }
        }
    }
    fun getPayPre(body: PayPreBody, onError: (Throwable) -> Unit){

        viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
            onError(throwable)
        }) {
            withContext(Dispatchers.IO) {
                val res=API().apiService.getPayPre(body).await()
                withContext(Dispatchers.Main){
                    payPreModel.value=res
                }
            }
        }
    }
    fun  createReport(payReportRequest:PayReportBody, onError: (Throwable) -> Unit){
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
            onError(throwable)

        }) {
            withContext(Dispatchers.IO) {
                // Unlike the other requests, this one builds API with a "core/" argument, and its
                // response lands in data.
                val res= API("core/").apiService.createReportAsync(payReportRequest).await()
                withContext(Dispatchers.Main){
                    data.value=res
                }
            }
        }
    }

    fun getAuthUrl(body: AuthUrlBody,onError: (Throwable) -> Unit){
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
            onError(throwable)
        }) {
            withContext(Dispatchers.IO) {
                val res = API().apiService.getAuthUrl(body).await()
                withContext(Dispatchers.Main){
                    // When a request fails, authUrlModel keeps its last value.
                    authUrlModel.value=res
                }
            }
        }
    }
}
