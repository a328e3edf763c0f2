/*
 * Analytics parameter callback that adds the bound sticker's id under the key sticker_id.
 */
package com.ralretia.vn.b1_project.ui.draw

import com.google.firebase.analytics.ktx.ParametersBuilder
import com.ralretia.vn.data.models.sticker.StickerModel

class StickerLogParamsAction(private val model: StickerModel) : (ParametersBuilder) -> Unit {
    override fun invoke(logParams: ParametersBuilder) {
        logParams.param("sticker_id", model.id)
    }
}
