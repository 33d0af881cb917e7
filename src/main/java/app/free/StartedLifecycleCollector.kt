/*
 * While the view is at least STARTED, each selection event from the main view model goes to a
 * mode-1 BannerEmitter, which stops auto-scroll and reloads the FREE banners.
 */
package app.free

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

class StartedLifecycleCollector(private val fragment: BannerFragment) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            fragment.mainViewModel.getSelectionEvent().collect(
                BannerEmitter(fragment, 1)
            )
        }
    }
}
