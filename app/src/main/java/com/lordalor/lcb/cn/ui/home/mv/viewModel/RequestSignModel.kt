package com.lordalor.lcb.cn.ui.home.mv.viewModel

import com.lordalor.lcb.cn.ui.home.mv.body.SignBody

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * description: ReportQueryVM扩展函数，执行签名模型数据请求
 *
 * @param signRequest 签名请求体
 */
internal suspend  fun ReportQueryVM.requestSignModel(signRequest: SignBody) {
    // The caller suspends until loadSignModel finishes, so it never runs on the calling thread.
    withContext(Dispatchers.IO) {
        // 在IO线程执行签名请求
        loadSignModel(signRequest, this@requestSignModel)
    }
}
