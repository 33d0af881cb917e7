/*
 * Carries the display data for one banner entry. Every field is fixed at construction except
 * subscribed and imageUrl, which can change afterwards. isValid gates a banner on a non-negative
 * id and on non-empty alias, title and next-episode alias. Equality and hashing cover every field
 * including the two mutable ones, so changing either one changes both results.
 */
package com.lorvarix.library.data.core.comic

class PickBanner(val contentId: Long,
                 val alias: String,
                 val title: String,
                 val artists: String,
                 val genres: String,
                 val nextEpisodeAlias: String,
                 var subscribed: Boolean,
                 val newContent: Boolean,
                 val isAdult: Boolean
) {
    /**
     * Stays null until assigned separately from the constructor; a null value hashes as 0 below.
     */
    var imageUrl: String? = null

    /**
     * Example: contentId 0 with a non-empty alias, title and nextEpisodeAlias passes, while
     * contentId -1 or any of those three strings empty fails; artists and genres are not checked.
     */
    fun isValid(): Boolean = contentId >= 0 && alias.isNotEmpty() && title.isNotEmpty() && nextEpisodeAlias.isNotEmpty()

    override fun toString(): String {
        return "PickBanner(contentId=$contentId, alias=$alias, title=$title, artists=$artists, genres=$genres, nextEpisodeAlias=$nextEpisodeAlias, subscribed=$subscribed, newContent=$newContent, isAdult=$isAdult, imageUrl=$imageUrl)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PickBanner) return false

        if (contentId != other.contentId) return false
        if (alias != other.alias) return false
        if (title != other.title) return false
        if (artists != other.artists) return false
        if (genres != other.genres) return false
        if (nextEpisodeAlias != other.nextEpisodeAlias) return false
        if (subscribed != other.subscribed) return false
        if (newContent != other.newContent) return false
        if (isAdult != other.isAdult) return false
        if (imageUrl != other.imageUrl) return false

        return true
    }

    override fun hashCode(): Int {
        var result = contentId.hashCode()
        result = 31 * result + alias.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + artists.hashCode()
        result = 31 * result + genres.hashCode()
        result = 31 * result + nextEpisodeAlias.hashCode()
        // Booleans add 1 for true and 0 for false to the hash.
        result = 31 * result + (if (subscribed) 1 else 0)
        result = 31 * result + (if (newContent) 1 else 0)
        result = 31 * result + (if (isAdult) 1 else 0)
        result = 31 * result + (imageUrl?.hashCode() ?: 0)
        return result
    }


}
