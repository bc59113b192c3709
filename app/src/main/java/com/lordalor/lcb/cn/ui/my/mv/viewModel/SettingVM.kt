/*
 * Sends a phone-number change request and exposes the server's reply as observable LiveData. The
 * call runs on the IO dispatcher inside viewModelScope, so clearing the view model cancels it.
 */
package com.lordalor.lcb.cn.ui.my.mv.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lordalor.lcb.cn.network.API
import com.lordalor.lcb.cn.network.BaseModel
import com.lordalor.lcb.cn.ui.my.mv.body.ChangePhoneBody
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SettingVM : ViewModel() {

    val isUpdateSuccess: MutableLiveData<BaseModel<String>> by lazy { MutableLiveData<BaseModel<String>>() }

    fun updateMobile(changePhoneRequest: ChangePhoneBody, onError: (Throwable) -> Unit) {
        // Failures from the request or its await are passed to onError, and isUpdateSuccess then
        // keeps its previous value.
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
            onError(throwable)
        }) {
            withContext(Dispatchers.IO) {
                val response = API("useragent/").apiService.updateMobile(changePhoneRequest).await()
                withContext(Dispatchers.Main) {
                    isUpdateSuccess.value = response
                }
            }
        }
    }
}
