/*
 * Fetches a report template from the core/ service on the IO dispatcher and waits for the reply.
 * It then switches to the main thread to store the reply in templateModel, and any failure from
 * await reaches the caller.
 */
package com.lordalor.lcb.cn.ui.home.mv.viewModel

import com.lordalor.lcb.cn.network.API
import com.lordalor.lcb.cn.ui.home.mv.body.TemplateBody

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * description: ReportQueryVM扩展函数，异步获取报表模板数据
 *
 * @param body TemplateBody 请求模板参数实体
 */
internal suspend  fun ReportQueryVM.requestTemplate(body: TemplateBody) {
    // 在IO线程执行网络请求
    withContext(Dispatchers.IO) {
        val request = API("core/").apiService.getTemplate(body)
        val response = request.await()
        // Setting value directly is only allowed on the main thread, so the result is stored after
        // switching to Main.
        withContext(Dispatchers.Main) {
            // 在主线程更新LiveData
            templateModel.value = response
        }
    }
}
