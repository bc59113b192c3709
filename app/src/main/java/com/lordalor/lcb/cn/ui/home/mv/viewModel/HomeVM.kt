/*
 * Fetches banner, notice and article data for the home screen and publishes each result to its own
 * LiveData. Each fetch method launches a coroutine in viewModelScope, awaits a deferred API result
 * and assigns it on the main thread. Failures go to the caller's onError callback. The three
 * methods share no state and need no call order.
 */
package com.lordalor.lcb.cn.ui.home.mv.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.lordalor.lcb.cn.network.API
import com.lordalor.lcb.cn.network.BaseModel
import com.lordalor.lcb.cn.ui.home.mv.body.BannerBody
import com.lordalor.lcb.cn.ui.home.mv.model.ArticleModel
import com.lordalor.lcb.cn.ui.home.mv.model.BannerModel

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HomeVM:ViewModel(){
    /**
     * Created eagerly, unlike the two lazily created LiveData below.
     */
    val bannerModel= MutableLiveData<BaseModel<ArrayList<BannerModel>>>()
    /**
     *  获取最新消息
     * */
    val arrayNotices: MutableLiveData<BaseModel<Array<String>>> by lazy { MutableLiveData()}
    /**
     *  获取文章列表
     * */
    val latesNewsModel: MutableLiveData<BaseModel<List<ArticleModel>>> by lazy {MutableLiveData()}

    /**
     * Awaits on viewModelScope's own dispatcher without switching to IO, and passes body to the
     * service unchanged.
     */
    fun getBanner(body:BannerBody,onError: (Throwable) -> Unit){
        // The handler forwards uncaught failures to onError. If the ViewModel is cleared, the
        // coroutine is cancelled and no value is set.
        viewModelScope.launch(CoroutineExceptionHandler { _, e -> onError(e) }) {
            val resultAwait = API().apiService.getBannerUrl(body)
            val resultModel = resultAwait.await()
            withContext(Dispatchers.Main) {
                bannerModel.value=resultModel
            }
        }
     }
    fun getNoticeArray(onError: (Throwable) -> Unit){
        viewModelScope.launch(CoroutineExceptionHandler { _, e -> onError(e) }) {
             // Awaits on IO, then returns to Main for the assignment, because setting value needs
             // the main thread.
             withContext(Dispatchers.IO) {
                 val resultAwait = API("core/").apiService.getListLast20RecordsAsync()
                 val resultModel = resultAwait.await()
                 withContext(Dispatchers.Main) {
                     //更新UI，需主线程
                     arrayNotices.value=resultModel
                 }
             }
         }
     }
    fun getlatesNews(onError: (Throwable) -> Unit){
        viewModelScope.launch(CoroutineExceptionHandler { _, e -> onError(e) }) {
            // Same IO-then-Main pattern as getNoticeArray, using the "biz/" path.
            withContext(Dispatchers.IO) {
                val resultAwait = API("biz/").apiService.getlatesNews()
                val resultModel = resultAwait.await()
                withContext(Dispatchers.Main) {
                    latesNewsModel.value=resultModel
                }
            }
        }
    }

}
