package app.comic6

import app.events3.EventCollector
import app.viewer2.ComicDetailActions
import app.settings.password.PasswordCoroutineAction

class LoadRecommendationCollector(
    private val viewModel: ComicEpisodeViewModel,
    private val target: ComicDetailActions,
) {
    suspend fun collect() {
        Xg.x_2(
            viewModel.bookmarkTimeUseCase
                .invoke(null),
            PasswordCoroutineAction(target, null, 6),
        )
            .collect(
                EventCollector(
                    target,
                    10,
                )
            )
    }
}
