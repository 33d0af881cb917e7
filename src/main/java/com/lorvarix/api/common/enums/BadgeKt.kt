@file:JvmName("BadgeKt")

package com.lorvarix.api.common.enums

/**
 * Looks for the badge code anywhere in the receiver, ignoring case.
 */
fun String.containsBadge(badge: Badge): Boolean = contains(badge.value, true)
