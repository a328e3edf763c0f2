// Stand-in for com.android.hd.base's MMKV extension (not served): stores a list of Parcelables as Parcel bytes.
package com.android.hd.base.utils.extension

import android.os.Parcel
import android.os.Parcelable
import com.tencent.mmkv.MMKV

/**
 * Writes the list with Parcel.writeList, so it is read back with Parcel.readList and the element
 * class's class loader.
 */
fun MMKV.encodeListParcelable(key: String, list: List<Parcelable>): Boolean {
    val parcel = Parcel.obtain()
    return try {
        parcel.writeList(list)
        encode(key, parcel.marshall())
    } finally {
        parcel.recycle()
    }
}
