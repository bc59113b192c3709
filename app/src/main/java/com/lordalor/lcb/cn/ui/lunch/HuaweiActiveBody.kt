package com.lordalor.lcb.cn.ui.lunch

/**
 * Body of ApiService.huaweiActive; nothing sends it yet.
 */
class HuaweiActiveBody
