/*
 * Emits the CountdownUpdater event on the view model's events.
 */
package app.tagsearch

class TagSearchLoadingEmitter(private val viewModel: TagSearchViewModel) {
    suspend operator fun invoke() {
        viewModel.events.emit(CountdownUpdater)
    }
}
