package com.ralretia.vn.b1_project.ui.music.template

/**
 * Callback of type `(String, String) -> Unit` that ignores both arguments.
 */
internal object IgnoreStringPair : (String, String) -> Unit {
    /**
     * Used where a two-string callback is required but no reaction is wanted.
     */
    override fun invoke(p1: String, p2: String) {
        // intentionally no-op
    }
}
