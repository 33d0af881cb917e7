/*
 * Holds recommendation, highlight and timer metadata for a coin product and makes it Parcelable by
 * hand. Each nullable Boolean or Long is written as an int presence flag followed by its value
 * only when present. createFromParcel reads those flags in exactly the same order.
 */
package com.lorvarix.library.data.core.billing

import android.os.Parcel
import android.os.Parcelable

data class CoinProductMeta (
    val rcmdInappProductId: String?,
    val highlight: Boolean?,
    val timer: Boolean?,
    val startedAt: Long?,
    val endedAt: Long?,
    val expiredType: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeString records null itself, so the strings need no presence flag.
        parcel.writeString(rcmdInappProductId)
        // A Parcel cannot hold a null primitive, so a flag of 0 marks null. For example,
        // highlight=true writes 1 then 1, and highlight=false writes 1 then 0.
        if (highlight == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (highlight) 1 else 0)
        }
        if (timer == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (timer) 1 else 0)
        }
        if (startedAt == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(startedAt)
        }
        if (endedAt == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(endedAt)
        }
        parcel.writeString(expiredType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CoinProductMeta> {
        override fun createFromParcel(parcel: Parcel): CoinProductMeta {
            // Kotlin evaluates arguments left to right, so each flag is read just before its
            // value. When a flag is 0 the value read is skipped, which keeps the stream aligned
            // with writeToParcel.
            return CoinProductMeta(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CoinProductMeta?> {
            return arrayOfNulls(size)
        }
    }
}
