/*
 * Pairs a media key with a URL, and both are nullable with null defaults.
 */
package com.lorvarix.library.data.remote.book.model

data class BooksHomeInventoryMedia(
    val mediaKey: String? = null,
    val url: String? = null
)
