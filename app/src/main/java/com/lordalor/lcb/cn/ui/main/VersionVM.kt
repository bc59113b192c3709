/*
 * Fetches the app version and a system dictionary from the "useragent/" API and publishes each
 * response through its own LiveData. Each call runs on viewModelScope, awaits the network result
 * on the IO dispatcher, then switches to Main to set the value. A failure goes to the caller's
 * onError through the CoroutineExceptionHandler.
 */
package com.lordalor.lcb.cn.ui.main

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lordalor.lcb.cn.network.API
import com.lordalor.lcb.cn.network.BaseModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VersionVM : ViewModel() {

    val versionModel: MutableLiveData<BaseModel<VersionModel>> by lazy {
        MutableLiveData<BaseModel<VersionModel>>()
    }

    val data: MutableLiveData<BaseModel<String>> by lazy {
        MutableLiveData<BaseModel<String>>()
    }

    /**
     * 获取应用版本信息
     *
     * @param body
     * @param onError
     */
    fun getVersion(body: VersionRequest, onError: (Throwable) -> Unit) {
        // If the request throws, the handler passes the throwable to onError and versionModel
        // keeps its previous value.
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable -> onError(throwable) }) {
            withContext(Dispatchers.IO) {
                val versionModel = API("useragent/").apiService.getgetSysAppVersion(body).await()
                withContext(Dispatchers.Main) {
                    // The label is needed because the local versionModel shadows the property.
                    this@VersionVM.versionModel.value = versionModel
                }
            }
        }
    }

    /**
     * 获取系统字典，结果中的 result 取请求的 value
     *
     * @param systemDictRequest
     * @param onError
     */
    fun getSysDict(
        systemDictRequest: SystemDictBody,
        onError: (Throwable) -> Unit
    ){
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable -> onError(throwable) }) {
            withContext(Dispatchers.IO) {
                val baseModel = API("useragent/").apiService.getSysDiceAsync(systemDictRequest).await()
                withContext(Dispatchers.Main) {
                    data.value = baseModel
                    // Changes the object that data already holds, replacing the server's result
                    // with the requested value.
                    data.value!!.result = systemDictRequest.value
                }
            }
        }
    }

}
