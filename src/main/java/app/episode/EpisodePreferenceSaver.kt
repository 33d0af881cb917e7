/*
 * When the episode state has a permission, clears the purchase, free-timer and coin states, then
 * loads the user's balance for that comic with the user's token. Each emitted balance triggers
 * reloadData, and a failure keeps coinState null.
 */
package app.episode

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn

class EpisodePreferenceSaver(private val viewModel: ComicEpisodeViewModel) {

    suspend operator fun invoke() {
        viewModel.episodeState.value?.permission?.let { permission ->
            viewModel.purchaseState.value = null
            viewModel.freeTimerState.value = null
            viewModel.coinState.value = null

            viewModel.getUserBalanceForComic
                .load(viewModel.user.token(), permission.comic.id.toString())
                .flowOn(Dispatchers.Main)
                .catch {
                    viewModel.coinState.value = null
                }.collect {
                    viewModel.reloadData()
                }
        }
    }
}
