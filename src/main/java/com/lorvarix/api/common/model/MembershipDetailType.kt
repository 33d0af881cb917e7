/*
 * Describes a membership type (badges, period, name, timestamps) and makes it Parcelable, so it
 * can travel in a Parcel. writeToParcel and CREATOR must agree on field order.
 */
package com.lorvarix.api.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.lorvarix.api.adapter.MembershipTypeTypeAdapter

data class MembershipDetailType(
    val id: String,
    val eType: String,
    val badge: String,
    val includedBadge: String,
    val excludedBadge: String,
    val period: String,
    val name: String,
    val createdAt: Long,
    val updatedAt: Long
): Parcelable {
    override fun describeContents(): Int = 0
    /**
     * Writes the seven strings in declaration order, then the two longs; createFromParcel reads in
     * exactly this order, so any reordering or added field must change both.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(eType)
        out.writeString(badge)
        out.writeString(includedBadge)
        out.writeString(excludedBadge)
        out.writeString(period)
        out.writeString(name)
        out.writeLong(createdAt)
        out.writeLong(updatedAt)
    }

    companion object {
        inline fun <reified T : Any> typeAdapter(gson: Gson): T = MembershipTypeTypeAdapter(gson) as T

        /**
         * JvmField exposes CREATOR as a static Java field, which is where the Parcelable mechanism
         * looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<MembershipDetailType> =
            object : Parcelable.Creator<MembershipDetailType> {
                override fun createFromParcel(parcel: Parcel): MembershipDetailType {
                    // Each readString is asserted non-null; values written by writeToParcel come
                    // from non-null properties, so a null here means the parcel has another
                    // layout.
                    return MembershipDetailType(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readLong(),
                        parcel.readLong(),
                    )
                }

                override fun newArray(size: Int): Array<MembershipDetailType?> {
                    // Returns an array of the requested size filled with nulls.
                    return arrayOfNulls(size)
                }
            }
    }
}
