/*
 * Sends the account-cancellation check and the cancellation request for the UI. Each method
 * launches in viewModelScope, awaits the API deferred on the IO dispatcher, then switches to Main
 * to store the response in its LiveData. Any exception from the call goes to the caller's onError
 * through a CoroutineExceptionHandler, so observers only receive responses that came back without
 * throwing. The code sets no order between the check and the cancellation.
 */
package com.lordalor.lcb.cn.ui.my.mv.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lordalor.lcb.cn.network.API
import com.lordalor.lcb.cn.network.BaseModel
import com.lordalor.lcb.cn.ui.my.mv.body.AccountCheckBody
import com.lordalor.lcb.cn.ui.my.mv.body.LogOffBody
import com.lordalor.lcb.cn.ui.my.mv.model.AccountCheckModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LogOffVM : ViewModel() {

    /**
     * Created once per ViewModel on first access; isLogOff returns it as mutable, so callers can
     * also write to it.
     */
    private val isLogOffLiveData by lazy { MutableLiveData<BaseModel<String>>() }
    fun isLogOff(): MutableLiveData<BaseModel<String>> {
        return isLogOffLiveData
    }

    /**
     * 注销账号
     */
    fun logOff(logOffRequest: LogOffBody, onError: (Throwable) -> Unit) {
        val handler = CoroutineExceptionHandler { _, e ->
            onError(e)
        }
        viewModelScope.launch(handler) {
            withContext(Dispatchers.IO) {
               // Unlike accountCheck, this call builds API with the "useragent/" base url.
               val logOff=  API(baseurl = "useragent/").apiService.logOff(logOffRequest)
                val response = logOff.await()
                // LiveData.value must be set on the main thread, so this switch is required.
                withContext(Dispatchers.Main){
                    run {
                        isLogOff().value=response
                    }
                }
            }
        }

    }
    /**
     * 账户注销校验
     */
    val accountCheckModel by lazy {  MutableLiveData<BaseModel<AccountCheckModel>>() }
    /**
     * 账户注销校验
     */
    fun accountCheck(body: AccountCheckBody, onError: (Throwable) -> Unit) {
        val handler = CoroutineExceptionHandler { _, e ->
            onError(e)
        }
        viewModelScope.launch(handler) {
            withContext(Dispatchers.IO) {
                val response = API().apiService.accountCheck(body).await()
                withContext(Dispatchers.Main){
                    run {
                        accountCheckModel.value=response
                    }
                }
            }
        }

    }

}
