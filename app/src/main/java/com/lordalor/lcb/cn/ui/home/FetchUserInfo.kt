package com.lordalor.lcb.cn.ui.home

import androidx.lifecycle.asFlow

import com.lordalor.lcb.cn.network.BaseModel
import com.lordalor.lcb.cn.ui.my.mv.model.UserInfoModel

import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

/** 获取用户信息的协程挂起方法 */
internal suspend fun fetchUserInfo(activity: ReportQueryActivity): BaseModel<UserInfoModel> {
    // first argument keeps its default value
    activity.userVM.getUserInfo { InitView1UserInfoError(it) }
    // Suspends until a non-null value arrives; a value already stored can be returned at once.
    return activity.userVM.userInfoModel.asFlow().filterNotNull().first()
}
