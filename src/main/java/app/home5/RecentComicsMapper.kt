package app.home5

import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.core.genre.Genre

// Sets each comic's genre to the label of that genre, or "" when the genre is unknown.
internal fun recentComicsMapper(comics: List<Comic>, genres: List<Genre>) = comics.map {
    // A comic whose genre matches no id gets an empty genre, not its previous one.
    it.copy(genre = genres.firstOrNull { genre -> genre.id == it.genre }?.label.orEmpty())
}
