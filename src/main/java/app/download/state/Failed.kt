package app.download.state

import app.common.ViewClicks

/**
 * Failure state that carries its cause as a ViewClicks value.
 */
data class Failed(
    val cause: ViewClicks
) : DownloadStateBase()
