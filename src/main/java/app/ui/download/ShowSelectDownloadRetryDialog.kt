/*
 * Event carrying several episode ids and one action for a retry dialog.
 */
package app.ui.download

import app.transfer.DownloadAction

internal data class ShowSelectDownloadRetryDialog(
    val episodeIds: ArrayList<Long>,
    val action: DownloadAction
) : DownloadUiEvent
