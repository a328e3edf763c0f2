package com.ralretia.vn.b1_project.utils

object Constants {
    /** Set once the purchase is known; premium turns the ads off. */
    var premium: Boolean = false

    fun isPremium(): Boolean = premium
}
