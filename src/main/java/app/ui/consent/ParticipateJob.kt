package app.ui.consent

import kotlinx.coroutines.CoroutineScope

/**
 * The consent event's join request for [userId] (kind 9 of CallbackDispatcher); the screen is
 * blocked while it runs.
 */
class ParticipateJob(private val userId: Long, private val viewModel: ConsentEventViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.runAction { viewModel.participate() }
    }
}
