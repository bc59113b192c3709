/*
 * Fetches report lists and deletes reports over the network, publishing each response into its own
 * LiveData for observers. Each method launches a coroutine in viewModelScope, awaits the Deferred
 * call on the IO dispatcher, then switches to Main to set the value. Failures go to the caller's
 * onError callback instead of the LiveData, so observers see only successful responses.
 */
package com.lordalor.lcb.cn.ui.history.mv.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lordalor.lcb.cn.network.API
import com.lordalor.lcb.cn.network.BaseModel
import com.lordalor.lcb.cn.ui.history.mv.body.ReportBody
import com.lordalor.lcb.cn.ui.history.mv.body.ReportDeleteBody
import com.lordalor.lcb.cn.ui.history.mv.model.ReportModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ReportVM : ViewModel() {
    /**
     * Created lazily on first access, so observing before any request starts still returns the
     * same instance the request later fills.
     */
    val myReportList: MutableLiveData<BaseModel<ReportModel>> by lazy { MutableLiveData<BaseModel<ReportModel>>() }
    val isReportDelete: MutableLiveData<BaseModel<Boolean>> by lazy { MutableLiveData<BaseModel<Boolean>>() }
    val unfinishedReportList: MutableLiveData<BaseModel<ReportModel>> by lazy { MutableLiveData<BaseModel<ReportModel>>() }
    fun getMyReportList(body: ReportBody, onError: (Throwable) -> Unit) {
        // Catches exceptions left uncaught by the launched coroutine, including a failed await,
        // and passes them to onError; the LiveData keeps its previous value.
        val errorHandler = CoroutineExceptionHandler { _, throwable ->
            onError(throwable)
        }
        viewModelScope.launch(errorHandler) {
            var response: Deferred<BaseModel<ReportModel>>
            withContext(Dispatchers.IO) {
                response = API("core/").apiService.getMyReport(body)
                response.await().let {
                    // LiveData.value may only be set on the main thread, so the result is handed
                    // back from IO before assignment.
                    withContext(Dispatchers.Main) {
                        myReportList.value = it
                    }
                }
            }
        }
    }

    fun reportDelete(body: ReportDeleteBody, onError: (Throwable) -> Unit) {
        val errorHandler = CoroutineExceptionHandler { _, throwable ->
            onError(throwable)
        }
        viewModelScope.launch(errorHandler) {
            var response: Deferred<BaseModel<Boolean>>
            withContext(Dispatchers.IO) {
                response = API("core/").apiService.reportDelete(body)
                response.await().let {
                    withContext(Dispatchers.Main) {
                        isReportDelete.value = it
                    }
                }
            }
        }
    }
    fun UnfinishedReportList(body: ReportBody, onError: (Throwable) -> Unit) {
        val errorHandler = CoroutineExceptionHandler { _, throwable ->
            onError(throwable)
        }
        viewModelScope.launch(errorHandler) {
            var response: Deferred<BaseModel<ReportModel>>
            withContext(Dispatchers.IO) {
                // Unlike the other two requests, API is built here with no "core/" argument.
                response = API().apiService.UnfinishedReportAsync(body)
                response.await().let {
                    withContext(Dispatchers.Main) {
                        unfinishedReportList.value = it
                    }
                }
            }
        }
    }
}
