package com.evveza.mobile.model.quametra

import android.os.Parcel
import android.os.Parcelable

/**
 * One gift: its name, how many were given to the story (total), image, price in coins and the gift
 * code (item) sent as GiftType.
 */
data class QuaTangItem(
    val name: String,
    val total: Int,
    val image: String,
    val price: Int,
    val item: String
) : Parcelable {
    override fun describeContents() = 0

    /**
     * Written in declaration order; createFromParcel reads the same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeInt(total)
        dest.writeString(image)
        dest.writeInt(price)
        dest.writeString(item)
    }

    companion object CREATOR : Parcelable.Creator<QuaTangItem> {
        override fun createFromParcel(parcel: Parcel) = QuaTangItem(
            parcel.readString()!!, parcel.readInt(), parcel.readString()!!, parcel.readInt(), parcel.readString()!!
        )

        override fun newArray(size: Int) = arrayOfNulls<QuaTangItem>(size)
    }
}
