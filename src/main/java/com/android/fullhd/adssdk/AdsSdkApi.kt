package com.android.fullhd.adssdk

/** Marks the library's public entry points. */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION)
annotation class AdsSdkApi
