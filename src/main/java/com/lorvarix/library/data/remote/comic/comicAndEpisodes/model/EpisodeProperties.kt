/*
 * Holds two episode flags with the same names as the first two fields of Properties.
 */
package com.lorvarix.library.data.remote.comic.comicAndEpisodes.model

data class EpisodeProperties(
    val expired: Boolean,
    val notForSale: Boolean
)
