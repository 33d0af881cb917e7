package app.free

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

class CreatedLifecycleCollector(private val fragment: BannerFragment) {

    suspend operator fun CoroutineScope.invoke() {
        // Collection stops when the view is destroyed and starts again when the view reaches
        // CREATED again.
        fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
            fragment.bannerViewModel.pageFlow.collect(BannerEmitter(fragment, 0))
        }
    }
}
