/*
 * Supplies fresh LiveData holders for template image responses; each call returns a new
 * MutableLiveData with no value set yet.
 */
package com.lordalor.lcb.cn.ui.home.mv.viewModel

import androidx.lifecycle.MutableLiveData
import com.lordalor.lcb.cn.network.BaseModel
import com.lordalor.lcb.cn.ui.home.mv.model.TemplateImageModel

internal object ImageLiveDataFactory : () -> MutableLiveData<BaseModel<TemplateImageModel>> {
    override fun invoke(): MutableLiveData<BaseModel<TemplateImageModel>> = MutableLiveData<BaseModel<TemplateImageModel>>()
}
