/*
 * Supplies fresh LiveData holders for sign model responses; each call returns a new
 * MutableLiveData with no value set.
 */
package com.lordalor.lcb.cn.ui.home.mv.viewModel

import androidx.lifecycle.MutableLiveData
import com.lordalor.lcb.cn.network.BaseModel
import com.lordalor.lcb.cn.ui.home.mv.model.SignModel

internal object SignModelLiveDataFactory : () -> MutableLiveData<BaseModel<SignModel>> {
    override fun invoke(): MutableLiveData<BaseModel<SignModel>> = MutableLiveData<BaseModel<SignModel>>()
}
