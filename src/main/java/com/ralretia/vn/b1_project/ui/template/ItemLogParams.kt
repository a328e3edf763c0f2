/*
 * When invoked with a Firebase parameters builder, adds the wrapped template's category id and id
 * as analytics parameters.
 */
package com.ralretia.vn.b1_project.ui.template

import com.google.firebase.analytics.ktx.ParametersBuilder
import com.ralretia.vn.data.models.template.TemplateModel

internal class ItemLogParams(
    private val item: TemplateModel
) : Function1<ParametersBuilder, Unit> {
    override fun invoke(builder: ParametersBuilder) {
        // The keys cate_id and content_id are the names the analytics event will carry.
        builder.param("cate_id", item.categoryId)
        builder.param("content_id", item.id)
    }
}
