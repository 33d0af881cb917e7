/*
 * Groups a titled, typed curation whose contents are HomeCurationComic entries.
 */
package com.lorvarix.library.data.remote.home.model

data class HomeCurationResponse(
    val id: Long? = null,
    val title: String? = null,
    val type: String? = null,
    val contents: List<HomeCurationComic>? = null
)
