/*
 * Moves one template between Android components as a Parcel: writeToParcel flattens all fourteen
 * fields, and the nested Creator, exposed as CREATOR, reads them back into a new instance.
 * pathTemplate is the only var, so it can be set on an existing instance once the zip has been
 * unpacked.
 */
package com.ralretia.vn.data.models.template

import android.os.Parcel
import android.os.Parcelable

/**
 * Parcelable model of one template. templateZip is the link of its zip, pathTemplate the folder it
 * was unzipped to ("" until downloaded). Writes and reads follow declaration order, so both
 * methods must change together whenever a field is added or reordered.
 */
data class TemplateModel(
    val id: String,
    val categoryId: String,
    val priority: Long,
    val name: String,
    val thumbnail: String = "",
    val photo: String = "",
    val status: Boolean,
    val isPro: Boolean,
    val isNew: Boolean,
    val templateZip: String = "",
    val level: Int = 0,
    val frameCount: Int = 0,
    var pathTemplate: String = "",
    val category: String = ""

) : Parcelable {
    /**
     * Booleans become the int 1 or 0, and level and frameCount go out as plain ints. pathTemplate
     * is written with its current value, so a folder set before parcelling comes through.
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
        parcel.writeString(templateZip)
        parcel.writeInt(level)
        parcel.writeInt(frameCount)
        parcel.writeString(pathTemplate)
        parcel.writeString(category)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<TemplateModel> {
        override fun createFromParcel(parcel: Parcel): TemplateModel {
            // Each !! holds only because writeToParcel never writes a null string here; the three
            // flag ints read as true when non-zero.
            return TemplateModel(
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
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<TemplateModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as the static field Android looks up to unparcel a
         * TemplateModel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<TemplateModel> = Creator()
    }
}
