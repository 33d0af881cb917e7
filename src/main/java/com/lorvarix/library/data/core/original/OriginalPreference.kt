/*
 * Wraps a single listing Filter; each entry pairs a stored value string with a tracker label, and
 * find maps stored strings back to entries.
 */
package com.lorvarix.library.data.core.original

data class OriginalPreference(
    val filter: Filter
) {
    enum class Filter(val value: String, val tracker: String) {
        New("new", "신작"),
        Monday("mon", "월"),
        Tuesday("tue", "화"),
        Wednesday("wed", "수"),
        Thursday("thu", "목"),
        Friday("fri", "금"),
        Saturday("sat", "토"),
        Sunday("sun", "일"),
        TenDays("day_10", "열흘"),
        Completed("completed", "완결");
        companion object {
            // Falls back to New when the value is null or matches no filter.
            fun find(value: String?): Filter {
                // Matching is exact and case-sensitive, so "Mon" falls back to New.
                return entries.firstOrNull { it.value == value } ?: New
            }
        }
    }
}
