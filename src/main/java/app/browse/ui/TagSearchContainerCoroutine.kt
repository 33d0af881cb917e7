package app.browse.ui

import app.events3.EventCollector
import com.lorvarix.comics.view.search.tag.TagSearchContainerFragment
import kotlinx.coroutines.CoroutineScope

/**
 * Collects the container view model's events; the collection never completes on its own.
 */
internal class TagSearchContainerCoroutine(
    val fragment: TagSearchContainerFragment,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val events = fragment.viewModel.state

        val eventCollector = EventCollector(fragment, 8)

        // Uses collect, not collectLatest, so each event is handled in full before the next one.
        events.collect(eventCollector)
    }
}
