/*
 * Holds a user identity with an optional role and passes it through Android parcels. It writes id,
 * name and role in that order, and CREATOR reads them back in the same order.
 */
package com.lorvarix.api.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.lorvarix.api.adapter.IdentityTypeAdapter

data class Identity(
    val id: String,
    val name: String,
    val role: String?
) : Parcelable {

    // Missing id or name in the parcel falls back to an empty string
    constructor(source: Parcel) : this(
        source.readString() ?: "",
        source.readString() ?: "",
        source.readString()
    )

    override fun describeContents() = 0

    /**
     * This order must match the reads in the Parcel constructor; swapping two writes would
     * silently put values into the wrong fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeString(role)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Identity> = object : Parcelable.Creator<Identity> {
            override fun createFromParcel(source: Parcel): Identity = Identity(source)

            override fun newArray(size: Int): Array<Identity?> = arrayOfNulls(size)
        }

        /**
         * Returns an IdentityTypeAdapter built on the given Gson, cast to whatever type T the
         * caller names.
         */
        inline fun <reified T> typeAdapter(gson: Gson): T = IdentityTypeAdapter(gson) as T

    }

}
