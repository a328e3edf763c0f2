/*
 * Holds one sticker's fields and flattens them into an Android Parcel so the object can be passed
 * between components. writeToParcel and Creator.createFromParcel must list the fields in the same
 * order, or values land in the wrong properties.
 */
package com.ralretia.vn.data.models.sticker

import android.os.Parcel
import android.os.Parcelable

data class StickerModel(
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
     * Writes nine values in a fixed order. Each boolean goes out as the int 1 or 0, so isNew=true
     * becomes a trailing 1.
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

    class Creator : Parcelable.Creator<StickerModel> {
        /**
         * Reads back in the same order as writeToParcel. Any nonzero int becomes true, and each !!
         * throws if a string slot holds null.
         */
        override fun createFromParcel(parcel: Parcel): StickerModel {
            return StickerModel(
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

        override fun newArray(size: Int): Array<StickerModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StickerModel> = Creator()
    }
}
