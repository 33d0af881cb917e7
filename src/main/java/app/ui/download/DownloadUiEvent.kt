package app.ui.download

import app.transfer.DownloadAction

/**
 * A one-time effect of the episode download flow; the episode list screens act on it.
 */
interface DownloadUiEvent

/** Downloading needs a signed-in user: the screen opens sign-in. */
object ShowDownloadEvent : DownloadUiEvent

/** The download was stopped: the screen shows a short toast. */
object ShowDownloadToast : DownloadUiEvent

/** The download of the selected episodes has finished: the list leaves select mode. */
object FinishSelectDownload : DownloadUiEvent

/** Downloading is not possible on the current network: the screen tells the user. */
object ShowNetworkDialog : DownloadUiEvent

/**
 * An episode parked until the user signs in or grants permission, with the action to carry out
 * then.
 */
internal data class DownloadEntry(val episodeId: Long, val action: DownloadAction)
