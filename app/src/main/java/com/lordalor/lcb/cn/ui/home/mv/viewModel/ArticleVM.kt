/*
 * Requests a list of articles from the "biz/" API service inside the view model's coroutine scope
 * and publishes the response to a LiveData for observers. Failures go to a caller-supplied
 * callback instead of the LiveData.
 */
package com.lordalor.lcb.cn.ui.home.mv.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lordalor.lcb.cn.network.API
import com.lordalor.lcb.cn.network.BaseModel
import com.lordalor.lcb.cn.ui.home.mv.body.ListSysNoticeBody
import com.lordalor.lcb.cn.ui.home.mv.model.ListSysNoticeModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ArticleVM : ViewModel() {
    val listArticleModel by lazy {
        MutableLiveData<BaseModel<ListSysNoticeModel>>()
    }

    fun getListBrsBizArticle(
        body: ListSysNoticeBody,
        onError: (Throwable) -> Unit,
    ) {
        // Any exception from building the call or awaiting it reaches onError through this
        // handler, and the LiveData then keeps its previous value.
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
            onError(throwable)
        }) {
            val listBrsBizArticle = API("biz/").apiService.getListBrsBizArticle(body)
            val response = listBrsBizArticle.await()
            // LiveData.value may only be set on the main thread.
            withContext(Dispatchers.Main)
            {
                listArticleModel.value = response
            }
        }
    }
}
