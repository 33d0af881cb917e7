/*
 * Models one episode that Gson fills from JSON under the names in the SerializedName annotations
 * and that Android passes between components as a Parcelable. Derived getters turn the nullable
 * free timer into -1 or NONE defaults and shift the raw open timestamps earlier by a fixed offset.
 * isOpenedForMember and isOpenedForPublic compare those shifted times with a caller-supplied now.
 * The Parcel constructor and writeToParcel share one field order: id, badge, alias, display, coin,
 * point, properties, three timestamps, free timer, seq. T bounds the display type, but CREATOR and
 * copy always yield BaseEpisode<DisplayInfo>.
 */
package com.lorvarix.api.common.model.episode

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.lorvarix.api.adapter.BaseEpisodeGsonTypeAdapter
import com.lorvarix.api.common.enums.EpisodeType
import com.lorvarix.api.common.enums.UserFreeTimerType
import com.lorvarix.api.common.model.StringIndexedModel
import com.lorvarix.api.common.model.UserFreeTimer
import com.google.gson.annotations.SerializedName

/**
 * id goes to StringIndexedModel; seq defaults to 1 when the Kotlin constructor is called without
 * it.
 */
open class BaseEpisode<T : DisplayInfo>(
    id: String,
    val badge: String?,
    @field:SerializedName("name")
    val alias: String,
    val display: T?,
    val coin: Int,
    val point: Int,
    val properties: Properties?,
    @field:SerializedName("updatedAt")
    var updateTime: Long,
    @field:SerializedName("freedAt")
    var rawMemberOpenTime: Long,
    @field:SerializedName("openedAt")
    var rawPublicOpenTime: Long,
    val freeTimer: UserFreeTimer?,
    @field:SerializedName("seq")
    val seq: Long = 1
) : StringIndexedModel(id), Parcelable {
    /**
     * Each wff getter returns -1, or NONE for the type, when freeTimer is null, so callers test a
     * sentinel instead of null.
     */
    val wffRemainingExpire: Long
        get() = freeTimer?.remainingExpire ?: -1

    val wffLocalExpiredAt: Long
        get() = freeTimer?.localExpiredAt ?: -1

    val wffExpiredAt: Long
        get() = freeTimer?.expiredAt ?: -1

    val wffType: UserFreeTimerType
        get() = freeTimer?.type ?: UserFreeTimerType.NONE

    // Two hours before the raw open time; 0 means not set
    val memberOpenTime: Long
        get() {
            // Example: a rawMemberOpenTime of 10,000,000 gives 2,800,000; a raw 0 stays 0, so the
            // unset marker is not shifted into a real time.
            return if (rawMemberOpenTime == 0L) 0 else {
                (rawMemberOpenTime - 7200000L)
            }
        }

    // Two hours before the raw open time; 0 means not set
    val publicOpenTime: Long
        get() {
            return if (rawPublicOpenTime == 0L) 0 else {
                (rawPublicOpenTime - 7200000L)
            }
        }

    /**
     * Example: a memberOpenTime of 2,800,000 with now at 3,000,000 returns true; an unset time of
     * 0 returns false for every now.
     */
    fun isOpenedForMember(now: Long): Boolean {
        return 0L != memberOpenTime && memberOpenTime <= now
    }

    /**
     * A null display, or any type other than PROLOGUE or NOTICE, counts as not free.
     */
    val isFreeTypeEpisode : Boolean
        get() = when (this.display?.type) {
            EpisodeType.PROLOGUE, EpisodeType.NOTICE -> true
            else -> false
        }

    /**
     * Without a member open time the episode is never public, even for PROLOGUE or NOTICE.
     * Otherwise free types open at once and other types wait until publicOpenTime is at or before
     * now.
     */
    fun isOpenedForPublic(now: Long): Boolean {
        if (0L == rawMemberOpenTime) return false


        return isFreeTypeEpisode || (0L != publicOpenTime && publicOpenTime <= now)
    }

    /**
     * A null freeTimer prints as null; seq is not included in the text.
     */
    override fun toString(): String {
        var strFreeTimer: String? =null
        if(freeTimer != null) strFreeTimer = freeTimer.toString()
        return "id: $id, badge : $badge, alias $alias, display : $display, coin : $coin, point : $point, properties : $properties, updatedAt : $updateTime, rawMemberOpenTime : $rawMemberOpenTime, rawPublicOpenTime : $rawPublicOpenTime, userWaitForFreeTime : $strFreeTimer"

    }

    /**
     * Reads in the same order writeToParcel writes. A null id or alias becomes empty.
     * readParcelable rebuilds the display subclass from the class name that writeParcelable
     * stored, and the cast to T is unchecked.
     */
    constructor(source: Parcel) : this(
        source.readString() ?: "",
        source.readString(),
        source.readString() ?: "",
        source.readParcelable<DisplayInfo>(DisplayInfo::class.java.classLoader) as T?,
        source.readInt(),
        source.readInt(),
        source.readParcelable<Properties>(Properties::class.java.classLoader),
        source.readLong(),
        source.readLong(),
        source.readLong(),
        source.readParcelable<UserFreeTimer>(UserFreeTimer::class.java.classLoader),
        source.readLong()
    ) {
    }

    /**
     * Carries only id, alias, display, prices, member open time and update time; badge,
     * properties, public open time, free timer and seq are left out.
     */
    fun toTransferEpisode() = TransferEpisode(
        id = id,
        alias = alias,
        displayInfo = display,
        coin = coin,
        point = point,
        freedAt = rawMemberOpenTime,
        updatedAt = updateTime
    )

    /**
     * Each argument defaults to the current value. seq is not a parameter, so the copy gets the
     * constructor default.
     */
    fun copy(
        id: String = this.id,
        badge: String? = this.badge,
        alias: String = this.alias,
        display: DisplayInfo? = this.display,
        coin: Int = this.coin,
        point: Int = this.point,
        properties: Properties? = this.properties,
        updateTime: Long = this.updateTime,
        rawMemberOpenTime: Long = this.rawMemberOpenTime,
        rawPublicOpenTime: Long = this.rawPublicOpenTime,
        baseEpisodeFreeTimer: UserFreeTimer? = this.freeTimer
    ): BaseEpisode<DisplayInfo> = BaseEpisode(
        id,
        badge,
        alias,
        display,
        coin,
        point,
        properties,
        updateTime,
        rawMemberOpenTime,
        rawPublicOpenTime,
        baseEpisodeFreeTimer
    )

    /**
     * This order is the layout the Parcel constructor depends on; changing one side without the
     * other misreads every later field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel?.apply {
            writeString(id)
            writeString(badge)
            writeString(alias)
            writeParcelable(display, 0)
            writeInt(coin)
            writeInt(point)
            writeParcelable(properties, 0)
            writeLong(updateTime)
            writeLong(rawMemberOpenTime)
            writeLong(rawPublicOpenTime)
            writeParcelable(freeTimer, 0)
            writeLong(seq)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BaseEpisode<DisplayInfo>> = object : Parcelable.Creator<BaseEpisode<DisplayInfo>> {
            override fun createFromParcel(source: Parcel): BaseEpisode<DisplayInfo> = BaseEpisode(source)
            override fun newArray(size: Int): Array<BaseEpisode<DisplayInfo>?> = arrayOfNulls(size)
        }

        /**
         * Returns a BaseEpisodeGsonTypeAdapter cast to the T the caller asks for; a T the adapter
         * does not match fails at the cast.
         */
        inline fun <reified T> typeAdapter(gson: Gson): T {
            return BaseEpisodeGsonTypeAdapter(gson) as T
        }
    }
}
