package com.lordalor.lcb.cn.ui.home.mv.viewModel

import com.lordalor.lcb.cn.network.BaseModel
import com.lordalor.lcb.cn.ui.home.mv.model.TemplateModel

/**
 * description: ReportQueryVM扩展函数，更新模板列表数据
 *
 * @param model BaseModel<List<TemplateModel>> 包含模板列表的基础模型
 */
internal suspend  fun ReportQueryVM.updateTemplateList(model: BaseModel<List<TemplateModel>>) {
    // 更新模板列表数据
    templateListModel.value = model
}
