/*
 * Holds one recommended tag's attributes, with every field nullable and defaulting to null.
 */
package com.lorvarix.library.data.remote.home.model

/**
 * Because no field is required, an instance can be built from any subset of values, even none, and
 * callers must handle null for each field.
 */
data class RecommendTagResponse(
        val adult: Boolean? = null,
        val dictionary: Boolean? = null,
        val divisionId: Int? = null,
        val enabled: Boolean? = null,
        val exclude: Boolean? = null,
        val genreId: Int? = null,
        val lang: String? = null,
        val name: String? = null,
        val newTag: Boolean? = null,
        val tag: String? = null,
        val tagId: Int? = null,
        val type: String? = null,
        val tab: String? = null,
)
