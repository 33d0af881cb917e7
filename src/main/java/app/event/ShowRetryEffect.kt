/*
 * Invoking this emits the object itself into the view model's effect stream.
 */
package app.event

import kotlinx.coroutines.CoroutineScope

class ShowRetryEffect(private val viewModel: EventParticipationViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.effectFlow.emit(this)
    }
}
