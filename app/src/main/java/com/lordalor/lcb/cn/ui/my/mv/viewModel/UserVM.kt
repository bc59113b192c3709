/*
 * Loads a user's profile from the backend and publishes the reply through LiveData. getUserInfo
 * builds the request body and picks the user id. It then fetches on the IO dispatcher within
 * viewModelScope and assigns the result on the main thread, where LiveData.value must be set.
 */
package com.lordalor.lcb.cn.ui.my.mv.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.SPUtils
import com.lordalor.lcb.cn.network.API
import com.lordalor.lcb.cn.network.BaseModel
import com.lordalor.lcb.cn.ui.my.mv.body.UserInfoBody
import com.lordalor.lcb.cn.ui.my.mv.model.UserInfoModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UserVM : ViewModel() {

    val userInfoModel: MutableLiveData<BaseModel<UserInfoModel>> by lazy { MutableLiveData<BaseModel<UserInfoModel>>() }

    fun getUserInfo(userId: String? = "", onError: (Throwable) -> Unit) {
        val userInfoRequest = UserInfoBody()
        // Without an explicit id, fall back to the stored one
        if (!userId.isNullOrEmpty()) {
            userInfoRequest.userId = userId
        } else {
            // Both a null and an empty userId reach this branch. If no id is stored either, the
            // request goes out with an empty id.
            userInfoRequest.userId = SPUtils.getInstance().getString("userId", "")
        }
        // Errors from the call go to onError and leave userInfoModel untouched.
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
            onError(throwable)
        }) {
            withContext(Dispatchers.IO) {
                val response = API("useragent/").apiService.getUserInfo(userInfoRequest).await()
                withContext(Dispatchers.Main) {
                    userInfoModel.value = response
                }
            }
        }
    }
}
