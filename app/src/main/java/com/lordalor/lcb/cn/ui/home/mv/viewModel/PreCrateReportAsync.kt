/*
 * Requests report creation on the IO dispatcher and stores the response in the view model's report
 * LiveData.
 */
package com.lordalor.lcb.cn.ui.home.mv.viewModel

import com.lordalor.lcb.cn.network.API
import com.lordalor.lcb.cn.ui.home.mv.body.ReportQueryBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun preCrateReportAsync(body: ReportQueryBody, vm: ReportQueryVM) = withContext(Dispatchers.IO) {
    API("core/").apiService.prtCrateReport(body).await().let {
        // LiveData value must be set on the main thread; a failed await throws to the caller
        // before this point.
        withContext(Dispatchers.Main) {
            vm.report.value = it
        }
    }
}
