/*
 * Loads the industry template list on the IO dispatcher and hands the response to the view model's
 * templateListModel.
 */
package com.lordalor.lcb.cn.ui.home.mv.viewModel

import com.lordalor.lcb.cn.network.API
import com.lordalor.lcb.cn.ui.home.mv.body.TemplateListBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun loadTemplateList(body: TemplateListBody, vm: ReportQueryVM) = withContext(Dispatchers.IO) {
    API("core/").apiService.getListIndustryTemplate(body).await().let {
        // LiveData value must be set on the main thread, so the result is published after
        // switching back; an exception from await skips this and reaches the caller.
        withContext(Dispatchers.Main) {
            vm.templateListModel.value = it
        }
    }
}
