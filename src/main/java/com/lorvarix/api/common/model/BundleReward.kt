/*
 * Holds an enabled switch and a list of bulk-purchase reward scopes, and passes both through
 * Parcel. The flag goes as an int, then the scope count, then each scope's own four fields;
 * CREATOR rebuilds them in that order.
 */
package com.lorvarix.api.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.lorvarix.api.adapter.BundleRewardGsonTypeAdapter

/**
 * Bundle rewards.
 *
 */
data class BundleReward(val enabled: Boolean,
                        val _scopes: List<BulkPurchaseRewardScope>) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(if (enabled) 1 else 0)
        out.writeInt(_scopes.size)
        _scopes.forEach { it.writeToParcel(out, flags) }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<BundleReward> = object : Parcelable.Creator<BundleReward> {

            override fun createFromParcel(parcel: Parcel): BundleReward {
                // Any non-zero int reads as enabled, which matches the 1 or 0 that writeToParcel
                // writes; the count that follows sets how many scopes are read.
                val enabled = parcel.readInt() != 0
                val count = parcel.readInt()

                val scopes = ArrayList<BulkPurchaseRewardScope>(count)
                for (i in 0 until count) {
                    scopes.add(BulkPurchaseRewardScope.CREATOR.createFromParcel(parcel))
                }

                return BundleReward(enabled, scopes)
            }

            override fun newArray(size: Int) = arrayOfNulls<BundleReward>(size)
        }

        inline fun <reified T> typeAdapter(gson: Gson): T {
            return BundleRewardGsonTypeAdapter(gson) as T
        }
    }
}
