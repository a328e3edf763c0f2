package com.android.fullhd.adssdk.callback

import com.android.fullhd.adssdk.model.AdStatus

/** What every format manager tells about a space. */
interface AdBehavior {
    /**
     * shouldLoadAdFullScreenIfMissing treats a null status as a missing ad.
     */
    fun getStatusBySpace(space: String): AdStatus?
    fun destroyAdBySpace(space: String)
    fun getKeyCached(space: String): String
}
