/*
 * Starts an episode rental request only when the episode state holds both a permission and its
 * episode, and does nothing otherwise. Before loading, it clears collectionState and marks
 * permissionState Ready, and the loader runs upstream on the main dispatcher. Each emitted episode
 * preference becomes a new UiModel, a Load event and exposure tracking, while failures are routed
 * to the events and to purchaseState.
 */
package app.episode

import com.lorvarix.library.core.coroutines.CoroutineState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn

class EpisodePermissionCollector(private val viewModel: ComicEpisodeViewModel) {

    suspend operator fun invoke() {
        val data = viewModel.episodeState.value
        val permission = data?.permission
        val episode = permission?.episode

        if (permission != null && episode != null) {
            viewModel.collectionState.value = null
            viewModel.permissionState.value = CoroutineState.Ready

            val flow = viewModel.setComicEpisodeRental
                .load(episode.id, permission.comic.id.toString())
                .flowOn(Dispatchers.Main)

            flow
                .catch { error ->
                    when (error) {
                        is HttpUnauthorizedException -> {
                            // An unauthorized response is reported as an event and leaves no retry
                            // error in purchaseState.
                            viewModel.events.emit(ComicEpisodeEvent.Unauthorized)
                            viewModel.purchaseState.value = null
                        }
                        else -> {
                            viewModel.purchaseState.value =
                                CoroutineState.Error(error, CoroutineState.Action.Retry) {
                                    viewModel.reloadData()
                                }
                        }
                    }
                }
                .catch {
                    // Runs only if the first catch block itself throws, because that block handles
                    // every upstream error without rethrowing.
                    viewModel.permissionState.value = null
                }
                .collect { episodePreference ->
                    viewModel.state.value = UiModel(
                        episodePreference = episodePreference,
                        allGroups = viewModel.episodePreferenceTrackingProperties,
                    )
                    viewModel.events.emit(
                        ComicEpisodeEvent.Load(
                            uuid = viewModel.uuid,
                            type = viewModel.type,
                            episodePreference = episodePreference,
                        ),
                    )
                    // A new listener is created and started for every emitted value.
                    TriggerExposureListener().startTracking()
                }
        }
    }
}
