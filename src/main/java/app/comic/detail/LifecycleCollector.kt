/*
 * Restarts paging collection each time the fragment reaches STARTED and cancels it when the
 * fragment drops below that state.
 */
package app.comic.detail

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class LifecycleCollector(private val fragment: HomeFragment) {
    suspend fun collect() {
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
            ComicFlowCollector(fragment).collect()
        }
    }
}
