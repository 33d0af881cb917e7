package app.recent2

import com.lorvarix.library.data.core.PagingResponse
import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.core.genre.Genre

/**
 * Fills each comic's genreLabel from the genre with the same id. An unmatched genre gets an empty
 * label, and code and count are kept.
 */
suspend fun PagingResponse<Comic>.comicGenreLabelMapper(list: List<Genre>): PagingResponse<Comic> =
    PagingResponse(
        code = code,
        count = count,
        data = data.map { item ->
            item.copy(
                genreLabel = list.firstOrNull { it.id == item.genre }?.label ?: ""
            )
        }
    )
