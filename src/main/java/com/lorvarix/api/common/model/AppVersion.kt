/*
 * Holds the result of an app-version check, with JSON keys mapped by @SerializedName and parsing
 * available through AppVersionGsonTypeAdapter. It is parcelled field by field, so CREATOR must
 * read in exactly the order writeToParcel writes: behavior name, availability int, version name,
 * URL, then the nullable message.
 */
package com.lorvarix.api.common.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.lorvarix.api.adapter.AppVersionGsonTypeAdapter
import com.lorvarix.api.common.enums.UpdateBehavior

data class AppVersion(
    @SerializedName("state")
    val updateBehavior: UpdateBehavior,
    @SerializedName("new")
    val isUpdateAvailable: Boolean,
    @SerializedName("latestVersion")
    val latestVersionName: String,
    @SerializedName("marketUrl")
    val updateUrl: String,
    val message: String?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Delegates to UpdateBehavior so that the first parcel entry is the enum name, which
        // UpdateBehavior.CREATOR reads back.
        updateBehavior.writeToParcel(parcel, flags)
        // The boolean is stored as 1 or 0, and the reader treats any nonzero int as true.
        parcel.writeInt(if (isUpdateAvailable) 1 else 0)
        parcel.writeString(latestVersionName)
        parcel.writeString(updateUrl)
        parcel.writeString(message)
    }

    fun isForceUpdateRequired(): Boolean = UpdateBehavior.FORCE == updateBehavior

    companion object {
        /**
         * The reified cast is checked at runtime, so T must be a type the adapter actually is.
         */
        inline fun <reified T> typeAdapter(gson: Gson): T = AppVersionGsonTypeAdapter(gson) as T

        @JvmField
        val CREATOR = object : Parcelable.Creator<AppVersion> {
            // The non-null strings use !!, so a parcel missing them throws instead of building an
            // AppVersion.
            override fun createFromParcel(parcel: Parcel) = AppVersion(
                updateBehavior = UpdateBehavior.CREATOR.createFromParcel(parcel),
                isUpdateAvailable = parcel.readInt() != 0,
                latestVersionName = parcel.readString()!!,
                updateUrl = parcel.readString()!!,
                message = parcel.readString()
            )
            override fun newArray(size: Int): Array<AppVersion?> = arrayOfNulls(size)
        }
    }
}
