/*
 * Wraps one color Int as a Parcelable; the parcel holds just that Int.
 */
package com.ralretia.vn.data.models

import android.os.Parcel
import android.os.Parcelable

data class ColorCustom(val color : Int) : Parcelable {
    private constructor(parcel: Parcel) : this(
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(color)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this static CREATOR field to rebuild ColorCustom instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<ColorCustom> {
        override fun createFromParcel(parcel: Parcel): ColorCustom {
            return ColorCustom(parcel)
        }

        override fun newArray(size: Int): Array<ColorCustom?> {
            return arrayOfNulls(size)
        }
    }

}
