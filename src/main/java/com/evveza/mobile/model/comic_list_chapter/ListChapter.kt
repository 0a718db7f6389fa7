/*
 * Describes one chapter entry and parcels it field by field. The Parcel constructor reads in the
 * same order writeToParcel writes, and DataChapter calls both to nest chapters inside its own
 * parcel.
 */
package com.evveza.mobile.model.comic_list_chapter

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

/**
 * buy and currentChap are var and can change after creation; both are still parcelled.
 */
@SuppressLint("ParcelCreator")
data class ListChapter(
    val id: String,
    val name: String,
    var buy: Int,
    val iChapVip: Int,
    val chapPrice: String,
    val dateupdate: String,
    var currentChap: Boolean = false
) : Parcelable {
    /**
     * Reads are positional: two strings, two ints, two strings, then an int where any non-zero
     * value becomes true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeInt(buy)
        parcel.writeInt(iChapVip)
        parcel.writeString(chapPrice)
        parcel.writeString(dateupdate)
        // The boolean goes out as an int, so true writes 1 and false writes 0.
        parcel.writeInt(if (currentChap) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ListChapter> {
        override fun createFromParcel(parcel: Parcel): ListChapter {
            return ListChapter(parcel)
        }

        override fun newArray(size: Int): Array<ListChapter?> {
            return arrayOfNulls(size)
        }
    }
}
