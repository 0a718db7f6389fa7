package com.evveza.mobile.comment.viewmodel

import android.os.Parcel
import android.os.Parcelable

data class CommentItemSub constructor(
    val UserNameComment: String,
    val UserIdComment: String,
    val CommentDatePost: String,
    val CommentID: String,
    val CommentContent: String,
    val UserLevel: UserLevel,
    val UserAvatar: String,
    var CommentType: Int
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Write order must mirror createFromParcel field for field. CommentItem nests these after its
     * reply count, so a mismatch here also corrupts the parent's trailing fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(UserNameComment)
        dest.writeString(UserIdComment)
        dest.writeString(CommentDatePost)
        dest.writeString(CommentID)
        dest.writeString(CommentContent)
        // UserLevel is written before UserAvatar here, the reverse of CommentItem.
        UserLevel.writeToParcel(dest, flags)
        dest.writeString(UserAvatar)
        dest.writeInt(CommentType)
    }

    companion object CREATOR : Parcelable.Creator<CommentItemSub> {
        override fun createFromParcel(parcel: Parcel): CommentItemSub {
            return CommentItemSub(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                UserLevel.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<CommentItemSub?> {
            return arrayOfNulls(size)
        }
    }
}
