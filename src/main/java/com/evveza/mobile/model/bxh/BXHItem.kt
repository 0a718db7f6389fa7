/*
 * Holds one BXH entry, made of a user's ID, name, avatar, EXP and UserLevel, and flattens it to
 * and from a Parcel with no type header, so BXH can write several entries back to back and read
 * them again in sequence.
 */
package com.evveza.mobile.model.bxh

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.evveza.mobile.comment.viewmodel.UserLevel

@SuppressLint("ParcelCreator")
data class BXHItem(val UserID: String, val userName: String, var userAvatar: String, val userEXP: String, val userLevel: UserLevel) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Order is UserID, userName, userAvatar, userEXP, then the level's fields; createFromParcel
     * reads the same order, so change both together.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(UserID)
        out.writeString(userName)
        out.writeString(userAvatar)
        out.writeString(userEXP)
        // The level writes its own fields straight into this parcel rather than as a nested
        // parcelable.
        userLevel.writeToParcel(out, flags)
    }

    companion object CREATOR : Parcelable.Creator<BXHItem> {
        override fun createFromParcel(parcel: Parcel): BXHItem {
            val userID = parcel.readString()
            val userName = parcel.readString()
            val userAvatar = parcel.readString()
            val userEXP = parcel.readString()
            // Must run after the four string reads, since it consumes the parcel from the current
            // position.
            val userLevel = UserLevel.createFromParcel(parcel)
            return BXHItem(userID, userName, userAvatar, userEXP, userLevel)
        }

        override fun newArray(size: Int): Array<BXHItem?> {
            return arrayOfNulls(size)
        }
    }
}
