/*
 * Shows a toast asking the user to first read and accept the agreement.
 */
package com.lordalor.lcb.cn.ui.home

import com.lordalor.lcb.cn.utils.Toast

internal object ShowAgreementToast : () -> Unit {
    override fun invoke() {
        Toast.showToast("请先阅读并同意协议")
    }
}
