package app.comics.deserialization

import app.button.PlayerCallback
import app.collections.adapter.EpisodeViewHolder
import app.transfer.DownloadAction
import com.lorvarix.library.data.core.comic.Episode

/**
 * The download button listener of an episode row (ComicsHolder kind 22, moved unchanged): each
 * button state hands the row's episode with the matching action to the row's onDownloadAction.
 */
internal class EpisodeDownloadListener(
    @JvmField val first: EpisodeViewHolder,
    @JvmField val second: Episode
) : PlayerCallback {

    override fun onStart() {
        first.onDownloadAction.invoke(second, DownloadAction.START)
    }

    override fun onStop() {
        first.onDownloadAction.invoke(second, DownloadAction.RETRY)
    }

    override fun onCompleted() {
        first.onDownloadAction.invoke(second, DownloadAction.COMPLETED)
    }

    override fun onPause() {
        first.onDownloadAction.invoke(second, DownloadAction.PAUSE)
    }

    override fun onResume() {
        first.onDownloadAction.invoke(second, DownloadAction.RESUME)
    }
}
