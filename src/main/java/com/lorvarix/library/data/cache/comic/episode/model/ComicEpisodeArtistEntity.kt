/*
 * Room row for one artist credited on a comic, with value equality over all five columns so loaded
 * rows compare by content.
 */
package com.lorvarix.library.data.cache.comic.episode.model

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * The key is the comic alias plus the artist id, so one artist appears once per comic; index and
 * role are not in the key, so a second credit for the same artist on the same comic collides with
 * the first.
 */
@Entity(tableName = "ComicEpisodeArtistEntities", primaryKeys = ["comic_episode_comic_alias", "comic_episode_artist_id"])
class ComicEpisodeArtistEntity(
        @ColumnInfo(name = "comic_episode_artist_index")
        val index: Int,
        @ColumnInfo(name = "comic_episode_comic_alias")
        val comicAlias: String,
        @ColumnInfo(name = "comic_episode_artist_id")
        val id: String,
        @ColumnInfo(name = "comic_episode_artist_name")
        val name: String,
        @ColumnInfo(name = "comic_episode_artist_role")
        val role: String) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ComicEpisodeArtistEntity) return false

        if (comicAlias != other.comicAlias) return false
        if (id != other.id) return false
        if (name != other.name) return false
        if (role != other.role) return false
        if (index != other.index) return false

        return true
    }

    /**
     * Mixes the same fields that equals checks using the 31 multiplier, so equal entities always
     * hash alike.
     */
    override fun hashCode(): Int {
        var result = comicAlias.hashCode()
        result = 31 * result + id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + role.hashCode()
        result = 31 * result + index.hashCode()
        return result
    }

    override fun toString(): String {
        return "ComicEpisodeArtistEntity(comicAlias=$comicAlias, id=$id, name=$name, role=$role, index=$index)"
    }
}
