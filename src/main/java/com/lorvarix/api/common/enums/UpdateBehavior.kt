/*
 * Update urgency levels parsed by Gson from their wire strings and passed between Android
 * components as Parcelables, where each is stored as its constant name.
 */
package com.lorvarix.api.common.enums

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

enum class UpdateBehavior : Parcelable {
    @SerializedName("force")
    FORCE,
    @SerializedName("recommend")
    RECOMMEND,
    @SerializedName("inform")
    INFORM,
    /**
     * The wire value "latest" maps to NONE.
     */
    @SerializedName("latest")
    NONE;

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<UpdateBehavior> {
        override fun createFromParcel(parcel: Parcel): UpdateBehavior {
            // Reads back the name that writeToParcel wrote; a missing string or a name matching no
            // constant throws.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<UpdateBehavior?> {
            return arrayOfNulls(size)
        }
    }
}
