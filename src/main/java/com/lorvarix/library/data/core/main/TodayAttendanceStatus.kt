/*
 * Tracks today's attendance flag and two streak counts, defaulting to none.
 */
package com.lorvarix.library.data.core.main

data class TodayAttendanceStatus(
    val hasAttendedToday: Boolean = false,
    val currentStreak: Int = 0,
    val totalStreak: Int = 0,
)
