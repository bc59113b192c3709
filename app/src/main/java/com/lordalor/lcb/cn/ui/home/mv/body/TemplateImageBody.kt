/*
 * Holds one nullable template id, which stays null until a caller sets it.
 */
package com.lordalor.lcb.cn.ui.home.mv.body

class TemplateImageBody {
    var templateId: String? = null
}
