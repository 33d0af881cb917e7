/*
 * Emits the BaseSettingsFragment event on the tab view model's events.
 */
package app.tagsearch

class TagSearchResetEmitter(private val viewModel: TagSearchTabViewModel) {
    suspend operator fun invoke() {
        viewModel.events.emit(BaseSettingsFragment)
    }
}
