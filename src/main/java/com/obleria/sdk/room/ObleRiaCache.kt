/*
 * Defines the Room row for a cached file keyed by its URL. It tracks access count, access and
 * batch times, file size, quality and a cached flag, with value equality, hashing and toString
 * written out by hand.
 */
package com.obleria.sdk.room

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "nest_ads_cache")
class ObleRiaCache(
    @PrimaryKey val fileUrl: String,
    var accessCount: Int,
    var lastAccessTime: Long,
    var lastBatchTime: Long,
    var fileSize: Long,
    val videoQuality: Int?,
    var isCached: Boolean
) {

    /**
     * Compares every property, not just the fileUrl key, so two rows for the same URL with
     * accessCount 3 and 4 are unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ObleRiaCache) return false

        if (fileUrl != other.fileUrl) return false
        if (accessCount != other.accessCount) return false
        if (lastAccessTime != other.lastAccessTime) return false
        if (lastBatchTime != other.lastBatchTime) return false
        if (fileSize != other.fileSize) return false
        if (videoQuality != other.videoQuality) return false
        if (isCached != other.isCached) return false

        return true
    }

    /**
     * Folds each property into a 31-based hash in the same order equals checks them. Most fields
     * are var, so changing one changes the hash; don't mutate an instance while it is a HashSet
     * element or map key.
     */
    override fun hashCode(): Int {
        var result = fileUrl.hashCode()
        result = 31 * result + accessCount
        result = 31 * result + lastAccessTime.hashCode()
        result = 31 * result + lastBatchTime.hashCode()
        result = 31 * result + fileSize.hashCode()
        result = 31 * result + (videoQuality?.hashCode() ?: 0)
        result = 31 * result + isCached.hashCode()
        return result
    }

    override fun toString(): String {
        return "ObleRiaCache(fileUrl=$fileUrl, accessCount=$accessCount, lastAccessTime=$lastAccessTime, lastBatchTime=$lastBatchTime, fileSize=$fileSize, videoQuality=$videoQuality, isCached=$isCached)"
    }
}
