package flows

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Collects [flow] in the owner's lifecycle scope, so collection ends when the owner is destroyed.
 */
fun <T> launchAndCollect(owner: LifecycleOwner, flow: Flow<T>, action: suspend (T) -> Unit): Job =
    owner.lifecycleScope.launch {
        flow.collect { action(it) }
    }
