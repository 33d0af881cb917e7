/*
 * Builds a viewer log call from the device id and the current user state, and forwards every value
 * its flow emits into flowCollector.
 */
package app.episode.viewer

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import com.lorvarix.library.data.core.device.Device
import com.lorvarix.library.data.core.xapi.XApiCommonArgument

suspend fun ViewEventContinuation(
    flowCollector: FlowCollector<Any?>,
    viewModel: EpisodeImageViewModel,
    device: Device,
    comicId: String,
    episodeId: String,
    index: Int,
) {
    val userState = viewModel.userState
    // The strings "viewed" and "view_point" are the same on every call; only comicId, episodeId
    // and index vary.
    flowCollector.emitAll(
        viewModel.xApiUseCase.logViewerContent(
            XApiCommonArgument(
                device.id(),
                "viewed",
                "view_point",
                userState.userId,
                userState.connectedSns
            ),
            comicId,
            episodeId,
            index
        )
    )
}
