/*
 * Holds an order id and an auth return URL; both start as empty strings.
 */
package com.lordalor.lcb.cn.ui.home.mv.body

class AuthUrlBody {
    var orderId : String = ""
    var authReturnUrl : String = ""
}
