package com.lordalor.lcb.cn.ui.home

import androidx.lifecycle.asFlow

import com.lordalor.lcb.cn.network.BaseModel
import com.lordalor.lcb.cn.ui.my.mv.model.UserInfoModel

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.merge

/** 获取用户信息的协程挂起方法 */
internal suspend fun fetchUserInfo(activity: ReportQueryActivity): BaseModel<UserInfoModel> {
    val failure = CompletableDeferred<Throwable>()
    // first argument keeps its default value
    activity.userVM.getUserInfo { failure.complete(it) }
    // Suspends until a non-null value arrives, or the request's failure, which is rethrown here; a
    // value already stored can be returned at once.
    return merge(activity.userVM.userInfoModel.asFlow().filterNotNull(),
        flow<BaseModel<UserInfoModel>> { RethrowError(failure.await()) }).first()
}
