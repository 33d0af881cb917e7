/*
 * Wraps a library authority that is parsed from a stored string or checked against a deeplink's
 * authority, matching on each entry's value text.
 */
package com.lorvarix.library.data.core.comic.library

import android.net.Uri

data class LibraryPreference(
        val authority: Authority
) {
    enum class Authority(val value: String) {
        Recents("recents"),
        Subscriptions("subscription"),
        Collections("library"),
        Rentals("rental"),
        Downloads("download");

        /**
         * Returns the uri unchanged only when its authority equals this entry's value, otherwise
         * null.
         */
        fun convertDeeplink(uri: Uri) = if (uri.authority == value) uri else null

        companion object {
            /**
             * Null or unmatched strings fall back to Recents.
             */
            fun find(value: String?) = values().firstOrNull { it.value == value } ?: Recents

            /**
             * Accepts the uri if its authority matches any entry's value.
             */
            fun convertDeeplink(uri: Uri) = if (values().map { it.value }.contains(uri.authority)) uri else null
        }
    }
}
