/*
 * Makes a type ID and type name parcelable; writeToParcel and the CREATOR below are the two halves
 * of one round trip and must stay in step.
 */
package com.evveza.mobile.model

import android.os.Parcel
import android.os.Parcelable

@Suppress("DEPRECATION")
data class KieuTruyenModel(val typeID: String, val typeName: String) : Parcelable {

    /**
     * Zero because only strings are written, never file descriptors.
     */
    override fun describeContents() = 0

    /**
     * Field order here must match createFromParcel: typeID, then typeName.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(typeID)
        out.writeString(typeName)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<KieuTruyenModel> = object : Parcelable.Creator<KieuTruyenModel> {
            override fun createFromParcel(parcel: Parcel): KieuTruyenModel =
                KieuTruyenModel(parcel.readString(), parcel.readString())
            // Supplies empty typed arrays for the framework.
            override fun newArray(size: Int): Array<KieuTruyenModel?> = arrayOfNulls(size)
        }
    }
}
