/*
 * Fetches the enterprise person template from the core API and stores it in the view model on the
 * main thread.
 */
package com.lordalor.lcb.cn.ui.home.mv.viewModel

import com.lordalor.lcb.cn.network.API
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The request runs on the caller's dispatcher, and a failed await throws out of this function.
 */
suspend fun loadEnterprisePersonTemplate(vm:ReportQueryVM){
    val enterpriseTemplate =
        API("core/")
            .apiService
            .getEnterprisePersonTemplateAsync()
            .await()
    withContext(Dispatchers.Main) {
        vm.enterprisePersonTemplateModel.value = enterpriseTemplate
    }
}
