/*
 * Attendance status payload whose three fields may each be null.
 */
package com.lorvarix.library.data.remote.main.model

data class TodayAttendanceStatusResponse(
    val hasAttendedToday: Boolean?,
    val currentStreak: Int?,
    val totalStreak: Int?
)
