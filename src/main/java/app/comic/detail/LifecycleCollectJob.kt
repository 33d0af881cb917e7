/*
 * Runs the launch block each time the view lifecycle reaches CREATED and cancels it once the view
 * is destroyed.
 */
package app.comic.detail

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

suspend fun lifecycleCollectJob(fragment: HomeFragment) {
    fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(
        Lifecycle.State.CREATED,
        LaunchHostCoroutine(fragment, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit
    )
}
