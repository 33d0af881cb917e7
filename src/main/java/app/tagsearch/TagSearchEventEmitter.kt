/*
 * Sends TagSearchInitialize into the tab view model's shared state flow.
 */
package app.tagsearch

class TagSearchEventEmitter(private val viewModel: TagSearchTabViewModel) {
    suspend fun emit() {
        viewModel.state.emit(TagSearchInitialize)
    }
}
