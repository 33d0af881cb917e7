/*
 * Routes each PlaybackResult into the view model. Idle is ignored. Streaming and Success both call
 * applyEpisodes with the same shared loading, error and mode holders, and differ only in the final
 * flag. Success also saves progress for pageIndex, and Error writes its details into uiState.
 */
package offline.viewer

import androidx.lifecycle.viewModelScope
import playback.Error
import playback.PlaybackResult
import playback.Streaming
import playback.Success
import app.viewer.ViewerMode
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Applies download state changes to the view model. A finished download also stores the
 * reading position; a "file_missing" error emits a follow-up event.
 */
class LoadResultCollector(
    private val viewModel: OfflineViewerViewModel,
    private val showLoadingRef: Ref.BooleanRef,
    private val hasErrorRef: Ref.BooleanRef,
    private val stateRef: Ref.ObjectRef<ViewerMode?>,
    private val pageIndex: Long,
) : FlowCollector<PlaybackResult> {

    override suspend fun emit(state: PlaybackResult) {
        when (state) {
            is PlaybackResult.Idle -> {}
            is Streaming -> loadStreaming(state)
            is Success -> loadSuccess(state)
            is Error -> {
                // Error stops loading and stores the message and error type in a single update.
                viewModel.uiState.update {
                    it.copy(isLoading = false, errorMessage = state.message, errorType = state.errorType)
                }
                // Only the "file_missing" type emits the follow-up event, and it does so in its
                // own coroutine, so emit returns without waiting for it.
                if (state.errorType == "file_missing") {
                    viewModel.viewModelScope.launch { EmitLoadedEventJob(viewModel).run() }
                }
            }
        }
    }

    private suspend fun loadStreaming(state: Streaming) {
        // Same call as loadSuccess except that the last argument is false.
        viewModel.applyEpisodes(showLoadingRef, hasErrorRef, stateRef,
            state.images, state.imageType, state.isCrossView,
            state.imageTypes, state.leftToRight, false)
    }

    private suspend fun loadSuccess(state: Success) {
        viewModel.applyEpisodes(showLoadingRef, hasErrorRef, stateRef,
            state.images, state.imageType, state.isCrossView,
            state.imageTypes, state.leftToRight, true)
        // Once everything is loaded, store the reading position off the main thread.
        viewModel.viewModelScope.launch(viewModel.successFlow) {
            // pageIndex becomes SaveProgressJob's positionMs; launching with successFlow as
            // context lets collection go on without waiting for the save.
            SaveProgressJob(viewModel, pageIndex).run()
        }
    }
}
