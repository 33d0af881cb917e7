/*
 * Immutable per-comic state; data class equality covers all six fields, including the order of
 * items in purchased and history.
 */
package com.lorvarix.library.data.core.comic

data class ComicPreferences(
        val subscribed: Boolean,
        val notification: Boolean,
        val purchased: List<String>,
        val lastViewedEpisodeId: String,
        val history: List<String>,
        val preferred: String
)
