/*
 * Emits on the view model's action channel a NavigateToEpisodeList event built from the downloaded
 * item's alias, id, title, genre, artist keys and adult and revised flags.
 */
package app.comicdata

import app.download.model.DownloadedComicItem
import app.selection.NavigateToEpisodeList

class ResultEmitter(
    private val viewModel: LibraryViewModel,
    private val entry: DownloadedComicItem,
) {
    suspend operator fun invoke() {
        viewModel.actionChannel.emit(
            NavigateToEpisodeList(
                comicAlias = entry.alias,
                comicId = entry.comicId,
                comicTitle = entry.title,
                genreId = entry.genreId,
                artistKeys = entry.artistKeys,
                isAdult = entry.isAdult,
                isRevised = entry.isRevised,
            )
        )
    }
}
