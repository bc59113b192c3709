/*
 * Signs text as a hex MD5 digest salted with the constant key.
 */
package com.lordalor.lcb.cn.utils

import cn.hutool.crypto.digest.MD5

/**
 * 对数据做加盐md5签名
 */
object SignUtil {

    fun sign(data: String): String {
        return MD5(SIGN_KEY.toByteArray(), 1, 2).digestHex(data)
    }

    private const val SIGN_KEY: String = "YOUR_SIGN_KEY"

}
