/*
 * Collects genre view-model events through the event collector's kind-0 event dispatch branch.
 */
package app.genre.detail

class EventFlowCollector(
    private val fragment: HomeFragment,
) {
    suspend fun collect() {
        fragment.genreViewModel.events.collect(
            GenreDetailEventCollector(fragment, 0)
        )
    }
}
