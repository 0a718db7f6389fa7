/*
 * Makes a category id and name parcelable so the pair can pass between Android components;
 * writeToParcel writes the id then the name, and CREATOR reads them back in that order.
 */
package com.evveza.mobile.model

import android.os.Parcel
import android.os.Parcelable

@Suppress("DEPRECATION")
data class CategoryModel(val categoryId: String, val categoryName: String) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(categoryId)
        out.writeString(categoryName)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<CategoryModel> = object : Parcelable.Creator<CategoryModel> {
            override fun createFromParcel(parcel: Parcel): CategoryModel =
                CategoryModel(parcel.readString(), parcel.readString())
            // Supplies empty typed arrays for the framework.
            override fun newArray(size: Int): Array<CategoryModel?> = arrayOfNulls(size)
        }
    }
}
