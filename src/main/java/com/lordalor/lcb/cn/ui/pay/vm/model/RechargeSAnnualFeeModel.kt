package com.lordalor.lcb.cn.ui.pay.vm.model

/**
 * No properties or members, so every instance carries no data and compares by identity.
 */
class RechargeSAnnualFeeModel
