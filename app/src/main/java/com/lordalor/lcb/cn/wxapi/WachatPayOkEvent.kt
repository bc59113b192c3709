package com.lordalor.lcb.cn.wxapi

/**
 * Posted on EventBus when WeChat reports a successful payment.
 */
class WachatPayOkEvent
