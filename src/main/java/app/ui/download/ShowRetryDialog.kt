/*
 * Event asking the UI to confirm a resume or retry for one episode.
 */
package app.ui.download

import app.transfer.DownloadAction

internal data class ShowRetryDialog(val episodeId: Long, val action: DownloadAction) : DownloadUiEvent
