/*
 * Holds one recently viewed comic entry as returned by the server; most text and list fields are
 * nullable, while viewedAt and updatedAt are plain Long values.
 */
package com.lorvarix.library.data.remote.comic.recents.model

data class RecentsInventoryComic(
        val idLorvarixObject: Long,
        val alias: String?,
        val title: String?,
        val identities: List<RecentsAuthor>?,
        val genres: List<String>?,
        val badges: String?,
        val isAdult: Boolean,
        val contentsState: String?,
        val viewedAt: Long,
        val updatedAt: Long
)
