package app.ui.download

import app.transfer.DownloadAction
import com.lorvarix.library.data.core.comic.Episode

/**
 * A download action asked for through the state holder's request flow: one episode or several.
 */
sealed class DownloadRequest {
    data class Single(val episode: Episode, val action: DownloadAction) : DownloadRequest()

    data class All(val episodes: List<Episode>, val action: DownloadAction) : DownloadRequest()
}
