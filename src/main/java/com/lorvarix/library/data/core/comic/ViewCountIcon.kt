/*
 * Parses a view count icon kind from text and never fails.
 */
package com.lorvarix.library.data.core.comic

enum class ViewCountIcon {
    DEFAULT,
    NEW;

    companion object {
        /**
         * Matches the constant names exactly and case-sensitively, so "new", null or any unknown
         * text falls back to DEFAULT.
         */
        fun from(raw: String?): ViewCountIcon {
            return entries.firstOrNull { it.name == raw } ?: DEFAULT
        }
    }
}
