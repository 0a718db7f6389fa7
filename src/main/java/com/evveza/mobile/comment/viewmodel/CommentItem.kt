/*
 * Carries one top-level comment, with its replies and story fields, across Android Parcel
 * boundaries. A Parcel stores values without field names, so createFromParcel must read every
 * field in exactly the order writeToParcel writes it. The user level and each reply are written
 * and read by their own writeToParcel and CREATOR, so their layouts form part of this one.
 */
package com.evveza.mobile.comment.viewmodel

import android.os.Parcel
import android.os.Parcelable

data class CommentItem constructor(
    val userNameComment: String,
    val userIdComment: String,
    val commentDatePost: String,
    val commentID: String,
    val commentContent: String,
    val userAvatar: String,
    val userLevel: UserLevel,
    val commentReply: ArrayList<CommentItemSub>,
    var commentType: Int,
    val StoryID: String,
    val StoryName: String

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
        dest.writeString(userAvatar)
        // userLevel comes after userAvatar here, unlike CommentItemSub, where it comes before it.
        userLevel.writeToParcel(dest, flags)
        with(dest) {
            // The reply count goes first so createFromParcel knows how many reply records follow;
            // with 3 replies the parcel holds the int 3, then three reply records one after
            // another.
            writeInt(commentReply.size)
            commentReply.forEach { it.writeToParcel(dest, flags) }
        }
        // commentType is a var, so the copy receives whatever value it holds at the moment of
        // writing.
        dest.writeInt(commentType)
        dest.writeString(StoryID)
        dest.writeString(StoryName)
    }

    companion object CREATOR : Parcelable.Creator<CommentItem> {
        override fun createFromParcel(parcel: Parcel): CommentItem {
            // Each readString()!! throws if the parcel holds a null where a string was expected,
            // so every string field here is required to be present.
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
                        // The list is pre-sized from the count, then filled by reading exactly
                        // that many replies in the order they were written.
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
