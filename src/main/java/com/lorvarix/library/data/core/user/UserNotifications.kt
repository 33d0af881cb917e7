/*
 * Holds a user's push, daytime and night consent flags plus two nullable daytimeAgreedAt and
 * nightAgreedAt strings, all read-only. Equality is by value: equals, hashCode and toString each
 * cover all five properties in the same order.
 */
package com.lorvarix.library.data.core.user

class UserNotifications(
    val pushAgreed: Boolean,
    val daytimeAgreed: Boolean,
    val nightAgreed: Boolean,
    val daytimeAgreedAt: String?,
    val nightAgreedAt: String?
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserNotifications) return false

        if (pushAgreed != other.pushAgreed) return false
        if (daytimeAgreed != other.daytimeAgreed) return false
        if (nightAgreed != other.nightAgreed) return false
        if (daytimeAgreedAt != other.daytimeAgreedAt) return false
        if (nightAgreedAt != other.nightAgreedAt) return false

        return true
    }

    override fun hashCode(): Int {
        var result = if (pushAgreed) 1 else 0
        result = 31 * result + (if (daytimeAgreed) 1 else 0)
        result = 31 * result + (if (nightAgreed) 1 else 0)
        // A null string adds 0, so two instances whose flags match and whose strings are both null
        // still hash equally.
        result = 31 * result + (daytimeAgreedAt?.hashCode() ?: 0)
        result = 31 * result + (nightAgreedAt?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "UserNotifications(pushAgreed=$pushAgreed, daytimeAgreed=$daytimeAgreed, nightAgreed=$nightAgreed, daytimeAgreedAt=$daytimeAgreedAt, nightAgreedAt=$nightAgreedAt)"
    }
}
