/*
 * Holds one ranked comic entry as mutable properties, with artists given as a list of nested name
 * holders. Both rank fields are nullable, so an entry can have no current or previous rank.
 * toString, equals and hashCode all leave out genre, so two entries that differ only in genre are
 * equal. All lateinit strings and lists must be assigned before these methods run, or the access
 * throws.
 */
package com.lorvarix.library.data.core.comic

class RankingComic {

    lateinit var id: String

    lateinit var alias: String

    lateinit var title: String

    lateinit var artists: List<RankingComicArtist>

    lateinit var genres: List<String>

    lateinit var badges: String

    lateinit var genre: String

    var freedEpisodeSize: Int = 0

    /**
     * Null means no current rank. Null hashes as 0, the same as a rank of 0, although equals still
     * tells the two apart.
     */
    var currentRank: Int? = null

    var previousRank: Int? = null

    var updatedAt: Long = 0L

    override fun toString(): String {
        return "RankingComic(id=$id, alias=$alias, title=$title, artists=$artists, genres=$genres, badges=$badges, freedEpisodeSize=$freedEpisodeSize, currentRank=$currentRank, previousRank=$previousRank, updatedAt=$updatedAt)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RankingComic) return false

        if (id != other.id) return false
        if (alias != other.alias) return false
        if (title != other.title) return false
        if (artists != other.artists) return false
        if (genres != other.genres) return false
        if (badges != other.badges) return false
        if (freedEpisodeSize != other.freedEpisodeSize) return false
        if (currentRank != other.currentRank) return false
        if (previousRank != other.previousRank) return false
        if (updatedAt != other.updatedAt) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + alias.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + artists.hashCode()
        result = 31 * result + genres.hashCode()
        result = 31 * result + badges.hashCode()
        result = 31 * result + freedEpisodeSize
        // Ranks are hashed null-safely, so an entry with no ranks can still be hashed.
        result = 31 * result + (currentRank?.hashCode() ?: 0)
        result = 31 * result + (previousRank?.hashCode() ?: 0)
        // Long.hashCode XORs the high and low 32 bits, so the whole timestamp affects the result.
        result = 31 * result + updatedAt.hashCode()
        return result
    }


    /**
     * Wraps one artist name. Equality and hash use the name alone, so the artists list compares by
     * content rather than by identity.
     */
    class RankingComicArtist {

        lateinit var name: String

        override fun toString(): String {
            return "RankingComicArtist(name=$name)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is RankingComicArtist) return false

            if (name != other.name) return false

            return true
        }

        override fun hashCode(): Int {
            return name.hashCode()
        }
    }
}
