/*
 * Describes one comic in a curation set; its id is a String, unlike the Long id of
 * HomeComicResponse.
 */
package com.lorvarix.library.data.remote.home.model

data class HomeCurationComic(
    val id: String? = null,
    val alias: String? = null,
    val title: String? = null,
    val badge: String? = null,
    val isAdult: Boolean? = null,
    val updatedAt: Long? = null,
    val viewCount: Long? = null,
    val viewCountIcon: String? = null
)
