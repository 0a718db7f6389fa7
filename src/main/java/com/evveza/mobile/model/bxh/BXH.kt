/*
 * Wraps a list of BXHItem entries for passing through an Android Parcel by writing the item count
 * and then each item's fields back to back.
 */
package com.evveza.mobile.model.bxh

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class BXH(
    val listUsers: MutableList<BXHItem>
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The count comes first so createFromParcel knows how many items to read; for example, two
        // items give the int 2, then item one's fields, then item two's.
        out.writeInt(listUsers.size)
        listUsers.forEach { bxhItem ->
            bxhItem.writeToParcel(out, flags)
        }
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field the Parcelable framework
     * looks up.
     */
    companion object CREATOR : Parcelable.Creator<BXH> {
        override fun createFromParcel(parcel: Parcel): BXH {
            val listUserSize = parcel.readInt()
            val listUser = ArrayList<BXHItem>(listUserSize)
            // A count of zero skips the loop and yields an empty list.
            for (i in 0 until listUserSize) {
                val item = BXHItem.createFromParcel(parcel)
                listUser.add(item)
            }
            return BXH(listUser)
        }

        override fun newArray(size: Int): Array<BXH?> {
            return arrayOfNulls(size)
        }
    }
}
