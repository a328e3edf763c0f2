package com.android.fullhd.adssdk.cmp

import androidx.annotation.Keep

@Keep
enum class ConsentStatus(code: Int) {

    /**
     * Unknown consent status.
     */
    UNKNOWN(0),
    /**
     * Consent is not required.
     */
    NOT_REQUIRED(1),
    /**
     * User consent is required but not yet obtained.
     */
    REQUIRED(2),
    /**
     * User consent has already been obtained.
     */
    OBTAINED(3);

    companion object {
        /**
         * Any code outside 0..3 maps to UNKNOWN rather than throwing, so callers always get a
         * value.
         */
        fun fromCode(code: Int) =
            when (code) {
                0 -> UNKNOWN
                1 -> NOT_REQUIRED
                2 -> REQUIRED
                3 -> OBTAINED
                else -> UNKNOWN
            }
    }
}
