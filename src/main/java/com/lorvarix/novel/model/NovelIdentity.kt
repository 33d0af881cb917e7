package com.lorvarix.novel.model

import android.os.Parcel
import android.os.Parcelable

/**
 * An artist of a novel: its id, its name and its role (null when the server sends none).
 * Equality and hash use all three fields.
 */
class NovelIdentity(val id: String,
                    val name: String,
                    val role: String?): Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is NovelIdentity) {
            return false
        }
        if (id != other.id) {
            return false
        }
        if (name != other.name) {
            return false
        }
        if (role != other.role) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + (role?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "NovelIdentity(id=${id}, name=${name}, role=${role})"

    override fun describeContents(): Int = 0

    /**
     * Written in the order id, name, role; createFromParcel reads them in that order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(id)
            writeString(name)
            writeString(role)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NovelIdentity> = object : Parcelable.Creator<NovelIdentity> {
            override fun createFromParcel(source: Parcel): NovelIdentity =
                NovelIdentity(id = source.readString()!!,
                              name = source.readString()!!,
                              role = source.readString())

            override fun newArray(size: Int): Array<NovelIdentity?> = arrayOfNulls(size)
        }
    }
}
