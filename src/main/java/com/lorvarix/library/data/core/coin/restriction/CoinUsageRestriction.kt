/*
 * Holds one coin usage restriction as four mutable properties, compared and hashed by value over
 * all of them. The three lateinit strings must be assigned before toString, equals or hashCode
 * run, or reading them throws UninitializedPropertyAccessException.
 */
package com.lorvarix.library.data.core.coin.restriction

class CoinUsageRestriction {

    lateinit var id: String

    lateinit var restrictionType: String

    lateinit var expiredType: String

    var count: Int = 0

    override fun toString(): String {
        return "CoinUsageRestriction(id=$id, restrictionType=$restrictionType, expiredType=$expiredType, count=$count)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CoinUsageRestriction) return false

        if (id != other.id) return false
        if (restrictionType != other.restrictionType) return false
        if (expiredType != other.expiredType) return false
        if (count != other.count) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + restrictionType.hashCode()
        result = 31 * result + expiredType.hashCode()
        // count enters the hash as its raw Int value, so two records that differ only in count get
        // different hashes.
        result = 31 * result + count
        return result
    }
}
