/*
 * Holds one episode's wait-for-free timer and lets Android pass it between components as a
 * Parcelable. writeToParcel writes the fields in a fixed order, and Creator.createFromParcel reads
 * them back in that same order, so the two must change together. The companion object exposes the
 * Creator as the static CREATOR field and supplies a Gson type adapter for JSON.
 */
package com.lorvarix.api.common.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.Gson
import com.lorvarix.api.adapter.UserWaitForFreeTimerGsonTypeAdapter
import com.lorvarix.api.common.FragmentationComicForWaitForFree
import com.lorvarix.api.common.enums.UserWaitForFreeType

data class UserWaitForFreeTimer(
    val episodeId: String,
    val remainingExpire: Long,
    val expiredAt: Long,
    val baseTime: Long,
    val type: UserWaitForFreeType,
    val localExpiredAt: Long,
    val fragmentationComicForWaitForFree: FragmentationComicForWaitForFree?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(episodeId)
            writeLong(remainingExpire)
            writeLong(expiredAt)
            writeLong(baseTime)
            // The enum is stored by its name and rebuilt with valueOf, which throws if the name is
            // not a UserWaitForFreeType constant.
            writeString(type.name)
            writeLong(localExpiredAt)
            // A 1 or 0 marker comes before the optional field so the reader knows whether to read
            // it; a null field writes only the 0.
            if (fragmentationComicForWaitForFree != null) {
                writeInt(1)
                fragmentationComicForWaitForFree.writeToParcel(this, 0)
            } else {
                writeInt(0)
            }
        }
    }

    class Creator : Parcelable.Creator<UserWaitForFreeTimer> {
        override fun createFromParcel(source: Parcel): UserWaitForFreeTimer {
            // Reads follow the write order exactly: a string, three longs, the type name, a long,
            // then the marker and the optional field.
            return UserWaitForFreeTimer(
               source.readString()!!,
               source.readLong(),
               source.readLong(),
               source.readLong(),
               UserWaitForFreeType.valueOf(source.readString()!!),
               source.readLong(),
               if (source.readInt() != 0) FragmentationComicForWaitForFree.CREATOR.createFromParcel(source) else null
            )
        }

        override fun newArray(size: Int): Array<out UserWaitForFreeTimer?> {
            return arrayOfNulls(size)
        }

    }


    companion object {
        @JvmField
        val CREATOR = Creator()

        @JvmStatic
        inline fun <reified T> typeAdapter(gson: Gson): T {
            return UserWaitForFreeTimerGsonTypeAdapter(gson) as T
        }
    }
}
