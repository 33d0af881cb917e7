@file:JvmName("BadgeKt")

package com.lorvarix.api.common.enums

/**
 * Looks for the badge code anywhere in the receiver, matching case exactly.
 */
fun String.containsBadge(badge: Badge): Boolean = contains(badge.value, false)
