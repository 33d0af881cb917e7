package app.artist

import com.lorvarix.library.data.core.comic.Comic

object ComicArtistIds {
    @JvmStatic
    fun getArtistIds(comic: Comic): List<String> {
        // Falls back to all artists when notPublishersAndLabels is null. Artists without an
        // id are dropped.
        val ids = comic.notPublishersAndLabels?.flatMap { t -> t.second }
            ?.mapNotNull { artist -> artist.id }
            ?: comic.getAllArtists().mapNotNull { it.id }
        return ids.distinct()
    }
}
