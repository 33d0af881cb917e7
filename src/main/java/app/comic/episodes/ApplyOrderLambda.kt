package app.comic.episodes

import com.lorvarix.library.data.core.comic.episodes.ComicEpisodesPreference
import kotlinx.coroutines.CoroutineScope

/**
 * Stores the preference with the new order; CollectPreferenceCoroutine then hands the stored
 * preference to searchState.
 */
internal class ApplyOrderLambda(
    private val viewModel: EpisodeListViewModel2,
    private val preference: ComicEpisodesPreference,
    private val order: ComicEpisodesPreference.Order,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.setComicEpisodesPreference.setPreference(preference.copy(order = order)).collect {}
    }
}
