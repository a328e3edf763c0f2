/*
 * Describes one background image and makes it parcelable so it can be handed between Android
 * components. The field order written by writeToParcel is the contract that
 * Creator.createFromParcel depends on.
 */
package com.ralretia.vn.data.models.template

import android.os.Parcel
import android.os.Parcelable

data class BackgroundModel(
    val id: String,
    val categoryId: String,
    val priority: Long,
    val name: String,
    val thumbnail: String = "",
    val photo: String = "",
    val status: Boolean,
    val isPro: Boolean,
    val isNew: Boolean

) : Parcelable {
    /**
     * The order is id, categoryId, priority, name, thumbnail, photo, then the three flags as ints.
     * If a field is added or moved here, the same change must be made in createFromParcel.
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
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<BackgroundModel> {
        /**
         * Mirrors the write order exactly. readInt() != 0 turns 1 back into true and 0 into false,
         * and the !! calls fail on a null string.
         */
        override fun createFromParcel(parcel: Parcel): BackgroundModel {
            return BackgroundModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        /**
         * Gives an array of the requested size filled with nulls, for the framework to fill.
         */
        override fun newArray(size: Int): Array<BackgroundModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BackgroundModel> = Creator()
    }
}
