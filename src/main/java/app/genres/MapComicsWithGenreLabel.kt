package app.genres

import com.lorvarix.library.data.core.PagingResponse
import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.core.genre.Genre

// Replaces each comic's genre id with the matching genre's label, or an empty label when none
// matches.
internal fun PagingResponse<Comic>.MapComicsWithGenreLabel(genres: List<Genre>) =
    PagingResponse(
        code = code,
        count = count,
        data = data.map { comic ->
            val genre = genres.find { it.id == comic.genre }
            // An unmatched genre gives an empty label, never null; the first genre with a matching
            // id wins.
            comic.copy(genre = genre?.label ?: "")
        },
        hasNext = hasNext
    )
