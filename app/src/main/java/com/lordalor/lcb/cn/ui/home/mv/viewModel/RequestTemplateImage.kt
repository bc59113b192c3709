/*
 * Fetches a template image from the core/ service on the IO dispatcher. It then stores the reply
 * in image on the main thread, and the caller stays suspended until that is done.
 */
package com.lordalor.lcb.cn.ui.home.mv.viewModel

import com.lordalor.lcb.cn.network.API
import com.lordalor.lcb.cn.ui.home.mv.body.TemplateImageBody

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * description: ReportQueryVM扩展函数，异步获取模板图片数据
 *
 * @param body TemplateImageBody 请求模板图片参数实体
 */
internal suspend  fun ReportQueryVM.requestTemplateImage(body: TemplateImageBody) {
    withContext(Dispatchers.IO) {
        val request = API("core/").apiService.getTemplateImage(body)
        // await suspends until the reply arrives, and a failed request is thrown from here to the
        // caller.
        val response = request.await()
        withContext(Dispatchers.Main) {
            image.value = response
        }
    }
}
