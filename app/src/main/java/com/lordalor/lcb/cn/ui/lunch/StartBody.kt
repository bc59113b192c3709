package com.lordalor.lcb.cn.ui.lunch

/**
 * Start report sent once per launch with the device and channel.
 */
class StartBody {
    /**
     * Every field defaults to an empty string, so none is sent as null.
     */
    var chan: String = ""
    var oaId: String = ""
    var androidId: String = ""
    var phoneModel: String = ""
    var version: String = ""
}
