/*
 * Maps a stored string to a calendar filter; All carries null, so find never returns All and
 * returns null for null or unknown input.
 */
package com.lorvarix.library.data.core.calendar

enum class CalendarFilter(val value: String?) {
    All(null),
    Printed("printed"),
    Scheduled("scheduled");

    companion object {
        fun find(value: String?) = value?.let { entries.find { it.value == value } }
    }
}
