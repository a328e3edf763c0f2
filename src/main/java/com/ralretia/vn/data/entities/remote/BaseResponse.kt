package com.ralretia.vn.data.entities.remote

import androidx.annotation.Keep

/**
 * Envelope of every list the server sends: one page of items and whether it is the last page.
 */
@Keep
data class BaseResponse<T>(
    val data: List<T>,
    val metadata: MetadataEntity,
)
