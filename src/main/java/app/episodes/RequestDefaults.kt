package app.episodes

import app.video.Analytics
import app.comment4.GetCommentCount
import app.comic6.ViewerResultMapper
import app.flow.FlowAdapter
import app.clicks.ViewClicks

/**
 * The GetCommentCount request of ComicUtils, moved here unchanged so that its only caller
 * (app.brinolin.ActionRemoteSource.load) builds without the rest of ComicUtils.
 */
abstract class RequestDefaults {
    companion object {
        @JvmStatic
        fun sendRequestWithDefaults(analytics: Analytics, category: String, action: String, label: String?, value: Long?, mask: Int): FlowAdapter {
            // Bit 4 of mask drops label. value is always sent as given.
            val resolvedLabel = if ((mask and 4) != 0) null else label
            return ViewClicks.requestFlow({ GetCommentCount(analytics, category, action, resolvedLabel, value)() }, ViewerResultMapper(12))
        }
    }
}
