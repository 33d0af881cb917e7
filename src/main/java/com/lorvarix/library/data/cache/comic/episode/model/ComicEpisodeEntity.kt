/*
 * Defines a Room table that caches one flattened record per comic episode, holding comic-level
 * fields (comic_ prefix) and episode-level fields (episode_ prefix) side by side in a single row.
 * Every column name begins with comic_episode_, and Room maps each constructor property to one
 * column of the table ComicEpisodeEntities.
 */
package com.lorvarix.library.data.cache.comic.episode.model

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * The primary key is the pair of comic alias and episode alias rather than the id columns, so rows
 * may repeat comicId or episodeId but never both aliases; for example comic alias a with episode
 * aliases 1 and 2 gives two rows, while a second row for a with 1 has the same key as the first.
 * No foreign key or index is declared on this table.
 */
@Entity(
    tableName = "ComicEpisodeEntities",
    primaryKeys = ["comic_episode_comic_alias", "comic_episode_episode_alias"]
)
/**
 * Each nullable property maps to a nullable column, and Room stores the Boolean? fields as integer
 * columns that can hold NULL. Only comicGenreId, comicIsRevised and comicCuttoon declare a schema
 * default of NULL, so those three are the only columns whose default appears in the schema Room
 * validates. The other nullable columns have no declared default.
 */
data class ComicEpisodeEntity(

    @ColumnInfo(name = "comic_episode_comic_id")
    val comicId: String,

    @ColumnInfo(name = "comic_episode_comic_alias")
    val comicAlias: String,

    @ColumnInfo(name = "comic_episode_comic_title")
    val comicTitle: String,

    @ColumnInfo(name = "comic_episode_comic_genre")
    val comicGenre: String,

    @ColumnInfo(
        name = "comic_episode_comic_genre_id",
        defaultValue = "NULL"
    )
    val comicGenreId: String?,

    @ColumnInfo(
        name = "comic_episode_comic_is_revised",
        defaultValue = "NULL"
    )
    val comicIsRevised: Boolean?,

    @ColumnInfo(name = "comic_episode_comic_badges")
    val comicBadges: String,

    @ColumnInfo(name = "comic_episode_comic_updated_at")
    val comicUpdatedAt: Long,

    @ColumnInfo(name = "comic_episode_comic_shuffle")
    val comicShuffle: Boolean?,

    @ColumnInfo(name = "comic_episode_comic_rating")
    val comicRating: Int?,

    @ColumnInfo(name = "comic_episode_comic_crossview")
    val comicCrossview: Boolean?,

    @ColumnInfo(name = "comic_episode_comic_expired")
    val comicExpired: Boolean?,

    @ColumnInfo(name = "comic_episode_comic_not_for_sale")
    val comicNotForSale: Boolean?,

    @ColumnInfo(name = "comic_episode_episode_id")
    val episodeId: Long,

    @ColumnInfo(name = "comic_episode_episode_alias")
    val episodeAlias: String,

    @ColumnInfo(name = "comic_episode_episode_type")
    val episodeType: String,

    @ColumnInfo(name = "comic_episode_episode_title")
    val episodeTitle: String,

    @ColumnInfo(name = "comic_episode_episode_description")
    val episodeDescription: String,

    @ColumnInfo(name = "comic_episode_episode_comment")
    val episodeComment: String,

    @ColumnInfo(name = "comic_episode_episode_coin")
    val episodeCoin: Int,

    @ColumnInfo(name = "comic_episode_episode_updated_at")
    val episodeUpdatedAt: Long,

    @ColumnInfo(name = "comic_episode_episode_left_to_right")
    val episodeLeftToRight: Boolean?,

    @ColumnInfo(name = "comic_episode_episode_bgm")
    val episodeBgm: String?,

    @ColumnInfo(name = "comic_episode_episode_expired")
    val episodeExpired: Boolean?,

    @ColumnInfo(name = "comic_episode_episode_not_for_sale")
    val episodeNotForSale: Boolean?,

    @ColumnInfo(name = "comic_episode_episode_freed_at")
    val episodeFreedAt: Long?,

    @ColumnInfo(name = "comic_episode_episode_opened_at")
    val episodeOpenedAt: Long?,

    @ColumnInfo(name = "comic_episode_comment_enabled")
    val commentEnabled: Boolean?,

    @ColumnInfo(name = "comic_episode_last_viewed_index")
    val lastViewedIndex: Int?,

    @ColumnInfo(
        name = "comic_episode_comic_cuttoon",
        defaultValue = "NULL"
    )
    val comicCuttoon: Boolean?
)
