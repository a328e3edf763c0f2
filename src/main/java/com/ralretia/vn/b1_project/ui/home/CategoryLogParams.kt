/*
 * Acts as a function over an analytics ParametersBuilder that writes the given template category's
 * id under the "cate_id" key.
 */
package com.ralretia.vn.b1_project.ui.home

import com.google.firebase.analytics.ktx.ParametersBuilder
import com.ralretia.vn.data.models.template.TemplateCategoryModel

internal class CategoryLogParams(
    private val category: TemplateCategoryModel,
) : (ParametersBuilder) -> Unit {
    override fun invoke(logParams: ParametersBuilder) {
        logParams.param("cate_id", category.id)
    }
}
