/*
 * Supplies fresh LiveData holders for single template responses; each call returns a new
 * MutableLiveData with no value set.
 */
package com.lordalor.lcb.cn.ui.home.mv.viewModel

import androidx.lifecycle.MutableLiveData
import com.lordalor.lcb.cn.network.BaseModel
import com.lordalor.lcb.cn.ui.home.mv.model.TemplateModel

internal object TemplateModelLiveDataFactory : () -> MutableLiveData<BaseModel<TemplateModel>> {
    override fun invoke(): MutableLiveData<BaseModel<TemplateModel>> = MutableLiveData<BaseModel<TemplateModel>>()
}
