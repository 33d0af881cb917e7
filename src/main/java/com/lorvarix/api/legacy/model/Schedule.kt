/*
 * Holds an integer anchor and a list of PeriodMedia values. It is made Parcelable by hand and
 * offers a factory for its Gson type adapter.
 */
package com.lorvarix.api.legacy.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.lorvarix.api.adapter.inventory.ScheduleGsonTypeAdapter
import com.lorvarix.api.common.enums.PeriodMedia

data class Schedule(
    val anchor: Int,
    val periods: List<PeriodMedia>
) : Parcelable {
    override fun describeContents() = 0
    /**
     * Writes the anchor, then the list size, then each enum name. For example, anchor 3 with two
     * periods gives int 3, int 2, then two strings.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(anchor)
        periods.let {
            out.writeInt(it.size)
            for (p in it) {
                out.writeString(p.name)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Schedule> {
            override fun createFromParcel(source: Parcel): Schedule {
                val anchor = source.readInt()
                val periods = mutableListOf<PeriodMedia>()
                // Reads back in exactly the write order. An unknown name makes valueOf throw
                // IllegalArgumentException, and a null string fails at !!.
                source.readInt().let { count ->
                    for (i in 0 until count) {
                        PeriodMedia.valueOf(source.readString()!!).let {
                            periods.add(it)
                        }
                    }
                }
                return Schedule(anchor, periods)
            }

            override fun newArray(size: Int): Array<Schedule?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * reified T lets as? check the cast at runtime. A mismatched T throws NullPointerException
         * rather than returning null.
         */
        inline fun <reified T> typeAdapter(gson: Gson): T {
            return ScheduleGsonTypeAdapter(gson) as? T
                ?: throw java.lang.NullPointerException()
        }
    }
}
