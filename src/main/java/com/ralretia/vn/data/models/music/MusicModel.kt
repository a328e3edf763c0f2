/*
 * Moves one music track between Android components as a Parcel: writeToParcel flattens the fields,
 * and the nested Creator, exposed as CREATOR, rebuilds a new MusicModel from them.
 */
package com.ralretia.vn.data.models.music

import android.os.Parcel
import android.os.Parcelable

/**
 * Parcelable model of one music track. linkMusic is its link, pathMusicLocal the downloaded file
 * ("" until downloaded). Writes and reads follow declaration order.
 */
data class MusicModel(
    val id: String,
    val categoryId: String,
    val priority: Long,
    val name: String,
    val thumbnail: String = "",
    val photo: String = "",
    val status: Boolean,
    val isPro: Boolean,
    val isNew: Boolean,
    val linkMusic: String = "",
    val pathMusicLocal: String = ""

) : Parcelable {
    /**
     * Each Boolean goes out as the int 1 or 0, and createFromParcel reads any non-zero int back as
     * true.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(categoryId)
        parcel.writeLong(priority)
        parcel.writeString(name)
        parcel.writeString(thumbnail)
        parcel.writeString(photo)
        parcel.writeInt(if (status) 1 else 0)
        parcel.writeInt(if (isPro) 1 else 0)
        parcel.writeInt(if (isNew) 1 else 0)
        parcel.writeString(linkMusic)
        parcel.writeString(pathMusicLocal)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<MusicModel> {
        override fun createFromParcel(parcel: Parcel): MusicModel {
            // Each !! relies on writeToParcel writing only non-null strings; a parcel with a null
            // string in any of these slots throws NullPointerException here.
            return MusicModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        /**
         * Returns an array of the given size with every slot null, as Parcelable.Creator expects
         * for typed arrays.
         */
        override fun newArray(size: Int): Array<MusicModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField makes CREATOR a plain static field, which is where Android's Parcelable
         * machinery looks for it by name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<MusicModel> = Creator()
    }
}
