package com.lorvarix.novel.model

import android.os.Parcel
import android.os.Parcelable

/**
 * The flags of a novel (cross view, background music, expired, not for sale) and its novel type.
 * Equality and hash use all five fields.
 */
class NovelProperty(val isCrossView: Boolean,
                    val hasBgm: Boolean,
                    val isExpired: Boolean,
                    val isNotForSale: Boolean,
                    val novelType: String): Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is NovelProperty) {
            return false
        }
        if (isCrossView != other.isCrossView) {
            return false
        }
        if (hasBgm != other.hasBgm) {
            return false
        }
        if (isExpired != other.isExpired) {
            return false
        }
        if (isNotForSale != other.isNotForSale) {
            return false
        }
        if (novelType != other.novelType) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = isCrossView.hashCode()
        result = 31 * result + hasBgm.hashCode()
        result = 31 * result + isExpired.hashCode()
        result = 31 * result + isNotForSale.hashCode()
        result = 31 * result + novelType.hashCode()
        return result
    }

    override fun toString(): String =
        "NovelProperty(isCrossView=${isCrossView}, hasBgm=${hasBgm}, isExpired=${isExpired}, " +
            "isNotForSale=${isNotForSale}, novelType=${novelType})"

    override fun describeContents(): Int = 0

    /**
     * The four flags are written as ints (1 or 0) before the type; createFromParcel reads them in
     * that order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeInt(if (isCrossView) 1 else 0)
            writeInt(if (hasBgm) 1 else 0)
            writeInt(if (isExpired) 1 else 0)
            writeInt(if (isNotForSale) 1 else 0)
            writeString(novelType)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NovelProperty> = object : Parcelable.Creator<NovelProperty> {
            override fun createFromParcel(source: Parcel): NovelProperty =
                NovelProperty(isCrossView = source.readInt() != 0,
                              hasBgm = source.readInt() != 0,
                              isExpired = source.readInt() != 0,
                              isNotForSale = source.readInt() != 0,
                              novelType = source.readString()!!)

            override fun newArray(size: Int): Array<NovelProperty?> = arrayOfNulls(size)
        }
    }
}
