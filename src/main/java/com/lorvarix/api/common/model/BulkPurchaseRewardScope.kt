/*
 * Describes one tier of a bulk-purchase reward: a count range from start to end, with a point
 * value and a coupon id. inRange tests a count against the tier. The Parcelable pair writes and
 * reads the four fields in one fixed order.
 */
package com.lorvarix.api.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.lorvarix.api.adapter.BulkPurchaseRewardScopeTypeAdapter

/**
 * Reward scope for buying multiple items.
 *
 */
data class BulkPurchaseRewardScope(val start: Int = -1,
                                   val end: Int = -1,
                                   val point: Int = -1,
                                   val issueCouponId: String = "") : Parcelable {

    /**
     * With start 3 and end 5, counts 3 to 5 match; the -1 defaults match only -1, and any start
     * above end matches nothing.
     */
    fun inRange(numberCount: Int): Boolean =
            start <= end && numberCount in start..end

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(start)
        out.writeInt(end)
        out.writeInt(point)
        out.writeString(issueCouponId)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<BulkPurchaseRewardScope> = object : Parcelable.Creator<BulkPurchaseRewardScope> {

            // Arguments are read in constructor order, which must match the write order of start,
            // end, point, then issueCouponId.
            override fun createFromParcel(parcel: Parcel) = BulkPurchaseRewardScope(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!)

            override fun newArray(size: Int) = arrayOfNulls<BulkPurchaseRewardScope>(size)
        }

        inline fun <reified T> typeAdapter(gson: Gson): T {
            return BulkPurchaseRewardScopeTypeAdapter(gson) as T
        }
    }
}
