/*
 * Launches a coroutine in the given scope that runs an empty block each time the fragment's view
 * lifecycle reaches CREATED. The coroutine stays suspended until that lifecycle is destroyed.
 */
package app.genre.detail

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class LifecycleRepeatJob(private val fragment: GenreFragmentBase) {
    fun start(scope: CoroutineScope) {
        scope.launch {
            fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
            }
        }
    }
}
