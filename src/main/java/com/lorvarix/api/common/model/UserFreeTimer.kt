/*
 * Holds a free-timer state for one episode, built from JSON through a Gson adapter and moved
 * between Android components as a Parcelable. writeToParcel and Creator.createFromParcel must read
 * and write the six fields in the same order. The enum type crosses the Parcel as its name string.
 */
package com.lorvarix.api.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.lorvarix.api.adapter.UserFreeTimerGsonTypeAdapter
import com.lorvarix.api.common.enums.UserFreeTimerType

data class UserFreeTimer(
    val episodeId: String,
    val remainingExpire: Long,
    val expiredAt: Long,
    val baseTime: Long,
    val type: UserFreeTimerType,
    val localExpiredAt: Long
) : Parcelable {

    companion object {

        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<UserFreeTimer> = Creator()

        inline fun <reified T> typeAdapter(gson: Gson): T? {
            return UserFreeTimerGsonTypeAdapter(gson) as T?
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeString(episodeId)
            writeLong(remainingExpire)
            writeLong(expiredAt)
            writeLong(baseTime)
            // Storing the name instead of the ordinal keeps old parcels readable if enum entries
            // are reordered.
            writeString(type.name)
            writeLong(localExpiredAt)
        }
    }

    class Creator : Parcelable.Creator<UserFreeTimer> {

        /**
         * The !! on either string throws NullPointerException if a null was read. valueOf throws
         * IllegalArgumentException when the name matches no UserFreeTimerType entry.
         */
        override fun createFromParcel(parcel: Parcel) = UserFreeTimer(
            parcel.readString()!!,
            parcel.readLong(),
            parcel.readLong(),
            parcel.readLong(),
            UserFreeTimerType.valueOf(parcel.readString()!!),
            parcel.readLong()
        )

        override fun newArray(size: Int): Array<UserFreeTimer?> = arrayOfNulls(size)
    }
}
