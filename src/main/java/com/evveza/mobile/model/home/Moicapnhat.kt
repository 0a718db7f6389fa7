/*
 * Parcelable holder of six story strings. Parcels carry no field names, so writeToParcel and the
 * Parcel constructor must keep the same field order.
 */
package com.evveza.mobile.model.home

import android.os.Parcel
import android.os.Parcelable

data class Moicapnhat (
    val storyID:String,
    val storyName:String,
    val storyNameK:String,
    val storyImage:String,
    val storyTitleLastChap:String,
    val storyUpdateTime:String
):Parcelable{
    override fun describeContents()=0

    override fun writeToParcel(dest:Parcel,flags:Int){
        dest.writeString(storyID)
        dest.writeString(storyName)
        dest.writeString(storyNameK)
        dest.writeString(storyImage)
        dest.writeString(storyTitleLastChap)
        dest.writeString((storyUpdateTime))
    }

    /**
     * Reads the six strings back by position; each !! throws on a null read, as happens when a
     * list count in DataHome is out of step.
     */
    constructor(parcel:Parcel):this(parcel.readString()!!,
    parcel.readString()!!,
    parcel.readString()!!,
    parcel.readString()!!,
    parcel.readString()!!,
    parcel.readString()!!)

    /**
     * DataHome calls this CREATOR to rebuild each element of its second list.
     */
    companion object CREATOR:Parcelable.Creator<Moicapnhat>{
        override fun createFromParcel(parcel:Parcel)= Moicapnhat(parcel)
        override fun newArray(size: Int)= arrayOfNulls<Moicapnhat>(size)
    }

}
