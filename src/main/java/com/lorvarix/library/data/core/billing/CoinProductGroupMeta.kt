/*
 * Holds group-level display and timing values with equality, hashing and toString written by hand.
 * All four properties start null and have private setters, so code outside the class can read them
 * but not assign them.
 */
package com.lorvarix.library.data.core.billing

class CoinProductGroupMeta {
    var titleColor: String? = null
        private set
    var timer: Boolean? = null
        private set
    var startedAt: Long? = null
        private set
    var endedAt: Long? = null
        private set

    /**
     * Compares all four properties, matching the fields that hashCode uses, so equal objects
     * always hash the same.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CoinProductGroupMeta) return false
        if (titleColor != other.titleColor) return false
        if (timer != other.timer) return false
        if (startedAt != other.startedAt) return false
        if (endedAt != other.endedAt) return false
        return true
    }

    override fun hashCode(): Int {
        // A null field adds 0. For example, timer=true with all other fields null gives 1231, then
        // 1231*31=38161, then 38161*31=1182991.
        var result = titleColor?.hashCode() ?: 0
        result = result * 31 + (timer?.hashCode() ?: 0)
        result = result * 31 + (startedAt?.hashCode() ?: 0)
        result = result * 31 + (endedAt?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CoinProductGroupMeta(titleColor=$titleColor, timer=$timer, startedAt=$startedAt, endedAt=$endedAt)"
    }
}
