/*
 * Parcelable record holding a level name, colour and avatar string, written and read in one fixed
 * order.
 */
package com.evveza.mobile.comment.viewmodel

import android.os.Parcel
import android.os.Parcelable

data class UserLevel(
    val dangCapName: String,
    val dangCapColor: String,
    val dangCapAvatar: String

): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Write order must match the read order in createFromParcel.
        parcel.writeString(dangCapName)
        parcel.writeString(dangCapColor)
        parcel.writeString(dangCapAvatar)
    }

    companion object CREATOR : Parcelable.Creator<UserLevel> {
        override fun createFromParcel(parcel: Parcel): UserLevel {
            // A null string read here throws because of the non-null assertions.
            return UserLevel(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<UserLevel?> {
            return arrayOfNulls(size)
        }
    }

}
