/*
 * A Parcelable product entry with a type, quantity and seq. The write and read methods handle
 * these fields in the same order.
 */
package com.lorvarix.library.data.core.billing

import android.os.Parcel
import android.os.Parcelable

data class ProductItem(
    val type: String,
    val quantity: Int,
    private val seq: Int
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeInt(quantity)
        parcel.writeInt(seq)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProductItem> {
        override fun createFromParcel(parcel: Parcel): ProductItem {
            return ProductItem(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt())
        }

        override fun newArray(size: Int): Array<ProductItem?> {
            return arrayOfNulls(size)
        }
    }
}
