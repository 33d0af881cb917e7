package comic.ranking

import com.lorvarix.library.data.core.PagingResponse
import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.core.genre.Genre

private fun PagingResponse<Comic>.mapComicGenres(
    genres: List<Genre>,
): PagingResponse<Comic> {
    // count becomes this page's size and hasNext is false, so no further page follows.
    return PagingResponse(
        code = code,
        count = data.size,
        data = data.map { comic ->
            val label = genres
                .firstOrNull { genre -> genre.id == comic.genre }
                ?.label
                .orEmpty()

            comic.copy(genre = label)
        },
        hasNext = false,
    )
}
