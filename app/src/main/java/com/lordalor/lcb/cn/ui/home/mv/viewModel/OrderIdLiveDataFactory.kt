/*
 * Supplies fresh LiveData holders for order initialisation responses; each call returns a new
 * MutableLiveData with no value set yet.
 */
package com.lordalor.lcb.cn.ui.home.mv.viewModel

import androidx.lifecycle.MutableLiveData
import com.lordalor.lcb.cn.network.BaseModel
import com.lordalor.lcb.cn.ui.home.mv.model.InitOrderModel

internal object OrderIdLiveDataFactory : () -> MutableLiveData<BaseModel<InitOrderModel>> {
    override fun invoke(): MutableLiveData<BaseModel<InitOrderModel>> = MutableLiveData<BaseModel<InitOrderModel>>()
}
