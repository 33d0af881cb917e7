package app.event

import com.lorvarix.feature.password_change.screen.PasswordChangeGuideActivity
import kotlinx.coroutines.flow.collectLatest

/**
 * Collects outcome effects and delegates handling to [PasswordGuideEventHandler].
 */
class PasswordGuideEventsCollector(private val activity: PasswordChangeGuideActivity) {
    /**
     * Collects outcome effects from the view model and handles them.
     */
    suspend fun collect() {
        // handle does not suspend, so collectLatest never interrupts an effect partway through
        // handling it.
        activity.viewModel.effects.collectLatest(action = PasswordGuideEventHandler(activity = activity)::handle)
    }
}
