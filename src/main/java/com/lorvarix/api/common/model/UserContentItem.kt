/*
 * Holds one user's content record and writes it to and reads it from a Parcel by hand. Gson
 * parsing goes through the adapter that typeAdapter returns.
 */
package com.lorvarix.api.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.lorvarix.api.adapter.UserContentItemGsonTypeAdapter

data class UserContentItem(
    val id: String,
    val idCollectionGroup: String,
    val idPurchase: String,
    val idUser: String,
    val createdAt: Long
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * This write order must match the read order in createFromParcel, or the values land in the
     * wrong fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(idCollectionGroup)
        parcel.writeString(idPurchase)
        parcel.writeString(idUser)
        parcel.writeLong(createdAt)
    }

    companion object {
        inline fun <reified T> typeAdapter(gson: Gson): T =
            UserContentItemGsonTypeAdapter(gson) as T

        @JvmField
        val CREATOR = object : Parcelable.Creator<UserContentItem> {
            // Each readString result is forced non-null, so a parcel that holds a null string
            // throws NullPointerException and no item is built.
            override fun createFromParcel(parcel: Parcel): UserContentItem =
                UserContentItem(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readLong()
                )

            override fun newArray(size: Int): Array<UserContentItem?> = arrayOfNulls(size)
        }
    }
}
