/*
 * Parcels one page of comments: a total, a flag for more pages, and a list of CommentItem records
 * that each nest their own replies.
 */
package com.evveza.mobile.comment.viewmodel

import android.os.Parcel
import android.os.Parcelable

data class CommentModel(
    val total: Int,
    val hasMore: Boolean,
    val listComment: ArrayList<CommentItem>
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(total)
        // hasMore is stored as the int 1 or 0 and read back as true for any nonzero value.
        dest.writeInt(if (hasMore) 1 else 0)
        with(dest) {
            // The count prefix lets createFromParcel pre-size the list and read exactly that many
            // comments.
            writeInt(listComment.size)
            listComment.forEach {
                it.writeToParcel(this, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<CommentModel> {
        override fun createFromParcel(parcel: Parcel): CommentModel {
            return CommentModel(
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt().let { size ->
                    ArrayList<CommentItem>(size).apply {
                        repeat(size) {
                            this.add(CommentItem.createFromParcel(parcel))
                        }
                    }
                })
        }

        override fun newArray(size: Int): Array<CommentModel?> {
            return arrayOfNulls(size)
        }
    }
}
