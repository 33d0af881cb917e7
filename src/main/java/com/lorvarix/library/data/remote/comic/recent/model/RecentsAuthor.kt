/*
 * Wraps one non-null author name string in a data class.
 */
package com.lorvarix.library.data.remote.comic.recent.model

data class RecentsAuthor(
    val name: String
)
