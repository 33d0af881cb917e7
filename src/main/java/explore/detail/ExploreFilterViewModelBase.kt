package explore.detail

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Activity-level filter of the explore detail screen: the tag setting that is kept across
 * recreation.
 */
abstract class ExploreFilterViewModelBase : ViewModel() {
    abstract val state: StateFlow<ExploreFilterState>

    /**
     * Every settings content dispatched, for the host to apply with updateShortcuts.
     */
    abstract val shortcuts: SharedFlow<SettingsBottomSheetContent>

    /**
     * Emits once per load(), asking the host for the tag to restore (updateSettings).
     */
    abstract val setup: SharedFlow<Unit>

    abstract fun load()

    abstract fun updateShortcuts(content: SettingsBottomSheetContent)

    abstract fun updateSettings(tag: String?)

    abstract fun dispatch(content: SettingsBottomSheetContent)
}
