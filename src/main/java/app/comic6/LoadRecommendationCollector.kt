/*
 * Calls setTime with a null argument on the bookmark-time use case and forwards each emitted
 * result to an EventCollector bound to the target. Errors go to a PasswordCoroutineAction on the
 * same target.
 */
package app.comic6

import app.events3.EventCollector
import app.viewer2.ComicDetailActions
import app.settings.password.PasswordCoroutineAction
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

class LoadRecommendationCollector(
    private val viewModel: EpisodeViewModel,
    private val target: ComicDetailActions,
) {
    suspend fun collect() {
        viewModel.setComicEpisodeBookmarkTime
            .setTime(null)
            .catch(PasswordCoroutineAction(target, null, 6) as suspend FlowCollector<Any?>.(Throwable) -> Unit)
            .collect(
                EventCollector(
                    target,
                    10,
                )
            )
    }
}
