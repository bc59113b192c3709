/*
 * Sends the sign body to the core API, awaits the reply, then assigns it to the view model's
 * signModel on the main thread.
 */
package com.lordalor.lcb.cn.ui.home.mv.viewModel

import com.lordalor.lcb.cn.network.API
import com.lordalor.lcb.cn.ui.home.mv.body.SignBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The network call runs on the caller's dispatcher, and failures propagate as exceptions.
 */
suspend fun loadSignModel(signRequest: SignBody, vm: ReportQueryVM){
    val signModel =
        API("core/")
            .apiService
            .signAsync(signRequest)
            .await()
    withContext(Dispatchers.Main){
        vm.signModel.value = signModel

    }
}
