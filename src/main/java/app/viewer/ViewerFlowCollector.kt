/*
 * Logs a "viewed" event for one image each time the device use case yields a non-null device for
 * the label. The view-model form of ViewerEventEmitter builds each event. transformLatest cancels
 * logging that is still running when a newer device arrives. Errors are swallowed and the emitted
 * events are discarded, so invoke just runs until the device flow ends.
 */
package app.viewer

import com.lorvarix.library.data.core.device.Device

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.transformLatest

import list.item.ImageBytesItem

class ViewerFlowCollector(vm: EpisodeViewerViewModel, label: String, episodeId: String, comicId: String, token: ImageBytesItem) {
    val viewModel: EpisodeViewerViewModel
    val label: String
    val episodeId: String
    val comicId: String
    val token: ImageBytesItem

    init {
        this.viewModel = vm
        this.label = label
        this.episodeId = episodeId
        this.comicId = comicId
        this.token = token
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    suspend fun invoke() {
        // Null device values are dropped before any logging starts.
        val src = viewModel.getDeviceUseCase.getDevice(label).filterNotNull()
        val emitter = ViewerEventEmitter(viewModel, episodeId, comicId, token)
        src
            .transformLatest<Device, Any?> { device -> emitter.emitViewed(this, device) }
            .catch { }
            .collect { }
    }
}
