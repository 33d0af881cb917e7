package app.comic6

import kotlinx.coroutines.flow.collect

/**
 * Reports that the subscription of the comic changed, so the subscriptions list reloads it.
 * Suspends until the report is sent.
 */
suspend fun EpisodeViewModel.comicChangedJob(comicId: String) {
    setSubscriptionsChangedUseCase.setSubscriptionsChanged(comicId).collect()
}
