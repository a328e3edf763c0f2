/*
 * Names this file's JVM class, which holds only a private log tag.
 */
@file:JvmName("ListAdapterAdDebugKt")

package com.android.fullhd.adssdk.debug.table_view_ad

private const val TAG = "ListAdapterAdDebug"
