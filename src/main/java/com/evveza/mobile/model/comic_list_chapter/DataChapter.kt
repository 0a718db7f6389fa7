/*
 * Carries a chapter list plus two string fields and lets Android parcel them. writeToParcel and
 * the Parcel constructor must agree on field order, and each nested chapter is written and read
 * through ListChapter's own methods.
 */
package com.evveza.mobile.model.comic_list_chapter

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class DataChapter(
    val list_chap: List<ListChapter>,
    val listmua: String,
    val vipmember: String
) : Parcelable {
    // Chapters are stored as a count followed by each chapter's fields, matching writeToParcel
    constructor(parcel: Parcel) : this(
        List(parcel.readInt()) { ListChapter.CREATOR.createFromParcel(parcel) },
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    /**
     * listmua and vipmember come after the chapters, so the constructor reaches them only after
     * consuming every chapter; an empty list writes a single 0 before them.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(list_chap.size)
        list_chap.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeString(listmua)
        parcel.writeString(vipmember)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DataChapter> {
        override fun createFromParcel(parcel: Parcel): DataChapter {
            return DataChapter(parcel)
        }

        override fun newArray(size: Int): Array<DataChapter?> {
            return arrayOfNulls(size)
        }
    }
}
