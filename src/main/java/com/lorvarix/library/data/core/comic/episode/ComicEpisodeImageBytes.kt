/*
 * Describes one episode image by its comic and episode aliases, scroll flag, index, slice, image
 * type, uri and size, and can carry its raw bytes; equals and hashCode are written by hand and
 * kept in step.
 */
package com.lorvarix.library.data.core.comic.episode

import com.lorvarix.library.data.core.comic.Episode

data class ComicEpisodeImageBytes(
    val comicAlias: String,
    val episodeAlias: String,
    val scroll: Boolean,
    val index: Int,
    val slice: Int,
    val type: Episode.ImageMeta.Type,
    val imageType: Episode.ImageMeta.ImageType,
    val uri: String,
    val bytes: ByteArray? = null,
    val width: Int,
    val height: Int) {

    // Equality and hash leave out type and bytes.
    override fun equals(other: Any?): Boolean {
        // Null or any other type is unequal. Skipping bytes also avoids ByteArray's reference
        // equality, so a copy holding loaded bytes equals one whose bytes are null.
        val imageBytes = other as? ComicEpisodeImageBytes ?: return false
        if (comicAlias != imageBytes.comicAlias) return false
        if (episodeAlias != imageBytes.episodeAlias) return false
        if (scroll != imageBytes.scroll) return false
        if (index != imageBytes.index) return false
        if (slice != imageBytes.slice) return false
        if (imageType != imageBytes.imageType) return false
        if (uri != imageBytes.uri) return false
        if (width != imageBytes.width) return false
        return height == imageBytes.height
    }

    override fun hashCode(): Int {
        // Mixes in the same nine fields that equals checks, so equal instances always share a
        // hash; Int overflow simply wraps around.
        var result = comicAlias.hashCode()
        result = result * 31 + episodeAlias.hashCode()
        result = result * 31 + scroll.hashCode()
        result = result * 31 + index
        result = result * 31 + slice
        result = result * 31 + imageType.hashCode()
        result = result * 31 + uri.hashCode()
        result = result * 31 + width
        result = result * 31 + height
        return result
    }
}
