/*
 * Parcelable billing product value holding a type, a quantity and a seq. It is written field by
 * field into a Parcel and rebuilt through the static CREATOR.
 */
package com.lorvarix.comics.presenter.billing.model

import android.os.Parcel
import android.os.Parcelable
import app.billing.coinproduct.BillingModelCreator

data class ProductItem(
    val type: String,
    val quantity: Int,
    val seq: Int
) : Parcelable {
    override fun describeContents() = 0

    /**
     * Writes type, then quantity, then seq; the creator must read them back in this same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        dest.writeInt(quantity)
        dest.writeInt(seq)
    }

    companion object {
        @JvmField
        val CREATOR = BillingModelCreator(5)
    }
}
