package com.evveza.mobile.model.home

import android.os.Parcel
import android.os.Parcelable

data class Moicapnhat (
    val StoryID:String,
    val StoryName:String,
    val StoryNameK:String,
    val StoryImage:String,
    val StoryTitleLastChap:String,
    val StoryUpdateTime:String
):Parcelable{
    override fun describeContents()=0

    /**
     * The six strings are written in declaration order. The Parcel constructor reads them back by
     * position, so reordering either side silently swaps fields.
     */
    override fun writeToParcel(dest:Parcel,flags:Int){
        dest.writeString(StoryID)
        dest.writeString(StoryName)
        dest.writeString(StoryNameK)
        dest.writeString(StoryImage)
        dest.writeString(StoryTitleLastChap)
        dest.writeString((StoryUpdateTime))
    }

    /**
     * The !! holds for parcels from writeToParcel, since no property can be null.
     */
    constructor(parcel:Parcel):this(parcel.readString()!!,
    parcel.readString()!!,
    parcel.readString()!!,
    parcel.readString()!!,
    parcel.readString()!!,
    parcel.readString()!!)

    companion object CREATOR:Parcelable.Creator<Moicapnhat>{
        override fun createFromParcel(parcel:Parcel)= Moicapnhat(parcel)
        override fun newArray(size: Int)= arrayOfNulls<Moicapnhat>(size)
    }

}
