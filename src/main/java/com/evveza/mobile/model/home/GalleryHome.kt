/*
 * Parcelable holder of four strings that writeToParcel and the Parcel constructor handle in the
 * same fixed order.
 */
package com.evveza.mobile.model.home

import android.os.Parcel
import android.os.Parcelable

data class GalleryHome(
        val image:String,
        val IDTruyen:String,
        val TenTruyen:String,
        val DateUpdate:String
):Parcelable{

    companion object CREATOR:Parcelable.Creator<GalleryHome>{
        override fun createFromParcel(parcel: Parcel) = GalleryHome(parcel) //gọi hàm build dưới
        override fun newArray(size:Int)= arrayOfNulls<GalleryHome>(size)
    }

    override fun describeContents()=0

    override fun writeToParcel(dest: Parcel, flags:Int){
        dest.writeString(image)
        dest.writeString(IDTruyen)
        dest.writeString(TenTruyen)
        dest.writeString(DateUpdate)
    }



    /**
     * Reads the strings back by position; each !! throws if a read returns null, for example when
     * the parcel is out of step with writeToParcel.
     */
    constructor(parcel: Parcel): this( //nhập tham số là 1 parcel
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
    )


}
