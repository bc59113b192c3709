/*
 * Supplies fresh LiveData holders for string responses; each call returns a new, empty
 * MutableLiveData.
 */
package com.lordalor.lcb.cn.ui.home.mv.viewModel

import androidx.lifecycle.MutableLiveData
import com.lordalor.lcb.cn.network.BaseModel

internal object ReportLiveDataFactory : () -> MutableLiveData<BaseModel<String>> {
    override fun invoke(): MutableLiveData<BaseModel<String>> = MutableLiveData<BaseModel<String>>()
}
