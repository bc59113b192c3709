/*
 * Suspends until both the user-info and the template requests finish, then returns their results
 * together.
 */
package com.lordalor.lcb.cn.ui.home

import com.lordalor.lcb.cn.network.BaseModel
import com.lordalor.lcb.cn.ui.home.mv.model.TemplateModel
import com.lordalor.lcb.cn.ui.my.mv.model.UserInfoModel

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.awaitAll

/** 等待用户信息和模板两个结果 */
internal suspend fun awaitResults(
    userInfoDeferred: Deferred<BaseModel<UserInfoModel>>,
    templateDeferred: Deferred<BaseModel<TemplateModel>>
): List<BaseModel<out Any>> {
    // awaitAll keeps argument order, so index 0 is user info and index 1 the template; a failure
    // in either is thrown here.
    return awaitAll(userInfoDeferred, templateDeferred)
}
