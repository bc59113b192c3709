/*
 * Holds two boolean flags, both false by default; only the first can be passed to the constructor.
 */
package com.lordalor.lcb.cn.ui.my.mv.body

class AccountCheckBody constructor(var abandonBonusMoney: Boolean = false){
     var brPreferredMoney:Boolean = false
}
