/*
 * Sends the report query body to the core API's order initialisation call and stores the reply in
 * the view model's orderId on the main thread.
 */
package com.lordalor.lcb.cn.ui.home.mv.viewModel

import com.lordalor.lcb.cn.network.API
import com.lordalor.lcb.cn.ui.home.mv.body.ReportQueryBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadOrderId(reportQueryRequest: ReportQueryBody, vm:ReportQueryVM){
    // The whole request runs on IO whatever dispatcher the caller uses, and await failures
    // propagate to the caller.
    withContext(Dispatchers.IO){
        val initOrderModel =
            API("core/")
                .apiService
                .initOrderAsync(reportQueryRequest)
                .await()
        // Only the assignment switches back to Main.
        withContext(Dispatchers.Main){
            vm.orderId.value = initOrderModel
        }
    }
}
