/*
 * Fetches report-related data for the home screens: templates, a template list, a pre-created
 * report, a signing result, an enterprise owner check, an order, a person template and a template
 * image. Every fetch method takes the same path. It launches in viewModelScope, awaits the API
 * call on the IO dispatcher, then switches to Main and sets the result into its own LiveData. The
 * methods share no state and need no call order. Observers subscribe to the matching field, and
 * any failure goes to the caller's onError instead of a field.
 */
package com.lordalor.lcb.cn.ui.home.mv.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.lordalor.lcb.cn.network.API
import com.lordalor.lcb.cn.network.BaseModel
import com.lordalor.lcb.cn.ui.home.mv.body.EnterpriseBody
import com.lordalor.lcb.cn.ui.home.mv.body.ReportQueryBody
import com.lordalor.lcb.cn.ui.home.mv.body.SignBody
import com.lordalor.lcb.cn.ui.home.mv.body.TemplateBody
import com.lordalor.lcb.cn.ui.home.mv.body.TemplateImageBody
import com.lordalor.lcb.cn.ui.home.mv.body.TemplateListBody
import com.lordalor.lcb.cn.ui.home.mv.model.EnterpriseModel
import com.lordalor.lcb.cn.ui.home.mv.model.EnterprisePersonTemplateModel
import com.lordalor.lcb.cn.ui.home.mv.model.InitOrderModel
import com.lordalor.lcb.cn.ui.home.mv.model.SignModel
import com.lordalor.lcb.cn.ui.home.mv.model.TemplateImageModel
import com.lordalor.lcb.cn.ui.home.mv.model.TemplateModel

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Keeps one LiveData per request so results outlive configuration changes while the ViewModel
 * lives. When the ViewModel is cleared, viewModelScope cancels pending requests and their LiveData
 * is never set.
 */
class ReportQueryVM : ViewModel() {

    /**
     * Created on first access by lazy, so observing before calling getTemplate is fine; it stays
     * empty until a response arrives.
     */
    val templateModel by lazy { MutableLiveData<BaseModel<TemplateModel>>() }

    fun getTemplate(body: TemplateBody, onError: (Throwable) -> Unit) {
        // The handler catches exceptions from the network call or await and hands them to onError;
        // without it such a failure would go uncaught. Cancellation is not reported through it.
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable -> onError(throwable) }) {
            withContext(Dispatchers.IO) {
                // A new API instance built with "core/" is created on every call, and await
                // suspends the IO coroutine until the response is ready.
                API("core/").apiService.getTemplate(body).await().also {
                    // LiveData.value may only be set on the main thread, hence the switch back
                    // from IO before assigning.
                    withContext(Dispatchers.Main) {
                        templateModel.value = it
                    }
                }
            }
        }
    }

    /**
     * Each call replaces the previous list; if two calls overlap, observers keep whichever
     * response finishes last.
     */
    val templateListModel by lazy { MutableLiveData<BaseModel<List<TemplateModel>>>() }

    fun getTemplateList(templateListRequest: TemplateListBody, onError: (Throwable) -> Unit) {
        viewModelScope.launch(
            CoroutineExceptionHandler { _, throwable -> onError(throwable) }
        ) {
            withContext(Dispatchers.IO) {
                API("core/").apiService.getListIndustryTemplate(templateListRequest).await().also {
                    withContext(Dispatchers.Main) {
                        templateListModel.value = it
                    }
                }
            }
        }
    }

    /**
     * Wraps a plain String from prtCrateReport. The same ReportQueryBody type passed to getOrderId
     * fills orderId instead.
     */
    val report by lazy { MutableLiveData<BaseModel<String>>() }

    fun preCrateReport(reportQueryRequest: ReportQueryBody, onError: (Throwable) -> Unit) {
        viewModelScope.launch(
            CoroutineExceptionHandler { _, throwable -> onError(throwable) }
        ) {
            withContext(Dispatchers.IO) {
                API("core/").apiService.prtCrateReport(reportQueryRequest).await().also {
                    withContext(Dispatchers.Main) {
                        report.value = it
                    }
                }
            }
        }
    }

    val signModel by lazy { MutableLiveData<BaseModel<SignModel>>() }

    /**
     * Starts the signing request; the result lands in signModel.
     */
    fun getSignModel(signRequest: SignBody, onError: (Throwable) -> Unit) {
        viewModelScope.launch(
            CoroutineExceptionHandler { _, throwable -> onError(throwable) }
        ) {
            withContext(Dispatchers.IO) {
                API("core/").apiService.signAsync(signRequest).await().also {
                    withContext(Dispatchers.Main) {
                        signModel.value = it
                    }
                }
            }
        }
    }

    val enterpriseModel by lazy { MutableLiveData<BaseModel<EnterpriseModel>>() }
    fun checkEnterpriseOwner(
        body: EnterpriseBody,
        onError: (Throwable) -> Unit
    ) {
        viewModelScope.launch(
            CoroutineExceptionHandler { _, throwable -> onError(throwable) }
        ) {
            withContext(Dispatchers.IO){
                API("core/").apiService.checkEnterpriseOwnerAsync(body).await().also {
                    withContext(Dispatchers.Main){
                        enterpriseModel.value = it
                    }
                }
            }
        }
    }

    val orderId by lazy { MutableLiveData<BaseModel<InitOrderModel>>() }
    /**
     * Results land in orderId, which observers read.
     */
    fun getOrderId(reportQueryRequest: ReportQueryBody, onError: (Throwable) -> Unit) {
        viewModelScope.launch(
            CoroutineExceptionHandler { _, throwable -> onError(throwable) }
        ) {
            withContext(Dispatchers.IO) {
                API("core/").apiService.initOrderAsync(reportQueryRequest).await().also {
                    withContext(Dispatchers.Main) {
                        orderId.value = it
                    }
                }
            }
        }
    }

    /**
     * Filled by the only request here that takes no body; each call still starts a fresh request
     * rather than reusing the held value.
     */
    val enterprisePersonTemplateModel by lazy { MutableLiveData<BaseModel<EnterprisePersonTemplateModel>>() }
    fun getEnterprisePersonTemplate(
        onError: (Throwable) -> Unit
    ) {
        viewModelScope.launch(
            CoroutineExceptionHandler { _, throwable -> onError(throwable) }
        ) {
            withContext(Dispatchers.IO) {
                API("core/").apiService.getEnterprisePersonTemplateAsync().await().also {
                    withContext(Dispatchers.Main) {
                        enterprisePersonTemplateModel.value = it
                    }
                }
            }
        }
    }

    /**
     * Holds only the most recent template image response; a failed call leaves the previous value
     * in place.
     */
    val image by lazy { MutableLiveData<BaseModel<TemplateImageModel>>() }
    fun getTemplateImage(body: TemplateImageBody, onError: (Throwable) -> Unit) {
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable -> onError(throwable) }) {
            withContext(Dispatchers.IO) {
                API("core/").apiService.getTemplateImage(body).await().also {
                    withContext(Dispatchers.Main) {
                        image.value = it
                    }
                }
            }
        }
    }

}
