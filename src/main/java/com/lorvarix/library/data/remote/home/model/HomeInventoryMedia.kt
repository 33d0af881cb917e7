/*
 * Pairs a media key with a URL; either may be null.
 */
package com.lorvarix.library.data.remote.home.model

data class HomeInventoryMedia(
    val mediaKey: String? = null,
    val url: String? = null
)
