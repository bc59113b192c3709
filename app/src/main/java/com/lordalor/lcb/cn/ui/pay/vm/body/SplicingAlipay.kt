package com.lordalor.lcb.cn.ui.pay.vm.body

/**
 * Alipay request parameters of SplicingPayBody; nothing fills them yet.
 */
class SplicingAlipay
