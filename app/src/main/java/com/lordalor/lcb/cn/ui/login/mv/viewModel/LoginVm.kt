/*
 * Performs the login screen's network calls from a ViewModel, so the work stops when the ViewModel
 * is cleared. Each method launches a coroutine in viewModelScope, awaits its request on the IO
 * dispatcher, then switches to Main to publish the response in its own lazily created LiveData. A
 * failure goes to the caller's onError lambda. The calls share no state besides their LiveData
 * fields and can run in any order.
 */
package com.lordalor.lcb.cn.ui.login.mv.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lordalor.lcb.cn.network.API
import com.lordalor.lcb.cn.network.BaseModel
import com.lordalor.lcb.cn.ui.home.mv.body.LoginBody
import com.lordalor.lcb.cn.ui.home.mv.model.LoginModel
import com.lordalor.lcb.cn.ui.login.mv.body.ApplyChanBody
import com.lordalor.lcb.cn.ui.login.mv.body.SetPasswordBody
import com.lordalor.lcb.cn.ui.login.mv.body.SmsCodeBody
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LoginVm : ViewModel() {
    /**
     * Observers get the whole BaseModel wrapper as returned. Each new response replaces the
     * previous value.
     */
    val smsCodeModel by lazy { MutableLiveData<BaseModel<String>>() }
    fun getSmsCode(body: SmsCodeBody, onError: (Throwable) -> Unit) {
        // The handler is keyed by CoroutineExceptionHandler, so any exception escaping
        // the launched coroutine (network failure, HTTP error thrown by await) goes to onError
        // instead of crashing; the LiveData is then left unchanged.
        viewModelScope.launch(CoroutineExceptionHandler { _, exception ->
            onError(exception)
        }) {
            withContext(Dispatchers.IO) {
                // A new API object is built for every call. This one uses the no-argument
                // constructor, while the other three pass "useragent/".
                val response = API().apiService.getSmsCode(body).await()
                withContext(Dispatchers.Main) {
                    // Setting value directly is only allowed on the main thread, hence the nested
                    // switch to Dispatchers.Main.
                    smsCodeModel.value = response

                }
            }
        }
    }

    val loginModel by lazy { MutableLiveData<BaseModel<LoginModel>>() }
    fun login(body: LoginBody, onError: (Throwable) -> Unit) {
        viewModelScope.launch(CoroutineExceptionHandler { _, exception ->
            onError(exception)
        }) {
            withContext(Dispatchers.IO) {
                // The await suspends the IO coroutine until the deferred result arrives or throws.
                val response = API("useragent/").apiService.login(body).await()
                withContext(Dispatchers.Main) {
                    loginModel.value = response

                }
            }
        }
    }

    val applyChanModel by lazy { MutableLiveData<BaseModel<String>>() }

    /**
     * 申请渠道
     */
    fun applyChan(chanRequest: ApplyChanBody, userId: String, onError: (Throwable) -> Unit) {
        viewModelScope.launch(CoroutineExceptionHandler { _, exception ->
            onError(exception)
        }) {
            withContext(Dispatchers.IO) {
                // This is the only call that passes a second constructor argument, userId, into
                // API.
                val response = API("useragent/", userId).apiService.applyChanAsync(chanRequest).await()
                withContext(Dispatchers.Main) {
                    applyChanModel.value = response

                }
            }
        }
    }

    /**
     * 设置密码用
     */
    val isSetSuccess by lazy { MutableLiveData<BaseModel<String>>() }
    /**
     * The response lands in isSetSuccess whatever its content, so observers must inspect the
     * BaseModel themselves.
     */
    fun setPasswordByToken(setPasswordRequest: SetPasswordBody, onError: (Throwable) -> Unit) {
        viewModelScope.launch(CoroutineExceptionHandler { _, exception ->
            onError(exception)
        }) {
            withContext(Dispatchers.IO) {
                val response = API("useragent/").apiService.setPassWordByTokenAsync(setPasswordRequest).await()
                withContext(Dispatchers.Main) {
                    isSetSuccess.value = response

                }
            }
        }
    }

}
