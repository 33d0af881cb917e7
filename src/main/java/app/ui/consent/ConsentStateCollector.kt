package app.ui.consent

import com.lorvarix.feature.consent_event.ConsentEventActivity

/**
 * Collects the consent event view model's state for the given activity.
 */
class ConsentStateCollector(
    private val activity: ConsentEventActivity
) {
    /**
     * Suspends for as long as the state flow keeps emitting; each state triggers the permission
     * check, and its value is ignored.
     */
    suspend fun collect() {
        activity.viewModel.uiState
            .collect { activity.onEventPermissionCheck() }
    }
}
