/*
 * Converts a raw curation type string by exact, case-sensitive match, returning null instead of a
 * default when input is null or unknown.
 */
package com.lorvarix.library.data.core.home

enum class HomeCurationType(val value: String) {
    Similar("similar"), Recommend("recommend"), Coldstart("coldstart");

    companion object {
        fun find(value: String?): HomeCurationType? {
            return value?.let { curationType ->
                values().firstOrNull { it.value == curationType }
            }
        }
    }
}
