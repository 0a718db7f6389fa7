package com.evveza.mobile.comment.viewmodel

import android.os.Parcel
import android.os.Parcelable

data class CommentItem constructor(
    val UserNameComment: String,
    val UserIdComment: String,
    val CommentDatePost: String,
    val CommentID: String,
    val CommentContent: String,
    val UserAvatar: String,
    val UserLevel: UserLevel,
    val CommentReply: ArrayList<CommentItemSub>,
    var CommentType: Int,
    val StoryID: String,
    val StoryName: String

) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in constructor order, and createFromParcel reads them back in exactly
     * this sequence. Reordering one side alone shifts every later field.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(UserNameComment)
        dest.writeString(UserIdComment)
        dest.writeString(CommentDatePost)
        dest.writeString(CommentID)
        dest.writeString(CommentContent)
        dest.writeString(UserAvatar)
        // UserLevel comes after UserAvatar here, unlike CommentItemSub, where it comes before it.
        UserLevel.writeToParcel(dest, flags)
        with(dest) {
            // The reply count is written first so the reader can size the list and read exactly
            // that many entries. An empty list writes just 0.
            writeInt(CommentReply.size)
            CommentReply.forEach { it.writeToParcel(dest, flags) }
        }
        dest.writeInt(CommentType)
        dest.writeString(StoryID)
        dest.writeString(StoryName)
    }

    companion object CREATOR : Parcelable.Creator<CommentItem> {
        override fun createFromParcel(parcel: Parcel): CommentItem {
            return CommentItem(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                UserLevel.CREATOR.createFromParcel(parcel),
                parcel.readInt().let { size ->
                    ArrayList<CommentItemSub>(size).apply {
                        repeat(size) {
                            this.add(CommentItemSub.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<CommentItem?> {
            return arrayOfNulls(size)
        }


    }
}
