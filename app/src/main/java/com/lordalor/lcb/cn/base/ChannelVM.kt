/*
 * Reports activation, payment and registration to a server and publishes each reply in its own
 * LiveData. Each call starts a coroutine tied to the ViewModel, picks one of two endpoints by
 * channel, awaits the reply and sets the matching LiveData on the main thread. Errors skip the
 * update and reach only onError.
 */
package com.lordalor.lcb.cn.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lordalor.lcb.cn.network.API
import com.lordalor.lcb.cn.network.BaseModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ChannelVM: ViewModel() {
    /**
     * Created on first access; it holds a value only after an Activate call succeeds.
     */
    val activate: MutableLiveData<BaseModel<Any>> by lazy {
        MutableLiveData<BaseModel<Any>>()
    }
    fun Activate(body: ActivateBody,onError: (t: Throwable) -> Unit){
        // Failures from either request go to this handler, so callers see errors through onError
        // and not through activate.
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
            onError(throwable)
        }) {
            // Only this exact channel string uses the alternate endpoint; any other value, empty
            // included, uses the default.
            val result = if(body.channel != "douyin_app")
                API().apiService.activate(body).await()
            else
                API().apiService.dyactivate(body).await()
            // LiveData.value must be set on the main thread.
            withContext(Dispatchers.Main) {
                activate.value = result
            }
        }
    }

    val paid: MutableLiveData<BaseModel<Any>> by lazy {
        MutableLiveData<BaseModel<Any>>()
    }
    /**
     * Same flow as Activate, using the payment endpoints and publishing to paid.
     */
    fun Paid(body: ActivateBody,onError: (t: Throwable) -> Unit){
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
            onError(throwable)
        }) {
            val result = if(body.channel != "douyin_app")
                API().apiService.paid(body).await()
            else
                API().apiService.dypaid(body).await()

            withContext(Dispatchers.Main) {
                paid.value = result
            }
        }
    }

    val register: MutableLiveData<BaseModel<Any>> by lazy {
        MutableLiveData<BaseModel<Any>>()
    }
    /**
     * Same flow as Activate, using the registration endpoints and publishing to register.
     */
    fun Register(body: ActivateBody,onError: (t: Throwable) -> Unit){
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
            onError(throwable)
        }) {
            val result = if(body.channel != "douyin_app")
                API().apiService.register(body).await()
            else
                API().apiService.dyregister(body).await()

            withContext(Dispatchers.Main) {
                register.value = result
            }
        }
    }
}
