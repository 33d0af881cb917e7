/*
 * Collects a flow from a LifecycleOwner only while its lifecycle is at least a given state.
 * Collection restarts on each re-entry and is cancelled when the lifecycle drops below that state.
 * SharedFlow helpers pass each value to the consumer in turn. StateFlow helpers use collectLatest,
 * so a newer value cancels an unfinished block.
 */
package app.ui.support

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

internal fun <T> LifecycleOwner.repeatOnLifecycle(
    repeatLifecycle: Lifecycle.State,
    action: SharedFlow<T>,
    consumer: suspend (T) -> Unit
) {
    this.lifecycleScope.launch {
        // The qualified receiver with two arguments plus a lambda resolves to the androidx suspend
        // repeatOnLifecycle, not this file's three-argument overload.
        this@repeatOnLifecycle.repeatOnLifecycle(repeatLifecycle) {
            action.collect { consumer(it) }
        }
    }
}

internal fun <T> LifecycleOwner.repeatOnLifecycleStarted(flow: SharedFlow<T>, consumer: suspend (T) -> Unit) =
    this.repeatOnLifecycle(Lifecycle.State.STARTED, flow, consumer)

internal fun <T> LifecycleOwner.repeatOnLifecycleStateFlow(
    repeatLifecycle: Lifecycle.State,
    state: StateFlow<T>,
    block: suspend (T) -> Unit
) {
    this.lifecycleScope.launch {
        this@repeatOnLifecycleStateFlow.repeatOnLifecycle(repeatLifecycle) {
            state.collectLatest { block(it) }
        }
    }
}

internal fun <T> LifecycleOwner.repeatOnLifecycleStateFlowStarted(
    sf: StateFlow<T>,
    block: suspend (T) -> Unit
) = this.repeatOnLifecycleStateFlow(Lifecycle.State.STARTED, sf, block)
