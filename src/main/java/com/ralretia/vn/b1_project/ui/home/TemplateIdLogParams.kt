/*
 * Acts as a function over an analytics ParametersBuilder that writes the wrapped template's id
 * under the "content_id" key.
 */
package com.ralretia.vn.b1_project.ui.home

import com.google.firebase.analytics.ktx.ParametersBuilder
import com.ralretia.vn.data.models.template.TemplateModel

internal class TemplateIdLogParams(
    private val templateModel: TemplateModel,
) : (ParametersBuilder) -> Unit {
    override fun invoke(logParams: ParametersBuilder) {
        logParams.param("content_id", templateModel.id)
    }
}
