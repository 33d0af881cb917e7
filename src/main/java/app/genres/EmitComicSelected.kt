/*
 * Emits a ComicSelect request wrapping the comic onto rankingRequests.
 */
package app.genres

import com.lorvarix.library.data.core.comic.Comic

internal suspend fun EmitComicSelected(viewModel: GenreRankingViewModel, comic: Comic) =
    viewModel.rankingRequests.emit(ComicSelect(comic))
