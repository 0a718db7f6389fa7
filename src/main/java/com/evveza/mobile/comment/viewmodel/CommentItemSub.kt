/*
 * Parcels one reply to a comment, and is read and written only as an element of CommentItem's
 * reply list. Its fields are read back in the same order writeToParcel writes them, with the user
 * level's own layout between the content and the avatar.
 */
package com.evveza.mobile.comment.viewmodel

import android.os.Parcel
import android.os.Parcelable

data class CommentItemSub constructor(
    val userNameComment: String,
    val userIdComment: String,
    val commentDatePost: String,
    val commentID: String,
    val commentContent: String,
    val userLevel: UserLevel,
    val userAvatar: String,
    var commentType: Int
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(userNameComment)
        dest.writeString(userIdComment)
        dest.writeString(commentDatePost)
        dest.writeString(commentID)
        dest.writeString(commentContent)
        // userLevel is written before userAvatar here, the reverse of CommentItem.
        userLevel.writeToParcel(dest, flags)
        dest.writeString(userAvatar)
        // commentType is a var, so its value at write time is what the receiving copy gets.
        dest.writeInt(commentType)
    }

    companion object CREATOR : Parcelable.Creator<CommentItemSub> {
        override fun createFromParcel(parcel: Parcel): CommentItemSub {
            // The reads line up with the writes only because the constructor takes userLevel
            // before userAvatar, matching the write order.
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
