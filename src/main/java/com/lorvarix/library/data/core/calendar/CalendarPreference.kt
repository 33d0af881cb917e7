/*
 * Holds the calendar filter preference, defaulting to All, with a Month enum for the current or
 * previous month, and both enums convert back from their string values.
 */
package com.lorvarix.library.data.core.calendar

data class CalendarPreference(val filter: Filter = Filter.All) {
    enum class Filter(val value: String?) {
        All(null),
        Printed("printed"),
        Scheduled("scheduled");

        companion object {
            fun find(value: String?): Filter? {
                // A null input returns null rather than All, even though All's value is null.
                return value?.let { entries.find { it.value == value } }
            }
        }
    }

    enum class Month(val value: String) {
        Current("current"),
        Previous("previous");

        companion object {
            fun find(value: String?): Month? {
                return value?.let { entries.find { it.value == value } }
            }
        }
    }
}
