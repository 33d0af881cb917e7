/*
 * Replaces the whole UI state with a fresh UiModel2 that holds only the chosen shortcut, then
 * emits ShortcutReady.
 */
package explore.detail

import app.locale.ExploreMenuItem

class ExploreSelectionUpdater(
    private val viewModel: ExploreDetailViewModel,
    private val item: ExploreMenuItem,
) {

    suspend fun update() {
        with(viewModel) {
            mutableState.emit(UiModel2(shortcut = item))
            eventChannel.emit(ShortcutReady(item))
        }
    }
}
