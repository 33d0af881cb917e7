/*
 * Maps platform string codes to Platform values.
 */
package com.lorvarix.library.data.core.platform

enum class Platform(val value: String) {
    Android("android"), Web("web"), Ios("ios"), Undefined("");

    companion object {
        /**
         * Null or unmatched codes resolve to Undefined.
         */
        fun find(value: String?): Platform = Platform.entries.find { it.value == value } ?: Undefined
    }
}
