/*
 * Request body carrying an optional list of string identifiers under deleted.
 */
package com.lorvarix.library.data.remote.comic.collections.model

data class CollectionsRemoveRequest(
    val deleted: List<String>? = null
)
