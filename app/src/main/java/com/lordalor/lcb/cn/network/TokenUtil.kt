package com.lordalor.lcb.cn.network

import com.lordalor.lcb.cn.utils.SignUtil

/**
 * The token sent with a user's requests is the salted signature of the user id, so it needs no
 * storage and the same id always gives the same token.
 */
object TokenUtil {
    /**
     * API calls this only when userId is non-empty.
     */
    fun getToken(userId: String): String {
        return SignUtil.sign(userId)
    }
}
