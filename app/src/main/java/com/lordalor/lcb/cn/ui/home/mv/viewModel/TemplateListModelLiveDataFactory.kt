/*
 * Supplies fresh LiveData holders for template list responses; each call returns a new
 * MutableLiveData with no value set yet.
 */
package com.lordalor.lcb.cn.ui.home.mv.viewModel

import androidx.lifecycle.MutableLiveData
import com.lordalor.lcb.cn.network.BaseModel
import com.lordalor.lcb.cn.ui.home.mv.model.TemplateModel

internal object TemplateListModelLiveDataFactory : () -> MutableLiveData<BaseModel<List<TemplateModel>>> {
    override fun invoke(): MutableLiveData<BaseModel<List<TemplateModel>>> =
        MutableLiveData<BaseModel<List<TemplateModel>>>()
}
