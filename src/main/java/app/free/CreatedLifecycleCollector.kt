/*
 * Collects the banner view model's pageFlow into a mode-0 BannerEmitter while the view is at least
 * CREATED, restarting collection each time it returns there.
 */
package app.free

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

class CreatedLifecycleCollector(private val fragment: BannerFragment) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
            fragment.bannerViewModel.pageFlow.collect(BannerEmitter(fragment, 0))
        }
    }
}
