package app.artist

import com.lorvarix.library.data.core.comic.Comic
import app.collections3.t_2

fun Comic.getArtistIds(): List<String> {
    // Falls back to all artists when getNotPublishersAndLabels returns null. Artists without an id
    // are dropped.
    val ids = getNotPublishersAndLabels()?.flatMap { t -> t.second }
        ?.mapNotNull { artist -> artist.id }
        ?: allArtists.mapNotNull { it.id }
    return t_2.j0(ids)
}
