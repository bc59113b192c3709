package com.lordalor.lcb.cn.ui.home

import androidx.lifecycle.asFlow

import com.lordalor.lcb.cn.network.BaseModel
import com.lordalor.lcb.cn.ui.home.mv.body.TemplateBody
import com.lordalor.lcb.cn.ui.home.mv.model.TemplateModel

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.merge

/** 获取模板信息的协程挂起方法 */
internal suspend fun fetchTemplate(activity: ReportQueryActivity): BaseModel<TemplateModel> {
    val body = TemplateBody()
    body.queryType = 3
    body.id = activity.templateId
    // Query type 3 is sent with the template id from the activity.
    val failure = CompletableDeferred<Throwable>()
    activity.vm.getTemplate(body) { failure.complete(it) }
    // Suspends until a non-null value is posted, or the request's failure, which is rethrown here; a
    // value already stored can be returned at once.
    return merge(activity.vm.templateModel.asFlow().filterNotNull(),
        flow<BaseModel<TemplateModel>> { RethrowError(failure.await()) }).first()
}
