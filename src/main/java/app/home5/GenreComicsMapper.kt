package app.home5

import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.core.genre.Genre

// Sets each comic's genre to the label of that genre, or "" when the genre is unknown.
internal fun genreComicsMapper(comics: List<Comic>, genres: List<Genre>) = comics.map {
    // The first genre with a matching id wins; later duplicate ids are ignored.
    it.copy(genre = genres.firstOrNull { genre -> genre.id == it.genre }?.label.orEmpty())
}
