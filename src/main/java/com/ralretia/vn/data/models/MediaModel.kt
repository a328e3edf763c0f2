/*
 * Holds one media item's id, name, uri, path, creation time and duration, and makes it Parcelable
 * by writing these six fields in a fixed order.
 */
package com.ralretia.vn.data.models

import android.os.Parcel
import android.os.Parcelable

data class MediaModel(
    var id: Long = 0,
    val name: String,
    val uri: String,
    var path: String,
    var timeCreated: Long,
    var duration: Long = 0
) : Parcelable {

    /**
     * Reads fields in exactly the order writeToParcel writes them; reordering either side shifts
     * every later value. The !! throws if a read string is null.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readLong()
    )


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeString(uri)
        parcel.writeString(path)
        parcel.writeLong(timeCreated)
        parcel.writeLong(duration)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MediaModel> {
        override fun createFromParcel(parcel: Parcel): MediaModel {
            return MediaModel(parcel)
        }

        override fun newArray(size: Int): Array<MediaModel?> {
            return arrayOfNulls(size)
        }
    }



}
