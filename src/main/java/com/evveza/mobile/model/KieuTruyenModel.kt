package com.evveza.mobile.model

import android.os.Parcel
import android.os.Parcelable

@Suppress("DEPRECATION")
data class KieuTruyenModel(val TypeID: String, val TypeName: String) : Parcelable {

    override fun describeContents() = 0

    /**
     * Field order here must match createFromParcel: TypeID, then TypeName.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(TypeID)
        out.writeString(TypeName)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<KieuTruyenModel> = object : Parcelable.Creator<KieuTruyenModel> {
            override fun createFromParcel(parcel: Parcel): KieuTruyenModel =
                KieuTruyenModel(parcel.readString(), parcel.readString())
            override fun newArray(size: Int): Array<KieuTruyenModel?> = arrayOfNulls(size)
        }
    }
}
