/*
 * Carries a promotion banner's title, image, alt text, target link and position, and parcels it as
 * six strings in field order. The nested Creator rebuilds the banner, the companion exposes it as
 * CREATOR and the companion also supplies a Gson adapter.
 */
package com.lorvarix.api.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.lorvarix.api.adapter.PromotionBannerTypeAdapter

data class PromotionBanner(
    val id: String,
    val title: String,
    val imageUrl: String,
    val targetUrl: String,
    val imageAlt: String,
    val position: String = ""
) :  Parcelable {

    override fun describeContents() = 0

    /**
     * All six fields, position included, are written in declaration order; createFromParcel reads
     * them back in exactly this sequence.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(title)
        out.writeString(imageUrl)
        out.writeString(targetUrl)
        out.writeString(imageAlt)
        out.writeString(position)
    }

    class Creator: Parcelable.Creator<PromotionBanner> {
        /**
         * Each read is forced non-null, so a parcel with a null string in any slot throws
         * NullPointerException here.
         */
        override fun createFromParcel(parcel: Parcel): PromotionBanner {
            return PromotionBanner(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<PromotionBanner?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField final val CREATOR: Parcelable.Creator<PromotionBanner> = Creator()

        inline fun <reified T> typeAdapter(gson: Gson): T = PromotionBannerTypeAdapter(gson) as T
    }
}
