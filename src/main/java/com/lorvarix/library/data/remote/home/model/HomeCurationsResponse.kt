/*
 * Wraps a list of curation sets, each a HomeCurationResponse, under one key.
 */
package com.lorvarix.library.data.remote.home.model

data class HomeCurationsResponse(
    val key: String? = null,
    val sets: List<HomeCurationResponse>? = null
)
