/*
 * Room table row holding the reader settings for one comic, keyed by comic alias so that each
 * comic has at most one row.
 */
package com.lorvarix.library.data.cache.comic.episode.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The defaultValue strings are SQL column defaults, used when a row is written without those
 * columns. Room stores Boolean as an integer, so "1" reads back as true and "0" as false.
 */
@Entity(tableName = "ComicEpisodePreferenceEntities")
data class ComicEpisodePreferenceEntity (
    @PrimaryKey
    @ColumnInfo(name = "comic_episode_comic_alias") val alias: String,
    @ColumnInfo(name = "comic_episode_preference_mode_scroll") val scroll: Boolean,
    @ColumnInfo(name = "comic_episode_preference_lorvarix_pass") val lorvarixPass: Boolean,
    @ColumnInfo(name = "comic_episode_preference_comment_preview") val commentPreview: Boolean,
    @ColumnInfo(name = "comic_episode_preference_position_remember", defaultValue = "1") val positionRemember: Boolean,
    @ColumnInfo(name = "comic_episode_preference_page_turn_effect", defaultValue = "1") val pageTurnEffect: Int,
    @ColumnInfo(name = "comic_episode_preference_double_page", defaultValue = "0") val doublePage: Boolean
)
