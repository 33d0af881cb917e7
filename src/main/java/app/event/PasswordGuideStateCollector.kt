package app.event

import com.lorvarix.feature.password_change.screen.PasswordChangeGuideActivity
import kotlinx.coroutines.flow.collectLatest

/**
 * Collects UI state and applies each update via [UiStateRenderer].
 */
class PasswordGuideStateCollector(private val activity: PasswordChangeGuideActivity) {
    /**
     * Collects view model UI state and renders it in the UI.
     */
    suspend fun collect() {
        // If rendering suspends, a newer state cancels it, so the view always ends on the latest
        // state.
        activity.viewModel.state.collectLatest(action = UiStateRenderer(activity, null) as suspend (Any?) -> Unit)
    }
}
