package app.home5

import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.core.genre.Genre

// Sets each comic's genre to the label of that genre, or "" when the genre is unknown.
internal fun rankingComicsMapper(comics: List<Comic>, genres: List<Genre>) = comics.map {
    // Each comic gets its own linear lookup, so 20 comics and 8 genres take up to 160 comparisons.
    it.copy(genre = genres.firstOrNull { genre -> genre.id == it.genre }?.label.orEmpty())
}
