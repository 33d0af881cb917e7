/*
 * Runs ProductFlowCollector while the owner is at least STARTED. repeatOnLifecycle cancels it when
 * the owner drops below STARTED and starts it again on return.
 */
package app.free

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

class LifecycleStartedCollector(
    private val owner: FreeGenresFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        val state = Lifecycle.State.STARTED

        val collector = ProductFlowCollector(owner)

        owner.repeatOnLifecycle(
            state,
            collector
        )
    }
}
