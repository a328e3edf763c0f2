/*
 * Models one template category, linked to its parent through parentId, and serialises it through
 * an Android Parcel. Writer and reader must agree on field order.
 */
package com.ralretia.vn.data.models.template

import android.os.Parcel
import android.os.Parcelable

data class TemplateCategoryModel(
    val id: String,
    val parentId: String,
    val priority: Long,
    val name: String,
    val thumbnail: String = "",
    val photo: String = "",
    val status: Boolean,
    val isPro: Boolean,
    val isNew: Boolean

) : Parcelable {
    /**
     * Writes parentId second, right after id. Thumbnail and photo go out even when they are left
     * at their empty-string defaults, and booleans are encoded as 1 or 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(parentId)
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

    class Creator : Parcelable.Creator<TemplateCategoryModel> {
        /**
         * Reads nine values in the writer's order to rebuild the category. A null string triggers
         * the !! exception, and a flag counts as true for any nonzero int.
         */
        override fun createFromParcel(parcel: Parcel): TemplateCategoryModel {
            return TemplateCategoryModel(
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

        override fun newArray(size: Int): Array<TemplateCategoryModel?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Without this static CREATOR field, the Parcelable machinery has nothing to rebuild
     * TemplateCategoryModel instances from.
     */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TemplateCategoryModel> = Creator()
    }
}
