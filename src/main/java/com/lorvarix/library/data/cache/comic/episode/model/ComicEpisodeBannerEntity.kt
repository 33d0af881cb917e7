/*
 * Room row for one banner shown in an episode, with hand-written value equality and hashing over
 * all eight fields, the nullable targetUrl included.
 */
package com.lorvarix.library.data.cache.comic.episode.model

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * The four-column key lets an episode hold one banner per type and index; id is not in the key, so
 * the same banner id can sit at two positions, for example index 0 and index 1 of one type.
 */
@Entity(tableName = "ComicEpisodeBannerEntities", primaryKeys = ["comic_episode_comic_alias", "comic_episode_episode_alias", "comic_episode_type", "comic_episode_banner_index"])
class ComicEpisodeBannerEntity(
    @ColumnInfo(name = "comic_episode_banner_index")
    val index: Int,
    @ColumnInfo(name = "comic_episode_comic_alias")
    val comicAlias: String,
    @ColumnInfo(name = "comic_episode_episode_alias")
    val episodeAlias: String,
    @ColumnInfo(name = "comic_episode_banner_id")
    val id: String,
    @ColumnInfo(name = "comic_episode_type")
    val type: String,
    @ColumnInfo(name = "comic_episode_banner_title")
    val title: String,
    @ColumnInfo(name = "comic_episode_banner_image_url")
    val imageUrl: String,
    @ColumnInfo(name = "comic_episode_banner_target_url")
    val targetUrl: String?
) {
    /**
     * Compares the key columns first and then the payload, so rows that differ only in title or
     * targetUrl are still unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ComicEpisodeBannerEntity) return false

        if (comicAlias != other.comicAlias) return false
        if (episodeAlias != other.episodeAlias) return false
        if (id != other.id) return false
        if (index != other.index) return false
        if (type != other.type) return false
        if (title != other.title) return false
        if (imageUrl != other.imageUrl) return false
        if (targetUrl != other.targetUrl) return false

        return true
    }

    override fun hashCode(): Int {
        var result = comicAlias.hashCode()
        result = 31 * result + episodeAlias.hashCode()
        result = 31 * result + id.hashCode()
        // The Int index is added as it is, which matches Int.hashCode.
        result = 31 * result + index
        result = 31 * result + type.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + imageUrl.hashCode()
        // A null targetUrl contributes 0 instead of throwing.
        result = 31 * result + (targetUrl?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ComicEpisodeBannerEntity(comicAlias=$comicAlias, episodeAlias=$episodeAlias, id=$id, index=$index, type=$type, title=$title, imageUrl=$imageUrl, targetUrl=$targetUrl)"
    }
}
