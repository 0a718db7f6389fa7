/*
 * Bundles gallery entries, latest-update entries, an Int count, and category and type lists into
 * one Parcelable. Each list is flattened as its size followed by its elements, with the count
 * written between the second and third lists. The Parcel constructor reads everything back in
 * exactly the order writeToParcel writes it, so the two must always change together.
 */
package com.evveza.mobile.model.home

import android.os.Parcel
import android.os.Parcelable

import com.evveza.mobile.model.CategoryModel
import com.evveza.mobile.model.KieuTruyenModel

data class DataHome(
    val gallery: List<GalleryHome>,
    val moicapnhat: List<Moicapnhat>,

    val soThongBao: Int,
    val listCategory:ArrayList<CategoryModel>,
    val listType:ArrayList<KieuTruyenModel>
):Parcelable{
    /**
     * Each list goes out as an Int count, then each element's own writeToParcel output; for
     * example, two gallery items write 2 and then both items' four strings.
     */
    override fun writeToParcel(dest:Parcel,flags:Int){
        dest.writeInt(gallery.size)
        gallery.forEach{it.writeToParcel(dest,flags)}
        dest.writeInt(moicapnhat.size)
        moicapnhat.forEach{it.writeToParcel(dest,flags)}

        dest.writeInt(soThongBao)

        dest.writeInt(listCategory.size)
        listCategory.forEach{it.writeToParcel(dest,flags)}

        dest.writeInt(listType.size)
        listType.forEach{it.writeToParcel(dest,flags)}

    }

    /**
     * Each readInt count drives repeat, so any mismatch with the write order shifts every later
     * read.
     */
    constructor(parcel: Parcel):this
        (
        mutableListOf<GalleryHome>().apply {
            repeat(parcel.readInt()){ add(GalleryHome.CREATOR.createFromParcel(parcel))}
        },
        mutableListOf<Moicapnhat>().apply {
            repeat(parcel.readInt()){ add(Moicapnhat.CREATOR.createFromParcel(parcel))}
        },
        parcel.readInt(),
    arrayListOf<CategoryModel>().apply {
        repeat(parcel.readInt()){ add(CategoryModel.CREATOR.createFromParcel(parcel))}
    },
        arrayListOf<KieuTruyenModel>().apply {
            repeat(parcel.readInt()){ add(KieuTruyenModel.CREATOR.createFromParcel(parcel))}
        }
        )


    override fun describeContents()=0

    companion object CREATOR :Parcelable.Creator<DataHome>{
        override fun createFromParcel(parcel:Parcel):DataHome = DataHome(parcel)
        override fun newArray(size:Int)= arrayOfNulls<DataHome>(size)
    }


}
