/*
 * Comic-level flags plus a tag list, where expired and notForSale share names with
 * EpisodeProperties' fields.
 */
package com.lorvarix.library.data.remote.comic.comicAndEpisodes.model

data class Properties(
    val expired: Boolean,
    val notForSale: Boolean,
    val hasBgm: Boolean,
    val isCrossView: Boolean,
    val hasSide: Boolean,
    val tags: List<String>
)
